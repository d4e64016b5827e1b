/*
 * Binds webview_dialog, whose root RelativeLayout holds a ProgressBar and a WebView, so callers
 * can show loading progress while a page is displayed. bind looks up the progress bar first and
 * then the web view, and stops at the first one that is absent. The private constructor stores
 * both together with the root.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.R;

/**
 * A view binding class for webview_dialog.xml
 */
@SuppressWarnings("ALL")
public final class WebviewDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final WebView webview;

    /**
     * Reached only from bind, once both lookups have returned views.
     */
    private WebviewDialogBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar loading,
            @NonNull WebView webview) {
        this.rootView = rootView;
        this.loading = loading;
        this.webview = webview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form that inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebviewDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attachToParent false argument keeps the returned view as the layout root for bind.
        // Attachment, when requested, is done by the explicit addView call, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.webview_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebviewDialogBinding bind(@NonNull View rootView) {
        int id;
        // The loading id is checked first. If the progress bar and the web view are both missing,
        // the exception names the loading id.
        missingId: {
            id = ch.lieferservice.android.R.id.loading;
            ProgressBar loading = (ProgressBar) rootView.findViewById(id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.webview;
            WebView webview = (WebView) rootView.findViewById(id);
            if (webview == null) {
                break missingId;
            }

            // The root is cast only after both lookups pass, so a root of the wrong type raises
            // ClassCastException rather than the missing-view error.
            return new WebviewDialogBinding((RelativeLayout) rootView, loading, webview);
        }
        // The text uses the resource entry name, for example id/webview after the package, rather
        // than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
