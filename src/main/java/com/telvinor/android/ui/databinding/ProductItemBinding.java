/*
 * Binds the product item layout, the row with a product's name, description, price, image,
 * availability, warnings and side-dish area, to fourteen typed fields plus its root. The inflate
 * overloads build the tree and hand its root to bind, which looks up thirteen children by id in a
 * fixed order and throws at the first one missing. constraintLayout is not looked up: it is the
 * root itself, so constraintLayout and getRoot return the same object. A returned binding
 * therefore has every field non-null, and the root must be a ConstraintLayout.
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
import com.telvinor.android.ui.widget.TakeawayProductSideDishContainerView;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class ProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addProductButton;

  @NonNull
  public final LinearLayout availabilityContainer;

  @NonNull
  public final TakeawayTextView availabilityText;

  /**
   * Same object as rootView; bind assigns the root here instead of searching for a child, so
   * changes made through either field act on one view.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TakeawayTextView productDesc;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final AppCompatImageView productInfoButton;

  @NonNull
  public final TakeawayTextView productName;

  @NonNull
  public final LinearLayout productNameContainer;

  @NonNull
  public final TakeawayTextView productPrice;

  @NonNull
  public final TakeawayTextView productWarning;

  /**
   * bind requires this custom container like any other child, so a layout without a view of this
   * id and type cannot be bound.
   */
  @NonNull
  public final TakeawayProductSideDishContainerView sideDishContainerView;

  @NonNull
  public final TakeawayTextView sidedishesPreview;

  @NonNull
  public final TakeawayTextView xfmMessage;

  private ProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addProductButton,
      @NonNull LinearLayout availabilityContainer, @NonNull TakeawayTextView availabilityText,
      @NonNull ConstraintLayout constraintLayout, @NonNull TakeawayTextView productDesc,
      @NonNull AppCompatImageView productImage, @NonNull AppCompatImageView productInfoButton,
      @NonNull TakeawayTextView productName, @NonNull LinearLayout productNameContainer,
      @NonNull TakeawayTextView productPrice, @NonNull TakeawayTextView productWarning,
      @NonNull TakeawayProductSideDishContainerView sideDishContainerView,
      @NonNull TakeawayTextView sidedishesPreview, @NonNull TakeawayTextView xfmMessage) {
    this.rootView = rootView;
    this.addProductButton = addProductButton;
    this.availabilityContainer = availabilityContainer;
    this.availabilityText = availabilityText;
    this.constraintLayout = constraintLayout;
    this.productDesc = productDesc;
    this.productImage = productImage;
    this.productInfoButton = productInfoButton;
    this.productName = productName;
    this.productNameContainer = productNameContainer;
    this.productPrice = productPrice;
    this.productWarning = productWarning;
    this.sideDishContainerView = sideDishContainerView;
    this.sidedishesPreview = sidedishesPreview;
    this.xfmMessage = xfmMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the returned root is not attached and has no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below so the bound root stays the
    // item view, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.addProductButton;
      AppCompatImageView addProductButton = rootView.findViewById(id);
      if (addProductButton == null) {
        break missingId;
      }

      id = R.id.availabilityContainer;
      LinearLayout availabilityContainer = rootView.findViewById(id);
      if (availabilityContainer == null) {
        break missingId;
      }

      id = R.id.availabilityText;
      TakeawayTextView availabilityText = rootView.findViewById(id);
      if (availabilityText == null) {
        break missingId;
      }

      // The cast sits between lookups, so with a root that is not a ConstraintLayout, the three
      // ids before it are still checked and a missing one among them is reported first. The later
      // ids are checked only once this cast succeeds.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.productDesc;
      TakeawayTextView productDesc = rootView.findViewById(id);
      if (productDesc == null) {
        break missingId;
      }

      id = R.id.productImage;
      AppCompatImageView productImage = rootView.findViewById(id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productInfoButton;
      AppCompatImageView productInfoButton = rootView.findViewById(id);
      if (productInfoButton == null) {
        break missingId;
      }

      id = R.id.productName;
      TakeawayTextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productNameContainer;
      LinearLayout productNameContainer = rootView.findViewById(id);
      if (productNameContainer == null) {
        break missingId;
      }

      id = R.id.productPrice;
      TakeawayTextView productPrice = rootView.findViewById(id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.productWarning;
      TakeawayTextView productWarning = rootView.findViewById(id);
      if (productWarning == null) {
        break missingId;
      }

      id = R.id.sideDishContainerView;
      // The lookup result is cast to TakeawayProductSideDishContainerView, so a view of another
      // type under this id throws a ClassCastException rather than the missing-view error.
      TakeawayProductSideDishContainerView sideDishContainerView = rootView.findViewById(id);
      if (sideDishContainerView == null) {
        break missingId;
      }

      id = R.id.sidedishesPreview;
      TakeawayTextView sidedishesPreview = rootView.findViewById(id);
      if (sidedishesPreview == null) {
        break missingId;
      }

      id = R.id.xfmMessage;
      TakeawayTextView xfmMessage = rootView.findViewById(id);
      if (xfmMessage == null) {
        break missingId;
      }

      // rootView is cast again for the root field; it is the same object as constraintLayout.
      return new ProductItemBinding((ConstraintLayout) rootView, addProductButton,
          availabilityContainer, availabilityText, constraintLayout, productDesc, productImage,
          productInfoButton, productName, productNameContainer, productPrice, productWarning,
          sideDishContainerView, sidedishesPreview, xfmMessage);
    }
    // If productImage were absent, the lookups from addProductButton through productDesc succeed
    // first and id ends as R.id.productImage, which the message then names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
