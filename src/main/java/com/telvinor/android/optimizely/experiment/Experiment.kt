package com.telvinor.android.optimizely.experiment

/**
 * An experiment by its key, with the attributes that decide who takes part. Equal experiments have equal hash codes,
 * which the manager uses as the key of the variation it stored.
 */
sealed class Experiment<out T>(
    val key: String,
    val attributes: Map<String, T>? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Experiment<*>) return false
        return key == other.key && attributes == other.attributes
    }

    override fun hashCode(): Int = 31 * key.hashCode() + (attributes?.hashCode() ?: 0)
}

/**
 * Whether the user's saved addresses are listed above the address suggestions.
 */
class SavedUserAddressOnTop : Experiment<Nothing>("saved_user_address_on_top")
