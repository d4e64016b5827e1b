package com.telvinor.android.repositories.menu.model.products

import com.telvinor.android.deprecateddata.MenuViewType
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.menu.RestoredAfterCache
import com.telvinor.android.repositories.menu.model.Category
import java.io.Serializable

/**
 * A product of the menu with its sizes, in [productSizeIds] order (the first is the product's own
 * id). A size the menu does not hold maps to null.
 */
class ProductGroup(
    val id: String,
    val name: String,
    val description: String?,
    val imagePath: String?,
    category: Category,
    productSizes: LinkedHashMap<String, ProductSize?>,
    val productSizeIds: List<String>,
    val foodInformation: FoodInformation?
) : Serializable, MenuViewType {

    @RestoredAfterCache
    var category: Category = category
        internal set

    @RestoredAfterCache
    var productSizes: LinkedHashMap<String, ProductSize?> = productSizes
        internal set

    /**
     * The sizes the menu holds, in order.
     */
    val sizes: List<ProductSize>
        get() = productSizeIds.mapNotNull { productSizes[it] }

    fun getSizes(orderMode: OrderMode): List<ProductSize> = sizes.filter { it.isAvailableFor(orderMode) }

    fun isAvailableFor(orderMode: OrderMode): Boolean = sizes.any { it.isAvailableFor(orderMode) }

    override fun equals(other: Any?): Boolean = other is ProductGroup && other.id == id

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = "ProductGroup(id=$id, name=$name)"
}
