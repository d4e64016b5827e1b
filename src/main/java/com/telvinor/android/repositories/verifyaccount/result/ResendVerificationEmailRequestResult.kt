package com.telvinor.android.repositories.verifyaccount.result

import com.telvinor.android.repositories.shared.request.result.RequestResult
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Answer of the web service call resendverificationemail: "1" when the mail was sent.
 */
@Root(name = "rv", strict = false)
class ResendVerificationEmailRequestResult : RequestResult() {

    @field:Element(name = "sc", required = false)
    var success: String? = null
}
