/*
 * Shows restaurant cards, section headers and skeleton placeholder rows in a RecyclerView, and
 * diffs each submitted list with an AsyncListDiffer. Each row's view type is its layout resource,
 * so getItemViewType picks the layout and onCreateViewHolder inflates it directly. submitList
 * first records where the last section header and the first closed restaurant sit. The
 * sticky-header callbacks and hasSeenClosedRestaurant read those positions until the next
 * submission.
 */
package com.telvinor.restaurantlistui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.core.restaurantlist.RestaurantListCard
import com.telvinor.android.ui.util.HeaderItemDecoration
import com.telvinor.android.ui.widget.RestaurantCard

class RestaurantAdapter(
    private val onClick: (Int, RestaurantListCard.Restaurant) -> Unit
) : RecyclerView.Adapter<RestaurantViewHolder>(), HeaderItemDecoration.SectionCallback {

    /**
     * When false, card clicks do not call onClick. The listener reads this at click time, so
     * changing it needs no rebind.
     */
    var clickable = true

    private val differ = AsyncListDiffer(this, diffUtilRestaurant)

    override fun onCreateViewHolder(parent: ViewGroup, @LayoutRes viewType: Int): RestaurantViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(viewType, parent, false)
        return RestaurantViewHolder(v)
    }

    override fun onBindViewHolder(holder: RestaurantViewHolder, position: Int) {
        val item = differ.currentList[position]
        when (item) {
            is RestaurantListCard.Restaurant -> {
                val card = holder.itemView.findViewById<RestaurantCard>(R.id.restaurantCard)
                card.tag = item.name
                card.bindRestaurant(item)
                card.setOnClickListener {
                    // Read at click time rather than captured at bind, because rows can move after
                    // binding. NO_POSITION means the row is being removed, and the click is
                    // dropped.
                    val currentPosition = holder.adapterPosition
                    if (clickable && currentPosition != RecyclerView.NO_POSITION) {
                        onClick(currentPosition, item)
                    }
                }
            }

            is RestaurantListCard.SectionHeader -> {
                (holder.itemView as LinearLayout).apply {
                    findViewById<TextView>(R.id.sectionHeaderTitle).text = item.title
                }
            }
            else -> {}
        }
    }

    fun submitList(list: List<RestaurantListCard>?) {
        // A null list skips the reset, so the previous header positions stay while the differ
        // clears the rows.
        list?.let { resetHeaderData(it) }
        differ.submitList(list)
    }

    override fun onViewRecycled(holder: RestaurantViewHolder) {
        holder.itemView.findViewById<RestaurantCard>(R.id.restaurantCard)?.onViewRecycled()
    }

    override fun getItemViewType(position: Int): Int {
        return when (differ.currentList[position]) {
            is RestaurantListCard.Skeleton -> R.layout.row_restaurant_skeleton
            is RestaurantListCard.Restaurant -> R.layout.row_restaurant
            is RestaurantListCard.SectionHeader -> R.layout.row_section_header
            is RestaurantListCard.SkeletonHeader -> R.layout.row_header_item_skeleton
        }
    }

    /**
     * Returns true at most once per submitted list. With the first closed restaurant at 3, a call
     * with 2 returns false, a call with 4 returns true, and later calls return false until
     * resetHeaderData runs again.
     */
    fun hasSeenClosedRestaurant(lastVisiblePosition: Int): Boolean {
        return if (hasClosedRestaurants && !hasSeenClosedRestaurant) {
            hasSeenClosedRestaurant = lastVisiblePosition >= firstClosedRestaurantPosition
            hasSeenClosedRestaurant
        } else {
            false
        }
    }

    private var hasClosedRestaurants: Boolean = false
    private var hasSeenClosedRestaurant: Boolean = false
    private var firstClosedRestaurantPosition: Int = -1
    private var closedHeaderPosition: Int = -1

    private fun resetHeaderData(list: List<RestaurantListCard>) {
        firstClosedRestaurantPosition = list.indexOfFirst { (it as? RestaurantListCard.Restaurant)?.isClosed == true }
        // A section header at the very top is not treated as the closed-restaurants header
        closedHeaderPosition = list.indexOfLast { it is RestaurantListCard.SectionHeader }
            .takeIf { it != 0 } ?: -1
        hasClosedRestaurants = firstClosedRestaurantPosition != -1
        hasSeenClosedRestaurant = false
    }

    override fun getItemCount() = differ.currentList.size

    /**
     * With closedHeaderPosition 2, positions 2 and above show the sticky header. No position does
     * when the header index is -1.
     */
    override fun shouldShowStickyHeader(position: Int): Boolean {
        return isValidPosition(position)
                && isValidPosition(closedHeaderPosition)
                && position >= closedHeaderPosition
    }

    override fun getHeaderTitle() =
        (differ.currentList[closedHeaderPosition] as? RestaurantListCard.SectionHeader)?.title.orEmpty()

    private fun isValidPosition(position: Int): Boolean {
        // Rejects -1, which indexOfFirst and indexOfLast return when nothing matches, and
        // positions past the current list.
        return position < itemCount && position != -1
    }

    fun getItemCountWithoutHeader(): Int = differ.currentList.count { it is RestaurantListCard.Restaurant }
}

val diffUtilRestaurant: DiffUtil.ItemCallback<RestaurantListCard> = object : DiffUtil.ItemCallback<RestaurantListCard>() {
    // Two non-restaurant items both cast to null, so null == null makes any pair of headers or
    // skeletons the same item. An old Skeleton matches any new item.
    override fun areItemsTheSame(oldItem: RestaurantListCard, newItem: RestaurantListCard): Boolean =
        (oldItem as? RestaurantListCard.Restaurant)?.id == (newItem as? RestaurantListCard.Restaurant)?.id || (oldItem is RestaurantListCard.Skeleton)
    override fun areContentsTheSame(oldItem: RestaurantListCard, newItem: RestaurantListCard): Boolean =
        oldItem == newItem
}
