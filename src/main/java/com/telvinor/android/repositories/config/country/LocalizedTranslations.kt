/*
 * Holds a text read from XML, with one optional field for each supported language ISO code. map is
 * rebuilt on every read: it pairs each code with its field and drops nulls. get looks up the
 * language's iso in that map. For example, `<cn><en>Netherlands</en></cn>` gives the map {"en":
 * "Netherlands"}, and get for a language whose iso is "nl" returns null.
 */
package com.telvinor.android.repositories.config.country

import com.telvinor.android.common.enums.Language
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * A text in several languages, one child element per language ISO code:
 * `<cn><en>Netherlands</en><nl>Nederland</nl></cn>`. Absent languages are left out of map.
 */
@Root(strict = false)
class LocalizedTranslations {
    /**
     * Each element name must match both its key in map and Language.iso, because get compares
     * those strings.
     */
    @field:Element(name = "en", required = false)
    internal var en: String? = null

    @field:Element(name = "nl", required = false)
    internal var nl: String? = null

    @field:Element(name = "de", required = false)
    internal var de: String? = null

    @field:Element(name = "fr", required = false)
    internal var fr: String? = null

    @field:Element(name = "it", required = false)
    internal var it: String? = null

    @field:Element(name = "es", required = false)
    internal var es: String? = null

    @field:Element(name = "pt", required = false)
    internal var pt: String? = null

    @field:Element(name = "da", required = false)
    internal var da: String? = null

    @field:Element(name = "no", required = false)
    internal var no: String? = null

    @field:Element(name = "pl", required = false)
    internal var pl: String? = null

    @field:Element(name = "bg", required = false)
    internal var bg: String? = null

    @field:Element(name = "ro", required = false)
    internal var ro: String? = null

    /**
     * Texts keyed by language ISO code.
     */
    val map: Map<String, String>
        get() = listOf(
            "en" to en, "nl" to nl, "de" to de, "fr" to fr, "it" to it, "es" to es,
            "pt" to pt, "da" to da, "no" to no, "pl" to pl, "bg" to bg, "ro" to ro
        ).mapNotNull { (iso, text) -> text?.let { iso to it } }.toMap()

    /**
     * There is no fallback: a missing translation comes back as null, not as the English text.
     */
    operator fun get(language: Language): String? = map[language.iso]
}
