/*
 * Pairs a deep link's type with its named, untyped parameters.
 */
package com.telvinor.android.domain.deeplink

data class DeepLink(val deepLinkType: DeepLinkType, val parameters: Map<String, Any>)
