package com.telvinor.android.repositories.userregistration.result

import com.telvinor.android.repositories.shared.request.result.RequestResult
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Answer of the web service call createaccount: the new account. accountVerified is "1" once the
 * email address is confirmed.
 */
@Root(name = "ca", strict = false)
class UserRegistrationRequestResult : RequestResult() {

    @field:Element(name = "id", required = false)
    var id: String? = null

    @field:Element(name = "fn", required = false)
    var firstName: String? = null

    @field:Element(name = "ln", required = false)
    var lastName: String? = null

    @field:Element(name = "em", required = false)
    var email: String? = null

    @field:Element(name = "tk", required = false)
    var token: String? = null

    @field:Element(name = "av", required = false)
    var accountVerified: String? = null
}
