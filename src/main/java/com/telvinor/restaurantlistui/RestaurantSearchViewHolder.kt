package com.telvinor.restaurantlistui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of the restaurant search results: a compact restaurant card, a section header or a
 * skeleton.
 */
class RestaurantSearchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
