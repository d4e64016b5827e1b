/*
 * Binds the empty-state layout, which holds a button, an icon, a Lottie loader animation, a title
 * and a message under a ConstraintLayout root. Both inflate overloads create the tree and call
 * bind. bind checks each id in turn and returns a binding only when every child is present.
 * Otherwise it throws an error naming the first missing id. emptyStateConstraintLayout is the root
 * itself, not a separate child.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class EmptystateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TakeawayButton emptyStateButton;

  /**
   * Same object as rootView, taken from the cast root rather than found by id.
   */
  @NonNull
  public final ConstraintLayout emptyStateConstraintLayout;

  @NonNull
  public final AppCompatImageView emptyStateIcon;

  @NonNull
  public final LottieAnimationView emptyStateLoader;

  @NonNull
  public final TakeawayTextView emptyStateMessage;

  @NonNull
  public final TakeawayTextView emptyStateTitle;

  private EmptystateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TakeawayButton emptyStateButton,
      @NonNull ConstraintLayout emptyStateConstraintLayout,
      @NonNull AppCompatImageView emptyStateIcon, @NonNull LottieAnimationView emptyStateLoader,
      @NonNull TakeawayTextView emptyStateMessage, @NonNull TakeawayTextView emptyStateTitle) {
    this.rootView = rootView;
    this.emptyStateButton = emptyStateButton;
    this.emptyStateConstraintLayout = emptyStateConstraintLayout;
    this.emptyStateIcon = emptyStateIcon;
    this.emptyStateLoader = emptyStateLoader;
    this.emptyStateMessage = emptyStateMessage;
    this.emptyStateTitle = emptyStateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptystateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptystateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false gives the root parent's layout parameters while leaving it
    // detached until the check below.
    View root = inflater.inflate(R.layout.emptystate, parent, false);
    // Requires a non-null parent when true; the one-argument overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptystateBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup returning null jumps past the return to the throw; later ids are then never
    // checked.
    missingId: {
      id = R.id.emptyStateButton;
      TakeawayButton emptyStateButton = rootView.findViewById(id);
      if (emptyStateButton == null) {
        break missingId;
      }

      // The cast runs only after the button lookup succeeds. A missing button therefore throws the
      // missing-id error before a wrong root type could raise ClassCastException.
      ConstraintLayout emptyStateConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.emptyStateIcon;
      AppCompatImageView emptyStateIcon = rootView.findViewById(id);
      if (emptyStateIcon == null) {
        break missingId;
      }

      id = R.id.emptyStateLoader;
      LottieAnimationView emptyStateLoader = rootView.findViewById(id);
      if (emptyStateLoader == null) {
        break missingId;
      }

      id = R.id.emptyStateMessage;
      TakeawayTextView emptyStateMessage = rootView.findViewById(id);
      if (emptyStateMessage == null) {
        break missingId;
      }

      id = R.id.emptyStateTitle;
      TakeawayTextView emptyStateTitle = rootView.findViewById(id);
      if (emptyStateTitle == null) {
        break missingId;
      }

      return new EmptystateBinding((ConstraintLayout) rootView, emptyStateButton,
          emptyStateConstraintLayout, emptyStateIcon, emptyStateLoader, emptyStateMessage,
          emptyStateTitle);
    }
    // Looks up the readable name of the last id tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
