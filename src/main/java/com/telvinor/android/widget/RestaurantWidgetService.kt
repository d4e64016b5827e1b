/*
 * Supplies the rows of the widget's favourites list. On each data change the factory queries
 * RestaurantDataProvider's URI, decodes the favourite column of every cursor row and keeps the
 * list in memory. Rows for which deserializeFavorite returns null are dropped, so the count can be
 * below the cursor's row count. Each row shows a favourite's name, cuisine names and address, with
 * a fill-in intent carrying its id.
 */
package com.telvinor.android.widget

import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.core.favorite.FavoriteViewModel
import com.telvinor.android.repositories.favorite.model.NewFavorite

/**
 * Hands the widget's list the favourites that [RestaurantDataProvider] gives out.
 */
class RestaurantWidgetService : RemoteViewsService() {

    /**
     * Each call makes a new factory on the application context; the intent is not read.
     */
    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory = FavoritesFactory(applicationContext)

    private class FavoritesFactory(private val context: Context) : RemoteViewsFactory {

        private var favorites: List<NewFavorite> = emptyList()

        override fun onCreate() {
        }

        override fun onDataSetChanged() {
            val cursor = context.contentResolver.query(RestaurantDataProvider.getUri(context), null, null, null, null)
            // A null cursor yields an empty list, and use closes the cursor once it has been read.
            favorites = cursor?.use {
                val column = it.getColumnIndex(RestaurantDataProvider.Columns.FAVORITE)
                // The sequence ends at the first moveToNext that returns false.
                generateSequence { if (it.moveToNext()) it.getString(column) else null }
                    .mapNotNull { serialized -> RestaurantDataProvider.deserializeFavorite(serialized) }
                    .toList()
            }.orEmpty()
        }

        override fun onDestroy() {
            favorites = emptyList()
        }

        override fun getCount(): Int = favorites.size

        override fun getViewAt(position: Int): RemoteViews {
            val favorite = favorites[position]
            return RemoteViews(context.packageName, R.layout.widget_item).apply {
                setTextViewText(R.id.restName, favorite.name)
                // The cuisine names, as the favourites screen shows them
                val config = TakeawayApplication.getInstance().configRepository
                // Each cuisine id is looked up in the current country's cuisines and named in the
                // current language. Ids with no match or no name are skipped before take, so up to
                // MAX_CUISINES names are joined with commas.
                setTextViewText(R.id.restTags, favorite.getCuisineIds().mapNotNull { id ->
                    config.country?.cuisines?.firstOrNull { it.id == id }?.name?.get(config.currentLanguage)
                }.take(FavoriteViewModel.MAX_CUISINES).joinToString())
                setTextViewText(R.id.txtSavedPostcode, favorite.currentFormattedAddress)
                setOnClickFillInIntent(
                    R.id.widgetFavourite,
                    Intent().putExtra(RestaurantWidgetProvider.EXTRA_FAVORITE_ID, favorite.id)
                )
            }
        }

        override fun getLoadingView(): RemoteViews? = null

        override fun getViewTypeCount(): Int = 1

        override fun getItemId(position: Int): Long = favorites[position].id.hashCode().toLong()

        override fun hasStableIds(): Boolean = true
    }
}
