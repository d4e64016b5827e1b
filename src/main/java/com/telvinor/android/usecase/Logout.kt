/*
 * Signs the user out and wipes locally stored user data. The suspend execute, required by the
 * use-case base class, passes the social type from its parameters to javaExecute and then reports
 * completion. javaExecute can also be called directly, and then takes the social type from the
 * stored user. It signs out of the matching social provider first, then removes the user and
 * personal details, then clears the order, address, note, promotion, inbox and checkout data.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.repositories.authentication.AuthenticationRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository
import com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepository
import com.telvinor.android.repositories.checkout.ordertime.repository.CheckoutOrderTimeRepository
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository
import com.telvinor.android.repositories.dinein.repository.DineInOrderRepository
import com.telvinor.android.repositories.leanplum.InboxRepository
import com.telvinor.android.repositories.promotions.DismissedPromotionsRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.repositories.user.UserSocialType
import com.telvinor.android.util.CompletableResult

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

class Logout @Inject constructor(
    private val userRepository: UserRepository,
    private val authenticationRepository: AuthenticationRepository,
    private val dineInOrderRepository: DineInOrderRepository,
    private val inboxRepository: InboxRepository,
    private val personalDetailsRepository: PersonalDetailsRepository,
    private val deliveryNoteRepository: DeliveryNoteRepository,
    private val checkoutFormModeRepository: CheckoutFormModeRepository,
    private val checkoutOrderTimeRepository: CheckoutOrderTimeRepository,
    private val deliveryAddressRepository: DeliveryAddressRepository,
    private val dismissedPromotionsRepository: DismissedPromotionsRepository
) : CompletableUseCase<Logout.Parameters>() {

    override suspend fun execute(params: Parameters): CompletableResult {
        // javaExecute returns nothing, so any exception it throws leaves execute instead of
        // becoming a result.
        javaExecute(params.userSocialType)
        return CompletableResult.Completed
    }

    /**
     * The overload without an argument reads the social type from the current user, before
     * removeUser runs, so it sees the user who is being logged out.
     */
    @JvmOverloads
    fun javaExecute(socialType: UserSocialType = userRepository.user.socialType) {
        // Only Facebook and Google get a provider sign-out; any other type goes straight to
        // clearing local data.
        if (socialType == UserSocialType.Facebook) {
            authenticationRepository.logoutFromFacebook()
        } else if (socialType == UserSocialType.Google) {
            authenticationRepository.logoutFromGoogle()
        }
        userRepository.removeUser()
        personalDetailsRepository.clearPersonalDetails()

        // Blocking tasks for removing DineInOrder, DeliveryAddress, DeliveryNote & DismissedPromotions
        runBlocking {
            // These four suspend calls run one after another, and the calls after the block start
            // only when all four have returned.
            dineInOrderRepository.deleteAll()
            deliveryAddressRepository.deleteAddresses()
            deliveryNoteRepository.deleteDeliveryNotes()
            dismissedPromotionsRepository.clearAll()
        }

        checkoutOrderTimeRepository.clearOrderTimes()
        inboxRepository.deleteAllMessages()
        checkoutFormModeRepository.clearAll()
    }

    /**
     * Carries the social type so that the suspend path does not need to read it from the stored
     * user.
     */
    data class Parameters(
        val userSocialType: UserSocialType
    )
}
