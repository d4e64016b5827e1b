/*
 * Binds the restaurant row layout: inflate builds the view tree and bind looks up one image view
 * and three text views by id, in a fixed order, then stores them in final fields. A null lookup
 * leaves the labeled block early, so the exception names only the first missing id; later ids are
 * never tried.
 */
package com.telvinor.android.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.search.R;

public final class RestaurantEpoxyModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderMode;

  private RestaurantEpoxyModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage, @NonNull TextView tvCountry, @NonNull TextView tvName,
      @NonNull TextView tvOrderMode) {
    this.rootView = rootView;
    this.ivImage = ivImage;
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
  public static RestaurantEpoxyModelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout parameters from the layout are not applied until some
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantEpoxyModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; attaching is done by the explicit addView so it
    // happens once, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.restaurant_epoxy_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantEpoxyModelBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        // Example: if ivImage is missing but the three text views exist, id still holds
        // R.id.ivImage at the break, so the message names ivImage.
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = rootView.findViewById(id);
      if (tvCountry == null) {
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

      // rootView must be the ConstraintLayout itself; passing one of its children throws
      // ClassCastException even when all four ids were found.
      return new RestaurantEpoxyModelBinding((ConstraintLayout) rootView, ivImage, tvCountry,
          tvName, tvOrderMode);
    }
    // getResourceName turns the numeric id into a readable resource name and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
