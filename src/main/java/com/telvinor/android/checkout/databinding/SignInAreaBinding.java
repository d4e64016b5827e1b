/*
 * Binds the sign-in area layout, exposing a title and a button found by ID, plus the root itself
 * as the container. inflate delegates to bind, which throws a NullPointerException naming the
 * first absent ID.
 */
package com.telvinor.android.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.checkout.R;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class SignInAreaBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as the value returned by getRoot, because bind reuses the root view rather than
     * searching for a child.
     */
    @NonNull
    public final ConstraintLayout signInContainer;

    @NonNull
    public final TakeawayButton signinButton;

    @NonNull
    public final TakeawayTextView signinTitle;

    private SignInAreaBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout signInContainer, @NonNull TakeawayButton signinButton,
            @NonNull TakeawayTextView signinTitle) {
        this.rootView = rootView;
        this.signInContainer = signInContainer;
        this.signinButton = signinButton;
        this.signinTitle = signinTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SignInAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SignInAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns this layout's root rather than the
        // parent; attaching, when asked for, happens through addView.
        View root = inflater.inflate(R.layout.sign_in_area, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SignInAreaBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // There is no lookup, so the container can never be missing. The cast throws
            // ClassCastException when the root is not a ConstraintLayout, before any ID is
            // assigned.
            ConstraintLayout signInContainer = (ConstraintLayout) rootView;

            id = R.id.signinButton;
            TakeawayButton signinButton = rootView.findViewById(id);
            if (signinButton == null) {
                break missingId;
            }

            id = R.id.signinTitle;
            TakeawayTextView signinTitle = rootView.findViewById(id);
            if (signinTitle == null) {
                break missingId;
            }

            // Passes the root twice: once as the private root and once as signInContainer.
            return new SignInAreaBinding((ConstraintLayout) rootView, signInContainer, signinButton, signinTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
