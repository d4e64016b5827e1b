package com.telvinor.android.repositories.shared.request.result

import com.telvinor.android.repositories.shared.request.error.EmergencyMessageLegacy
import com.telvinor.android.repositories.shared.request.error.RequestErrorLegacy
import org.simpleframework.xml.Element

/**
 * Base of every web-service result: the server's error, and the emergency notice ("ns") that any
 * answer may carry.
 */
open class RequestResult {

    var requestError: RequestErrorLegacy? = null

    // Java names differ so that the legacy SAX result (a subclass) can keep its own accessors.
    @field:Element(name = "ns", required = false)
    @get:JvmName("getLegacyEmergencyMessage")
    @set:JvmName("setLegacyEmergencyMessage")
    var emergencyMessage: EmergencyMessageLegacy? = null
}
