package com.telvinor.android.common.security

import java.security.Key

/**
 * The key to encrypt with and the key to decrypt with; a symmetric cipher uses one key for both.
 */
class Keys(
    val encryptionKey: Key,
    val decryptionKey: Key
)
