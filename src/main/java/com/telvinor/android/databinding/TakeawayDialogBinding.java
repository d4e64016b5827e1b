/*
 * Wraps the takeaway_dialog layout so callers get its close button, header, header container and
 * content views as typed fields instead of looking each one up. Both inflate overloads end in
 * bind, which finds every view under the root once and passes them to the private constructor.
 * After that, the binding only holds references. The root RelativeLayout also serves as
 * dialogContainer, so those two fields refer to the same view. If a layout lacks one of the
 * expected ids, bind throws a NullPointerException naming it, so the problem shows up when binding
 * rather than at first use.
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
 * A view binding class for takeaway_dialog.xml
 */
@SuppressWarnings("ALL")
public final class TakeawayDialogBinding implements ViewBinding {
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
     * Private, so every instance comes from bind, which has already rejected null for each view
     * passed here.
     */
    private TakeawayDialogBinding(@NonNull RelativeLayout rootView,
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
    public static TakeawayDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TakeawayDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view by hand afterwards still lets a non-null parent shape
        // the layout params, while bind always receives the layout's own root. With attachToParent
        // true and a null parent, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.takeaway_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TakeawayDialogBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup so that, after a break, it holds the first id not
        // found, in the order checked here. For example, if dialogContent is absent, the close
        // button passes, the break leaves id at R.id.dialogContent, and the message names that
        // entry.
        missingId: {
            id = R.id.dialogCloseButton;
            AppCompatImageView dialogCloseButton = (AppCompatImageView) rootView.findViewById(id);
            if (dialogCloseButton == null) {
                break missingId;
            }

            // There is no lookup here because the container is the root itself. This cast throws
            // ClassCastException if the given view is not a RelativeLayout.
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

            return new TakeawayDialogBinding((RelativeLayout) rootView, dialogCloseButton,
                    dialogContainer, dialogContent, dialogHeader, dialogHeaderContainer);
        }
        // getResourceName returns the package:type/entry form, so the message ends in something
        // like id/dialogHeader after the package. An id unknown to the resources would throw
        // Resources.NotFoundException here instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
