/*
 * Shows a one-time toast hint for two specific app packages. It shows only when both the running
 * package and the selected country match an entry and the app has not been updated since install.
 * A persisted Prefs flag stops it from showing again.
 */
package com.telvinor.android.util

import android.content.Context
import android.content.pm.PackageManager
import android.widget.Toast
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.repositories.sharedprefs.Prefs
import kotlin.jvm.JvmStatic

object FAQHint {
  /**
   * The message texts are fetched from TextProvider once, when the object is first accessed.
   */
  private val validCountries = listOf(
    CountryForFAQ(
      "com.eat.ch",
      "CH",
      TextProvider.get("takeaway", "sidebar", "ch_faq_toast")
    ),
    CountryForFAQ(
      "com.justeat.app.fr",
      "FR",
      TextProvider.get("takeaway", "sidebar", "fr_faq_toast")
    )
  )

  @JvmStatic
  fun showFaqHintForNewUser(context: Context, countryIso: String) {
    try {

      // Look for an entry matching this app's package name and the selected country
      validCountries.forEach { country ->
        val isAppForCountry = context.packageName == country.packageName
        val isCountrySelected = countryIso == country.countryIso

        if (isAppForCountry && isCountrySelected) {
          // Already shown once
          if (Prefs.App.faqHintShown.get()) {
            // Because forEach is inline, this returns from showFaqHintForNewUser itself, not just
            // from the lambda.
            return
          }

          val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)

          // Only on a fresh install, not after an update
          if (packageInfo.firstInstallTime == packageInfo.lastUpdateTime) {
            // The flag is saved before the toast, so later calls return early even if showing the
            // toast fails.
            Prefs.App.faqHintShown.save(true)
            Toast.makeText(context, country.messageText, Toast.LENGTH_LONG).show()
          }
        }
      }
    } catch (e: PackageManager.NameNotFoundException) {
      // Missing package info is only logged, and no hint is shown.
      TakeawayLog.log(e)
    }
  }

  data class CountryForFAQ(
    val packageName: String,
    val countryIso: String,
    val messageText: String
  )
}
