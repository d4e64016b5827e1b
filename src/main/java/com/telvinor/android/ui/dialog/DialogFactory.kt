/*
 * Builds and shows, in one call, a dialog offering to import old orders, with wording that depends
 * on how many were found and a positive button carrying the caller's callback code.
 */
package com.telvinor.android.ui.dialog

import androidx.fragment.app.FragmentActivity
import com.telvinor.android.common.TextProvider

/**
 * Factory to create dialogs used throughout the application.
 */
object DialogFactory {

    @JvmStatic
    fun showOrderImportDialog(
        activity: FragmentActivity,
        oldOrdersCount: Int,
        buttonCallback: Int
    ) {
        // A count of exactly 1 uses the singular text. Any other count, including 0, uses the
        // plural text with \$number replaced, so a count of 3 puts 3 where the placeholder was.
        val message: String = if (oldOrdersCount == 1) {
            TextProvider.get("takeaway", "login_dialog", "import_order_message")
        } else {
            TextProvider.get("takeaway", "login_dialog", "import_orders_message")
                .replace("\$number", "$oldOrdersCount")
        }
        TakeawayAlertDialog(activity)
            .setTitle("takeaway", "sidebar", "order_history_button")
            .setMessage(message)
            .setCancelButtonAsNegative()
            .setPositiveButton("takeaway", "login_dialog", "import_orders_button", buttonCallback)
            .show()
    }
}
