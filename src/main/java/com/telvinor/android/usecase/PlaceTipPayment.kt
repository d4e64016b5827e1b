/*
 * Places a tip payment and maps the server's answer to a TipPayment. execute resolves the country
 * and the caller's credential, then takes the order reference and its type from the Parameters
 * subclass. It fills TippingPlacePaymentParameters, sends them through
 * PlaceTippingPaymentRepository, and hands the success body to TippingPlacePaymentMapper. A
 * missing country, a missing credential, a missing body or a body that maps to null each return a
 * Result.Error.
 */
package com.telvinor.android.usecase

import com.telvinor.android.domain.tipping.payment.TipPayment
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.repositories.payment.mapper.GooglePayJSONMapper
import com.telvinor.android.repositories.tipping.PlaceTippingPaymentRepository
import com.telvinor.android.repositories.tipping.mapper.TippingPlacePaymentMapper
import com.telvinor.android.repositories.tipping.parameters.TippingPlacePaymentParameters
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.util.Result
import java.math.BigDecimal
import javax.inject.Inject
import org.json.JSONObject

/**
 * Starts a tip payment for a placed order (by its id) or for an order just placed at a restaurant
 * (by its order information). A logged-in user pays with the account token, a guest with the
 * client id.
 */
class PlaceTipPayment @Inject constructor(
    private val placeTippingPaymentRepository: PlaceTippingPaymentRepository,
    private val userRepository: UserRepository,
    private val clientIdsRepository: ClientIdsRepository,
    private val countryRepository: CountryRepository,
    private val mapper: TippingPlacePaymentMapper,
    private val googlePayDataMapper: GooglePayJSONMapper
) {

    suspend fun execute(params: Parameters): Result<TipPayment> {
        val country = countryRepository.country ?: return Result.Error("missing country")
        val user = userRepository.user
        // For a logged-in user the credential is the account token; otherwise it is the client id
        // stored for the country. useCustomerId below comes from the same isLoggedIn check, so the
        // two stay consistent. If the chosen value is null, nothing is sent.
        val tokenOrClientId = (if (user.isLoggedIn) user.token else clientIdsRepository.getClientId(country))
            ?: return Result.Error("missing token or client id")
        // The when covers both subclasses of the sealed Parameters, so a new subclass needs a
        // branch here before this compiles.
        val (orderIdOrOrderInformation, orderIdType) = when (params) {
            is Parameters.OrderBased -> params.orderId to TippingPlacePaymentParameters.OrderIdType.ORDER_ID
            is Parameters.RestaurantBased ->
                params.orderInformation to TippingPlacePaymentParameters.OrderIdType.ORDER_INFORMATION
        }
        // tippingCents moves the decimal point two places and truncates: 2.50 becomes 250, and
        // 2.505 becomes 250.5 and then 250. googlePayData is mapped only when present and stays
        // null otherwise.
        val response = placeTippingPaymentRepository.placeTippingPayment(
            TippingPlacePaymentParameters(
                email = user.usernameOrEmail,
                tokenOrClientId = tokenOrClientId,
                internalCountryCode = country.countryInternalCode,
                siteCode = country.siteCode.toString(),
                orderIdOrOrderInformation = orderIdOrOrderInformation,
                orderIdType = orderIdType,
                paymentMethodId = params.paymentMethod,
                returnUrl = params.returnUrl,
                tippingCents = params.tipAmount.movePointRight(2).toInt(),
                bankId = params.bankId,
                useCustomerId = user.isLoggedIn,
                googlePayData = params.googlePayData?.let { googlePayDataMapper.mapToObject(it) }
            )
        )
        // On failure the status code, as text, becomes the message, with the request error and any
        // emergency message passed along.
        val data = response.successBody
            ?: return Result.Error(response.statusCode.toString(), response.requestError, response.emergencyMessage)
        // A body the mapper turns into null still counts as a failure.
        return mapper.map(data)?.let { Result.Success(it) } ?: Result.Error("no invoice key")
    }

    /**
     * Both subclasses share the payment fields. They differ only in the order reference: an order
     * id, or an order information string.
     */
    sealed class Parameters {
        /**
         * Amount in whole currency units with decimals, converted to cents when sent.
         */
        abstract val tipAmount: BigDecimal
        abstract val returnUrl: String
        abstract val paymentMethod: String
        /**
         * May be null; it is passed to the request unchanged.
         */
        abstract val bankId: String?
        abstract val googlePayData: JSONObject?

        data class RestaurantBased(
            val orderInformation: String,
            override val tipAmount: BigDecimal,
            override val returnUrl: String,
            override val paymentMethod: String,
            override val bankId: String?,
            override val googlePayData: JSONObject?
        ) : Parameters()

        /**
         * Selects ORDER_ID as the order id type in execute.
         */
        data class OrderBased(
            val orderId: String,
            override val tipAmount: BigDecimal,
            override val returnUrl: String,
            override val paymentMethod: String,
            override val bankId: String?,
            override val googlePayData: JSONObject?
        ) : Parameters()
    }
}
