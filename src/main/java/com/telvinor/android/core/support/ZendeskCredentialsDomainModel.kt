package com.telvinor.android.core.support

/**
 * The account of the support chat in the current country: the key and app the chat SDK signs in
 * with, and the department chats are sent to.
 */
data class ZendeskCredentialsDomainModel(
    val accountKey: String,
    val appIdentifier: String,
    val department: String
)
