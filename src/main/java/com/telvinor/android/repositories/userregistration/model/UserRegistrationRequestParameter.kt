/*
 * Holds the email, password, name, country and language for creating an account; getParameters
 * renders them as one string, using the country's internal code.
 */
package com.telvinor.android.repositories.userregistration.model

import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.repositories.service.IRequestParameters

data class UserRegistrationRequestParameter(
    var emailAddress: String,
    var password: String,
    var name: String,
    var country: Country,
    var languageCode: String
) : IRequestParameters {

    override fun getParameters(): String {
        return "CreateAccountRequestParameter($emailAddress, $password, $name, " +
            "${country.countryInternalCode}, $languageCode)"
    }
}
