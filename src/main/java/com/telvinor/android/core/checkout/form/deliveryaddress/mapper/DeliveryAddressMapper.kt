package com.telvinor.android.core.checkout.form.deliveryaddress.mapper

import com.telvinor.android.core.checkout.form.deliveryaddress.model.City
import com.telvinor.android.core.checkout.form.deliveryaddress.model.DeliveryAddress
import com.telvinor.android.core.checkout.form.deliveryaddress.model.Postcode
import com.telvinor.android.core.checkout.form.deliveryaddress.model.StreetNameAndHouseNumber
import com.telvinor.android.repositories.addresses.AddressFormatter
import com.telvinor.android.repositories.checkout.deliveryaddress.model.DeliveryAddressData
import com.telvinor.android.repositories.config.country.countryIsoCodeIsPolygonOnly
import com.telvinor.android.repositories.config.country.polygonCountryHasPostcode
import com.telvinor.android.repositories.location.model.FormattableAddress
import com.telvinor.android.repositories.prefilladdress.model.PrefillAddress
import com.telvinor.android.repositories.userinfo.models.UserAddress

import javax.inject.Inject

/**
 * Mapper responsible for DeliveryAddress and its related data classes <-> DeliveryAddressData
 */
class DeliveryAddressMapper @Inject constructor(
    private val formatAddress: AddressFormatter
) {

    /**
     * Copies the form's values field by field, unwrapping the value wrappers with .text, and a
     * missing postcode stays null. No country filtering happens here, so extras are stored exactly
     * as the form holds them.
     */
    fun toDataModel(deliveryAreaId: String, address: DeliveryAddress, countryIso: String) = DeliveryAddressData(
        countryIso = countryIso,
        deliveryAreaId = deliveryAreaId,
        userAddressId = address.userAddressId,
        streetNameAndHouseNumber = address.streetNameAndHouseNumber.text,
        postcode = address.postcode?.text,
        city = address.city.text,
        accessCode = address.accessCode,
        apartmentName = address.apartmentName,
        door = address.door,
        entrance = address.entrance,
        flatNumber = address.flatNumber,
        floor = address.floor,
        intercom = address.intercom,
        stock = address.stock,
        companyName = address.companyName
    )

    /**
     * A null street or city becomes "" because the data model receives them as non-null here,
     * while the postcode keeps its null. Only the core address fields are passed, with no extras.
     */
    fun toDataModel(deliveryAreaId: String, address: PrefillAddress, countryIso: String) = DeliveryAddressData(
        countryIso = countryIso,
        deliveryAreaId = deliveryAreaId,
        userAddressId = address.userAddressId,
        streetNameAndHouseNumber = address.streetNameAndHouseNumber ?: "",
        postcode = address.postcode,
        city = address.city ?: ""
    )

    /**
     * The injected formatter joins the street name and house number, and a null result becomes "".
     * Extras are read from extraInfo without country filtering, so a missing extraInfo leaves
     * every extra null. A null company name becomes "".
     */
    fun toDataModel(deliveryAreaId: String, address: UserAddress, countryIso: String) = DeliveryAddressData(
        countryIso = countryIso,
        deliveryAreaId = deliveryAreaId,
        userAddressId = address.addressId,
        streetNameAndHouseNumber = formatAddress.invoke(
            FormatAddress(
                streetName = address.streetName,
                houseNumber = address.houseNumber,
                countryIso = countryIso
            )
        ) ?: "",
        postcode = address.postcode,
        city = address.city,
        accessCode = address.extraInfo?.accessCode,
        apartmentName = address.extraInfo?.apartmentName,
        door = address.extraInfo?.door,
        entrance = address.extraInfo?.entrance,
        flatNumber = address.extraInfo?.flatNumber,
        floor = address.extraInfo?.floor,
        intercom = address.extraInfo?.intercom,
        stock = address.extraInfo?.stock,
        companyName = address.companyName ?: ""
    )

    /**
     * The postcode goes through getPostcode, so a null prefill postcode becomes Postcode("")
     * unless the country is excluded there, in which case the postcode is null.
     */
    fun toDomainModel(address: PrefillAddress, countryIso: String) = DeliveryAddress(
        userAddressId = address.userAddressId,
        streetNameAndHouseNumber = StreetNameAndHouseNumber(address.streetNameAndHouseNumber ?: ""),
        postcode = getPostcode(countryIso, address.postcode)?.let(::Postcode),
        city = City(address.city ?: "")
    )

    /**
     * The postcode is wrapped only when present and skips getPostcode, while each extra passes its
     * country filter. For example, countryIso "PL" with a null floor gives "", and "AT" with floor
     * "2" gives null.
     */
    fun toDomainModel(address: UserAddress, countryIso: String) = DeliveryAddress(
        userAddressId = address.addressId,
        streetNameAndHouseNumber = StreetNameAndHouseNumber(
            formatAddress.invoke(
                FormatAddress(
                    streetName = address.streetName,
                    houseNumber = address.houseNumber,
                    countryIso = countryIso
                )
            ) ?: ""
        ),
        postcode = address.postcode?.let(::Postcode),
        city = City(address.city),
        accessCode = getAccessCode(countryIso, address.extraInfo?.accessCode),
        apartmentName = getApartmentName(countryIso, address.extraInfo?.apartmentName),
        door = getDoor(countryIso, address.extraInfo?.door),
        entrance = getEntrance(countryIso, address.extraInfo?.entrance),
        flatNumber = getFlatNumber(countryIso, address.extraInfo?.flatNumber),
        floor = getFloor(countryIso, address.extraInfo?.floor),
        intercom = getIntercom(countryIso, address.extraInfo?.intercom),
        stock = getStock(countryIso, address.extraInfo?.stock),
        companyName = address.companyName ?: ""
    )

    /**
     * Every filter uses the countryIso stored in the data itself, so the result follows the
     * country recorded when the data was built.
     */
    fun toDomainModel(deliveryAddress: DeliveryAddressData) = DeliveryAddress(
        userAddressId = deliveryAddress.userAddressId,
        streetNameAndHouseNumber = StreetNameAndHouseNumber(deliveryAddress.streetNameAndHouseNumber),
        postcode = getPostcode(
            countryIsoCode = deliveryAddress.countryIso,
            intendedValue = deliveryAddress.postcode
        )?.let(::Postcode),
        city = City(deliveryAddress.city),
        accessCode = getAccessCode(
            countryIsoCode = deliveryAddress.countryIso,
            intendedValue = deliveryAddress.accessCode
        ),
        apartmentName = getApartmentName(
            countryIsoCode = deliveryAddress.countryIso,
            intendedValue = deliveryAddress.apartmentName
        ),
        door = getDoor(
            countryIsoCode = deliveryAddress.countryIso,
            intendedValue = deliveryAddress.door
        ),
        entrance = getEntrance(
            countryIsoCode = deliveryAddress.countryIso,
            intendedValue = deliveryAddress.entrance
        ),
        flatNumber = getFlatNumber(
            countryIsoCode = deliveryAddress.countryIso,
            intendedValue = deliveryAddress.flatNumber
        ),
        floor = getFloor(
            countryIsoCode = deliveryAddress.countryIso,
            intendedValue = deliveryAddress.floor
        ),
        intercom = getIntercom(
            countryIsoCode = deliveryAddress.countryIso,
            intendedValue = deliveryAddress.intercom
        ),
        stock = getStock(
            countryIsoCode = deliveryAddress.countryIso,
            intendedValue = deliveryAddress.stock
        ),
        companyName = deliveryAddress.companyName
    )

    /**
     * Returns null only for a country that countryIsoCodeIsPolygonOnly marks true and
     * polygonCountryHasPostcode marks false. Every other country gets a non-null value, "" if none
     * was given, so null means no postcode field and "" means an empty one.
     */
    private fun getPostcode(countryIsoCode: String, intendedValue: String?): String? {
        if (countryIsoCode.countryIsoCodeIsPolygonOnly() && !countryIsoCode.polygonCountryHasPostcode()) return null
        return intendedValue ?: ""
    }

    // Each extra field is kept only for the countries that use it; elsewhere it is dropped.
    private fun getAccessCode(countryIsoCode: String, intendedValue: String?) = when (countryIsoCode) {
        "PL" -> intendedValue ?: ""
        else -> null
    }

    /**
     * Kept for "RO", "BG" and "NO". The match is exact and case-sensitive, so "ro" falls to null.
     */
    private fun getApartmentName(countryIsoCode: String, intendedValue: String?) = when (countryIsoCode) {
        "RO", "BG", "NO" -> intendedValue ?: ""
        else -> null
    }

    /**
     * Only "AT" keeps a door; that country also keeps entrance and stock.
     */
    private fun getDoor(countryIsoCode: String, intendedValue: String?) = when (countryIsoCode) {
        "AT" -> intendedValue ?: ""
        else -> null
    }

    /**
     * Kept for "AT", "RO" and "BG". For example, "BG" with entrance "B" returns "B", and "DE"
     * returns null.
     */
    private fun getEntrance(countryIsoCode: String, intendedValue: String?) = when (countryIsoCode) {
        "AT", "RO", "BG" -> intendedValue ?: ""
        else -> null
    }

    /**
     * Like the access code, the flat number is kept only for "PL".
     */
    private fun getFlatNumber(countryIsoCode: String, intendedValue: String?) = when (countryIsoCode) {
        "PL" -> intendedValue ?: ""
        else -> null
    }

    /**
     * Floor is the most widely kept extra, with seven countries. For example, "DK" with floor "1"
     * returns "1", and "AT" returns null.
     */
    private fun getFloor(countryIsoCode: String, intendedValue: String?) = when (countryIsoCode) {
        "DE", "PL", "PT", "RO", "BG", "DK", "NO" -> intendedValue ?: ""
        else -> null
    }

    /**
     * Kept for "RO" and "NO", both of which also keep apartment name and floor.
     */
    private fun getIntercom(countryIsoCode: String, intendedValue: String?) = when (countryIsoCode) {
        "RO", "NO" -> intendedValue ?: ""
        else -> null
    }

    /**
     * Kept only for "AT"; any other code, including an empty one, yields null.
     */
    private fun getStock(countryIsoCode: String, intendedValue: String?) = when (countryIsoCode) {
        "AT" -> intendedValue ?: ""
        else -> null
    }

    /**
     * Adapts a street name and house number to FormattableAddress so that AddressFormatter can
     * build the single street line used by both UserAddress mappings.
     */
    inner class FormatAddress(
        override val streetName: String?,
        override val houseNumber: String?,
        override val countryIso: String
    ) : FormattableAddress {
        /**
         * Typed Nothing?, so these values can only be null and the formatter is never given a
         * postcode or city.
         */
        override val postcode: Nothing? = null
        override val city: Nothing? = null
    }
}
