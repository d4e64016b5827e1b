package com.telvinor.android.additivesallergens

import androidx.recyclerview.widget.RecyclerView
import android.view.View
import com.telvinor.android.common.TextProvider

/**
 * A row of the additives and allergens list.
 */
interface AdditivesAllergensRow

/**
 * A row that shows a text.
 */
interface AdditivesAllergensTextRow : AdditivesAllergensRow {
    val text: String
}

/**
 * The header of a section of the list.
 */
enum class AdditivesAllergensHeader(private val key: String) : AdditivesAllergensTextRow {
    ALLERGENS("allergens"),
    ADDITIVES("additives"),
    NUTRITION_FACTS("nutrition_facts");

    override val text: String
        get() = TextProvider.get("menu", "additives_allergens", key)
}

/**
 * An item of a section, shown as it is given.
 */
open class AdditivesAllergensText(override val text: String) : AdditivesAllergensTextRow {
    override fun equals(other: Any?): Boolean = other is AdditivesAllergensText && other.text == text

    override fun hashCode(): Int = text.hashCode()
}

/**
 * An additive or allergen, shown as the text of its code.
 */
class AdditivesAllergensTranslatedText(code: String) :
    AdditivesAllergensText(TextProvider.get("menu", "additives_allergens", code))

/**
 * The note that the restaurant has verified its allergen information.
 */
class AllergensVerifiedByText : AdditivesAllergensTextRow {
    override val text: String
        get() = TextProvider.get("menu", "additives_allergens", "allergens_verified")

    override fun equals(other: Any?): Boolean = other is AllergensVerifiedByText

    override fun hashCode(): Int = javaClass.hashCode()
}

/**
 * Placeholder of a header while the list loads.
 */
class AdditivesAllergensHeaderSkeleton : AdditivesAllergensRow

/**
 * Placeholder of an item while the list loads.
 */
class AdditivesAllergensItemSkeleton : AdditivesAllergensRow

class AdditivesAllergensViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
