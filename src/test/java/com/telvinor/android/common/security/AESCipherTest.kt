/*
 * Tests AESCipher and AESKeyStore together on the JVM through an in-memory "AndroidKeyStore"
 * provider. Each test starts from an empty shared key map and a newly added provider, and the
 * provider is removed again afterwards. The provider routes key store calls to DeviceKeyStoreSpi
 * and AES key generation to DeviceKeyGeneratorSpi. The generator writes each new key into the
 * store's map under the alias from its spec, which is how a key made by one getKey is found by the
 * next. The tests cover a round trip, decryption after the key's removal, and decryption without
 * an IV.
 */
package com.telvinor.android.common.security

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.AEADBadTagException
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * AESCipher with the keys of AESKeyStore: what is encrypted with the key stored under an alias
 * decrypts with that key, and no longer once the key was removed from the store.
 *
 * The JVM has no "AndroidKeyStore" provider, so the test registers one under that name that keeps
 * its AES keys in memory ([DeviceKeyStoreProvider]).
 */
@RunWith(RobolectricTestRunner::class)
class AESCipherTest {

    private val keyStore = AESKeyStore()
    private val cipher = AESCipher()

    @Before
    fun setUp() {
        // The map lives in a companion object and so survives from one test to the next. Clearing
        // it is what makes the first getKey of each test generate a new key.
        DeviceKeyStoreSpi.entries.clear()
        Security.addProvider(DeviceKeyStoreProvider())
    }

    @After
    fun tearDown() {
        // Without this, the next setUp's addProvider would find a provider of the same name
        // already installed and add nothing.
        Security.removeProvider(PROVIDER_NAME)
    }

    @Test
    fun textEncryptedWithTheStoredKeyDecryptsToTheSameText() {
        val keys = keyStore.getKey(ALIAS)!!

        val encrypted = cipher.encrypt(PLAIN_TEXT, keys.encryptionKey)

        assertNotNull(encrypted.iv)
        assertNotEquals("", encrypted.data)
        assertNotEquals(PLAIN_TEXT, encrypted.data)

        // A second look-up finds the key made by the first one instead of making a new one.
        val storedKeys = keyStore.getKey(ALIAS)!!
        // Both look-ups have to return the very object held in the provider's map, not merely an
        // equal key.
        assertSame(keys.encryptionKey, storedKeys.decryptionKey)

        val decrypted = cipher.decrypt(encrypted.data, storedKeys.decryptionKey, encrypted.iv)

        assertNull(decrypted.error)
        assertEquals(PLAIN_TEXT, decrypted.data)
    }

    @Test
    fun textNoLongerDecryptsOnceItsKeyWasRemoved() {
        val encrypted = cipher.encrypt(PLAIN_TEXT, keyStore.getKey(ALIAS)!!.encryptionKey)

        keyStore.removeKey(ALIAS)
        // The alias now gets a fresh key, which fails the GCM tag check of the old cipher text.
        val newKeys = keyStore.getKey(ALIAS)!!
        val decrypted = cipher.decrypt(encrypted.data, newKeys.decryptionKey, encrypted.iv)

        assertNull(decrypted.data)
        assertTrue(decrypted.error is AEADBadTagException)
    }

    @Test
    fun decryptionWithoutInitializationVectorFails() {
        val keys = keyStore.getKey(ALIAS)!!
        val encrypted = cipher.encrypt(PLAIN_TEXT, keys.encryptionKey)

        val decrypted = cipher.decrypt(encrypted.data, keys.decryptionKey, null)

        assertNull(decrypted.data)
        assertTrue(decrypted.error is IllegalArgumentException)
    }

    /**
     * An "AndroidKeyStore" provider for the JVM: a key store and an AES key generator that share
     * one in-memory map of secret keys by alias.
     */
    class DeviceKeyStoreProvider : Provider(PROVIDER_NAME, "1.0", "in-memory AndroidKeyStore for tests") {
        init {
            // Each entry maps a service type and algorithm to a class name, which the JCA
            // instantiates by reflection; the nested SPI classes have public no-argument
            // constructors for this.
            put("KeyStore.$PROVIDER_NAME", DeviceKeyStoreSpi::class.java.name)
            put("KeyGenerator.AES", DeviceKeyGeneratorSpi::class.java.name)
        }
    }

    class DeviceKeyStoreSpi : KeyStoreSpi() {

        companion object {
            /**
             * Shared by every SPI instance and by the key generator. Keys are held only as
             * objects, and engineStore and engineLoad do nothing, so nothing is written out.
             */
            val entries = mutableMapOf<String, SecretKey>()
        }

        override fun engineGetEntry(alias: String, protParam: KeyStore.ProtectionParameter?): KeyStore.Entry? =
            entries[alias]?.let { KeyStore.SecretKeyEntry(it) }

        override fun engineGetKey(alias: String, password: CharArray?): Key? = entries[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date? = null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            entries[alias] = key as SecretKey
        }

        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()

        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) {
            entries.remove(alias)
        }

        /**
         * The aliases are copied into a list, so the enumeration does not walk the live key set
         * while entries change.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(entries.keys.toList())
        override fun engineContainsAlias(alias: String) = entries.containsKey(alias)
        override fun engineSize() = entries.size
        override fun engineIsKeyEntry(alias: String) = entries.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }

    class DeviceKeyGeneratorSpi : KeyGeneratorSpi() {

        private var spec: KeyGenParameterSpec? = null

        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            // Any other spec type fails the cast with ClassCastException. The spec is kept because
            // its alias and key size are needed only when the key is generated.
            spec = params as KeyGenParameterSpec
        }

        override fun engineInit(random: SecureRandom?) = throw UnsupportedOperationException("needs a KeyGenParameterSpec")
        override fun engineInit(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException("needs a KeyGenParameterSpec")

        override fun engineGenerateKey(): SecretKey {
            val spec = checkNotNull(spec)
            // A key size of 0 or less falls back to 256 bits. getInstance takes the most preferred
            // provider, and addProvider puts this one last, so the JVM's own AES generator
            // answers.
            val key = KeyGenerator.getInstance("AES").apply { init(spec.keySize.takeIf { it > 0 } ?: 256) }.generateKey()
            // Storing the key under the spec's alias is what lets a later key store look-up by
            // that alias find it.
            DeviceKeyStoreSpi.entries[spec.keystoreAlias] = key
            return key
        }
    }

    companion object {
        private const val PROVIDER_NAME = "AndroidKeyStore"
        private const val ALIAS = "credentials"
        private const val PLAIN_TEXT = "a secret to keep"
    }
}
