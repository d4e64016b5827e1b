/*
 * Shows address suggestions in a RecyclerView, with a different row layout for each kind of
 * Nominatim item. getItemViewType picks a layout from the item's subtype, and for a user location
 * also from whether it has an address. onCreateViewHolder inflates that layout and starts the
 * loading animation if the layout has one. onBindViewHolder wires clicks, fills the row through
 * handleNominatim and then sets the check mark. The check mark compares each row with
 * selectedAddress; its setter asks the adapter to redraw the affected rows. The diffCallback at
 * the end decides which old and new rows count as the same item when a new list is submitted.
 */
package com.telvinor.locationui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.ListAdapter
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import com.telvinor.android.repositories.location.model.AutocompleteNominatim
import com.telvinor.android.repositories.location.model.DecorationType
import com.telvinor.android.repositories.location.model.GeocodeNominatim
import com.telvinor.android.repositories.location.model.LocationHistoryNominatim
import com.telvinor.android.repositories.location.model.Nominatim
import com.telvinor.android.repositories.location.model.NominatimListDecoration
import com.telvinor.android.repositories.location.model.PostcodeNominatim
import com.telvinor.android.repositories.location.model.UserAddressNominatim
import com.telvinor.android.repositories.location.model.UserLocationNominatim
import com.telvinor.android.repositories.userlocation.TimeoutError
import com.telvinor.android.repositories.userlocation.UserLocationSuccess
import com.telvinor.android.ui.widget.TakeawayTextView
import com.telvinor.android.ui.widget.setTranslatableText
import androidx.recyclerview.widget.DiffUtil

/**
 * The click listener is attached to every row except header and image decorations.
 */
class AddressSuggestionAdapter(
    private val itemClickListener: (Nominatim) -> Unit = {}
) : ListAdapter<Nominatim, AddressSuggestionViewHolder>(diffCallback) {

    // Its Boolean result is returned from the view's long-click handler. When no listener is set,
    // the row reports the long click as not consumed.
    var itemLongClickListener: ((Nominatim) -> Boolean)? = null

    // Refreshes both the previously and the newly selected rows so their check marks update
    var selectedAddress: String? = null
        set(value) {
            // Both indexes are found before the field is assigned, so oldIndex still matches the
            // old value. Decorations are skipped, and -1 means no row has that address. If the
            // same address is set again, the same row is refreshed twice.
            val oldIndex = items.indexOfFirst { it !is NominatimListDecoration && it.formattedAddress == field }
            val newIndex = items.indexOfFirst { it !is NominatimListDecoration && it.formattedAddress == value }
            field = value
            if (oldIndex != -1) {
                notifyItemChanged(oldIndex)
            }
            if (newIndex != -1) {
                notifyItemChanged(newIndex)
            }
        }

    // This builds a new list from the adapter's current items each time it is read, so every
    // selection change walks the whole list.
    private val items: List<Nominatim> get() = (0 until itemCount).map { getItem(it) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressSuggestionViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(parent.context)
        // The view type must come from getItemViewType below. Any other value throws an exception.
        val rowId: Int = when (viewType) {
            VIEWTYPE_HEADER -> R.layout.row_address_header
            VIEWTYPE_TWOLINE -> R.layout.row_address_two_lines
            VIEWTYPE_ONELINE -> R.layout.row_address_one_line
            VIEWTYPE_IMAGE -> R.layout.row_address_image
            VIEWTYPE_GEOCODE -> R.layout.row_address_geocode
            else -> {
                throw IllegalArgumentException("Illegal state of viewType: $viewType")
            }
        }
        val view = inflater.inflate(rowId, parent, false)
        // Only some layouts contain nominatimLoader. The ?. skips the animation setup for layouts
        // that lack it.
        view.findViewById<ImageView>(R.id.nominatimLoader)?.apply {
            // The composition arrives through a callback, so the drawable is set on the view once
            // loading finishes. The animation restarts from the beginning forever and is shrunk to
            // ANIMATION_SCALE.
            LottieComposition.Factory.fromAssetFileName(
                context,
                "loading_black.json"
            ) { composition: LottieComposition? ->
                val d = LottieDrawable()
                d.setComposition(composition)
                d.repeatMode = LottieDrawable.RESTART
                d.repeatCount = LottieDrawable.INFINITE
                d.scale = ANIMATION_SCALE
                d.playAnimation()
                setImageDrawable(d)
            }
        }
        return AddressSuggestionViewHolder(view)
    }

    override fun onBindViewHolder(holder: AddressSuggestionViewHolder, position: Int) {
        val item = getItem(position)

        // Decorations get no listeners. They have their own view types, so a recycled header
        // holder never carries a click handler from an address row.
        if (item !is NominatimListDecoration) {
            holder.itemView.setOnClickListener {
                itemClickListener(item)
            }
            holder.itemView.setOnLongClickListener {
                itemLongClickListener?.invoke(item) ?: false
            }
        }

        // Row content is bound first, and the check-mark visibility is applied after it.
        handleNominatim(item, holder, position)

        // Only one-line and two-line rows have a check mark. The check is shown when the item's
        // formattedAddress equals selectedAddress, and hidden otherwise.
        if (getItemViewType(position) == VIEWTYPE_ONELINE) {
            holder.itemView.findViewById<AppCompatImageView>(R.id.nominatimCheck1).apply {
                visibility = if (selectedAddress == item.formattedAddress) View.VISIBLE else View.GONE
            }
        }

        if (getItemViewType(position) == VIEWTYPE_TWOLINE) {
            holder.itemView.findViewById<AppCompatImageView>(R.id.nominatimCheck2).apply {
                visibility = if (selectedAddress == item.formattedAddress) View.VISIBLE else View.GONE
            }
        }
    }

    private fun handleNominatim(item: Nominatim, holder: AddressSuggestionViewHolder, position: Int) {
        // Header rows set their text on itemView itself. The image decoration casts itemView to
        // ImageView, so the root of row_address_image must be an ImageView.
        if (item is NominatimListDecoration) {
            when (item.type) {
                DecorationType.RECENTS -> holder.itemView.setTranslatableText("location", "list", "header_recent")
                DecorationType.SUGGESTIONS -> holder.itemView.setTranslatableText("location", "list", "header_suggestions")
                DecorationType.BY_GOOGLE -> (holder.itemView as ImageView).setImageResource(R.drawable.powered_by_google)
            }
            return
        }

        // The branch follows the view type that was chosen from item.address. Two-line means an
        // address exists; one-line shows the lookup status instead.
        if (item is UserLocationNominatim) {
            when (getItemViewType(position)) {
                VIEWTYPE_TWOLINE -> {
                    holder.itemView.findViewById<AppCompatImageView>(R.id.nominatimIcon2).apply {
                        setImageResource(R.drawable.ic_nominatim_4)
                    }
                    holder.itemView.findViewById<TakeawayTextView>(R.id.nominatimFirstLine).apply {
                        setTranslatableText("location", "list", "item_current_location_success")
                    }
                    holder.itemView.findViewById<TakeawayTextView>(R.id.nominatimSecondLine).apply {
                        text = item.formattedAddress
                    }
                    // Holders are reused for other items of the same view type, which may have
                    // left this divider hidden. So it is set visible here every time.
                    holder.itemView.findViewById<View>(R.id.nominatimDivider2).apply {
                        visibility = View.VISIBLE
                    }
                }
                VIEWTYPE_ONELINE -> {
                    holder.itemView.findViewById<AppCompatImageView>(R.id.nominatimIcon1).apply {
                        setImageResource(R.drawable.ic_nominatim_4)
                    }
                    val result = item.locationResult
                    // Each case picks a status message. A null result shows finding_location,
                    // UserLocationSuccess shows finding_address, and TimeoutError shows
                    // location_error. Any other result shows the no-permission text.
                    when {
                        result == null -> {
                            holder.itemView.findViewById<TakeawayTextView>(R.id.nominatimMessage).apply {
                                setTranslatableText("location", "locationservices", "finding_location")
                            }
                        }
                        result is UserLocationSuccess -> {
                            holder.itemView.findViewById<TakeawayTextView>(R.id.nominatimMessage).apply {
                                setTranslatableText("location", "locationservices", "finding_address")
                            }
                        }
                        result is TimeoutError -> {
                            holder.itemView.findViewById<TakeawayTextView>(R.id.nominatimMessage).apply {
                                setTranslatableText("location", "locationservices", "location_error")
                            }
                        }
                        else -> {
                            holder.itemView.findViewById<TakeawayTextView>(R.id.nominatimMessage).apply {
                                setTranslatableText("location", "list", "item_current_location_no_permission")
                            }
                        }
                    }
                    holder.itemView.findViewById<ImageView>(R.id.nominatimLoader).apply {
                        // The spinner stays visible only while work is still in progress: while no
                        // result has arrived, or after a location fix while its address is still
                        // being found. After an error it is hidden.
                        visibility = if (result == null || result is UserLocationSuccess) View.VISIBLE else View.GONE
                    }
                    holder.itemView.findViewById<View>(R.id.nominatimDivider1).apply {
                        visibility = View.VISIBLE
                    }
                }
            }
            return
        }

        // The two-line items handled here (user address and postcode) hide divider2. This reset
        // matters because a recycled user-location row may have made it visible.
        if (item is UserAddressNominatim) {
            holder.itemView.findViewById<AppCompatImageView>(R.id.nominatimIcon2).apply {
                setImageResource(R.drawable.ic_nominatim_2)
            }
            holder.itemView.findViewById<TakeawayTextView>(R.id.nominatimFirstLine).apply {
                setTranslatableText("location", "list", "item_user_address")
            }
            holder.itemView.findViewById<TakeawayTextView>(R.id.nominatimSecondLine).apply {
                text = item.formattedAddress
            }

            holder.itemView.findViewById<View>(R.id.nominatimDivider2).visibility = View.GONE

        } else if (item is LocationHistoryNominatim) {
            // History and autocomplete rows share the one-line layout with the user-location row.
            // The divider and loader are therefore hidden explicitly, or they would keep that
            // row's settings.
            holder.itemView.findViewById<AppCompatImageView>(R.id.nominatimIcon1).setImageResource(R.drawable.ic_nominatim_3)
            holder.itemView.findViewById<TakeawayTextView>(R.id.nominatimMessage).text = item.formattedAddress
            holder.itemView.findViewById<View>(R.id.nominatimDivider1).visibility = View.GONE
            holder.itemView.findViewById<ImageView>(R.id.nominatimLoader).visibility = View.GONE
        } else if (item is AutocompleteNominatim) {
            holder.itemView.findViewById<AppCompatImageView>(R.id.nominatimIcon1).setImageResource(R.drawable.ic_nominatim_5)
            holder.itemView.findViewById<TakeawayTextView>(R.id.nominatimMessage).text = item.formattedAddress
            holder.itemView.findViewById<View>(R.id.nominatimDivider1).visibility = View.GONE
            holder.itemView.findViewById<ImageView>(R.id.nominatimLoader).visibility = View.GONE
        } else if (item is PostcodeNominatim) {
            holder.itemView.findViewById<AppCompatImageView>(R.id.nominatimIcon2).apply {
                setImageResource(R.drawable.ic_nominatim_5)
            }
            holder.itemView.findViewById<TakeawayTextView>(R.id.nominatimFirstLine).apply {
                setTranslatableText("location", "list", "item_postcode")
            }
            holder.itemView.findViewById<TakeawayTextView>(R.id.nominatimSecondLine).apply {
                text = item.formattedAddress
            }

            holder.itemView.findViewById<View>(R.id.nominatimDivider2).visibility = View.GONE
        } else if (item is GeocodeNominatim) {
            holder.itemView.findViewById<AppCompatImageView>(R.id.nominatimIconGeocode).apply {
                setImageResource(R.drawable.ic_nominatim_5)
            }
            holder.itemView.findViewById<TakeawayTextView>(R.id.nominatimMessageGeocode).apply {
                text = item.formattedAddress
            }
        }
    }

    // The choice of layout here must match the view ids that handleNominatim looks up for each
    // subtype. For example, a PostcodeNominatim falls to the else branch and gets the two-line
    // layout, whose nominatimFirstLine and nominatimSecondLine are filled in above.
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when {
            item is NominatimListDecoration -> {
                when (item.type) {
                    DecorationType.RECENTS, DecorationType.SUGGESTIONS -> VIEWTYPE_HEADER
                    DecorationType.BY_GOOGLE -> VIEWTYPE_IMAGE
                }
            }
            item is UserLocationNominatim -> {
                // A user location without an address uses the one-line status layout. Once it has
                // an address, it switches to two lines.
                if (item.address == null) {
                    VIEWTYPE_ONELINE
                } else {
                    VIEWTYPE_TWOLINE
                }
            }
            item is LocationHistoryNominatim || item is AutocompleteNominatim -> {
                VIEWTYPE_ONELINE
            }
            item is GeocodeNominatim -> {
                VIEWTYPE_GEOCODE
            }
            else -> VIEWTYPE_TWOLINE
        }
    }

    companion object {
        /**
         * These values are returned by getItemViewType and checked in onCreateViewHolder, so each
         * one must be distinct.
         */
        const val VIEWTYPE_HEADER = 0
        const val VIEWTYPE_TWOLINE = 1
        const val VIEWTYPE_ONELINE = 2
        const val VIEWTYPE_IMAGE = 3
        const val VIEWTYPE_GEOCODE = 4

        /**
         * This is the scale factor applied to the loading drawable in onCreateViewHolder.
         */
        const val ANIMATION_SCALE = 0.65f
    }
}

/**
 * Items only match if they have the same runtime class. That check comes first with &&, so the
 * casts inside the when cannot fail. After that, each kind is matched by its own key: the
 * decoration type, the history id, the postcode, or else formattedAddress. For example, an old and
 * a new LocationHistoryNominatim with the same id are one item, even if their addresses differ.
 */
private val diffCallback =
    object : DiffUtil.ItemCallback<Nominatim>() {
        override fun areItemsTheSame(oldItem: Nominatim, newItem: Nominatim): Boolean =
            oldItem.javaClass == newItem.javaClass
                    && when (newItem) {
                is UserLocationNominatim -> true
                is NominatimListDecoration -> newItem.type == (oldItem as NominatimListDecoration).type
                is LocationHistoryNominatim -> newItem.id == (oldItem as LocationHistoryNominatim).id
                is PostcodeNominatim -> newItem.postcode == (oldItem as PostcodeNominatim).postcode
                else -> newItem.formattedAddress == oldItem.formattedAddress
            }

        // Returning false treats every matched item as changed. Each remaining row is rebound on
        // every submitList, which also refreshes the check marks and the location status.
        override fun areContentsTheSame(oldItem: Nominatim, newItem: Nominatim): Boolean =
            false
    }
