package com.telvinor.android.ui.browser

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import com.telvinor.android.common.logs.TakeawayLog

/**
 * Opens web pages in a Custom Tab, in the browser given or the one the system picks.
 */
object ChromeCustomTabsTools {

    /**
     * Opens [url] in a Custom Tab of [browserPackageName], or of the default browser when null.
     * Without any browser that can show it, nothing opens.
     */
    @JvmStatic
    fun openCustomTab(context: Context, url: String, browserPackageName: String?) {
        val customTabsIntent = CustomTabsIntent.Builder().build()
        browserPackageName?.let { customTabsIntent.intent.setPackage(it) }
        if (context !is android.app.Activity) {
            customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            customTabsIntent.launchUrl(context, Uri.parse(url))
        } catch (e: ActivityNotFoundException) {
            TakeawayLog.log(e)
        }
    }

    /**
     * The package of an installed browser that can open [url] and offers Custom Tabs, or null
     * when there is none.
     */
    @JvmStatic
    fun getCompatibleBrowser(context: Context, url: String): String? {
        val viewIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        val browsers = context.packageManager
            .queryIntentActivities(viewIntent, PackageManager.MATCH_ALL)
            .map { it.activityInfo.packageName }
            .distinct()
        if (browsers.isEmpty()) {
            return null
        }
        return CustomTabsClient.getPackageName(context, browsers, true)
    }
}
