package com.telvinor.android.repositories.idealbanks

/**
 * A bank an iDEAL payment can be made through.
 */
data class IdealBank(
    val id: String,
    val name: String
)
