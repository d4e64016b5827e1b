/*
 * Binds a placeholder row holding three text views and no image: inflate builds the layout and
 * bind resolves tvCountry, tvName and tvOrderMode in that order. The first null lookup leaves the
 * labeled block and produces an exception naming that id, so an instance exists only when all
 * three views were found.
 */
package com.telvinor.android.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.search.R;

public final class RestaurantSkeletonEpoxyModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderMode;

  /**
   * Private, so the only way to get an instance is through bind, after the null checks.
   */
  private RestaurantSkeletonEpoxyModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCountry, @NonNull TextView tvName, @NonNull TextView tvOrderMode) {
    this.rootView = rootView;
    this.tvCountry = tvCountry;
    this.tvName = tvName;
    this.tvOrderMode = tvOrderMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurantSkeletonEpoxyModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantSkeletonEpoxyModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides layout params while attaching is deferred to the explicit addView;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.restaurant_skeleton_epoxy_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantSkeletonEpoxyModelBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvCountry;
      TextView tvCountry = rootView.findViewById(id);
      if (tvCountry == null) {
        // Example: with tvCountry absent, id is still R.id.tvCountry here, so the message names it
        // and tvName and tvOrderMode are skipped.
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrderMode;
      TextView tvOrderMode = rootView.findViewById(id);
      if (tvOrderMode == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a different root type throws ClassCastException after
      // all lookups succeed.
      return new RestaurantSkeletonEpoxyModelBinding((ConstraintLayout) rootView, tvCountry, tvName,
          tvOrderMode);
    }
    // getResourceName throws Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
