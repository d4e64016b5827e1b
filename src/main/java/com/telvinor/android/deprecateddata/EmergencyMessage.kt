package com.telvinor.android.deprecateddata

import java.io.Serializable

/**
 * Notice from the server, as the SAX-parsed calls and the screens use it: texts by language ISO
 * code, and whether the app must stop (then [downloadLink] points to an update).
 */
class EmergencyMessage() : Serializable {

    var isEmergencyExit: Boolean = false
    var downloadLink: String? = null
    var titles: HashMap<String, String> = HashMap()
    var messages: HashMap<String, String> = HashMap()
    var buttons: HashMap<String, String> = HashMap()

    constructor(message: com.telvinor.android.repositories.service.EmergencyMessage) : this() {
        isEmergencyExit = message.isEmergencyExit
        downloadLink = message.downloadLink
        message.titles?.let { titles = HashMap(it) }
        message.messages?.let { messages = HashMap(it) }
        message.buttons?.let { buttons = HashMap(it) }
    }
}
