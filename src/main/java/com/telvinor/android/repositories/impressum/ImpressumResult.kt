/*
 * Reads a restaurant's impressum from XML with Simple XML and maps it to the domain model. Every
 * element is optional and the root non-strict, so absent or extra elements leave fields null
 * instead of failing the parse. toImpressum checks only the company name and passes the other
 * fields on as they arrived.
 */
package com.telvinor.android.repositories.impressum

import com.telvinor.android.domain.impressum.model.ImpressumDomainModel
import com.telvinor.android.repositories.shared.request.result.RequestResult
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * A restaurant's impressum:
 * `<im><cn>company</cn><lr>representative</lr><st>street</st><pc>postcode</pc><ci>city</ci>
 * <em>email</em><ph>phone</ph><rc>register court</rc><rn>register number</rn><vat>vat id</vat></im>`.
 */
@Root(name = "im", strict = false)
class ImpressumResult : RequestResult() {
    /**
     * The only field toImpressum checks; if it is absent or blank, the whole impressum is null
     * even when every other field is filled.
     */
    @field:Element(name = "cn", required = false)
    var companyName: String? = null

    @field:Element(name = "lr", required = false)
    var legalRepresentative: String? = null

    @field:Element(name = "st", required = false)
    var street: String? = null

    @field:Element(name = "pc", required = false)
    var postcode: String? = null

    @field:Element(name = "ci", required = false)
    var city: String? = null

    @field:Element(name = "em", required = false)
    var email: String? = null

    @field:Element(name = "ph", required = false)
    var phone: String? = null

    @field:Element(name = "rc", required = false)
    var registerCourt: String? = null

    @field:Element(name = "rn", required = false)
    var registerNumber: String? = null

    @field:Element(name = "vat", required = false)
    var vatNumber: String? = null

    /**
     * Null when the company name is missing or blank.
     */
    fun toImpressum(): ImpressumDomainModel? =
        companyName?.takeIf { it.isNotBlank() }?.let {
            // The other nine fields are not checked, so an empty street or email string reaches
            // the model unchanged.
            ImpressumDomainModel(
                companyName = it,
                legalRepresentative = legalRepresentative,
                street = street,
                postcode = postcode,
                city = city,
                email = email,
                phone = phone,
                registerCourt = registerCourt,
                registerNumber = registerNumber,
                vatNumber = vatNumber
            )
        }
}
