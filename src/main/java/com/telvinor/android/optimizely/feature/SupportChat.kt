package com.telvinor.android.optimizely.feature

/**
 * Whether customer support is offered as a chat in the country; its variables ([variableKey]:
 * "account_key", "app_identifier", "department") name the chat account.
 */
class SupportChat(isoCode: String, variableKey: String? = null) : Feature<String>(
    featureKey = "support_chat",
    variableKey = variableKey,
    attributes = mapOf("country" to isoCode)
) {
    companion object {
        const val ACCOUNT_KEY = "account_key"
        const val APP_IDENTIFIER = "app_identifier"
        const val DEPARTMENT = "department"
    }
}
