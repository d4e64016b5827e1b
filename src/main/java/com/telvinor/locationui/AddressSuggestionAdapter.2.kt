package com.telvinor.locationui

import androidx.recyclerview.widget.DiffUtil

import com.telvinor.android.repositories.location.model.LocationHistoryNominatim
import com.telvinor.android.repositories.location.model.Nominatim
import com.telvinor.android.repositories.location.model.NominatimListDecoration
import com.telvinor.android.repositories.location.model.PostcodeNominatim
import com.telvinor.android.repositories.location.model.UserLocationNominatim

private val diffCallback =
    object : DiffUtil.ItemCallback<Nominatim>() {
        // Class equality is checked first, so the casts of oldItem below cannot fail. Any two
        // UserLocationNominatim entries count as the same item.
        override fun areItemsTheSame(oldItem: Nominatim, newItem: Nominatim): Boolean =
            oldItem.javaClass == newItem.javaClass
                    && when (newItem) {
                is UserLocationNominatim -> true
                is NominatimListDecoration -> newItem.type == (oldItem as NominatimListDecoration).type
                is LocationHistoryNominatim -> newItem.id == (oldItem as LocationHistoryNominatim).id
                is PostcodeNominatim -> newItem.postcode == (oldItem as PostcodeNominatim).postcode
                else -> newItem.formattedAddress == oldItem.formattedAddress
            }

        // This is always false, so every matched item is rebound each time a list is submitted.
        override fun areContentsTheSame(oldItem: Nominatim, newItem: Nominatim): Boolean =
            false
    }
