package com.telvinor.android.repositories.user

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * The account part ("ui") of a login answer.
 */
@Root(name = "ui", strict = false)
class UserInfo {

    @field:Element(name = "id", required = false)
    var id: String? = null

    @field:Element(name = "fn", required = false)
    var firstName: String? = null

    @field:Element(name = "ln", required = false)
    var lastName: String? = null

    @field:Element(name = "em", required = false)
    var email: String? = null

    @field:Element(name = "un", required = false)
    var userName: String? = null

    @field:Element(name = "tk", required = false)
    var token: String? = null

    @field:Element(name = "ph", required = false)
    var phone: String? = null

    /**
     * UserSocialType id of the account the answer belongs to; 0 or absent for a plain account.
     */
    @field:Element(name = "st", required = false)
    var socialTypeId: Int? = null

    /**
     * Number of guest orders placed with this email that can be moved into the account.
     */
    @field:Element(name = "oo", required = false)
    var oldOrdersMaxCount: Int? = null

    /**
     * The provider token the login was made with; not part of the answer.
     */
    var socialToken: String? = null

    var socialType: UserSocialType
        get() = UserSocialType.find(socialTypeId)
        set(value) {
            socialTypeId = value.id
        }

    fun toUser(): User = User(
        id = id,
        firstName = firstName,
        lastName = lastName,
        email = email,
        userName = userName,
        token = token,
        socialToken = socialToken,
        socialType = socialType,
        phone = phone,
        oldOrdersMaxCount = oldOrdersMaxCount ?: 0
    )
}
