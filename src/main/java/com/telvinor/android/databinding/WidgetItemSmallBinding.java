/*
 * Binds widget_item_small, the compact favourites row that has only a dotted-line TextView, a
 * restaurant image and a name, without the tags and postcode of the fuller rows. bind checks those
 * three children in order and treats the root LinearLayout as widgetFavourite. The private
 * constructor then holds the four references, two of which are the same root view.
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
 * A view binding class for widget_item_small.xml
 */
@SuppressWarnings("ALL")
public final class WidgetItemSmallBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dottedLine;

    @NonNull
    public final ImageView restImage;

    @NonNull
    public final TextView restName;

    /**
     * The same view as rootView, exposed as a public field.
     */
    @NonNull
    public final LinearLayout widgetFavourite;

    /**
     * Private, so only bind builds instances, with all three children already found.
     */
    private WidgetItemSmallBinding(@NonNull LinearLayout rootView, @NonNull TextView dottedLine,
            @NonNull ImageView restImage, @NonNull TextView restName,
            @NonNull LinearLayout widgetFavourite) {
        this.rootView = rootView;
        this.dottedLine = dottedLine;
        this.restImage = restImage;
        this.restName = restName;
        this.widgetFavourite = widgetFavourite;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetItemSmallBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the row detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetItemSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to the inflater, so bind always gets the row root. A true flag
        // with a null parent throws at addView.
        View root = inflater.inflate(R.layout.widget_item_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetItemSmallBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup, so a break names the first missing one. If restImage is
        // absent, id stays at R.id.restImage and restName is never checked.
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

            // No search is needed because the root itself is the favourite container. A
            // non-LinearLayout root throws ClassCastException here.
            LinearLayout widgetFavourite = (LinearLayout) rootView;

            return new WidgetItemSmallBinding((LinearLayout) rootView, dottedLine, restImage,
                    restName, widgetFavourite);
        }
        // Converts the failing id into its entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
