/*
 * Holds typed references to the views of the activity_map layout so callers skip repeated lookups.
 * inflate builds the view tree and then hands it to bind. bind looks up each of the ten required
 * child views by id and either returns a binding holding all of them or throws an exception naming
 * the first id it could not find. The layout's root is exposed through getRoot and must be a
 * LinearLayout.
 */
package com.telvinor.android.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.map.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class ActivityMapBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so the root is reached only through the ViewBinding
   * contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView distanceIcon;

  @NonNull
  public final LinearLayout distanceLayout;

  @NonNull
  public final TakeawayTextView distanceText;

  @NonNull
  public final FrameLayout map;

  @NonNull
  public final Toolbar mapToolbar;

  @NonNull
  public final RelativeLayout mapsLayout;

  @NonNull
  public final TakeawayTextView name;

  @NonNull
  public final TakeawayTextView postcode;

  @NonNull
  public final ConstraintLayout restaurantDetails;

  @NonNull
  public final TakeawayTextView street;

  /**
   * Private so that instances come only from bind, which has already found every argument.
   */
  private ActivityMapBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView distanceIcon,
      @NonNull LinearLayout distanceLayout, @NonNull TakeawayTextView distanceText,
      @NonNull FrameLayout map, @NonNull Toolbar mapToolbar, @NonNull RelativeLayout mapsLayout,
      @NonNull TakeawayTextView name, @NonNull TakeawayTextView postcode,
      @NonNull ConstraintLayout restaurantDetails, @NonNull TakeawayTextView street) {
    this.rootView = rootView;
    this.distanceIcon = distanceIcon;
    this.distanceLayout = distanceLayout;
    this.distanceText = distanceText;
    this.map = map;
    this.mapToolbar = mapToolbar;
    this.mapsLayout = mapsLayout;
    this.name = name;
    this.postcode = postcode;
    this.restaurantDetails = restaurantDetails;
    this.street = street;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated without parent layout parameters and left detached,
    // so the caller must add getRoot() to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout parameters, then adds
    // the view itself when asked. Passing attachToParent as true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Every failed lookup breaks out of this labelled block with id still set to the missing
    // view's id. Code after the block runs only through such a break, because finding all ten
    // views returns inside it.
    missingId: {
      id = R.id.distanceIcon;
      AppCompatImageView distanceIcon = rootView.findViewById(id);
      if (distanceIcon == null) {
        break missingId;
      }

      id = R.id.distanceLayout;
      LinearLayout distanceLayout = rootView.findViewById(id);
      if (distanceLayout == null) {
        break missingId;
      }

      id = R.id.distanceText;
      TakeawayTextView distanceText = rootView.findViewById(id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.map;
      FrameLayout map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.mapToolbar;
      Toolbar mapToolbar = rootView.findViewById(id);
      if (mapToolbar == null) {
        break missingId;
      }

      id = R.id.mapsLayout;
      RelativeLayout mapsLayout = rootView.findViewById(id);
      if (mapsLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TakeawayTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.postcode;
      TakeawayTextView postcode = rootView.findViewById(id);
      if (postcode == null) {
        break missingId;
      }

      id = R.id.restaurantDetails;
      ConstraintLayout restaurantDetails = rootView.findViewById(id);
      if (restaurantDetails == null) {
        break missingId;
      }

      id = R.id.street;
      TakeawayTextView street = rootView.findViewById(id);
      if (street == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout.
      return new ActivityMapBinding((LinearLayout) rootView, distanceIcon, distanceLayout,
          distanceText, map, mapToolbar, mapsLayout, name, postcode, restaurantDetails, street);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message names the view, for example one ending in id/street, rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
