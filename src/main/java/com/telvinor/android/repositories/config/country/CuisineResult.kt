/*
 * Simple XML mapping for one cuisine element, whose optional "sc" list holds sub-cuisines parsed
 * recursively as this same type; strict = false skips unmapped elements.
 */
package com.telvinor.android.repositories.config.country

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "ct", strict = false)
class CuisineResult {

    /**
     * Stays -1 when "si" is absent, which the id getter treats as "use ci"; an "si" of -1 also
     * falls back.
     */
    @field:Element(name = "si", required = false)
    private var sid = -1

    // The "si" value, when present, takes precedence over "ci"
    @field:Element(name = "ci", required = false)
    var id: Int = 0
        get() {
            if (sid != -1) {
                return sid
            }
            return field
        }

    @field:Element(name = "tr", required = false)
    var nameByIsoCode = LocalizedTranslations()

    @field:Element(name = "im", required = false)
    var image: String? = null

    @field:ElementList(name = "sc", entry = "st", required = false)
    var subCuisines: List<CuisineResult>? = null
}
