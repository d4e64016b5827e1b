package com.telvinor.android.repositories.service

/**
 * Notice from the server shown to the user: texts by language ISO code, and whether the app must
 * stop (then [downloadLink] points to an update).
 */
class EmergencyMessage {
    var isEmergencyExit: Boolean = false
    var downloadLink: String? = null
    var titles: HashMap<String, String>? = null
    var messages: HashMap<String, String>? = null
    var buttons: HashMap<String, String>? = null
}
