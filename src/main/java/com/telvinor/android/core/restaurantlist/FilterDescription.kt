/*
 * Builds a label from a transformation's runtime class simple name and its current value.
 */
package com.telvinor.android.core.restaurantlist

object FilterDescription : (RestaurantListTransformation<*>) -> CharSequence {
    override fun invoke(it: RestaurantListTransformation<*>): CharSequence {
        return "${it.javaClass.simpleName}: ${it.currentValue}"
    }
}
