/*
 * Maps a product "pr" XML element onto optional fields, with nested food information, sizes and
 * addition groups. Sizes are themselves ProductLegacy entries under "sz", so a size has the same
 * fields as a product. The helper methods flatten this tree for callers: one collects the product
 * id with its size ids, one collects addition group ids, and one turns the numeric "ah" code into
 * an OrderMode.
 */
package com.telvinor.android.repositories.menu.model.fallback

import com.telvinor.android.repositories.enums.OrderMode
import java.math.BigDecimal
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * This class defines a product which is described by name, price and a description for e.g. and can have an optional
 * image path and sizes.
 */
@Root(name = "pr", strict = false)
class ProductLegacy {
    @field:Element(name = "id", required = false)
    var id: String? = null

    @field:Element(name = "xfm", required = false)
    var xfm: Int? = null

    @field:Element(name = "nm", required = false)
    var name: String? = null

    @field:Element(name = "ds", required = false)
    var description: String? = null

    @field:Element(name = "pu", required = false)
    var imagePath: String? = null

    @field:Element(name = "tc", required = false)
    var pickupPrice: BigDecimal? = null

    @field:Element(name = "pc", required = false)
    var deliveryPrice: BigDecimal? = null

    @field:Element(name = "ah", required = false)
    var orderMethod: Int? = null

    @field:Element(name = "fai", required = false)
    var foodInformation: FoodInformationLegacy? = null

    /**
     * Each size is a full ProductLegacy, but getProductSizeIds reads only one level of sizes and
     * ignores nested ones.
     */
    @field:ElementList(name = "sz", entry = "pr", required = false)
    var sizes: ArrayList<ProductLegacy>? = null

    @field:ElementList(name = "ss", entry = "sz", required = false)
    var additionGroups: ArrayList<AdditionGroupLegacy>? = null

    /**
     * The product's own id comes first, then size ids in document order, skipping nulls. For
     * example, id "p1" with sizes "s1", null and "s2" gives ["p1", "s1", "s2"]. If every id is
     * null, the result is an empty list.
     */
    fun getProductSizeIds(): ArrayList<String> {
        val sizes = ArrayList<String>()
        this.id?.let {
            sizes.add(it)
        }
        this.sizes?.forEach {
            it.id?.let { id ->
                sizes.add(id)
            }
        }

        return sizes
    }

    /**
     * Unlike getProductSizeIds, null group ids are kept, so the list has one element per group; it
     * is empty when additionGroups is null.
     */
    fun getAdditionGroupIds(): ArrayList<String?> {
        val ids = ArrayList<String?>()
        additionGroups?.let { additionGroups ->
            additionGroups.forEach { group ->
                ids.add(group.id)
            }
        }

        return ids
    }

    /**
     * Only codes 1 to 3 have a mode. Any other value, including a missing "ah" element, gives
     * null.
     */
    fun getOrderMode(): OrderMode? =
        when (orderMethod) {
            1 -> OrderMode.DELIVERY
            2 -> OrderMode.DELIVERY_AND_PICKUP
            3 -> OrderMode.PICKUP
            else -> null
        }
}
