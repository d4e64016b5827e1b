/*
 * Helpers that load images with Glide only into a live context. isValidForGlide rejects an
 * activity that is finishing or destroyed, and loadImage checks it before a plain load.
 * loadImageWithCacheSignature first reads the URL's headers on the caller's dispatcher. It then
 * switches to the main thread and starts a load keyed by the Last-Modified value, reporting
 * results through the optional callbacks.
 */
package com.telvinor.android.ui.util

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun Context.isValidForGlide(): Boolean {
    // Any context that is not an activity counts as valid.
    val isDestroyed =
        if (this is Activity) isFinishing || this.isDestroyed
        else false
    return !isDestroyed
}

fun ImageView.loadImage(imageURL: String) {
    if (context.isValidForGlide()) {
        Glide.with(this)
            .load(imageURL)
            .into(this)
    }
}

suspend fun loadImageWithCacheSignature(
    activity: Activity,
    imageUrl: String,
    listener: ((Drawable) -> Unit)? = null,
    error: ((GlideException?) -> Unit)? = null,
    imageView: ImageView? = null
) {
    // Reading headerFields performs the network request on the calling thread, so this part blocks
    // whatever dispatcher the caller uses.
    val connection = FirebasePerfUrlConnection.instrument(URL(imageUrl).openConnection()) as URLConnection?
    // The Last-Modified header is used as cache signature, so a changed image gets reloaded
    val signature: String = try {
        connection?.headerFields?.get("Last-Modified")?.firstOrNull() ?: ""
    } finally {
        (connection as? HttpURLConnection)?.disconnect()
    }
    withContext(Dispatchers.Main) {
        if (activity.isValidForGlide()) {
            val requestBuilder = Glide.with(activity)
                .load(imageUrl)
                .apply(RequestOptions.signatureOf(ObjectKey(signature)))
                .addListener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        error?.invoke(e)
                        // Returning true tells Glide the failure is handled, so the target's own
                        // error handling does not run.
                        return true
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        if (resource == null) {
                            error?.invoke(null)
                        } else {
                            listener?.invoke(resource)
                        }
                        // Returning true also stops Glide from passing the drawable to the target,
                        // so displaying it is left to listener.
                        return true
                    }
                })

            // Without an image view the request is only submitted, which loads the drawable for
            // the callbacks.
            if (imageView != null) {
                requestBuilder.into(imageView)
            } else {
                requestBuilder.submit()
            }
        }
    }
}
