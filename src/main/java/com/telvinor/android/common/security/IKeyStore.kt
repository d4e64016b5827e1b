package com.telvinor.android.common.security

/**
 * Keeps the keys of [ICipher] under an alias.
 */
interface IKeyStore {

    /**
     * Returns the keys stored under [alias], creating them when there are none.
     */
    fun getKey(alias: String): Keys?

    fun removeKey(alias: String)
}
