package com.telvinor.locationui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of the address suggestions: a header, an address (one or two lines), the attribution
 * image, or a geocode row.
 */
class AddressSuggestionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
