/*
 * Binds the post-tip view layout, giving typed access to its button, title, description, state
 * icon and Lottie progress animation. inflate creates the tree and passes its root to bind, which
 * looks up each child by id and throws at the first one missing. parentTippingComplete is not
 * looked up but taken from the root itself, so it and getRoot refer to the same ConstraintLayout,
 * and a change made through one shows through the other.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class PostTipViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout parentTippingComplete;

  @NonNull
  public final TakeawayButton postTipButton;

  @NonNull
  public final TakeawayTextView postTipDescription;

  @NonNull
  public final LottieAnimationView postTipProgressBar;

  @NonNull
  public final ImageView postTipStateIcon;

  @NonNull
  public final TakeawayTextView postTipTitle;

  private PostTipViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parentTippingComplete, @NonNull TakeawayButton postTipButton,
      @NonNull TakeawayTextView postTipDescription,
      @NonNull LottieAnimationView postTipProgressBar, @NonNull ImageView postTipStateIcon,
      @NonNull TakeawayTextView postTipTitle) {
    this.rootView = rootView;
    this.parentTippingComplete = parentTippingComplete;
    this.postTipButton = postTipButton;
    this.postTipDescription = postTipDescription;
    this.postTipProgressBar = postTipProgressBar;
    this.postTipStateIcon = postTipStateIcon;
    this.postTipTitle = postTipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostTipViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching; the returned root has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params here; attaching happens below, and
    // needs a non-null parent if the flag is true.
    View root = inflater.inflate(R.layout.post_tip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostTipViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws a
      // ClassCastException even when every child id exists.
      ConstraintLayout parentTippingComplete = (ConstraintLayout) rootView;

      id = R.id.postTipButton;
      TakeawayButton postTipButton = rootView.findViewById(id);
      if (postTipButton == null) {
        break missingId;
      }

      id = R.id.postTipDescription;
      TakeawayTextView postTipDescription = rootView.findViewById(id);
      if (postTipDescription == null) {
        break missingId;
      }

      id = R.id.postTipProgressBar;
      // findViewById's result is cast to the assigned type, so a view with this id that is not a
      // LottieAnimationView throws a ClassCastException instead of being reported as missing.
      LottieAnimationView postTipProgressBar = rootView.findViewById(id);
      if (postTipProgressBar == null) {
        break missingId;
      }

      id = R.id.postTipStateIcon;
      ImageView postTipStateIcon = rootView.findViewById(id);
      if (postTipStateIcon == null) {
        break missingId;
      }

      id = R.id.postTipTitle;
      TakeawayTextView postTipTitle = rootView.findViewById(id);
      if (postTipTitle == null) {
        break missingId;
      }

      return new PostTipViewBinding((ConstraintLayout) rootView, parentTippingComplete,
          postTipButton, postTipDescription, postTipProgressBar, postTipStateIcon, postTipTitle);
    }
    // With the button, description and progress bar found but the icon absent, id is
    // R.id.postTipStateIcon and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
