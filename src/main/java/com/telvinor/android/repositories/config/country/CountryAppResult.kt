/*
 * Maps an XML "app" element onto nullable fields for one platform: its name, phone and tablet site
 * codes, package id, links, logo URLs and support email. Every element except "mva" is required.
 */
package com.telvinor.android.repositories.config.country

import org.simpleframework.xml.Element
import org.simpleframework.xml.Path
import org.simpleframework.xml.Root

/**
 * With strict = false, the parser skips XML children that have no matching field.
 */
@Root(name = "app", strict = false)
@SuppressWarnings("PrivateMemberCount")
class CountryAppResult {
    @field:Element(name = "nm")
    internal var platformName: String? = null

    /**
     * Path "sc" reads both site codes from a nested sc element inside app.
     */
    @field:Element(name = "aph")
    @field:Path("sc")
    internal var sitecodePhone: Int? = null

    @field:Element(name = "atb")
    @field:Path("sc")
    internal var sitecodeTablet: Int? = null

    @field:Element(name = "and")
    @field:Path("pks")
    internal var applicationId: String? = null

    @field:Element(name = "tw")
    internal var twitter: String? = null

    @field:Element(name = "fl")
    internal var bigFlagLogoUrl: String? = null

    @field:Element(name = "hl")
    internal var smallFlagLogoUrl: String? = null

    @field:Element(name = "lo")
    internal var logoUrl: String? = null

    @field:Element(name = "se")
    internal var customerSupportEmail: String? = null

    @field:Element(name = "su")
    internal var siteUrl: String? = null

    @field:Element(name = "mva", required = false)
    internal var howToOrderVideos: LocalizedTranslations? = null
}
