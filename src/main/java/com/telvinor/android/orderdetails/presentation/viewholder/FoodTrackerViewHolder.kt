/*
 * Shows a food tracker web page inside a list row and switches the row between a loading skeleton,
 * the loaded page and an error state. bind sets up the share button, the error view's retry, a
 * load timeout and a WebViewClient, then starts the load. The client callbacks, the timeout and
 * the retry all report back through the two outcome methods. The webViewState field is shared by
 * all these paths, and an outcome is only acted on while it is LOADING, so the first outcome wins
 * until a retry sets LOADING again.
 */
package com.telvinor.android.orderdetails.presentation.viewholder

import android.annotation.SuppressLint
import android.graphics.Shader
import android.net.http.SslError
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.orderdetails.R
import com.telvinor.android.orderdetails.databinding.ItemOrderDetailsFoodtrackerBinding
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel
import com.telvinor.android.ui.util.TileDrawable

internal class FoodTrackerViewHolder(
    private val binding: ItemOrderDetailsFoodtrackerBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Starts at NONE and is never set back to it, so it also records whether this holder has
     * already been bound.
     */
    private var webViewState = WebViewState.NONE

    @SuppressLint("SetJavaScriptEnabled")
    fun bind(item: ListItemUiModel.FoodTracker) {
        // Once a load has started, later binds return here, so the holder keeps the first item's
        // URL, listeners and web view state even if it is recycled for another item.
        if (webViewState != WebViewState.NONE) {
            return
        }

        binding.shareFoodTrackerButton.apply {
            visibility = View.VISIBLE
            setOnClickListener { item.shareButtonListener() }
        }

        binding.foodTrackerSkeletonTop.apply {
            val drawable = ContextCompat.getDrawable(
                context,
                R.drawable.history_order_foodtracker_background
            )
            if (drawable != null) {
                background = TileDrawable(drawable, Shader.TileMode.REPEAT)
            }
        }

        binding.foodTrackerEmptyState.apply {
            background = null

            setTitle(item.errorStateTitle)
            setMessage(item.errorStateMessage)
            setButtonText(item.errorStateActionTitle)
            setOnButtonClickListener {
                // Retry sets LOADING before reloading so that the error guard and onPageFinished
                // accept the next outcome; no new timeout is scheduled for this load.
                webViewState = WebViewState.LOADING
                binding.foodTrackerWebView.loadUrl(item.url)
            }
        }

        binding.foodTrackerWebView.apply {
            // Treat the page as failed if it hasn't fully loaded once the timeout elapses
            postDelayed({
                // If the page already finished, progress is 100 and nothing happens; after a
                // success, the LOADING guard in onFoodTrackerLoadingError also makes a late call a
                // no-op.
                if (progress < COMPLETE_PROGRESS) {
                    stopLoading()
                    onFoodTrackerLoadingError()
                }
            }, item.webViewTimeout)

            isHapticFeedbackEnabled = false
            isLongClickable = false
            // Returning true consumes long presses, so the web view's own long-press handling
            // doesn't run.
            setOnLongClickListener {
                true
            }

            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    // Guards against a finish callback that follows an error, which would
                    // otherwise replace the error state with the page.
                    if (webViewState == WebViewState.LOADING) {
                        onFoodTrackerLoadingSuccess()
                    }
                }

                override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                    // Only main-frame failures count; a failed image or script inside the page
                    // leaves the load running.
                    if (request.isForMainFrame) onFoodTrackerLoadingError()
                }

                override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
                    if (request.isForMainFrame) onFoodTrackerLoadingError()
                }

                override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                    // Unlike the two callbacks above, this treats a certificate error from any
                    // frame as a page failure.
                    onFoodTrackerLoadingError()
                }
            }
        }

        // The state must be LOADING before loadUrl so that callbacks fired by this load pass their
        // guards.
        webViewState = WebViewState.LOADING
        binding.foodTrackerWebView.loadUrl(item.url)
    }

    fun onFoodTrackerLoadingError() {
        // Ignores errors once the load has already succeeded or failed, so a late timeout or
        // callback cannot hide a page that is showing.
        if (webViewState != WebViewState.LOADING) {
            return
        }
        webViewState = WebViewState.FAILURE

        binding.foodTrackerSkeleton.animate()
            .alpha(0F)
            .setDuration(SKELETON_ANIMATION_DURATION)
            .start()
        binding.foodTrackerSkeletonTop.stopShimmer()

        binding.foodTrackerEmptyState.visibility = View.VISIBLE
        binding.foodTrackerWebView.visibility = View.INVISIBLE
    }

    private fun onFoodTrackerLoadingSuccess() {
        webViewState = WebViewState.SUCCESS

        binding.foodTrackerSkeleton.animate()
            .alpha(0F)
            .setDuration(SKELETON_ANIMATION_DURATION)
            .start()
        binding.foodTrackerSkeletonTop.stopShimmer()

        binding.foodTrackerEmptyState.visibility = View.INVISIBLE
        binding.foodTrackerWebView.visibility = View.VISIBLE

        // With a 350 ms delay and a 1000 ms duration, the page and the share button finish fading
        // in 1350 ms after success, well after the 250 ms skeleton fade has ended.
        binding.foodTrackerWebView.animate().apply {
            alpha(1F)
            duration = WEB_VIEW_ANIMATION_DURATION
            startDelay = WEB_VIEW_ANIMATION_DELAY
            interpolator = FastOutSlowInInterpolator()
        }.start()

        binding.shareFoodTrackerButton.animate().apply {
            alpha(1F)
            duration = WEB_VIEW_ANIMATION_DURATION
            startDelay = WEB_VIEW_ANIMATION_DELAY
            interpolator = FastOutSlowInInterpolator()
        }.start()
    }

    private enum class WebViewState {
        SUCCESS,
        FAILURE,
        LOADING,
        NONE
    }

    companion object {
        private const val COMPLETE_PROGRESS = 100
        private const val SKELETON_ANIMATION_DURATION = 250L
        private const val WEB_VIEW_ANIMATION_DURATION = 1000L
        private const val WEB_VIEW_ANIMATION_DELAY = 350L
    }
}
