/*
 * Maps a product's food-information XML block (Simple XML) onto plain fields: additive and
 * allergen ids read from "id" entries, a nutrition text and an optional nested "xtr" block of
 * extra values. Both classes are non-strict, so unknown elements are ignored. Every element is
 * optional, so a missing element leaves the field's default in place: null for the outer fields,
 * and 0.0 or BigDecimal.ZERO inside ExtraInformation.
 */
package com.telvinor.android.repositories.menu.model.fallback

import java.math.BigDecimal
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * This class defines information about the product, like additives, allergens and nutrition facts.
 */
@Root(name = "fai", strict = false)
class FoodInformationLegacy {
    /**
     * Keeps its null default when "add" is absent, so callers must tell a null list apart from an
     * empty one.
     */
    @field:ElementList(name = "add", entry = "id", required = false)
    var additives: List<String>? = null

    @field:ElementList(name = "all", entry = "id", required = false)
    var allergens: List<String>? = null

    @field:Element(name = "nut", required = false)
    var nutritionFacts: String? = null

    @field:Element(name = "xtr", required = false)
    var extraInformation: ExtraInformation? = null

    /**
     * Additional useful information about the food item, for e.g. caffeine or alcohol content.
     */
    @Root(name = "xtr", strict = false)
    class ExtraInformation {
        /**
         * A missing "abv" leaves 0.0, so an explicit zero cannot be told apart from an absent
         * value; the same holds for the other numeric fields below.
         */
        @field:Element(name = "abv", required = false)
        var alcoholPerVolume = 0.0

        @field:Element(name = "caf", required = false)
        var caffeine = 0.0

        @field:Element(name = "kgm", required = false)
        var volumePerGram = 0.0

        @field:Element(name = "ltr", required = false)
        var volumePerLiter = 0.0

        /**
         * This and the four cost fields are parsed as BigDecimal, so decimal text keeps its exact
         * value instead of being rounded to a binary double.
         */
        @field:Element(name = "dep", required = false)
        var deposit: BigDecimal = BigDecimal.ZERO

        @field:Element(name = "cld", required = false)
        var costPerLiterDelivery: BigDecimal = BigDecimal.ZERO

        @field:Element(name = "clp", required = false)
        var costPerLiterPickup: BigDecimal = BigDecimal.ZERO

        @field:Element(name = "cgd", required = false)
        var costPerKiloGramDelivery: BigDecimal = BigDecimal.ZERO

        @field:Element(name = "cgp", required = false)
        var costPerKiloGramPickup: BigDecimal = BigDecimal.ZERO
    }
}
