/*
 * Lists cuisines in a popup using the same item variants as the bar, and can report which row is
 * currently selected. All rows share one layout. Only select-all and real cuisines get text, while
 * the selection flag and a state-list text colour are applied to every row.
 */
package com.telvinor.android.activity.content

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import com.telvinor.android.R
import com.telvinor.android.core.restaurantlist.CuisineListItem
import com.telvinor.android.ui.widget.setTranslatableText

class CuisinePopupListAdapter(
    private val onItemClickListener: (CuisineListItem, Int) -> Unit
) : ListAdapter<CuisineListItem, CuisinePopupViewHolder>(cuisinePopupDiffCallback) {

    /**
     * Builds a fresh list from the adapter's current items on each access; only
     * getSelectedItemPosition reads it.
     */
    private val items get() = List(itemCount) { index -> getItem(index) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CuisinePopupViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return CuisinePopupViewHolder(
            layoutInflater.inflate(R.layout.cuisine_popup_list_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: CuisinePopupViewHolder, position: Int) {
        val cuisine = getItem(position)
        val textView = holder.itemView.findViewById<TextView>(R.id.popupCuisineName)

        when (cuisine) {
            is CuisineListItem.SelectAll -> {
                textView.setTranslatableText("restaurants", "header", "all_option_cuisines")
            }
            is CuisineListItem.Cuisine -> {
                textView.text = cuisine.name
                textView.tag = null
            }
            else -> Unit
        }
        // Applied to every variant after the text, so the state-list colour set below reflects it.
        holder.itemView.isSelected = cuisine.selected
        textView.setTextColor(
            ContextCompat.getColorStateList(
                textView.context,
                R.color.horizontal_bar_item_text_color
            )
        )

        holder.itemView.setOnClickListener {
            onItemClickListener(cuisine, position)
        }
    }

    /**
     * Returns the index of the first selected select-all or cuisine row, ignoring other variants
     * even when they are flagged as selected. Returns 0 when nothing is selected or the list is
     * empty. For example, [select-all, A, B selected] gives 2.
     */
    fun getSelectedItemPosition(): Int {
        for ((index, item) in items.withIndex()) {
            if (item is CuisineListItem.SelectAll && item.selected) {
                return index
            }
            if (item is CuisineListItem.Cuisine && item.selected) {
                return index
            }
        }
        return 0
    }


}
