/*
 * Renders the cuisine filter bar from CuisineListItem variants: real cuisines, a select-all entry,
 * a show-more entry and skeleton placeholders. getItemViewType returns a layout resource id, which
 * onCreateViewHolder inflates directly. Skeletons therefore get their own layout, while every
 * other variant shares the bar item layout. Taps hand the item and its position to the owner's
 * callback.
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

class CuisineAdapter(
    private val onItemClickListener: (CuisineListItem, Int) -> Unit
) : ListAdapter<CuisineListItem, CuisineViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CuisineViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return CuisineViewHolder(
            layoutInflater.inflate(viewType, parent, false)
        )
    }

    /**
     * The selection state comes from the item itself, so the owner changes the selection by
     * submitting new items.
     */
    override fun onBindViewHolder(holder: CuisineViewHolder, position: Int) {
        val cuisine = getItem(position)
        val textView = holder.itemView.findViewById<TextView>(R.id.horizontalBarItemText)
        holder.itemView.isSelected = cuisine.selected

        // Each visible variant sets its text colour explicitly because holders are recycled. A row
        // reused after showing the orange show-more text would otherwise keep that colour. The
        // colour state list used by the other rows lets the colour follow isSelected.
        when (cuisine) {
            is CuisineListItem.ShowMoreButton -> {
                textView.setTranslatableText(
                    "restaurants",
                    "categories_filter",
                    "show_more"
                )
                textView.setTextColor(
                    ContextCompat.getColor(
                        textView.context,
                        R.color.takeaway_orange
                    )
                )
            }
            is CuisineListItem.SelectAll -> {
                textView.setTranslatableText(
                    "restaurants",
                    "header",
                    "all_option_cuisines"
                )
                textView.setTextColor(
                    ContextCompat.getColorStateList(
                        textView.context,
                        R.color.horizontal_bar_item_text_color
                    )
                )
            }
            is CuisineListItem.Cuisine -> {
                textView.text = cuisine.name
                textView.tag = null
                textView.setTextColor(
                    ContextCompat.getColorStateList(
                        textView.context,
                        R.color.horizontal_bar_item_text_color
                    )
                )
            }
            is CuisineListItem.Skeleton -> Unit
        }

        // Set for every variant, skeletons included.
        holder.itemView.setOnClickListener {
            onItemClickListener(cuisine, position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is CuisineListItem.Skeleton -> R.layout.row_cuisine_item_skeleton
            else -> R.layout.row_horizontal_bar_item
        }
    }
}
