/*
 * Binds the personal details layout: a header, a disclaimer text and three input fields for name,
 * email and phone, under a ConstraintLayout root. Callers either inflate the layout, which then
 * delegates to bind, or pass an already inflated view to bind directly, so both paths end in the
 * same checks. Every field is final and non-null once an instance exists.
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
import com.telvinor.android.ui.widget.TakeawayEditText;
import com.telvinor.android.ui.widget.TakeawayTextView;

/**
 * A view binding class for the layout: fragment_personal_details.xml
 * It contains a reference to all the views defined in the layout, so
 * they can be accessed in a safe and easy way.
 *
 */
public final class FragmentPersonalDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TakeawayTextView personalDetailsDisclaimer;

    @NonNull
    public final TakeawayEditText personalDetailsEmail;

    @NonNull
    public final TakeawayTextView personalDetailsHeader;

    @NonNull
    public final TakeawayEditText personalDetailsName;

    @NonNull
    public final TakeawayEditText personalDetailsPhone;

    /**
     * Private, leaving bind as the only way in, so no instance can hold a null view.
     */
    private FragmentPersonalDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TakeawayTextView personalDetailsDisclaimer,
            @NonNull TakeawayEditText personalDetailsEmail,
            @NonNull TakeawayTextView personalDetailsHeader,
            @NonNull TakeawayEditText personalDetailsName,
            @NonNull TakeawayEditText personalDetailsPhone) {
        this.rootView = rootView;
        this.personalDetailsDisclaimer = personalDetailsDisclaimer;
        this.personalDetailsEmail = personalDetailsEmail;
        this.personalDetailsHeader = personalDetailsHeader;
        this.personalDetailsName = personalDetailsName;
        this.personalDetailsPhone = personalDetailsPhone;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so the returned root is detached and has
        // no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attachToRoot false keeps the return value as the new root,
        // which bind needs; true would return the parent instead.
        View root = inflater.inflate(R.layout.fragment_personal_details, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPersonalDetailsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in the order disclaimer, email, header, name, phone, and stop at the first
        // null. For example, if header and name are both missing, id is left at
        // personalDetailsHeader and only that name appears in the error.
        missingId: {
            id = R.id.personalDetailsDisclaimer;
            TakeawayTextView personalDetailsDisclaimer = rootView.findViewById(id);
            if (personalDetailsDisclaimer == null) {
                break missingId;
            }

            id = R.id.personalDetailsEmail;
            TakeawayEditText personalDetailsEmail = rootView.findViewById(id);
            if (personalDetailsEmail == null) {
                break missingId;
            }

            id = R.id.personalDetailsHeader;
            TakeawayTextView personalDetailsHeader = rootView.findViewById(id);
            if (personalDetailsHeader == null) {
                break missingId;
            }

            id = R.id.personalDetailsName;
            TakeawayEditText personalDetailsName = rootView.findViewById(id);
            if (personalDetailsName == null) {
                break missingId;
            }

            id = R.id.personalDetailsPhone;
            TakeawayEditText personalDetailsPhone = rootView.findViewById(id);
            if (personalDetailsPhone == null) {
                break missingId;
            }

            return new FragmentPersonalDetailsBinding((ConstraintLayout) rootView, personalDetailsDisclaimer, personalDetailsEmail, personalDetailsHeader, personalDetailsName, personalDetailsPhone);
        }
        // Only a break reaches here; it turns the stored numeric ID into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
