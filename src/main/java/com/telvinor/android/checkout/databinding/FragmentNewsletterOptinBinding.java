/*
 * Binds the newsletter opt-in layout, whose root is a LinearLayout, to typed references for its
 * divider and toggle. Either inflate overload hands the new root to bind. bind finds both children
 * by ID and throws an error naming the first one missing.
 */
package com.telvinor.android.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.checkout.R;
import com.telvinor.android.ui.widget.TakeawayToggle;

/**
 * A view binding class for the layout: fragment_newsletter_optin.xml
 * It contains a reference to all the views defined in the layout, so
 * they can be accessed in a safe and easy way.
 *
 */
public final class FragmentNewsletterOptinBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as a plain View, so any view class with this ID satisfies the lookup.
     */
    @NonNull
    public final View newsletterOptInDivider;

    @NonNull
    public final TakeawayToggle newsletterOptInSwitch;

    private FragmentNewsletterOptinBinding(@NonNull LinearLayout rootView,
            @NonNull View newsletterOptInDivider, @NonNull TakeawayToggle newsletterOptInSwitch) {
        this.rootView = rootView;
        this.newsletterOptInDivider = newsletterOptInDivider;
        this.newsletterOptInSwitch = newsletterOptInSwitch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewsletterOptinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewsletterOptinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the new root. The parent, if given,
        // only supplies layout params, and attaching is done below by addView.
        View root = inflater.inflate(R.layout.fragment_newsletter_optin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewsletterOptinBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id tracks the lookup in progress, so after a break the exception reports which of the
        // two IDs was absent.
        missingId: {
            id = R.id.newsletterOptInDivider;
            View newsletterOptInDivider = rootView.findViewById(id);
            if (newsletterOptInDivider == null) {
                break missingId;
            }

            id = R.id.newsletterOptInSwitch;
            TakeawayToggle newsletterOptInSwitch = rootView.findViewById(id);
            if (newsletterOptInSwitch == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind is handed a root that is not a
            // LinearLayout, even when both children were found.
            return new FragmentNewsletterOptinBinding((LinearLayout) rootView, newsletterOptInDivider, newsletterOptInSwitch);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
