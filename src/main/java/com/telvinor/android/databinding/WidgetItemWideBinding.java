/*
 * Binds widget_item_wide, a favourites row with a dotted-line TextView, restaurant image, name,
 * tags and saved postcode, where the root LinearLayout doubles as widgetFavourite. bind searches
 * for the five children in a fixed order, and the private constructor stores them with the root.
 * The fields, ids and checks match the standard row binding exactly, so the same code for filling
 * a row can apply to either once it has the binding.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.R;

/**
 * A view binding class for widget_item_wide.xml
 */
@SuppressWarnings("ALL")
public final class WidgetItemWideBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dottedLine;

    @NonNull
    public final ImageView restImage;

    @NonNull
    public final TextView restName;

    @NonNull
    public final TextView restTags;

    @NonNull
    public final TextView txtSavedPostcode;

    /**
     * Refers to the row root, the same object that getRoot returns.
     */
    @NonNull
    public final LinearLayout widgetFavourite;

    /**
     * Private. Every argument has passed bind's null checks before it arrives here.
     */
    private WidgetItemWideBinding(@NonNull LinearLayout rootView, @NonNull TextView dottedLine,
            @NonNull ImageView restImage, @NonNull TextView restName, @NonNull TextView restTags,
            @NonNull TextView txtSavedPostcode, @NonNull LinearLayout widgetFavourite) {
        this.rootView = rootView;
        this.dottedLine = dottedLine;
        this.restImage = restImage;
        this.restName = restName;
        this.restTags = restTags;
        this.txtSavedPostcode = txtSavedPostcode;
        this.widgetFavourite = widgetFavourite;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetItemWideBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the row is inflated detached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetItemWideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and attaching afterwards means the view passed to bind is the row
        // root and not the parent. attachToParent true with a null parent throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.widget_item_wide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetItemWideBinding bind(@NonNull View rootView) {
        int id;
        // id changes just before each findViewById, so the reported id is the first absent one in
        // order. If dottedLine is missing, nothing else is looked up and the message names
        // dottedLine.
        missingId: {
            id = R.id.dottedLine;
            TextView dottedLine = (TextView) rootView.findViewById(id);
            if (dottedLine == null) {
                break missingId;
            }

            id = R.id.restImage;
            ImageView restImage = (ImageView) rootView.findViewById(id);
            if (restImage == null) {
                break missingId;
            }

            id = R.id.restName;
            TextView restName = (TextView) rootView.findViewById(id);
            if (restName == null) {
                break missingId;
            }

            id = R.id.restTags;
            TextView restTags = (TextView) rootView.findViewById(id);
            if (restTags == null) {
                break missingId;
            }

            id = R.id.txtSavedPostcode;
            TextView txtSavedPostcode = (TextView) rootView.findViewById(id);
            if (txtSavedPostcode == null) {
                break missingId;
            }

            // This is the cast root rather than a found child, so it never triggers the
            // missing-view path. ClassCastException is thrown if the root is not a LinearLayout.
            LinearLayout widgetFavourite = (LinearLayout) rootView;

            return new WidgetItemWideBinding((LinearLayout) rootView, dottedLine, restImage,
                    restName, restTags, txtSavedPostcode, widgetFavourite);
        }
        // The exception names the resource entry of the last id assigned before the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
