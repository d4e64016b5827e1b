/*
 * Binds widget_wide, which holds the same six views as the standard widget layout: a logo, a
 * site-name container and label, a favourites ListView, and the empty-state and favourites
 * TextViews. bind resolves them under the root LinearLayout in the same order, and the private
 * constructor keeps the references. The container comes from id site_name and the label from id
 * siteName. The label is stored as siteName1 because siteName already names the container.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.R;

/**
 * A view binding class for widget_wide.xml
 */
@SuppressWarnings("ALL")
public final class WidgetWideBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final TextView favoriteText;

    @NonNull
    public final ListView favouritesList;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final LinearLayout siteName;

    /**
     * The header label TextView, found through R.id.siteName. It is separate from the siteName
     * container field.
     */
    @NonNull
    public final TextView siteName1;

    /**
     * Only bind reaches this, after all six lookups have returned views.
     */
    private WidgetWideBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyView,
            @NonNull TextView favoriteText, @NonNull ListView favouritesList,
            @NonNull ImageView logoImage, @NonNull LinearLayout siteName,
            @NonNull TextView siteName1) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.favoriteText = favoriteText;
        this.favouritesList = favouritesList;
        this.logoImage = logoImage;
        this.siteName = siteName;
        this.siteName1 = siteName1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetWideBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no attachment takes place and no container layout params
        // are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetWideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done manually so that bind receives the inflated root. A null parent
        // combined with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.widget_wide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetWideBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id of the lookup in progress, so the error reports the first missing
        // view. If logoImage is absent, id is R.id.logoImage and both site-name lookups are
        // skipped.
        missingId: {
            id = R.id.emptyView;
            TextView emptyView = (TextView) rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.favoriteText;
            TextView favoriteText = (TextView) rootView.findViewById(id);
            if (favoriteText == null) {
                break missingId;
            }

            id = R.id.favouritesList;
            ListView favouritesList = (ListView) rootView.findViewById(id);
            if (favouritesList == null) {
                break missingId;
            }

            id = R.id.logoImage;
            ImageView logoImage = (ImageView) rootView.findViewById(id);
            if (logoImage == null) {
                break missingId;
            }

            // The snake_case id is the container, cast to LinearLayout, while the next lookup uses
            // the camel-case id for the TextView. Swapping the two ids would cause a
            // ClassCastException.
            id = R.id.site_name;
            LinearLayout siteName = (LinearLayout) rootView.findViewById(id);
            if (siteName == null) {
                break missingId;
            }

            id = R.id.siteName;
            TextView siteNameText = (TextView) rootView.findViewById(id);
            if (siteNameText == null) {
                break missingId;
            }

            // siteNameText is stored as siteName1. The root is cast to LinearLayout only at this
            // point, after all checks have passed.
            return new WidgetWideBinding((LinearLayout) rootView, emptyView, favoriteText, favouritesList, logoImage, siteName, siteNameText);
        }
        // The missing view's resource entry name goes into the message, giving text like "Missing
        // required view with ID:" followed by the package and id/emptyView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
