/*
 * Simple XML model of the "ns" notice. The "ex" text decides isEmergencyExit, "dwn" holds the
 * download link, and "desc" holds title, message and button texts. Each text is a LocalizedText
 * whose language elements are turned into a map keyed by ISO code. All elements are optional, so a
 * bare "ns" reads as a non-exit notice with no texts.
 */
package com.telvinor.android.repositories.shared.request.error

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Notice the server adds to an answer:
 * `<ns><ex>1</ex><desc><ti><en/>…</ti><tx>…</tx><btn>…</btn></desc><dwn/></ns>`.
 */
@Root(name = "ns", strict = false)
class EmergencyMessageLegacy {

    /**
     * Kept as text and read only through isEmergencyExit, so "01" or "true" also count as false.
     */
    @field:Element(name = "ex", required = false)
    private var exit: String? = null

    @field:Element(name = "dwn", required = false)
    var downloadLink: String? = null

    /**
     * Without "desc" this stays null, and a caller then gets no title, message or button map at
     * all.
     */
    @field:Element(name = "desc", required = false)
    var extras: Extras? = null

    /**
     * True only for "1".
     */
    val isEmergencyExit: Boolean
        get() = exit == "1"

    @Root(name = "desc", strict = false)
    class Extras {
        @field:Element(name = "ti", required = false)
        private var title: LocalizedText? = null

        @field:Element(name = "tx", required = false)
        private var message: LocalizedText? = null

        @field:Element(name = "btn", required = false)
        private var button: LocalizedText? = null

        /**
         * Null when "ti" is absent. Otherwise each read builds a new map, so edits to it never
         * reach the model.
         */
        val titleLocalizedTranslation: HashMap<String, String>?
            get() = title?.map

        val messageLocalizedTranslation: HashMap<String, String>?
            get() = message?.map

        val buttonLocalizedTranslation: HashMap<String, String>?
            get() = button?.map
    }

    /**
     * One text per language, each in an element named by the language's ISO code.
     */
    @Root(strict = false)
    class LocalizedText {
        /**
         * Only these twelve codes are read. Because strict is false, an element for any other
         * language is skipped silently.
         */
        @field:Element(name = "en", required = false) private var en: String? = null
        @field:Element(name = "nl", required = false) private var nl: String? = null
        @field:Element(name = "de", required = false) private var de: String? = null
        @field:Element(name = "fr", required = false) private var fr: String? = null
        @field:Element(name = "da", required = false) private var da: String? = null
        @field:Element(name = "no", required = false) private var no: String? = null
        @field:Element(name = "pl", required = false) private var pl: String? = null
        @field:Element(name = "pt", required = false) private var pt: String? = null
        @field:Element(name = "ro", required = false) private var ro: String? = null
        @field:Element(name = "bg", required = false) private var bg: String? = null
        @field:Element(name = "it", required = false) private var it: String? = null
        @field:Element(name = "es", required = false) private var es: String? = null

        /**
         * Language elements that never appeared stay null and are filtered out before the non-null
         * copy into a new HashMap. For example, only "en" and "nl" give a map of two entries.
         */
        val map: HashMap<String, String>
            get() = hashMapOf(
                "en" to en, "nl" to nl, "de" to de, "fr" to fr, "da" to da, "no" to no,
                "pl" to pl, "pt" to pt, "ro" to ro, "bg" to bg, "it" to it, "es" to es
            ).filterValues { it != null }.mapValuesTo(HashMap()) { it.value!! }
    }
}
