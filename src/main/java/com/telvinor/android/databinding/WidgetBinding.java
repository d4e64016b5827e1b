/*
 * Binds the widget layout: a header made of a logo, a site-name container and a site-name label, a
 * favourites ListView, and a TextView for the empty state and favourites label. bind finds all six
 * views beneath the root LinearLayout in a fixed order. The private constructor stores them, and
 * the binding then only hands them out. Two distinct ids, site_name and siteName, map to the
 * LinearLayout container and the TextView, which is why the label field is named siteName1.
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
 * A view binding class for widget.xml
 */
@SuppressWarnings("ALL")
public final class WidgetBinding implements ViewBinding {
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
     * The label inside the header, found through R.id.siteName. It is a different view from
     * siteName, which is the container found through R.id.site_name.
     */
    @NonNull
    public final TextView siteName1;

    /**
     * Private, so all instances pass through bind's null checks.
     */
    private WidgetBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyView,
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
    public static WidgetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given a container's layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is not attached during inflation, so bind always sees the LinearLayout root.
        // Attaching with a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, and id is updated before each one. If only favouritesList
        // were missing, id would be R.id.favouritesList at the break, and logoImage and both
        // site-name lookups would be skipped.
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

            // The snake_case id resolves the container, which is cast to LinearLayout. Mixing up
            // this id with the camel-case one below would cause a ClassCastException.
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

            // The local siteNameText becomes field siteName1. The root cast throws
            // ClassCastException if the view is not a LinearLayout.
            return new WidgetBinding((LinearLayout) rootView, emptyView, favoriteText, favouritesList, logoImage, siteName, siteNameText);
        }
        // The entry name, not the int, goes into the message so that the absent view can be
        // identified.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
