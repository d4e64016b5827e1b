/*
 * Binds a FrameLayout holding a single rating bar used for filtering. inflate builds the layout
 * and bind looks up the rating bar by id, throwing an error that names that id if it is absent.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayRatingBar;

public final class FilterRatingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TakeawayRatingBar filterRatingBar;

  private FilterRatingBinding(@NonNull FrameLayout rootView,
      @NonNull TakeawayRatingBar filterRatingBar) {
    this.rootView = rootView;
    this.filterRatingBar = filterRatingBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout parameters.
    View root = inflater.inflate(R.layout.filter_rating, parent, false);
    // True requires a non-null parent; the one-argument overload passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterRatingBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup returns null, control breaks to the throw, with id naming the rating bar.
    missingId: {
      id = R.id.filterRatingBar;
      TakeawayRatingBar filterRatingBar = rootView.findViewById(id);
      if (filterRatingBar == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new FilterRatingBinding((FrameLayout) rootView, filterRatingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
