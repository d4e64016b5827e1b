/*
 * Wraps the dialog_progress layout, a ConstraintLayout root with two required children: a Lottie
 * animation view and a text view. inflate builds the tree and passes it to bind, which resolves
 * the loader first and the message second and throws on the first one missing.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class DialogProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * LottieAnimationView comes from the Lottie library; this binding only stores it and neither
   * starts nor stops any animation.
   */
  @NonNull
  public final LottieAnimationView progressDialogLoader;

  @NonNull
  public final TakeawayTextView progressDialogMessage;

  private DialogProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView progressDialogLoader,
      @NonNull TakeawayTextView progressDialogMessage) {
    this.rootView = rootView;
    this.progressDialogLoader = progressDialogLoader;
    this.progressDialogMessage = progressDialogMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but returns the inflated root. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressDialogLoader;
      LottieAnimationView progressDialogLoader = rootView.findViewById(id);
      if (progressDialogLoader == null) {
        break missingId;
      }

      id = R.id.progressDialogMessage;
      TakeawayTextView progressDialogMessage = rootView.findViewById(id);
      if (progressDialogMessage == null) {
        break missingId;
      }

      // Both lookups must succeed and the root must be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new DialogProgressBinding((ConstraintLayout) rootView, progressDialogLoader,
          progressDialogMessage);
    }
    // The message names the missing ID as package:type/entry. For example, it ends in
    // id/progressDialogMessage when only the message view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
