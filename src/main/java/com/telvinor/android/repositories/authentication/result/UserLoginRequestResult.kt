package com.telvinor.android.repositories.authentication.result

import com.telvinor.android.repositories.addresses.fallback.UserInfoLegacy
import com.telvinor.android.repositories.shared.request.result.RequestResult
import com.telvinor.android.repositories.user.UserInfo
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * Answer of the web service call userauth: the account, or a two-factor step, with the outcome of
 * a social sign-in, the number of guest orders that can be imported and the saved addresses.
 */
@Root(name = "ua", strict = false)
class UserLoginRequestResult : RequestResult() {

    @field:Element(name = "ui", required = false)
    var userInfo: UserInfo? = null

    @field:Element(name = "tfa", required = false)
    var twoFactorAuthentication: TwoFactorAuthentication? = null

    @field:Element(name = "oi", required = false)
    var ordersToImport: String? = null

    @field:Element(name = "sm", required = false)
    var socialMedia: SocialMedia? = null

    @field:ElementList(name = "ads", entry = "ad", required = false)
    var addresses: List<UserInfoLegacy.AddressLegacy>? = null
}
