package com.telvinor.android.common

import android.util.Patterns
import android.webkit.URLUtil

/**
 * True for a well-formed http or https URL, the kind an image can be loaded from.
 */
fun String.isValidUrl(): Boolean = URLUtil.isNetworkUrl(this) && Patterns.WEB_URL.matcher(this).matches()
