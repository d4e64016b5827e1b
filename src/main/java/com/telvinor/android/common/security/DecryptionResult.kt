package com.telvinor.android.common.security

/**
 * Wraps a decrypted result of [ICipher.decrypt].
 *
 * @param data  decrypted plain text.
 * @param error evaluated [Exception] if any occurs.
 */
class DecryptionResult(
    val data: String? = null,
    val error: Throwable? = null
)
