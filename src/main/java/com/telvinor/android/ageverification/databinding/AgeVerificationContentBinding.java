/*
 * Keeps direct references to the four views of the age consent content so callers need no lookups
 * of their own. inflate builds the layout and hands its root to bind, which looks up each required
 * child by id in a fixed order (cancel button, confirm button, description, title). bind returns
 * an instance only when all four are found; otherwise it throws, naming the first id that was
 * missing. FragmentAgeVerificationBinding calls bind on the included copy of this layout.
 */
package com.telvinor.android.ageverification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayTextView;

/**
 * Typed handles to the views of age_verification_content, the texts and buttons of the consent sheet.
 */
public final class AgeVerificationContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayButton ageVerificationCancelButton;

  @NonNull
  public final TakeawayButton ageVerificationConfirmButton;

  @NonNull
  public final TakeawayTextView ageVerificationDescription;

  @NonNull
  public final TakeawayTextView ageVerificationTitle;

  private AgeVerificationContentBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayButton ageVerificationCancelButton,
      @NonNull TakeawayButton ageVerificationConfirmButton,
      @NonNull TakeawayTextView ageVerificationDescription,
      @NonNull TakeawayTextView ageVerificationTitle) {
    this.rootView = rootView;
    this.ageVerificationCancelButton = ageVerificationCancelButton;
    this.ageVerificationConfirmButton = ageVerificationConfirmButton;
    this.ageVerificationDescription = ageVerificationDescription;
    this.ageVerificationTitle = ageVerificationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgeVerificationContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgeVerificationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it; attaching is left to
    // the check below. With attachToParent true, parent must be non-null, as it is dereferenced
    // there.
    View root = inflater.inflate(R.layout.age_verification_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgeVerificationContentBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break out of the labelled block it still holds the
    // missing view's id. For example, a layout without the title view reaches the throw with id
    // equal to R.id.ageVerificationTitle.
    int id;
    missingId: {
      id = R.id.ageVerificationCancelButton;
      TakeawayButton ageVerificationCancelButton = rootView.findViewById(id);
      if (ageVerificationCancelButton == null) {
        break missingId;
      }

      id = R.id.ageVerificationConfirmButton;
      TakeawayButton ageVerificationConfirmButton = rootView.findViewById(id);
      if (ageVerificationConfirmButton == null) {
        break missingId;
      }

      id = R.id.ageVerificationDescription;
      TakeawayTextView ageVerificationDescription = rootView.findViewById(id);
      if (ageVerificationDescription == null) {
        break missingId;
      }

      id = R.id.ageVerificationTitle;
      TakeawayTextView ageVerificationTitle = rootView.findViewById(id);
      if (ageVerificationTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new AgeVerificationContentBinding((LinearLayout) rootView, ageVerificationCancelButton,
          ageVerificationConfirmButton, ageVerificationDescription, ageVerificationTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message can
    // name the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
