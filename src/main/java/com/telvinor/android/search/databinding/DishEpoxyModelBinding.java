/*
 * Binds the dish_epoxy_model layout: inflate builds the view tree, and bind looks up an image view
 * and three text views in it. bind fails with a NullPointerException that names the first absent
 * id. The resulting object exposes those views as final fields and the ConstraintLayout root
 * through getRoot.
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

public final class DishEpoxyModelBinding implements ViewBinding {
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

  private DishEpoxyModelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvCountry, @NonNull TextView tvName, @NonNull TextView tvOrderMode) {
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
  public static DishEpoxyModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DishEpoxyModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params and the view is
    // added by hand below; passing attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dish_epoxy_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DishEpoxyModelBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the lookup that failed, which the code after the block turns into a
    // resource name for the message.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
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

      // The cast assumes the layout's top element is a ConstraintLayout; any other root throws
      // ClassCastException.
      return new DishEpoxyModelBinding((ConstraintLayout) rootView, ivImage, tvCountry, tvName,
          tvOrderMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
