/*
 * Holds eleven views of the item_order_details_short_receipt layout: a constraint barrier, a plain
 * divider view, a list container, an image and its frame, several text views and a button.
 * Construction goes through inflate or bind. bind fetches each id in the order the fields are
 * declared and builds the binding only when all eleven are present, so every public field is
 * non-null for the binding's lifetime. The root is a ConstraintLayout, and getRoot returns it with
 * that narrower type than ViewBinding's View.
 */
package com.telvinor.android.orderdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.orderdetails.R;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class ItemOrderDetailsShortReceiptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper that positions itself against its referenced views. It
   * is still a View, so bind finds it by id like any other child.
   */
  @NonNull
  public final Barrier headerSectionBarrier;

  /**
   * Typed as plain View, so any view class carrying this id satisfies bind.
   */
  @NonNull
  public final View itemsListDivider;

  /**
   * Only the container is bound; none of its children has a field in this binding.
   */
  @NonNull
  public final LinearLayout itemsListLayout;

  @NonNull
  public final TakeawayTextView openFullReceiptButton;

  @NonNull
  public final TakeawayButton orderAgainButton;

  @NonNull
  public final TakeawayTextView orderNumberTextView;

  @NonNull
  public final FrameLayout restaurantLogoContainer;

  @NonNull
  public final ImageView restaurantLogoImageView;

  @NonNull
  public final TakeawayTextView restaurantNameTextView;

  @NonNull
  public final TakeawayTextView totalAmountTextView;

  @NonNull
  public final TakeawayTextView totalLabelTextView;

  private ItemOrderDetailsShortReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier headerSectionBarrier, @NonNull View itemsListDivider,
      @NonNull LinearLayout itemsListLayout, @NonNull TakeawayTextView openFullReceiptButton,
      @NonNull TakeawayButton orderAgainButton, @NonNull TakeawayTextView orderNumberTextView,
      @NonNull FrameLayout restaurantLogoContainer, @NonNull ImageView restaurantLogoImageView,
      @NonNull TakeawayTextView restaurantNameTextView,
      @NonNull TakeawayTextView totalAmountTextView, @NonNull TakeawayTextView totalLabelTextView) {
    this.rootView = rootView;
    this.headerSectionBarrier = headerSectionBarrier;
    this.itemsListDivider = itemsListDivider;
    this.itemsListLayout = itemsListLayout;
    this.openFullReceiptButton = openFullReceiptButton;
    this.orderAgainButton = orderAgainButton;
    this.orderNumberTextView = orderNumberTextView;
    this.restaurantLogoContainer = restaurantLogoContainer;
    this.restaurantLogoImageView = restaurantLogoImageView;
    this.restaurantNameTextView = restaurantNameTextView;
    this.totalAmountTextView = totalAmountTextView;
    this.totalLabelTextView = totalLabelTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailsShortReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailsShortReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the layout root and not
    // parent. The manual addView below means parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_order_details_short_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailsShortReceiptBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.headerSectionBarrier;
      // The variable's type drives the cast inside findViewById. A view with this id but the wrong
      // class throws ClassCastException here rather than reaching the missing-id path.
      Barrier headerSectionBarrier = rootView.findViewById(id);
      if (headerSectionBarrier == null) {
        break missingId;
      }

      id = R.id.itemsListDivider;
      View itemsListDivider = rootView.findViewById(id);
      if (itemsListDivider == null) {
        break missingId;
      }

      id = R.id.itemsListLayout;
      LinearLayout itemsListLayout = rootView.findViewById(id);
      if (itemsListLayout == null) {
        break missingId;
      }

      id = R.id.openFullReceiptButton;
      TakeawayTextView openFullReceiptButton = rootView.findViewById(id);
      if (openFullReceiptButton == null) {
        break missingId;
      }

      id = R.id.orderAgainButton;
      TakeawayButton orderAgainButton = rootView.findViewById(id);
      if (orderAgainButton == null) {
        break missingId;
      }

      id = R.id.orderNumberTextView;
      TakeawayTextView orderNumberTextView = rootView.findViewById(id);
      if (orderNumberTextView == null) {
        break missingId;
      }

      id = R.id.restaurantLogoContainer;
      FrameLayout restaurantLogoContainer = rootView.findViewById(id);
      if (restaurantLogoContainer == null) {
        break missingId;
      }

      id = R.id.restaurantLogoImageView;
      ImageView restaurantLogoImageView = rootView.findViewById(id);
      if (restaurantLogoImageView == null) {
        break missingId;
      }

      id = R.id.restaurantNameTextView;
      TakeawayTextView restaurantNameTextView = rootView.findViewById(id);
      if (restaurantNameTextView == null) {
        break missingId;
      }

      id = R.id.totalAmountTextView;
      TakeawayTextView totalAmountTextView = rootView.findViewById(id);
      if (totalAmountTextView == null) {
        break missingId;
      }

      id = R.id.totalLabelTextView;
      TakeawayTextView totalLabelTextView = rootView.findViewById(id);
      if (totalLabelTextView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. It runs only after all eleven lookups succeed.
      return new ItemOrderDetailsShortReceiptBinding((ConstraintLayout) rootView,
          headerSectionBarrier, itemsListDivider, itemsListLayout, openFullReceiptButton,
          orderAgainButton, orderNumberTextView, restaurantLogoContainer, restaurantLogoImageView,
          restaurantNameTextView, totalAmountTextView, totalLabelTextView);
    }
    // For example, if restaurantLogoContainer is missing, the six earlier lookups have succeeded
    // and id is R.id.restaurantLogoContainer. The message then ends with
    // "<package>:id/restaurantLogoContainer", and later views such as restaurantLogoImageView are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
