package com.telvinor.android.common

import java.security.SecureRandom

/**
 * Random strings of digits and lowercase letters, e.g. as case ids of support requests.
 */
object RandomStringGenerator {

    private const val CHARACTERS = "0123456789abcdefghijklmnopqrstuvwxyz"

    private val random = SecureRandom()

    @JvmStatic
    fun generateRandomString(length: Int): String =
        (1..length).map { CHARACTERS[random.nextInt(CHARACTERS.length)] }.joinToString("")
}
