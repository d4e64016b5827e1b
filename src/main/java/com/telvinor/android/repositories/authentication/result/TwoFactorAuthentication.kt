package com.telvinor.android.repositories.authentication.result

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Part of a login answer ("tfa") telling that the account needs a code the server mailed before it
 * signs in.
 */
@Root(name = "tfa", strict = false)
class TwoFactorAuthentication {

    @field:Element(name = "es", required = false)
    var emailSentFlag: String? = null

    @field:Element(name = "me", required = false)
    var minutesToExpire: Int = 0

    /**
     * "1" when a new code was mailed with this answer.
     */
    val emailSent: Boolean
        get() = emailSentFlag == "1"
}
