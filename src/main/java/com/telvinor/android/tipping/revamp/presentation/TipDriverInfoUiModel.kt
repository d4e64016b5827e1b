package com.telvinor.android.tipping.revamp.presentation

/**
 * The texts of the sheet that explains tipping the courier: its title, the explanation and the
 * footer that invites to mail customer service (the part to underline marked with "__").
 */
data class TipDriverInfoUiModel(
    val title: String,
    val body: String,
    val footer: String
) {
    /**
     * A mail to customer service: the mailto [uri], the subject and the title of the app chooser.
     */
    data class CustomerService(
        val uri: String,
        val emailSubject: String,
        val chooserTitle: String
    )
}
