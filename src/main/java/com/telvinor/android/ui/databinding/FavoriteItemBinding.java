/*
 * Binds the favorite item layout: a ConstraintLayout root with a restaurant image, name and
 * cuisines, an address line with its icon, and a vertical guideline. inflate builds the tree and
 * passes it to bind. bind looks up each child by id in field order and builds the binding once all
 * six are found. If one is missing, it throws an error naming that id.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class FavoriteItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TakeawayTextView addressText;

  @NonNull
  public final AppCompatImageView addressTextIcon;

  @NonNull
  public final TakeawayTextView restCuisines;

  @NonNull
  public final AppCompatImageView restImage;

  @NonNull
  public final TakeawayTextView restName;

  /**
   * A Guideline takes part in ConstraintLayout positioning only, but bind still requires it to be
   * present like any other child.
   */
  @NonNull
  public final Guideline verticalGuide;

  private FavoriteItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TakeawayTextView addressText, @NonNull AppCompatImageView addressTextIcon,
      @NonNull TakeawayTextView restCuisines, @NonNull AppCompatImageView restImage,
      @NonNull TakeawayTextView restName, @NonNull Guideline verticalGuide) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.addressTextIcon = addressTextIcon;
    this.restCuisines = restCuisines;
    this.restImage = restImage;
    this.restName = restName;
    this.verticalGuide = verticalGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false: parent contributes layout parameters only, and attaching, if any,
    // happens below.
    View root = inflater.inflate(R.layout.favorite_item, parent, false);
    // Needs a non-null parent when attachToParent is true; the one-argument overload passes null
    // with false, so it skips this.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out to the throw, so later ids are not checked. If
    // restImage and restName are both absent, only restImage is reported.
    missingId: {
      id = R.id.addressText;
      TakeawayTextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.addressTextIcon;
      AppCompatImageView addressTextIcon = rootView.findViewById(id);
      if (addressTextIcon == null) {
        break missingId;
      }

      id = R.id.restCuisines;
      TakeawayTextView restCuisines = rootView.findViewById(id);
      if (restCuisines == null) {
        break missingId;
      }

      id = R.id.restImage;
      AppCompatImageView restImage = rootView.findViewById(id);
      if (restImage == null) {
        break missingId;
      }

      id = R.id.restName;
      TakeawayTextView restName = rootView.findViewById(id);
      if (restName == null) {
        break missingId;
      }

      id = R.id.verticalGuide;
      Guideline verticalGuide = rootView.findViewById(id);
      if (verticalGuide == null) {
        break missingId;
      }

      // Expects a ConstraintLayout root; a different root type raises ClassCastException here.
      return new FavoriteItemBinding((ConstraintLayout) rootView, addressText, addressTextIcon,
          restCuisines, restImage, restName, verticalGuide);
    }
    // Turns the last id tried into its resource name, giving a message that points at the missing
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
