/*
 * Binds the takeaway_dialog_tablet layout and exposes the same five views under the same ids and
 * types as the phone dialog binding. Code that fills the header or content can therefore follow
 * the same steps for either layout, although the two classes share no common type beyond
 * ViewBinding. Inflation goes through bind, which checks each required view before the private
 * constructor stores it. The root RelativeLayout is also exposed as dialogContainer, so both names
 * refer to one object.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

/**
 * A view binding class for takeaway_dialog_tablet.xml
 */
@SuppressWarnings("ALL")
public final class TakeawayDialogTabletBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView dialogCloseButton;

    @NonNull
    public final RelativeLayout dialogContainer;

    @NonNull
    public final LinearLayout dialogContent;

    @NonNull
    public final TakeawayTextView dialogHeader;

    @NonNull
    public final LinearLayout dialogHeaderContainer;

    /**
     * Only bind calls this, after every lookup has succeeded, so no field can be null.
     */
    private TakeawayDialogTabletBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView dialogCloseButton,
            @NonNull RelativeLayout dialogContainer, @NonNull LinearLayout dialogContent,
            @NonNull TakeawayTextView dialogHeader, @NonNull LinearLayout dialogHeaderContainer) {
        this.rootView = rootView;
        this.dialogCloseButton = dialogCloseButton;
        this.dialogContainer = dialogContainer;
        this.dialogContent = dialogContent;
        this.dialogHeader = dialogHeader;
        this.dialogHeaderContainer = dialogHeaderContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TakeawayDialogTabletBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent, so there is nothing to attach to and the root keeps no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TakeawayDialogTabletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself. Attaching happens below so that bind works
        // on the inflated root rather than on the parent that inflate would otherwise return when
        // attaching. A true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.takeaway_dialog_tablet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TakeawayDialogTabletBinding bind(@NonNull View rootView) {
        int id;
        // Each check writes id first, so a break carries the first missing id in this order. If
        // the close button and content exist but dialogHeader does not, id ends as
        // R.id.dialogHeader and the later header-container check never runs.
        missingId: {
            id = R.id.dialogCloseButton;
            AppCompatImageView dialogCloseButton = (AppCompatImageView) rootView.findViewById(id);
            if (dialogCloseButton == null) {
                break missingId;
            }

            // This comes from a cast of the root, not a search, so it cannot be missing. A
            // non-RelativeLayout root raises ClassCastException.
            RelativeLayout dialogContainer = (RelativeLayout) rootView;

            id = R.id.dialogContent;
            LinearLayout dialogContent = (LinearLayout) rootView.findViewById(id);
            if (dialogContent == null) {
                break missingId;
            }

            id = R.id.dialogHeader;
            TakeawayTextView dialogHeader = (TakeawayTextView) rootView.findViewById(id);
            if (dialogHeader == null) {
                break missingId;
            }

            id = R.id.dialogHeaderContainer;
            LinearLayout dialogHeaderContainer = (LinearLayout) rootView.findViewById(id);
            if (dialogHeaderContainer == null) {
                break missingId;
            }

            return new TakeawayDialogTabletBinding((RelativeLayout) rootView, dialogCloseButton,
                    dialogContainer, dialogContent, dialogHeader, dialogHeaderContainer);
        }
        // Turns the numeric id into its resource entry name so that the exception text identifies
        // the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
