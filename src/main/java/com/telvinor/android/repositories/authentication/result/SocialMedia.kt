package com.telvinor.android.repositories.authentication.result

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Part of the answer to a social sign-in ("sm"): the SocialLoginResponseCodes code of the outcome.
 */
@Root(name = "sm", strict = false)
class SocialMedia {

    @field:Element(name = "id", required = false)
    var socialMediaId: Int? = null
}
