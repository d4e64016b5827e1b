/*
 * Shows a horizontal row of category names with one row marked as selected, and reports taps to
 * the owner by position.
 */
package com.telvinor.android.activity.content

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import com.telvinor.android.R

class CategoryAdapter(
    private val onClick: (position: Int) -> Unit
) : ListAdapter<String, CategoryViewHolder>(diffUtil) {

    /**
     * Setting this notifies both the old and the new row so that only they rebind; moving from 2
     * to 5 refreshes rows 2 and 5.
     */
    var selectedCategoryPosition: Int = 0
        set(value) {
            val previous = field
            field = value
            notifyItemChanged(previous)
            notifyItemChanged(value)
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        return CategoryViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.row_horizontal_bar_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val item = getItem(position)
        holder.itemView.findViewById<TextView>(R.id.horizontalBarItemText).text = item
        holder.itemView.isSelected = selectedCategoryPosition == position
        // The position is captured at bind time and passed to onClick unchanged.
        holder.itemView.setOnClickListener { onClick.invoke(position) }
    }
}
