/*
 * Simple XML binding for the additives and allergens answer. Every element is optional and strict
 * = false lets unknown elements pass, so any missing part simply stays null.
 */
package com.telvinor.android.repositories.additivesallergens

import com.telvinor.android.repositories.shared.request.result.RequestResult
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * Additives and allergens of one product or addon:
 * `<ai><add><ad><cd>A1</cd></ad></add><all><al><cd>G</cd></al></all><alv>text</alv></ai>`.
 * A non-blank "alv" marks the allergens as verified.
 */
@Root(name = "ai", strict = false)
class AdditivesAllergensResult : RequestResult() {
    /**
     * Null, not an empty list, when the answer has no "add" element, so callers must handle both
     * cases.
     */
    @field:ElementList(name = "add", entry = "ad", required = false)
    var additives: List<Code>? = null

    @field:ElementList(name = "all", entry = "al", required = false)
    var allergens: List<Code>? = null

    @field:Element(name = "alv", required = false)
    var allergensVerified: String? = null

    @Root(strict = false)
    class Code {
        /**
         * An entry without a "cd" element keeps a null code.
         */
        @field:Element(name = "cd", required = false)
        var code: String? = null
    }
}
