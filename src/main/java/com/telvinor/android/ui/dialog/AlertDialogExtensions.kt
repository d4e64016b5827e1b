/*
 * Chainable helpers that give a TakeawayAlertDialog a fixed title and message or a labelled
 * button. Each returns the dialog from the underlying setter, so calls can be strung together
 * before show.
 */
package com.telvinor.android.ui.dialog

import com.telvinor.android.common.TextProvider

fun TakeawayAlertDialog.setConnectionErrorMessage(): TakeawayAlertDialog {
    return this.setTitle("orders", "empty_state", "error_title")
        .setMessage("takeaway", "dialog", "connection_problem_message")
}

fun TakeawayAlertDialog.setLoginErrorMessage(): TakeawayAlertDialog {
    return this.setTitle("accessibility", "sidebar", "login_failed")
        .setMessage("takeaway", "login_dialog", "login_failed")
}

fun TakeawayAlertDialog.setSessionExpiredErrorMessage(): TakeawayAlertDialog {
    // Uses the same title arguments as setLoginErrorMessage; only the message key differs.
    return this.setTitle("accessibility", "sidebar", "login_failed")
        .setMessage("takeaway", "login_dialog", "session_expired")
}

@JvmOverloads
fun TakeawayAlertDialog.setOkButtonAsPositive(
    callbackCode: Int? = null
): TakeawayAlertDialog {
    // The label comes from TextProvider. Because of JvmOverloads, Java callers also get a version
    // without arguments, where callbackCode is null.
    val text = TextProvider.get("takeaway", "dialog", "confirm_dialog")
    return this.setPositiveButton(text, callbackCode)
}

@JvmOverloads
fun TakeawayAlertDialog.setCancelButtonAsNegative(callbackCode: Int? = null): TakeawayAlertDialog {
    val text = TextProvider.get("takeaway", "dialog", "cancel_dialog")
    return this.setNegativeButton(text, callbackCode)
}

@JvmOverloads
fun TakeawayAlertDialog.setRetryButtonAsNeutral(callbackCode: Int? = null): TakeawayAlertDialog {
    val text = TextProvider.get("orders", "snackbar", "error_button")
    return this.setNeutralButton(text, callbackCode)
}
