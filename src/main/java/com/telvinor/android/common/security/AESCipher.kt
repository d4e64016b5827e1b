/*
 * Encrypts and decrypts strings with AES-GCM through one shared Cipher, whose methods are
 * synchronized because init and doFinal change its state; encrypt returns the generated IV, which
 * decrypt needs back.
 */
package com.telvinor.android.common.security

import java.security.Key
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec

/**
 * Implements [ICipher] using [Cipher] with `AES/GCM/NoPadding`.
 */
class AESCipher : ICipher {

    private val cipher = Cipher.getInstance(CIPHER_TRANSFORMATION)

    @Synchronized override fun encrypt(data: String?, key: Key): EncryptionResult {
        return try {
            cipher.init(Cipher.ENCRYPT_MODE, key)
            // The IV is read after init in encrypt mode, where the cipher generates a fresh one
            // for this call.
            val iv = cipher.iv
            val byteCipherText = cipher.doFinal(data?.toByteArray())
            EncryptionResult(byteCipherText.decode(), iv)
        } catch (exception: Exception) {
            EncryptionResult("")
        }
    }

    @Synchronized override fun decrypt(data: String?, key: Key, iv: ByteArray?): DecryptionResult {
        // A null IV returns an error result before the shared cipher is touched.
        iv ?: return DecryptionResult(null, IllegalArgumentException(NO_IV_EXCEPTION_MESSAGE))

        return try {
            // 128 is the GCM authentication tag length in bits.
            val spec = GCMParameterSpec(128, iv)
            cipher.init(Cipher.DECRYPT_MODE, key, spec)
            val byteClearTextData = cipher.doFinal(data?.encode())
            val decryptedText = String(byteClearTextData)
            DecryptionResult(decryptedText)
        } catch (exception: Exception) {
            DecryptionResult(null, exception)
        }
    }

    companion object {
        private const val CIPHER_TRANSFORMATION = "AES/GCM/NoPadding"
        private const val NO_IV_EXCEPTION_MESSAGE = "iv (Initialization Vector) must be provided for AES decryption"
    }
}
