package com.telvinor.android.ui.browser

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

/**
 * Opens web pages in a custom tab of the browser.
 */
object ChromeCustomTabsTools {

    /**
     * Opens the url in a custom tab; with a package name, in that browser, else in the default one.
     */
    @JvmStatic
    fun openCustomTab(context: Context, url: String, packageName: String?) {
        val customTabsIntent = CustomTabsIntent.Builder().build()
        if (packageName != null) {
            customTabsIntent.intent.setPackage(packageName)
        }
        if (context !is android.app.Activity) {
            customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        customTabsIntent.launchUrl(context, Uri.parse(url))
    }
}
