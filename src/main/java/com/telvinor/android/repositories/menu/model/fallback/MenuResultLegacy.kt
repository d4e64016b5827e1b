/*
 * Simple XML reads the restaurant data answer into these classes: the "rd" root holds the
 * restaurant, the menu and the popular dish ids, and MenuLegacy holds the menu lists and the bag.
 * Since strict is false, undeclared elements are skipped, and every element is optional, so an
 * absent one leaves its field at the initial value shown.
 */
package com.telvinor.android.repositories.menu.model.fallback

import com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout.RestaurantDataCheckoutLegacy
import com.telvinor.android.repositories.shared.request.result.RequestResult
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * The restaurant data call's answer: `<rd><rs>restaurant</rs><mn>menu</mn><pds><pi>id</pi>…</pds></rd>`
 * (see stubs/server/SCHEMA.md). The restaurant-only call leaves out "mn" and "pds".
 */
@Root(name = "rd", strict = false)
class MenuResultLegacy : RequestResult() {
    @field:Element(name = "rs", required = false)
    var restaurant: RestaurantDataCheckoutLegacy? = null

    /**
     * Starts as an empty MenuLegacy, so a restaurant-only answer without "mn" still gives a menu
     * whose lists are all empty.
     */
    @field:Element(name = "mn", required = false)
    var menu: MenuLegacy = MenuLegacy()

    @field:ElementList(name = "pds", entry = "pi", required = false)
    var popularDishes: List<String> = ArrayList()

    /**
     * `<mn><cts><ct>…</ct></cts><pss><pr>every product and size</pr></pss><prs><pr>products with
     * their sizes</pr></prs><ags><sz>…</sz></ags><ads><ad>…</ad></ads><dss><dc>…</dc></dss><pb>…</pb></mn>`
     */
    @Root(name = "mn", strict = false)
    class MenuLegacy {
        @field:ElementList(name = "cts", entry = "ct", required = false)
        var categories: ArrayList<CategoryLegacy> = ArrayList()

        // Uses the same "pr" entry as products below, but under "pss"; only the wrapper name keeps
        // the two lists apart.
        @field:ElementList(name = "pss", entry = "pr", required = false)
        var productsAndSizes: ArrayList<ProductLegacy> = ArrayList()

        @field:ElementList(name = "prs", entry = "pr", required = false)
        var products: ArrayList<ProductLegacy> = ArrayList()

        @field:ElementList(name = "ags", entry = "sz", required = false)
        var additionGroups: ArrayList<AdditionGroupLegacy> = ArrayList()

        @field:ElementList(name = "ads", entry = "ad", required = false)
        var additions: ArrayList<AdditionProductLegacy> = ArrayList()

        // Unlike the other lists this one starts as null, so a menu without "dss" yields null
        // rather than an empty list.
        @field:ElementList(name = "dss", entry = "dc", required = false)
        var discounts: ArrayList<DiscountLegacy>? = null

        @field:Element(name = "pb", required = false)
        var plasticBag: PlasticBagLegacy? = null
    }
}
