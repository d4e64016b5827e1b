/*
 * Binds the no-results row layout. inflate builds the view tree from no_results_epoxy_model and
 * passes it to bind, which looks up the one required text view and wraps it together with the
 * root. The root is cast to LinearLayout, so the layout's root must be one. A missing text view
 * throws NullPointerException naming its resource.
 */
package com.telvinor.android.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.search.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class NoResultsEpoxyModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayTextView tvNoResultsText;

  private NoResultsEpoxyModelBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayTextView tvNoResultsText) {
    this.rootView = rootView;
    this.tvNoResultsText = tvNoResultsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoResultsEpoxyModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoResultsEpoxyModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps the inflated view as the
    // result rather than the parent. When a parent is given, it still supplies the layout params.
    View root = inflater.inflate(R.layout.no_results_epoxy_model, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoResultsEpoxyModelBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: the break skips the return and reaches the error path with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.tvNoResultsText;
      TakeawayTextView tvNoResultsText = rootView.findViewById(id);
      if (tvNoResultsText == null) {
        break missingId;
      }

      // This throws ClassCastException if the root is not a LinearLayout.
      return new NoResultsEpoxyModelBinding((LinearLayout) rootView, tvNoResultsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
