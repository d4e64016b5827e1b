package com.telvinor.android.common.security

import java.security.Key

/**
 * Encrypts and decrypts text with a [Key].
 */
interface ICipher {

    /**
     * @param data plain text.
     * @param key  the key to encrypt with.
     */
    fun encrypt(data: String?, key: Key): EncryptionResult

    /**
     * @param data cipher text, as [EncryptionResult.data] holds it.
     * @param key  the key to decrypt with.
     * @param iv   the initialization vector the encryption returned.
     */
    fun decrypt(data: String?, key: Key, iv: ByteArray?): DecryptionResult
}
