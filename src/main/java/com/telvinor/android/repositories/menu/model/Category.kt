package com.telvinor.android.repositories.menu.model

import com.telvinor.android.deprecateddata.MenuViewType
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.time.Availability
import java.io.Serializable
import java.util.Calendar

/**
 * A category of the menu with its products (by id) and the times its products can be ordered; a
 * category without order times can always be ordered from.
 */
class Category(
    val id: String,
    val name: String,
    val description: String?,
    val imagePath: String?,
    val productIds: List<String>,
    val availability: Availability
) : Serializable, MenuViewType {

    /**
     * Whether the category could be ordered from at the time of the last [validateOrderTime].
     */
    var isAvailable: Boolean = true
        private set

    fun isAvailableAt(time: Calendar, orderMode: OrderMode): Boolean =
        availability.isEmpty || availability.isAvailable(time, orderMode)

    fun validateOrderTime(time: Calendar, orderMode: OrderMode = OrderMode.DELIVERY) {
        isAvailable = isAvailableAt(time, orderMode)
    }

    /**
     * The category's order times on [day] as "HH:mm" pairs.
     */
    fun getOrderTimes(day: Calendar, orderMode: OrderMode): List<Pair<String, String>> =
        availability.getOpeningTimes(day, orderMode)

    override fun equals(other: Any?): Boolean = other is Category && other.id == id

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = "Category(id=$id, name=$name)"
}
