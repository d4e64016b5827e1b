/*
 * Binds one side-dish checkbox row: a LinearLayout root whose descendants include a
 * ConstraintLayout, the checkbox, the dish name, an additives image and two info texts. The
 * inflate overloads create the tree and pass its root to bind, which looks up six children by id
 * and takes the seventh field, sidedishItem, from the root itself. Any missing id stops binding
 * with a NullPointerException naming it, so a returned binding has no null field.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class ProductSidedishCheckboxItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView additivesImage;

  @NonNull
  public final AppCompatCheckBox checkBoxSidedish;

  @NonNull
  public final TakeawayTextView sideDishCheckboxExcludedFromMinimum;

  @NonNull
  public final TakeawayTextView sideDishCheckboxInfoWarning;

  @NonNull
  public final ConstraintLayout sideDishLayout;

  /**
   * Same object as rootView and getRoot; bind takes it from the root instead of looking it up by
   * id.
   */
  @NonNull
  public final LinearLayout sidedishItem;

  @NonNull
  public final TakeawayTextView sidedishName;

  private ProductSidedishCheckboxItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView additivesImage, @NonNull AppCompatCheckBox checkBoxSidedish,
      @NonNull TakeawayTextView sideDishCheckboxExcludedFromMinimum,
      @NonNull TakeawayTextView sideDishCheckboxInfoWarning,
      @NonNull ConstraintLayout sideDishLayout, @NonNull LinearLayout sidedishItem,
      @NonNull TakeawayTextView sidedishName) {
    this.rootView = rootView;
    this.additivesImage = additivesImage;
    this.checkBoxSidedish = checkBoxSidedish;
    this.sideDishCheckboxExcludedFromMinimum = sideDishCheckboxExcludedFromMinimum;
    this.sideDishCheckboxInfoWarning = sideDishCheckboxInfoWarning;
    this.sideDishLayout = sideDishLayout;
    this.sidedishItem = sidedishItem;
    this.sidedishName = sidedishName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSidedishCheckboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching; the returned row has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSidedishCheckboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately, and a true flag with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.product_sidedish_checkbox_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSidedishCheckboxItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.additivesImage;
      AppCompatImageView additivesImage = rootView.findViewById(id);
      if (additivesImage == null) {
        break missingId;
      }

      id = R.id.checkBoxSidedish;
      // A view under this id that is not an AppCompatCheckBox throws a ClassCastException here,
      // not the missing-view error.
      AppCompatCheckBox checkBoxSidedish = rootView.findViewById(id);
      if (checkBoxSidedish == null) {
        break missingId;
      }

      id = R.id.sideDishCheckboxExcludedFromMinimum;
      TakeawayTextView sideDishCheckboxExcludedFromMinimum = rootView.findViewById(id);
      if (sideDishCheckboxExcludedFromMinimum == null) {
        break missingId;
      }

      id = R.id.sideDishCheckboxInfoWarning;
      TakeawayTextView sideDishCheckboxInfoWarning = rootView.findViewById(id);
      if (sideDishCheckboxInfoWarning == null) {
        break missingId;
      }

      id = R.id.sideDishLayout;
      ConstraintLayout sideDishLayout = rootView.findViewById(id);
      if (sideDishLayout == null) {
        break missingId;
      }

      // This cast runs after five lookups and before the last one, so a wrong root type shows up
      // as a ClassCastException only if the first five ids exist; sidedishName is then never
      // checked.
      LinearLayout sidedishItem = (LinearLayout) rootView;

      id = R.id.sidedishName;
      TakeawayTextView sidedishName = rootView.findViewById(id);
      if (sidedishName == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; it is the same object as sidedishItem.
      return new ProductSidedishCheckboxItemBinding((LinearLayout) rootView, additivesImage,
          checkBoxSidedish, sideDishCheckboxExcludedFromMinimum, sideDishCheckboxInfoWarning,
          sideDishLayout, sidedishItem, sidedishName);
    }
    // If sideDishLayout were the first absent view, id is R.id.sideDishLayout here and the message
    // ends with ":id/sideDishLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
