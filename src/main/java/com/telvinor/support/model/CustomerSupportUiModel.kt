/*
 * Support screen state: every variant exposes the shared PrefillDetails. The email variant adds
 * the mailto URI and plain body, and the chat variant adds the user's details and Zendesk account
 * settings.
 */
package com.telvinor.support.model

import android.net.Uri
import com.telvinor.android.core.checkout.form.personaldetails.model.PersonalDetails

sealed class CustomerSupportUiModel {

    abstract val prefillDetails: PrefillDetails

    data class EmailSupportUiModel(
        override val prefillDetails: PrefillDetails,
        val uri: Uri,
        val body: String
    ) : CustomerSupportUiModel()

    data class ZendeskChatUiModel(
        override val prefillDetails: PrefillDetails,
        val userInfo: PersonalDetails,
        val accountKey: String,
        val appIdentifier: String,
        val department: String
    ) : CustomerSupportUiModel()
}
