@file:JvmName("StringKt")

package com.telvinor.android.repositories.extensions

import java.security.MessageDigest

/**
 * MD5 of the UTF-8 bytes, as 32 lowercase hex digits.
 */
fun String.md5(): String =
    MessageDigest.getInstance("MD5")
        .digest(toByteArray(Charsets.UTF_8))
        .joinToString("") { "%02x".format(it) }
