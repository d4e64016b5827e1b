/*
 * Feeds a RecyclerView fifteen placeholder rows that bind no data. The layout resource returned
 * for each position doubles as the view type, so onCreateViewHolder inflates exactly the layout
 * that getItemViewType picked.
 */
package com.telvinor.android.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SkeletonAdapter(val layoutByPosition: (position: Int) -> Int) : RecyclerView.Adapter<SkeletonAdapter.SkeletonViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkeletonViewHolder {
        return SkeletonViewHolder(LayoutInflater
                .from(parent.context)
                .inflate(viewType, parent, false))
    }

    /**
     * Each distinct layout id gets its own view type, so rows with different layouts are never
     * recycled into each other.
     */
    override fun getItemViewType(position: Int): Int = layoutByPosition.invoke(position)

    override fun getItemCount() = 15

    override fun onBindViewHolder(holder: SkeletonViewHolder, position: Int) = Unit

    class SkeletonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
