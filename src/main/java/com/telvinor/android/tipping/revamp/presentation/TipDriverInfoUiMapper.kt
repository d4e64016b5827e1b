package com.telvinor.android.tipping.revamp.presentation

import com.telvinor.android.common.RandomStringGenerator
import com.telvinor.android.common.TextProvider
import com.telvinor.android.repositories.config.country.Country
import javax.inject.Inject

class TipDriverInfoUiMapper @Inject constructor() {

    /**
     * The explanation names the platform of the country ($brand).
     */
    fun mapUiModel(country: Country) = TipDriverInfoUiModel(
        title = TextProvider.get("order_details", "tipping", "explanation_pop_up_title"),
        body = TextProvider.get("order_details", "tipping", "explanation_pop_up_body")
            .replace("\$brand", country.platformName),
        footer = TextProvider.get("order_details", "tipping", "explanation_pop_up_footer")
    )

    /**
     * A mail to the country's support address. The subject carries a random case number; in the
     * uri its "#" is written "%23", and a "<number_sign>" placeholder of the text becomes "#" in the
     * subject.
     */
    fun mapCustomerService(country: Country): TipDriverInfoUiModel.CustomerService {
        val subject = TextProvider.get("order_details", "tipping", "tipping_info_email_subject") +
            " -[" + TextProvider.get("takeaway", "sidebar", "mail_subject_case") + " %23" +
            RandomStringGenerator.generateRandomString(CASE_NUMBER_LENGTH) + "]"
        return TipDriverInfoUiModel.CustomerService(
            uri = "mailto:" + country.customerSupportEmail + "?subject=" + subject,
            emailSubject = subject.replace("%23", "#").replace("<number_sign>", "#"),
            chooserTitle = TextProvider.get("takeaway", "sidebar", "email_client_selector")
        )
    }

    companion object {
        private const val CASE_NUMBER_LENGTH = 8
    }
}
