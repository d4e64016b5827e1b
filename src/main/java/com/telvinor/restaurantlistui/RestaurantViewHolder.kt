package com.telvinor.restaurantlistui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of the restaurant list: a restaurant card, a section header or a skeleton.
 */
class RestaurantViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
