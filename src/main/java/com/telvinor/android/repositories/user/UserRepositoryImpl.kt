/*
 * Keeps the user in memory as a User value that is loaded from UserInfo preferences when the
 * object is built. Each update method copies the current user with new fields and passes it to
 * update. That swaps the reference and launches a preference write on the io context. removeUser
 * also resets the stored address and contact preferences in one editor transaction.
 */
package com.telvinor.android.repositories.user

import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.repositories.sharedprefs.Prefs
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UserRepositoryImpl @Inject constructor(
    val dispatchers: CoroutineContextProvider
) : UserRepository, CoroutineScope {

    /**
     * Volatile so other threads see the latest reference. getUser and the persist block share the
     * instance lock, while update assigns the field without taking it.
     */
    @Volatile
    private var user: User = User()

    init {
        // Must follow the user initializer, because initializers run in declaration order and
        // loadUser copies user. Fields that loadUser does not read keep their User() defaults.
        loadUser()
    }

    @Synchronized
    override fun getUser() = user

    override fun getPassword() = getUser().password

    override fun setPassword(password: String?) {
        update(getUser().copy(password = password))
    }

    /**
     * Every launch from this scope, which means each persistUser write, runs on the io context.
     */
    override val coroutineContext: CoroutineContext
        get() = dispatchers.io

    /**
     * Each call starts its own background write, so several quick updates queue several writes
     * that each store the current user.
     */
    override fun update(new: User) {
        this.user = new
        persistUser()
    }

    override fun updateName(firstName: String?, lastName: String?) {
        update(getUser().copy(firstName = firstName, lastName = lastName))
    }

    override fun updatePhone(phone: String?) {
        update(getUser().copy(phone = phone))
    }

    override fun updateSocialLogin(userName: String?, email: String?) {
        update(getUser().copy(userName = userName, email = email))
    }

    override fun updateEmail(email: String?) {
        update(getUser().copy(email = email))
    }

    override fun clearOldOrdersMaxCount() {
        update(getUser().copy(oldOrdersMaxCount = 0))
    }

    override fun removeUser() {
        // Clearing the user also persists an empty UserInfo set in the background, while the
        // address reset below is built on the calling thread.
        update(User())
        // Reset the stored address and contact details to their defaults
        val transaction = Prefs.User.prefs.edit()
        with(Prefs.User) {
            name.set(name.default, transaction)
            companyName.set(companyName.default, transaction)
            phone.set(phone.default, transaction)
            address.set(address.default, transaction)
            postcode.set(postcode.default, transaction)
            city.set(city.default, transaction)
            flatNumber.set(flatNumber.default, transaction)
            entrance.set(entrance.default, transaction)
            stock.set(stock.default, transaction)
            door.set(door.default, transaction)
            intercom.set(intercom.default, transaction)
            accessCode.set(accessCode.default, transaction)
            floor.set(floor.default, transaction)
            remarks.set(remarks.default, transaction)
            apartmentName.set(apartmentName.default, transaction)
        }
        // Commits all the reset fields together as a single edit.
        transaction.apply()
    }

    private fun loadUser() {
        // Starts from the current user so fields not stored in prefs keep their values. socialType
        // is rebuilt from its stored id through UserSocialType.find, which mirrors socialType.id
        // in persistUser.
        user = getUser().copy(
            id = Prefs.UserInfo.id.getOrNull(),
            firstName = Prefs.UserInfo.firstName.getOrNull(),
            lastName = Prefs.UserInfo.lastName.getOrNull(),
            email = Prefs.UserInfo.email.getOrNull(),
            userName = Prefs.UserInfo.username.getOrNull(),
            token = Prefs.UserInfo.token.getOrNull(),
            socialToken = Prefs.UserInfo.socialToken.getOrNull(),
            socialType = UserSocialType.find(Prefs.UserInfo.socialType.get())
        )
    }

    /**
     * Stores only the UserInfo fields that loadUser reads back, so password, phone and
     * oldOrdersMaxCount do not survive a restart. The newest user is written, under the lock, so
     * writes that run out of order still leave the latest one stored.
     */
    private fun persistUser(): Job = launch {
        synchronized(this@UserRepositoryImpl) {
            // Reads the field inside the lock, not at launch time, which is how a write that runs
            // late still stores the newest user.
            val user = this@UserRepositoryImpl.user
            val transaction = Prefs.UserInfo.prefs.edit()
            with(Prefs.UserInfo) {
                id.set(user.id, transaction)
                firstName.set(user.firstName, transaction)
                lastName.set(user.lastName, transaction)
                email.set(user.email, transaction)
                username.set(user.userName, transaction)
                token.set(user.token, transaction)
                socialToken.set(user.socialToken, transaction)
                socialType.set(user.socialType.id, transaction)
            }
            // All UserInfo fields change together in one edit, and apply finishes the disk write
            // in the background.
            transaction.apply()
        }
    }
}
