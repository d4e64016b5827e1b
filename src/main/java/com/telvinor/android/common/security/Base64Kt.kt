package com.telvinor.android.common.security

import android.util.Base64

/**
 * Turns cipher bytes into text that can be stored (Base64, no line breaks).
 */
fun ByteArray.decode(): String = Base64.encodeToString(this, Base64.NO_WRAP)

/**
 * Turns text made by [decode] back into the cipher bytes.
 */
fun String.encode(): ByteArray = Base64.decode(this, Base64.NO_WRAP)
