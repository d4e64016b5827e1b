/*
 * Holds typed references to the views of the side-dish container layout so callers avoid repeated
 * lookups. Either inflate method inflates the layout and hands its root to bind. bind looks up
 * eight child views by id, fails fast with the resource name of the first missing one, and passes
 * them with the root to the private constructor. The fields are final and set once, so a binding
 * always reflects the view tree it was built from, and a layout change that removes or retypes one
 * of these views shows up at bind time rather than later.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayProductSideDishItemView;
import com.telvinor.android.ui.widget.TakeawayTextView;

/**
 * Implements ViewBinding so getRoot exposes the ConstraintLayout at the top of the inflated
 * layout.
 */
public final class ProductSidedishContainerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TakeawayButton sideDishAddToBasket;

  @NonNull
  public final TakeawayTextView sideDishContainerProductCount;

  @NonNull
  public final AppCompatImageView sideDishContainerProductCountDecrease;

  @NonNull
  public final AppCompatImageView sideDishContainerProductCountIncrease;

  @NonNull
  public final LinearLayout sideDishItemsContainer;

  @NonNull
  public final LinearLayout sideDishQuantitySelector;

  /**
   * Same object as the root view; bind casts the root rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout sidedishItem;

  @NonNull
  public final TakeawayProductSideDishItemView sizeSelectorView;

  private ProductSidedishContainerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull TakeawayButton sideDishAddToBasket,
      @NonNull TakeawayTextView sideDishContainerProductCount,
      @NonNull AppCompatImageView sideDishContainerProductCountDecrease,
      @NonNull AppCompatImageView sideDishContainerProductCountIncrease,
      @NonNull LinearLayout sideDishItemsContainer, @NonNull LinearLayout sideDishQuantitySelector,
      @NonNull ConstraintLayout sidedishItem,
      @NonNull TakeawayProductSideDishItemView sizeSelectorView) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.sideDishAddToBasket = sideDishAddToBasket;
    this.sideDishContainerProductCount = sideDishContainerProductCount;
    this.sideDishContainerProductCountDecrease = sideDishContainerProductCountDecrease;
    this.sideDishContainerProductCountIncrease = sideDishContainerProductCountIncrease;
    this.sideDishItemsContainer = sideDishItemsContainer;
    this.sideDishQuantitySelector = sideDishQuantitySelector;
    this.sidedishItem = sidedishItem;
    this.sizeSelectorView = sizeSelectorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSidedishContainerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSidedishContainerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment even when a parent is given. The parent still supplies layout
    // params, but inflate then returns the inflated root rather than the parent, and bind needs
    // that root because it casts its argument to ConstraintLayout.
    View root = inflater.inflate(R.layout.product_sidedish_container_item, parent, false);
    if (attachToParent) {
      // Valid only with a non-null parent; the root is added after the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSidedishContainerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup sets id before calling findViewById, so on a break the id names the view that
    // was not found. The order of the checks decides which id is reported when several views are
    // missing.
    missingId: {
      id = R.id.constraintLayout2;
      // findViewById searches the root and all of its descendants and returns the first match, or
      // null if there is none.
      ConstraintLayout constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.sideDishAddToBasket;
      TakeawayButton sideDishAddToBasket = rootView.findViewById(id);
      if (sideDishAddToBasket == null) {
        break missingId;
      }

      id = R.id.sideDishContainerProductCount;
      TakeawayTextView sideDishContainerProductCount = rootView.findViewById(id);
      if (sideDishContainerProductCount == null) {
        break missingId;
      }

      id = R.id.sideDishContainerProductCountDecrease;
      AppCompatImageView sideDishContainerProductCountDecrease = rootView.findViewById(id);
      if (sideDishContainerProductCountDecrease == null) {
        break missingId;
      }

      id = R.id.sideDishContainerProductCountIncrease;
      AppCompatImageView sideDishContainerProductCountIncrease = rootView.findViewById(id);
      if (sideDishContainerProductCountIncrease == null) {
        break missingId;
      }

      id = R.id.sideDishItemsContainer;
      LinearLayout sideDishItemsContainer = rootView.findViewById(id);
      if (sideDishItemsContainer == null) {
        break missingId;
      }

      id = R.id.sideDishQuantitySelector;
      LinearLayout sideDishQuantitySelector = rootView.findViewById(id);
      if (sideDishQuantitySelector == null) {
        break missingId;
      }

      // The cast comes before the size selector lookup, so a root of another type fails with
      // ClassCastException even when that later view is also missing.
      ConstraintLayout sidedishItem = (ConstraintLayout) rootView;

      id = R.id.sizeSelectorView;
      TakeawayProductSideDishItemView sizeSelectorView = rootView.findViewById(id);
      if (sizeSelectorView == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root is passed twice, as rootView and as
      // sidedishItem.
      return new ProductSidedishContainerItemBinding((ConstraintLayout) rootView, constraintLayout2,
          sideDishAddToBasket, sideDishContainerProductCount, sideDishContainerProductCountDecrease,
          sideDishContainerProductCountIncrease, sideDishItemsContainer, sideDishQuantitySelector,
          sidedishItem, sizeSelectorView);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message,
    // and throws if the id matches no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
