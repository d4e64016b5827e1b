/*
 * Binds the spinner-style side-dish row to typed fields: an additives image, a list picker button,
 * and two text views for an excluded-from-minimum note and an info warning. inflate produces a
 * ConstraintLayout root, and bind looks up the four children by id in a fixed order. It stops at
 * the first one that is absent and throws with its resource name. The root serves as both rootView
 * and sidedishItem.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class ProductSidedishSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView additivesImage;

  @NonNull
  public final TakeawayButton sideDishListPicker;

  @NonNull
  public final TakeawayTextView sideDishSpinnerExcludedFromMinimum;

  @NonNull
  public final TakeawayTextView sideDishSpinnerInfoWarning;

  /**
   * Same instance as rootView, obtained by casting the root.
   */
  @NonNull
  public final ConstraintLayout sidedishItem;

  private ProductSidedishSpinnerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView additivesImage, @NonNull TakeawayButton sideDishListPicker,
      @NonNull TakeawayTextView sideDishSpinnerExcludedFromMinimum,
      @NonNull TakeawayTextView sideDishSpinnerInfoWarning,
      @NonNull ConstraintLayout sidedishItem) {
    this.rootView = rootView;
    this.additivesImage = additivesImage;
    this.sideDishListPicker = sideDishListPicker;
    this.sideDishSpinnerExcludedFromMinimum = sideDishSpinnerExcludedFromMinimum;
    this.sideDishSpinnerInfoWarning = sideDishSpinnerInfoWarning;
    this.sidedishItem = sidedishItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSidedishSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSidedishSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the row root, which bind casts to
    // ConstraintLayout; passing true would return the parent instead.
    View root = inflater.inflate(R.layout.product_sidedish_spinner_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; the row is appended after the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSidedishSpinnerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if the picker and the warning are both absent, the block exits at the picker check
    // with id holding R.id.sideDishListPicker, and only that name appears in the message.
    missingId: {
      id = R.id.additivesImage;
      AppCompatImageView additivesImage = rootView.findViewById(id);
      if (additivesImage == null) {
        break missingId;
      }

      id = R.id.sideDishListPicker;
      TakeawayButton sideDishListPicker = rootView.findViewById(id);
      if (sideDishListPicker == null) {
        break missingId;
      }

      id = R.id.sideDishSpinnerExcludedFromMinimum;
      TakeawayTextView sideDishSpinnerExcludedFromMinimum = rootView.findViewById(id);
      if (sideDishSpinnerExcludedFromMinimum == null) {
        break missingId;
      }

      id = R.id.sideDishSpinnerInfoWarning;
      TakeawayTextView sideDishSpinnerInfoWarning = rootView.findViewById(id);
      if (sideDishSpinnerInfoWarning == null) {
        break missingId;
      }

      // Runs after every lookup has succeeded, so a wrong root type fails with ClassCastException
      // rather than with the missing-view message.
      ConstraintLayout sidedishItem = (ConstraintLayout) rootView;

      // The root is passed twice, once as the value of getRoot and once as sidedishItem.
      return new ProductSidedishSpinnerItemBinding((ConstraintLayout) rootView, additivesImage,
          sideDishListPicker, sideDishSpinnerExcludedFromMinimum, sideDishSpinnerInfoWarning,
          sidedishItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
