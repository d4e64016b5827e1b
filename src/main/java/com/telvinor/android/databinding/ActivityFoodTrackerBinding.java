/*
 * Holds typed references to the activity_food_tracker layout: a FrameLayout root holding a
 * progress bar and a second FrameLayout. inflate creates the tree and delegates to bind. bind
 * requires both children and throws a NullPointerException with the resource name of the first one
 * missing.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.R;

public final class ActivityFoodTrackerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar foodTrackerProgressBar;

  @NonNull
  public final FrameLayout foodTrackerWebviewContainer;

  /**
   * Private, so an instance exists only after bind has found both children.
   */
  private ActivityFoodTrackerBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar foodTrackerProgressBar,
      @NonNull FrameLayout foodTrackerWebviewContainer) {
    this.rootView = rootView;
    this.foodTrackerProgressBar = foodTrackerProgressBar;
    this.foodTrackerWebviewContainer = foodTrackerWebviewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the inflated root itself; attaching, if requested, is
    // done by hand below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_food_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodTrackerBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a failure reports exactly the id that was not found.
    int id;
    missingId: {
      // findViewById checks rootView itself before its descendants, so if the root carried one of
      // these ids, the root would be bound in that child's place.
      id = R.id.foodTrackerProgressBar;
      ProgressBar foodTrackerProgressBar = rootView.findViewById(id);
      if (foodTrackerProgressBar == null) {
        break missingId;
      }

      id = R.id.foodTrackerWebviewContainer;
      FrameLayout foodTrackerWebviewContainer = rootView.findViewById(id);
      if (foodTrackerWebviewContainer == null) {
        break missingId;
      }

      // Runs only once both views are found; a root of any type other than FrameLayout throws
      // ClassCastException here.
      return new ActivityFoodTrackerBinding((FrameLayout) rootView, foodTrackerProgressBar,
          foodTrackerWebviewContainer);
    }
    // getResourceName gives package:id/entry for the message, or throws
    // Resources.NotFoundException for an id these resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
