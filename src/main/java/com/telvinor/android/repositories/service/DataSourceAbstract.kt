/*
 * Default methods that copy legacy error and emergency-message payloads into RequestError and
 * EmergencyMessage, for any implementing data source.
 */
package com.telvinor.android.repositories.service

import com.telvinor.android.repositories.shared.request.error.EmergencyMessageLegacy
import com.telvinor.android.repositories.shared.request.error.RequestErrorLegacy

interface DataSourceAbstract {

    fun convertEmergencyMessage(legacy: EmergencyMessageLegacy): EmergencyMessage {
        val emergencyMessage = EmergencyMessage()
        emergencyMessage.isEmergencyExit = legacy.isEmergencyExit
        emergencyMessage.downloadLink = legacy.downloadLink
        // If extras is null, titles, messages and buttons all stay null.
        emergencyMessage.titles = legacy.extras?.titleLocalizedTranslation
        emergencyMessage.messages = legacy.extras?.messageLocalizedTranslation
        emergencyMessage.buttons = legacy.extras?.buttonLocalizedTranslation

        return emergencyMessage
    }

    fun convertRequestError(legacy: RequestErrorLegacy): RequestError {
        // A null legacy message becomes an empty string.
        val requestError = RequestError(legacy.errorCode, legacy.message ?: "")
        requestError.generator = legacy.generator
        requestError.version = legacy.version
        // If errorExtra is null, startMessage and endMessage stay null.
        requestError.startMessage = legacy.errorExtra?.startMessage
        requestError.endMessage = legacy.errorExtra?.endMessage

        return requestError
    }
}
