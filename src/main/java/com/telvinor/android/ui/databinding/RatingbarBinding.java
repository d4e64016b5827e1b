/*
 * Binds the rating bar layout: a LinearLayout root holding a star image and two text views for the
 * rating number and the rating count. inflate creates the root, and bind resolves the three views
 * by id, throwing with the resource name of the first one missing.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class RatingbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ratingBarStar;

  @NonNull
  public final TakeawayTextView ratingCount;

  @NonNull
  public final TakeawayTextView ratingNumber;

  private RatingbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ratingBarStar,
      @NonNull TakeawayTextView ratingCount, @NonNull TakeawayTextView ratingNumber) {
    this.rootView = rootView;
    this.ratingBarStar = ratingBarStar;
    this.ratingCount = ratingCount;
    this.ratingNumber = ratingNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the LinearLayout root rather than the parent,
    // which bind needs for its cast.
    View root = inflater.inflate(R.layout.ratingbar, parent, false);
    if (attachToParent) {
      // Valid only with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The views are checked in the order star, count, number; the first absent one decides the
    // reported id.
    missingId: {
      id = R.id.ratingBarStar;
      ImageView ratingBarStar = rootView.findViewById(id);
      if (ratingBarStar == null) {
        break missingId;
      }

      id = R.id.ratingCount;
      TakeawayTextView ratingCount = rootView.findViewById(id);
      if (ratingCount == null) {
        break missingId;
      }

      id = R.id.ratingNumber;
      TakeawayTextView ratingNumber = rootView.findViewById(id);
      if (ratingNumber == null) {
        break missingId;
      }

      // The root is cast only after all three views are found, so a root of the wrong type ends in
      // ClassCastException.
      return new RatingbarBinding((LinearLayout) rootView, ratingBarStar, ratingCount,
          ratingNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
