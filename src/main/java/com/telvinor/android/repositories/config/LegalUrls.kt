package com.telvinor.android.repositories.config

import com.telvinor.android.repositories.enums.LegalInfoType
import com.telvinor.android.repositories.shared.request.result.RequestResult
import org.simpleframework.xml.ElementMap
import org.simpleframework.xml.Root

/**
 * The legal pages of a country: `<lu><ul><ty>type</ty><ur>url</ur></ul>…</lu>`, keyed by the
 * [LegalInfoType] number as text.
 */
@Root(name = "lu", strict = false)
class LegalUrls : RequestResult() {
    @field:ElementMap(entry = "ul", key = "ty", value = "ur", attribute = false, inline = true, required = false)
    var urls: Map<String, String>? = null

    fun getUrlByLegalType(legalInfoType: LegalInfoType): String? = urls?.get(legalInfoType.type.toString())
}
