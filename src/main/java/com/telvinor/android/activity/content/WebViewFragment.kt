/*
 * Shows one web page, taken from the url argument, in a WebView with JavaScript and DOM storage
 * enabled. The loading indicator is shown from each page start until that page finishes. When the
 * fragment is recreated, the saved WebView state is restored, and the url is loaded again only
 * when there is no saved state or restoring it fails.
 */
package com.telvinor.android.activity.content

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.telvinor.android.databinding.WebviewDialogBinding

/**
 * Shows one web page, with a progress bar while it loads. Links stay inside the view.
 */
class WebViewFragment : Fragment() {

    companion object {
        private const val ARGUMENT_URL = "url"

        @JvmStatic
        fun newInstance(url: String): WebViewFragment = WebViewFragment().apply {
            // The url is put in the arguments, which are kept when the system recreates the
            // fragment.
            arguments = Bundle().apply { putString(ARGUMENT_URL, url) }
        }
    }

    private var binding: WebviewDialogBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return WebviewDialogBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        with(binding.webview) {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    binding.loading.visibility = View.VISIBLE
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    binding.loading.visibility = View.GONE
                }
            }
            // restoreState returns null when nothing could be restored, and the url is then loaded
            // fresh. With no url argument the view stays empty.
            if (savedInstanceState == null || restoreState(savedInstanceState) == null) {
                arguments?.getString(ARGUMENT_URL)?.let { loadUrl(it) }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The WebView's history is written into the fragment's bundle. This is skipped once the
        // view is gone.
        binding?.webview?.saveState(outState)
    }

    override fun onDestroyView() {
        // Dropping the binding lets the WebView be released with the view, even though the
        // fragment itself lives on.
        binding = null
        super.onDestroyView()
    }
}
