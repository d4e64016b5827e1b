/*
 * Keeps direct references to the views of the age verification screen: the scrim, the bottom
 * sheet, its toolbar and the included consent content. inflate builds the layout and passes its
 * root to bind. bind checks the children in a fixed order and binds the included content through
 * AgeVerificationContentBinding.bind as soon as it is found. The result is an instance whose
 * content field gives typed access to the nested title, description and buttons. Any missing view
 * ends in a NullPointerException naming its id.
 */
package com.telvinor.android.ageverification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.R;

/**
 * Typed handles to the views of fragment_age_verification: the scrim and the bottom sheet with its
 * toolbar and the included consent content.
 */
public final class FragmentAgeVerificationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout ageVerificationBottomSheet;

  @NonNull
  public final AgeVerificationContentBinding ageVerificationContent;

  @NonNull
  public final View ageVerificationScrim;

  @NonNull
  public final Toolbar ageVerificationToolbar;

  private FragmentAgeVerificationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout ageVerificationBottomSheet,
      @NonNull AgeVerificationContentBinding ageVerificationContent,
      @NonNull View ageVerificationScrim, @NonNull Toolbar ageVerificationToolbar) {
    this.rootView = rootView;
    this.ageVerificationBottomSheet = ageVerificationBottomSheet;
    this.ageVerificationContent = ageVerificationContent;
    this.ageVerificationScrim = ageVerificationScrim;
    this.ageVerificationToolbar = ageVerificationToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgeVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgeVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is added to it only when attachToParent is true,
    // and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_age_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgeVerificationBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the throw after the labelled block can name the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.ageVerificationBottomSheet;
      LinearLayout ageVerificationBottomSheet = rootView.findViewById(id);
      if (ageVerificationBottomSheet == null) {
        break missingId;
      }

      id = R.id.ageVerificationContent;
      View ageVerificationContent = rootView.findViewById(id);
      if (ageVerificationContent == null) {
        break missingId;
      }
      // The included layout is bound at once, so a missing child inside it throws from
      // AgeVerificationContentBinding.bind with that child's id before the scrim and toolbar are
      // checked. The included root must also be a LinearLayout for that cast to succeed.
      AgeVerificationContentBinding binding_ageVerificationContent = AgeVerificationContentBinding.bind(ageVerificationContent);

      id = R.id.ageVerificationScrim;
      View ageVerificationScrim = rootView.findViewById(id);
      if (ageVerificationScrim == null) {
        break missingId;
      }

      id = R.id.ageVerificationToolbar;
      Toolbar ageVerificationToolbar = rootView.findViewById(id);
      if (ageVerificationToolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new FragmentAgeVerificationBinding((CoordinatorLayout) rootView,
          ageVerificationBottomSheet, binding_ageVerificationContent, ageVerificationScrim,
          ageVerificationToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
