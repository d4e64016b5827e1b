/*
 * Picks the how-to-order video URL from the current country's configuration, records a page view,
 * and plays the URL in a full-screen WebView with JavaScript and autoplay allowed. The webView
 * field is the only state the lifecycle methods share. It stays null when the screen closes early
 * for lack of a video, and again after onDestroy, so every callback reaches it through ?. and does
 * nothing then. The WebView's history goes into the saved-state bundle and is restored on
 * recreation instead of loading the URL again.
 */
package com.telvinor.android.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.telvinor.android.Dataset
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.analytics.AnalyticsTitleManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.common.enums.Language
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.ui.activity.transitionExitSlideRightEnterSlideRight
import javax.inject.Inject

/**
 * Plays the country's "how to order" video in the current language, or in English when there is
 * none in that language. Without a video the screen closes at once.
 */
class YoutubePlayerActivity : AppCompatActivity() {

    @Inject
    lateinit var configRepository: ConfigRepository

    @Inject
    lateinit var analyticsTitleManager: AnalyticsTitleManager

    @Inject
    lateinit var trackingManager: TrackingManager

    @Inject
    lateinit var dataset: Dataset

    private var webView: WebView? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before configRepository is read just below, since all four injected properties
        // are lateinit.
        TakeawayApplication.getOrderFlowComponent()?.inject(this)

        val videos = configRepository.getCountry()?.howToOrderVideos
        // Falls back to the English entry when the current language has none; with no country, or
        // neither entry, the result is null.
        val videoUrl = videos?.get(configRepository.getCurrentLanguage()) ?: videos?.get(Language.EN)
        // Closing here, before the tracking call, means no page view is recorded when there is
        // nothing to play.
        if (videoUrl.isNullOrEmpty()) {
            finish()
            return
        }

        trackingManager.trackYoutubePlayerPage(analyticsTitleManager.showYouTubePlayer)

        webView = WebView(this).apply {
            settings.javaScriptEnabled = true
            // Lets the video start playing without the user tapping it first.
            settings.mediaPlaybackRequiresUserGesture = false
            // With a WebViewClient set, links and redirects load inside this WebView instead of
            // being handed to another app.
            webViewClient = WebViewClient()
            webChromeClient = WebChromeClient()
            // restoreState returns null when the bundle holds no WebView state, so the URL is
            // loaded fresh; after a rotation the restored page is kept rather than reloaded.
            if (savedInstanceState == null || restoreState(savedInstanceState) == null) {
                loadUrl(videoUrl)
            }
        }
        setContentView(webView)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with restoreState in onCreate.
        webView?.saveState(outState)
    }

    override fun onPause() {
        // Pauses WebView processing such as playback while the screen is hidden; onResume undoes
        // it.
        webView?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Plays the slide-right transition for the screen that was just finished.
        transitionExitSlideRightEnterSlideRight()
    }

    override fun onDestroy() {
        webView?.destroy()
        // Cleared so that any later callback skips the destroyed WebView.
        webView = null
        super.onDestroy()
    }
}
