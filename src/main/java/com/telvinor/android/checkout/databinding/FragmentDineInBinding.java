/*
 * Wraps one inflated dine-in layout and exposes its root plus seven child views as final fields,
 * all set once in the constructor. Both inflate overloads hand the new view to bind. bind looks
 * each view up by ID beneath the given root and stops at the first one absent. The object holds no
 * other state, so its fields stay valid only as long as that view tree is in use.
 */
package com.telvinor.android.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.checkout.R;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayEditText;
import com.telvinor.android.ui.widget.TakeawayTextView;

/**
 * A view binding class for the layout: fragment_dine_in.xml
 * It contains a reference to all the views defined in the layout, so
 * they can be accessed in a safe and easy way.
 *
 */
public final class FragmentDineInBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TakeawayButton dineInButton;

    @NonNull
    public final LinearLayout dineInDetailsContainer;

    @NonNull
    public final TakeawayTextView labelDineInSection;

    /**
     * Holds the same object as the root, since bind casts the root view itself instead of
     * searching for a child.
     */
    @NonNull
    public final ConstraintLayout parentTipTheDriver;

    @NonNull
    public final TakeawayButton pickupButton;

    @NonNull
    public final TakeawayEditText tableInfoEditText;

    @NonNull
    public final TakeawayTextView tableInfoLabel;

    /**
     * Private, so every instance comes through bind, which checks that each argument was found.
     */
    private FragmentDineInBinding(@NonNull ConstraintLayout rootView,
            @NonNull TakeawayButton dineInButton, @NonNull LinearLayout dineInDetailsContainer,
            @NonNull TakeawayTextView labelDineInSection,
            @NonNull ConstraintLayout parentTipTheDriver, @NonNull TakeawayButton pickupButton,
            @NonNull TakeawayEditText tableInfoEditText,
            @NonNull TakeawayTextView tableInfoLabel) {
        this.rootView = rootView;
        this.dineInButton = dineInButton;
        this.dineInDetailsContainer = dineInDetailsContainer;
        this.labelDineInSection = labelDineInSection;
        this.parentTipTheDriver = parentTipTheDriver;
        this.pickupButton = pickupButton;
        this.tableInfoEditText = tableInfoEditText;
        this.tableInfoLabel = tableInfoLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDineInBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDineInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching. The parent still supplies layout params,
        // while true would make inflate return the parent instead of the new root, and bind would
        // then search the wrong view.
        View root = inflater.inflate(R.layout.fragment_dine_in, parent, false);
        // A true flag needs a non-null parent; with a null parent, addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDineInBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup sets id before searching, so a break leaves id naming the first view not
        // found. For example, if dineInButton exists but dineInDetailsContainer does not, the
        // message names the second ID and the later lookups never run.
        missingId: {
            id = R.id.dineInButton;
            TakeawayButton dineInButton = rootView.findViewById(id);
            if (dineInButton == null) {
                break missingId;
            }

            id = R.id.dineInDetailsContainer;
            LinearLayout dineInDetailsContainer = rootView.findViewById(id);
            if (dineInDetailsContainer == null) {
                break missingId;
            }

            id = R.id.labelDineInSection;
            TakeawayTextView labelDineInSection = rootView.findViewById(id);
            if (labelDineInSection == null) {
                break missingId;
            }

            // No lookup or null check is needed because this is the root view itself; the cast
            // throws ClassCastException if the bound view is not a ConstraintLayout.
            ConstraintLayout parentTipTheDriver = (ConstraintLayout) rootView;

            id = R.id.pickupButton;
            TakeawayButton pickupButton = rootView.findViewById(id);
            if (pickupButton == null) {
                break missingId;
            }

            id = R.id.tableInfoEditText;
            TakeawayEditText tableInfoEditText = rootView.findViewById(id);
            if (tableInfoEditText == null) {
                break missingId;
            }

            id = R.id.tableInfoLabel;
            TakeawayTextView tableInfoLabel = rootView.findViewById(id);
            if (tableInfoLabel == null) {
                break missingId;
            }

            return new FragmentDineInBinding((ConstraintLayout) rootView, dineInButton, dineInDetailsContainer, labelDineInSection, parentTipTheDriver, pickupButton, tableInfoEditText, tableInfoLabel);
        }
        // Reached only through a break; it turns the numeric ID into its resource name for a
        // readable error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
