package com.telvinor.android.orderdetails.revamp

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.telvinor.android.orderdetails.uimodel.HeaderUiModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the header's logo off the main thread and hands it to onLoaded; a logo that can't be
 * loaded leaves the header as it is.
 */
suspend fun setupHeaderIcon(context: Context, headerModel: HeaderUiModel, onLoaded: (Drawable) -> Unit) {
    val drawable = withContext(Dispatchers.IO) {
        runCatching { Glide.with(context).load(headerModel.logoUrl).submit().get() }.getOrNull()
    } ?: return
    onLoaded(drawable)
}
