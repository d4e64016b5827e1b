package com.telvinor.android.common.security

/**
 * Wraps an encrypted result of [ICipher.encrypt].
 *
 * @param data encrypted text, empty when the encryption failed.
 * @param iv   initialization vector the decryption needs, if the cipher made one.
 */
class EncryptionResult(
    val data: String,
    val iv: ByteArray? = null
)
