/*
 * Feeds a swipeable RecyclerView list of favourites mixed with address headers, turning each
 * FavoriteListItem into either a header row or a restaurant card. Each view type is the layout
 * resource id itself, so getItemViewType picks the layout and onCreateViewHolder inflates it
 * directly. Taps and swipes on restaurant rows hand the underlying NewFavorite to the two
 * constructor callbacks, while headers are neither swipeable nor deletable.
 */
package com.telvinor.android.activity.content.favorite

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.R
import com.telvinor.android.core.favorite.FavoriteViewModel
import com.telvinor.android.repositories.favorite.model.NewFavorite
import com.telvinor.android.ui.adapter.SwipeableHolder
import com.telvinor.android.ui.adapter.SwipeableListAdapter
import com.telvinor.android.ui.widget.TakeawayFavoriteCardView
import com.telvinor.android.ui.widget.TakeawayTextView

internal class FavoriteAdapter(
    private val onItemClick: (NewFavorite) -> Unit,
    private val delete: (NewFavorite) -> Unit
) : SwipeableListAdapter<FavoriteViewModel.FavoriteListItem, FavoriteAdapter.FavoriteViewHolder>(getDiffCallback()) {

    init {
        // Stable ids let RecyclerView keep each row's view tied to the same item across list
        // updates. getItemId takes them from each item's itemId, so those ids must be unique
        // within the list.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return FavoriteViewHolder(view)
    }

    override fun onBindViewHolder(holder: FavoriteViewHolder, position: Int) {
        when (val favoriteListItem: FavoriteViewModel.FavoriteListItem = getItem(position)) {
            is FavoriteViewModel.Restaurant -> {
                // The click lambda captures this item, so a tap reports the favourite bound here
                // rather than whatever sits at the position later.
                bindFavoriteView(holder, favoriteListItem) {
                    onItemClick(favoriteListItem.favorite)
                }
            }

            is FavoriteViewModel.AddressHeader -> {
                bindAddressHeaderView(holder, favoriteListItem)
            }
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int, position: Int) {
        // Headers are ignored here as a second guard, since isItemSwipeable already stops them
        // from being swiped.
        if (getItem(position) is FavoriteViewModel.Restaurant) {
            val favoriteListItem = getItem(position) as FavoriteViewModel.Restaurant
            delete(favoriteListItem.favorite)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The returned layout id doubles as the view type that onCreateViewHolder passes to
        // inflate.
        return when (getItem(position)) {
            is FavoriteViewModel.AddressHeader -> R.layout.favorite_address_header_item
            is FavoriteViewModel.Restaurant -> R.layout.favorite_row
            // we should never get here, in case we forget to implement it in the `when` above
            else -> error("unknown viewType")
        }
    }

    override fun getItemId(position: Int): Long {
        return getItem(position).itemId
    }

    private fun bindAddressHeaderView(

        holder: FavoriteViewHolder,

        favoriteListItem: FavoriteViewModel.AddressHeader

    ) {

        // set address text to FavoriteHeaderView
        val view = holder.itemView.findViewById<TakeawayTextView>(R.id.favoriteAddressHeader)

        view.text = favoriteListItem.address

    }

    private fun bindFavoriteView(

        holder: FavoriteViewHolder,

        favoriteListItem: FavoriteViewModel.Restaurant,

        onClick: () -> Unit

    ) {

        val favorite = favoriteListItem.favorite

        // A recycled holder gets a new listener on every bind, replacing the one for the item it
        // showed before.
        holder.itemView.setOnClickListener { onClick.invoke() }

        val view = holder.itemView.findViewById<TakeawayFavoriteCardView>(R.id.favoriteItemView)

        view.tag = favorite.name

        // Every bind sets the card visible, overwriting whatever visibility a recycled row
        // carried.
        view.visibility = View.VISIBLE

        // Set favorite data values
        view.setLogo(favorite.logoURL)

        view.setName(favorite.name)

        view.setAddress(favorite.address)

        // joinToString separates with ", " by default, so cuisines ["Pizza", "Sushi"] display as
        // "Pizza, Sushi", and an empty list gives an empty string.
        view.setCuisines(favoriteListItem.cuisines.joinToString())

        // a11y
        view.setCustomContentDescription(favorite.name, favorite.postcode)

    }

    override fun isItemSwipeable(adapterPosition: Int): Boolean {
        return getItem(adapterPosition) is FavoriteViewModel.Restaurant
    }

    /**
     * Gives the swipe handling in SwipeableHolder the views it needs from a restaurant row: the
     * card, its container, the delete icon and the activated delete background.
     */
    class FavoriteViewHolder(itemView: View) : SwipeableHolder(itemView) {
        override fun getSwipeableViewChild(): View =
            itemView.findViewById<TakeawayFavoriteCardView>(R.id.favoriteItemView)
        override fun getSwipeableView(): View = itemView.findViewById<FrameLayout>(R.id.favoriteItemContainer)
        override fun getDeleteIcon(): View = itemView.findViewById<ImageView>(R.id.favoriteDeleteIcon)
        override fun getBackgroundViewActivated(): View = itemView.findViewById<FrameLayout>(R.id.favoriteDeleteBackgroundActivated)
    }
}
