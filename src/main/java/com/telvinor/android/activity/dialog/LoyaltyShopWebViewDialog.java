/*
 * Shows a web page inside a CleanedTakeawayDialog. The header is the current country's loyalty
 * shop name, or empty when no country is set. The web view runs with JavaScript and DOM storage
 * enabled. Its client shows a loading indicator between page start and finish, and it dismisses
 * the dialog instead of loading any link whose scheme and host both match the app's loyalty shop
 * strings.
 */
package com.telvinor.android.activity.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telvinor.android.R;
import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.databinding.WebviewDialogBinding;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.config.country.Country;

import javax.inject.Inject;

/**
 * The loyalty shop of the current country in a web view, headed by the shop's name. The link back
 * to the app that the shop opens (the loyalty shop scheme and host) closes the dialog.
 */
public class LoyaltyShopWebViewDialog extends CleanedTakeawayDialog {

    @Inject
    ConfigRepository configRepository;

    private final String url;

    public LoyaltyShopWebViewDialog(Activity activity, String url) {
        super(activity);
        this.url = url;
        // Injection happens only when the order-flow component exists. onCreateContent reads
        // configRepository without a check.
        if (TakeawayApplication.getOrderFlowComponent() != null) {
            TakeawayApplication.getOrderFlowComponent().inject(this);
        }
    }

    @Override
    protected String getName() {
        return "LOYALTY_SHOP_WEB_VIEW_DIALOG";
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreateContent(ViewGroup content, HeaderText header) {
        final Country country = configRepository.getCountry();
        header.set(country != null ? country.getLoyaltyShopName() : "");
        final WebviewDialogBinding binding = WebviewDialogBinding.inflate(LayoutInflater.from(activity), content, true);
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.getSettings().setDomStorageEnabled(true);
        // The client is set before loadUrl, so the first page load already drives the loading
        // indicator and goes through the link check.
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String link) {
                final Uri uri = Uri.parse(link);
                // Scheme and host must both match. A matching scheme with another host is loaded
                // normally, and a link with no scheme never matches.
                if (activity.getString(R.string.loyalty_shop_scheme).equals(uri.getScheme())
                        && activity.getString(R.string.loyalty_shop_host).equals(uri.getHost())) {
                    dismiss();
                    // Returning true keeps the web view from loading the link. Returning false
                    // lets the web view load every other link itself.
                    return true;
                }
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String link, Bitmap favicon) {
                // Shown again on every navigation, including redirects within the shop.
                binding.loading.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String link) {
                binding.loading.setVisibility(View.GONE);
            }
        });
        binding.webview.loadUrl(url);
    }
}
