/*
 * Builds the support screen model from an order reference, optional Zendesk credentials, optional
 * personal details and a country. Zendesk chat is chosen only when both credentials and personal
 * details are present; otherwise it falls back to an email model built around a mailto URI. Both
 * paths share one PrefillDetails, so the same case ID and subject appear whichever channel wins.
 * The fallback logs why chat was skipped before it builds the URI and body from translated text.
 */
package com.telvinor.support.mapper

import android.net.Uri
import com.telvinor.android.common.RandomStringGenerator
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.core.checkout.form.personaldetails.model.PersonalDetails
import com.telvinor.android.core.support.ZendeskCredentialsDomainModel
import com.telvinor.android.repositories.config.country.Country
import com.telvinor.support.model.CustomerSupportUiModel
import com.telvinor.support.model.CustomerSupportUiModel.EmailSupportUiModel
import com.telvinor.support.model.CustomerSupportUiModel.ZendeskChatUiModel
import com.telvinor.support.model.PrefillDetails
import javax.inject.Inject

class CustomerSupportUiMapper @Inject constructor() {

    fun mapToUiModel(
        orderReference: String?,
        zendeskCredentials: ZendeskCredentialsDomainModel?,
        zendeskPersonalDetails: PersonalDetails?,
        country: Country
    ): CustomerSupportUiModel {
        // The case ID is generated once here and reused in the subject and in PrefillDetails, so
        // both always carry the same value.
        val caseId = RandomStringGenerator.generateRandomString(8)

        val prefillDetails = PrefillDetails(
            subject = getTranslatedSubject(caseId),
            caseId = caseId,
            email = country.customerSupportEmail,
            order = orderReference ?: ""
        )

        // A missing credential and a missing personal-details object both lead to the email
        // fallback; only the logged message tells them apart.
        return if (zendeskCredentials != null) {
            if (zendeskPersonalDetails != null) {
                ZendeskChatUiModel(
                    prefillDetails = prefillDetails,
                    userInfo = zendeskPersonalDetails,
                    accountKey = zendeskCredentials.accountKey,
                    appIdentifier = zendeskCredentials.appIdentifier,
                    department = zendeskCredentials.department
                )
            } else {
                getEmailSupportUiModelFallback(
                    orderReference = orderReference,
                    prefillDetails = prefillDetails,
                    country = country,
                    logMessage = "Personal details are null"
                )
            }
        } else {
            getEmailSupportUiModelFallback(
                orderReference = orderReference,
                prefillDetails = prefillDetails,
                country = country,
                logMessage = "Zendesk credentials are null."
            )
        }
    }

    private fun getEmailSupportUiModelFallback(
        orderReference: String?,
        prefillDetails: PrefillDetails,
        country: Country,
        logMessage: String
    ): EmailSupportUiModel {
        TakeawayLog.log(logMessage)

        // The body goes through Uri.encode for the URI, but the plain version is kept in the
        // model's body field.
        val translatedBody = getTranslatedBody(orderReference)

        return EmailSupportUiModel(
            prefillDetails = prefillDetails,
            // The subject's "#" placeholder has to be percent-encoded inside the mailto URI
            uri = Uri.parse(
                "mailto:" + country.customerSupportEmail + "?subject=" + prefillDetails.subject.replace(
                    "<number_sign>",
                    "%23"
                ) + "&body=" + Uri.encode(translatedBody)
            ),
            body = translatedBody
        )
    }

    /**
     * For case ID "a1b2c3d4" this gives "<cs_and> - [<case> <number_sign>a1b2c3d4]"; the placeholder
     * becomes "%23" in the mailto URI and "#" in the subject extra.
     */
    private fun getTranslatedSubject(caseId: String): String =
        TextProvider.get("takeaway", "sidebar", "mail_subject_cs_and") + " - [" +
            TextProvider.get("takeaway", "sidebar", "mail_subject_case") + " <number_sign>" + caseId + "]"

    /**
     * For reference "123" this gives the mail_body text, a blank line, then the order-number text
     * with "$order" replaced by "123"; with a null reference the body ends with the two newlines.
     */
    private fun getTranslatedBody(orderReference: String?): String =
        TextProvider.get("foodtracker", "popup", "mail_body") + "\n\n" +
            (orderReference?.let {
                // The backslash keeps "$order" a literal token instead of a Kotlin string
                // template.
                TextProvider.get("takeaway", "sidebar", "mail_order_number").replace("\$order", it)
            } ?: "")
}
