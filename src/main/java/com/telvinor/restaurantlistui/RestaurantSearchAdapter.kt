/*
 * Works like RestaurantAdapter but uses ListAdapter and compact search cards. The layout resource
 * is the view type, and submitList records header positions before the base class diffs the list.
 * The sticky-header callbacks read closedHeaderPosition. Unlike RestaurantAdapter, a section
 * header at index 0 still counts as the sticky header.
 */
package com.telvinor.restaurantlistui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.telvinor.android.core.restaurantlist.RestaurantListCard
import com.telvinor.android.ui.util.HeaderItemDecoration
import com.telvinor.android.ui.widget.CompactRestaurantCard

class RestaurantSearchAdapter(
    private val onClick: (Int, RestaurantListCard.Restaurant) -> Unit
) : ListAdapter<RestaurantListCard, RestaurantSearchViewHolder>(diffUtil), HeaderItemDecoration.SectionCallback {

    private var clickable: Boolean = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RestaurantSearchViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(viewType, parent, false)
        return RestaurantSearchViewHolder(v)
    }

    override fun onBindViewHolder(holderSearch: RestaurantSearchViewHolder, position: Int) {
        val item = getItem(position)
        when (item) {
            is RestaurantListCard.Restaurant -> {
                holderSearch.itemView.findViewById<CompactRestaurantCard>(R.id.restaurantSearchCard).apply {
                    bindRestaurant(item)
                    setOnClickListener {
                        if (clickable) {
                            // onClick receives the position captured when the row was bound, and
                            // nothing is called while clickable is false.
                            onClick(position, item)
                        }
                    }
                }
            }

            is RestaurantListCard.SectionHeader -> {
                (holderSearch.itemView as LinearLayout).apply {
                    findViewById<TextView>(R.id.sectionHeaderTitle).text = item.title
                }
            }
            else -> {}
        }

    }

    override fun getItemViewType(position: Int): Int {
        // Returning layout ids here lets onCreateViewHolder inflate viewType directly. Skeleton
        // and restaurant rows use search-specific layouts, while the two header types share the
        // list layouts.
        return when (getItem(position)) {
            is RestaurantListCard.Skeleton -> R.layout.row_restaurant_search_skeleton
            is RestaurantListCard.Restaurant -> R.layout.row_restaurant_search
            is RestaurantListCard.SectionHeader -> R.layout.row_section_header
            is RestaurantListCard.SkeletonHeader -> R.layout.row_header_item_skeleton
        }
    }

    override fun submitList(list: List<RestaurantListCard>?) {
        // A null list skips the reset and keeps the previous positions.
        list?.let { resetHeaderData(it) }
        super.submitList(list)
    }

    /**
     * With closedHeaderPosition 2 in a five-item list, positions 2 to 4 show the sticky header. A
     * value of -1 turns it off.
     */
    override fun shouldShowStickyHeader(position: Int): Boolean {
        return isValidPosition(position)
                && isValidPosition(closedHeaderPosition)
                && position >= closedHeaderPosition
    }

    private fun isValidPosition(position: Int): Boolean {
        return position < itemCount && position != -1
    }

    override fun getHeaderTitle(): String {
        // Reads through getItem, so closedHeaderPosition must point into the current list. A
        // non-header item there gives an empty title.
        return (getItem(closedHeaderPosition) as? RestaurantListCard.SectionHeader)?.title.orEmpty()
    }

    private var hasClosedRestaurants: Boolean = false
    private var hasSeenClosedRestaurant: Boolean = false
    private var firstClosedRestaurantPosition: Int = -1
    private var closedHeaderPosition: Int = -1

    private fun resetHeaderData(list: List<RestaurantListCard>) {
        firstClosedRestaurantPosition = list.indexOfFirst { (it as? RestaurantListCard.Restaurant)?.isClosed == true }
        // Index 0 is not excluded here, so [Header, open, closed] gives 0 and every valid position
        // shows that header.
        closedHeaderPosition = list.indexOfLast { it is RestaurantListCard.SectionHeader }
        hasClosedRestaurants = firstClosedRestaurantPosition != -1
        hasSeenClosedRestaurant = false
    }
}

val diffUtil: DiffUtil.ItemCallback<RestaurantListCard> = object : DiffUtil.ItemCallback<RestaurantListCard>() {

    override fun areItemsTheSame(oldItem: RestaurantListCard, newItem: RestaurantListCard): Boolean =
        (oldItem as? RestaurantListCard.Restaurant)?.id == (newItem as? RestaurantListCard.Restaurant)?.id || (oldItem is RestaurantListCard.Skeleton)
    override fun areContentsTheSame(oldItem: RestaurantListCard, newItem: RestaurantListCard): Boolean =
        oldItem == newItem
}
