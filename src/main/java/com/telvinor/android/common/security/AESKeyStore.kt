/*
 * Supplies AES keys held in the Android KeyStore by alias: getKey returns the stored key or
 * generates a new one under that alias, and each Keys pair holds the same secret key twice.
 */
package com.telvinor.android.common.security

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyStore
import java.security.KeyStoreException
import javax.crypto.KeyGenerator

/**
 * Implements [IKeyStore] using Android's [KeyStore] in `AES`.
 */
class AESKeyStore : IKeyStore {

    /**
     * "AndroidKeyStore" is the way to access Android KeyStore.
     */
    private val keyStore: KeyStore by lazy {
        // load(null) must run before the KeyStore can be read.
        KeyStore.getInstance(KEY_STORE_INSTANCE).apply { load(null) }
    }

    override fun getKey(alias: String): Keys? = findKey(alias) ?: createKey(alias)

    @Throws(KeyStoreException::class)
    override fun removeKey(alias: String) = keyStore.deleteEntry(alias)

    private fun findKey(alias: String): Keys? {
        // An absent alias and an entry that is not a secret key both give null here.
        val keyStoreEntry = keyStore.getEntry(alias, null) as? KeyStore.SecretKeyEntry
        val secretKey = keyStoreEntry?.secretKey ?: run {
            // The alias is cleared so that createKey can generate a fresh key under it.
            removeKey(alias)
            return null
        }

        return Keys(secretKey, secretKey)
    }

    private fun createKey(alias: String): Keys {
        val keyGen = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE_INSTANCE)

        // GCM with no padding matches the AES/GCM/NoPadding transformation that AESCipher uses.
        val params = KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .build()

        keyGen.init(params)
        val sharedKey = keyGen.generateKey()
        return Keys(sharedKey, sharedKey)
    }

    companion object {
        private const val KEY_STORE_INSTANCE = "AndroidKeyStore"
    }
}
