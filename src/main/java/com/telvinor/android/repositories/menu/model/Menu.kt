package com.telvinor.android.repositories.menu.model

import com.telvinor.android.deprecateddata.MenuViewType
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.menu.model.discounts.DiscountAbstract
import com.telvinor.android.repositories.menu.model.products.Addition
import com.telvinor.android.repositories.menu.model.products.AdditionGroup
import com.telvinor.android.repositories.menu.model.products.PlasticBag
import com.telvinor.android.repositories.menu.model.products.ProductGroup
import com.telvinor.android.repositories.menu.model.products.ProductSize
import java.io.Serializable
import java.util.Calendar

/**
 * A restaurant's menu, every part keyed by id in menu order (addition groups by their unique id).
 */
class Menu(
    val categories: LinkedHashMap<String, Category>,
    val products: LinkedHashMap<String, ProductGroup>,
    val productSizes: LinkedHashMap<String, ProductSize>,
    val additionGroups: LinkedHashMap<String, AdditionGroup>,
    val additions: LinkedHashMap<String, Addition>,
    val discounts: LinkedHashMap<String, DiscountAbstract>,
    val plasticBag: PlasticBag?,
    val popularDishes: List<String>?
) : Serializable {

    fun getProduct(productId: String): ProductGroup? = products[productId]

    fun getProductSize(productSizeId: String): ProductSize? = productSizes[productSizeId]

    fun getAddition(additionId: String): Addition? = additions[additionId]

    /**
     * The product a size belongs to.
     */
    fun getProductGroupBySizeId(productSizeId: String): ProductGroup? =
        products.values.firstOrNull { productSizeId in it.productSizeIds }

    /**
     * The addition groups of a size, in its order; groups the menu does not hold are left out.
     */
    fun getAdditionGroups(productSize: ProductSize): List<AdditionGroup> =
        productSize.additionGroupIds.mapNotNull { id -> id?.let { additionGroups[it] } }

    /**
     * The rows of the menu list for [orderMode]: each category that has products for it, followed by
     * those products, in menu order.
     */
    fun getMenuList(orderMode: OrderMode): MutableList<MenuViewType> {
        val rows = mutableListOf<MenuViewType>()
        categories.values.forEach { category ->
            val categoryProducts = category.productIds.mapNotNull { products[it] }.filter { it.isAvailableFor(orderMode) }
            if (categoryProducts.isNotEmpty()) {
                rows.add(category)
                rows.addAll(categoryProducts)
            }
        }
        return rows
    }

    /**
     * The discounts that hold on the weekday of [now].
     */
    fun getDiscounts(now: Calendar): List<DiscountAbstract> = discounts.values.filter { it.isValidOn(now) }

    /**
     * Marks each category as orderable or not at [time].
     */
    fun validateCategoriesOrderTime(time: Calendar) {
        categories.values.forEach { it.validateOrderTime(time) }
    }

    /**
     * Links the products to the menu's own categories and sizes again, after the menu was read back
     * from the request cache.
     */
    fun restore() {
        products.values.forEach { product ->
            categories.values.firstOrNull { product.id in it.productIds }?.let { product.category = it }
            product.productSizes = LinkedHashMap<String, ProductSize?>().apply {
                product.productSizeIds.forEach { id -> put(id, productSizes[id]) }
            }
        }
    }
}
