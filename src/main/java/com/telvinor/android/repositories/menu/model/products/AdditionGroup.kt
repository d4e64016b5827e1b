package com.telvinor.android.repositories.menu.model.products

import java.io.Serializable

/**
 * A group of addons shown together: one to choose ([LAYOUT_SINGLE_CHOICE]) or any number
 * ([LAYOUT_MULTIPLE_CHOICE]). A group is known by [uniqueId], made of its layout, name and addons,
 * so the product sizes name it the same way (see AdditionGroupLegacy).
 */
data class AdditionGroup(
    val name: String,
    val layoutType: Int,
    val additionIds: List<String>
) : Serializable {

    val uniqueId: String
        get() = uniqueId(name, layoutType, additionIds)

    val isSingleChoice: Boolean
        get() = layoutType == LAYOUT_SINGLE_CHOICE

    companion object {
        const val LAYOUT_SINGLE_CHOICE = 1
        const val LAYOUT_MULTIPLE_CHOICE = 2

        @JvmStatic
        fun uniqueId(name: String?, layoutType: Int?, additionIds: List<String>?): String =
            "$layoutType|$name|${additionIds.orEmpty().joinToString(",")}"
    }
}
