/*
 * Holds small app-wide extension helpers: country code to drawable lookup, localized order-mode
 * and social-login texts via TextProvider, an Intent extra shortcut, list element replacement and
 * toolbar height lookup. JvmName fixes the generated Java class name as ExtensionsKt.
 */
@file:JvmName("ExtensionsKt")

package com.telvinor.android.util

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.util.TypedValue
import com.telvinor.android.R
import com.telvinor.android.common.TextProvider
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.user.UserSocialType
import java.util.Locale

/**
 * Matching is exact and case-sensitive. Both "GB" and "UK" map to the england drawable, and any
 * unlisted code, lowercase forms included, falls back to it too.
 */
fun String.getCountriesIcon(): Int {
  return when (this) {
    "AT" -> R.drawable.austria
    "AU" -> R.drawable.australia
    "BE" -> R.drawable.belgium
    "BG" -> R.drawable.bulgaria
    "CA" -> R.drawable.canada
    "CH" -> R.drawable.switzerland
    "DE" -> R.drawable.germany
    "DK" -> R.drawable.denmark
    "ES" -> R.drawable.spain
    "FR" -> R.drawable.france
    "GB", "UK" -> R.drawable.england
    "IE" -> R.drawable.ireland
    "IL" -> R.drawable.israel
    "IT" -> R.drawable.italy
    "LU" -> R.drawable.luxembourg
    "NL" -> R.drawable.netherlands
    "NO" -> R.drawable.norway
    "NZ" -> R.drawable.new_zealand
    "PL" -> R.drawable.poland
    "PT" -> R.drawable.portugal
    "RO" -> R.drawable.romania
    else -> R.drawable.england
  }
}

val OrderMode.title: String
  get() {
    val text = when (this) {
      OrderMode.DELIVERY -> TextProvider.get("takeaway", "header", "delivery")
      OrderMode.PICKUP -> TextProvider.get("takeaway", "header", "pickup")
      // Only DELIVERY and PICKUP have a label. The other two modes throw IllegalStateException
      // through error(), so callers must not ask for their title.
      OrderMode.DELIVERY_AND_PICKUP -> error("cannot switch to DELIVERY_AND_PICKUP")
      OrderMode.DINE_IN -> error("cannot switch to DINE_IN")
    }
    // Lowercased with the device's default locale; for example, a header text "Delivery" becomes
    // "delivery".
    return text.lowercase(Locale.getDefault())
  }

/**
 * putExtra returns the same Intent, so calls can be chained.
 */
fun Intent.putParcelableExtra(key: String, extra: Parcelable): Intent =
  putExtra(key, extra)

/**
 * Replaces every element equal to what (by ==), not only the first, and returns a new list. For
 * example, [a, b, a].replace(a, c) gives [c, b, c].
 */
fun <T> List<T>.replace(
  what: T,
  with: T
): List<T> =
  map { if (it == what) with else it }

/**
 * The receiver is the text key looked up in the social_login section, and its $countryname and
 * $social_platform placeholders are then filled. Only Facebook and Google are accepted; any other
 * type throws IllegalArgumentException.
 */
fun String.getSocialPlatformMessage(socialType: UserSocialType, platformName: String): String {
  val social_platform =
    when (socialType) {
      UserSocialType.Facebook -> TextProvider.get("takeaway", "social_login", "social_facebook_login")
      UserSocialType.Google -> TextProvider.get("takeaway", "social_login", "social_google_login")
      else -> throw IllegalArgumentException()
    }
  return TextProvider.get("takeaway", "social_login", this)
    .replace("\$countryname", platformName)
    .replace("\$social_platform", social_platform)
}

fun Context.getToolbarHeight(): Int {
  val tv = TypedValue()
  // Prefers the theme's actionBarSize converted to pixels for the current display. If the theme
  // does not resolve it, falls back to the appcompat default action bar height.
  return if (applicationContext.theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
    TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
  } else {
    resources.getDimensionPixelSize(R.dimen.abc_action_bar_default_height_material)
  }
}
