package com.telvinor.android.requests.result;

import com.telvinor.android.deprecateddata.EmergencyMessage;

/**
 * Result of the SAX-parsed calls: the shared result, with the emergency notice in its older form.
 */
public class RequestResult extends com.telvinor.android.repositories.shared.request.result.RequestResult {

    private transient EmergencyMessage legacyNotice;

    public EmergencyMessage getEmergencyMessage() {
        return legacyNotice;
    }

    public void setEmergencyMessage(EmergencyMessage emergencyMessage) {
        this.legacyNotice = emergencyMessage;
    }
}
