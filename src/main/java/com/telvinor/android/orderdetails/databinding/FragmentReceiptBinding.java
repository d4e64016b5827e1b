/*
 * Gives typed access to the receipt screen: a root LinearLayout and twenty required children,
 * including text views, dividers, two LinearLayout lists, a FrameLayout, a NestedScrollView, a
 * Toolbar, two ConstraintLayout Barriers and a Group. inflate inflates the layout and delegates to
 * bind. bind looks up each child in turn and only then calls the private constructor. The first
 * failed lookup stops the process with a NullPointerException naming that ID, so a binding is
 * never built with some views missing.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.orderdetails.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class FragmentReceiptBinding implements ViewBinding {
  /**
   * getRoot exposes this root typed as LinearLayout. The twenty child fields are public and final,
   * so callers reach the views directly.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout costDetailListLayout;

  @NonNull
  public final View costsListDivider;

  @NonNull
  public final View itemsListDivider;

  @NonNull
  public final LinearLayout itemsListLayout;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final TakeawayTextView newOrderActionTextView;

  /**
   * A ConstraintLayout Group changes the visibility of every view it references together, so
   * callers can show or hide that set through this one reference.
   */
  @NonNull
  public final Group newOrderGroup;

  @NonNull
  public final TakeawayTextView newOrderLabelTextView;

  @NonNull
  public final TakeawayTextView orderDateTextView;

  /**
   * A Barrier's position follows the views it references. It is held here so callers can reach it,
   * not because this class positions it.
   */
  @NonNull
  public final Barrier paymentMethodBarrier;

  @NonNull
  public final View paymentMethodDivider;

  @NonNull
  public final ImageView paymentMethodImageView;

  @NonNull
  public final TakeawayTextView paymentMethodLabelTextView;

  @NonNull
  public final TakeawayTextView restaurantNameTextView;

  @NonNull
  public final NestedScrollView successView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TakeawayTextView totalAmountTextView;

  @NonNull
  public final Barrier totalBarrier;

  @NonNull
  public final View totalDivider;

  @NonNull
  public final TakeawayTextView totalLabelTextView;

  private FragmentReceiptBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout costDetailListLayout, @NonNull View costsListDivider,
      @NonNull View itemsListDivider, @NonNull LinearLayout itemsListLayout,
      @NonNull FrameLayout loadingView, @NonNull TakeawayTextView newOrderActionTextView,
      @NonNull Group newOrderGroup, @NonNull TakeawayTextView newOrderLabelTextView,
      @NonNull TakeawayTextView orderDateTextView, @NonNull Barrier paymentMethodBarrier,
      @NonNull View paymentMethodDivider, @NonNull ImageView paymentMethodImageView,
      @NonNull TakeawayTextView paymentMethodLabelTextView,
      @NonNull TakeawayTextView restaurantNameTextView, @NonNull NestedScrollView successView,
      @NonNull Toolbar toolbar, @NonNull TakeawayTextView totalAmountTextView,
      @NonNull Barrier totalBarrier, @NonNull View totalDivider,
      @NonNull TakeawayTextView totalLabelTextView) {
    this.rootView = rootView;
    this.costDetailListLayout = costDetailListLayout;
    this.costsListDivider = costsListDivider;
    this.itemsListDivider = itemsListDivider;
    this.itemsListLayout = itemsListLayout;
    this.loadingView = loadingView;
    this.newOrderActionTextView = newOrderActionTextView;
    this.newOrderGroup = newOrderGroup;
    this.newOrderLabelTextView = newOrderLabelTextView;
    this.orderDateTextView = orderDateTextView;
    this.paymentMethodBarrier = paymentMethodBarrier;
    this.paymentMethodDivider = paymentMethodDivider;
    this.paymentMethodImageView = paymentMethodImageView;
    this.paymentMethodLabelTextView = paymentMethodLabelTextView;
    this.restaurantNameTextView = restaurantNameTextView;
    this.successView = successView;
    this.toolbar = toolbar;
    this.totalAmountTextView = totalAmountTextView;
    this.totalBarrier = totalBarrier;
    this.totalDivider = totalDivider;
    this.totalLabelTextView = totalLabelTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is always done by the explicit addView
    // below, never by the inflater.
    View root = inflater.inflate(R.layout.fragment_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiptBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Every lookup sets id first, so a break out of this labelled block leaves id on the view that
    // was not found. Falling through to the return means all twenty were present.
    missingId: {
      // Lookups run in the same alphabetical order as the field declarations. When several IDs are
      // absent, only the first in that order is reported, and the next one surfaces after that one
      // is restored.
      id = R.id.costDetailListLayout;
      // findViewById searches the root and its whole subtree, so a required view may sit at any
      // depth. Only its presence somewhere under the root is checked.
      LinearLayout costDetailListLayout = rootView.findViewById(id);
      if (costDetailListLayout == null) {
        break missingId;
      }

      id = R.id.costsListDivider;
      View costsListDivider = rootView.findViewById(id);
      if (costsListDivider == null) {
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

      id = R.id.loadingView;
      FrameLayout loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.newOrderActionTextView;
      // findViewById infers its return type from the variable it is assigned to. A view with this
      // ID but a different class therefore fails with ClassCastException here, not as a missing
      // view.
      TakeawayTextView newOrderActionTextView = rootView.findViewById(id);
      if (newOrderActionTextView == null) {
        break missingId;
      }

      id = R.id.newOrderGroup;
      Group newOrderGroup = rootView.findViewById(id);
      if (newOrderGroup == null) {
        break missingId;
      }

      id = R.id.newOrderLabelTextView;
      TakeawayTextView newOrderLabelTextView = rootView.findViewById(id);
      if (newOrderLabelTextView == null) {
        break missingId;
      }

      id = R.id.orderDateTextView;
      TakeawayTextView orderDateTextView = rootView.findViewById(id);
      if (orderDateTextView == null) {
        break missingId;
      }

      // Barriers and Groups are helper views placed in the hierarchy, so they carry IDs and are
      // required just like visible views.
      id = R.id.paymentMethodBarrier;
      Barrier paymentMethodBarrier = rootView.findViewById(id);
      if (paymentMethodBarrier == null) {
        break missingId;
      }

      id = R.id.paymentMethodDivider;
      View paymentMethodDivider = rootView.findViewById(id);
      if (paymentMethodDivider == null) {
        break missingId;
      }

      id = R.id.paymentMethodImageView;
      ImageView paymentMethodImageView = rootView.findViewById(id);
      if (paymentMethodImageView == null) {
        break missingId;
      }

      id = R.id.paymentMethodLabelTextView;
      TakeawayTextView paymentMethodLabelTextView = rootView.findViewById(id);
      if (paymentMethodLabelTextView == null) {
        break missingId;
      }

      id = R.id.restaurantNameTextView;
      TakeawayTextView restaurantNameTextView = rootView.findViewById(id);
      if (restaurantNameTextView == null) {
        break missingId;
      }

      id = R.id.successView;
      NestedScrollView successView = rootView.findViewById(id);
      if (successView == null) {
        break missingId;
      }

      // For example, if every earlier view exists but this ID is absent, the break leaves id equal
      // to R.id.toolbar, and the message ends in ":id/toolbar".
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalAmountTextView;
      TakeawayTextView totalAmountTextView = rootView.findViewById(id);
      if (totalAmountTextView == null) {
        break missingId;
      }

      id = R.id.totalBarrier;
      Barrier totalBarrier = rootView.findViewById(id);
      if (totalBarrier == null) {
        break missingId;
      }

      id = R.id.totalDivider;
      View totalDivider = rootView.findViewById(id);
      if (totalDivider == null) {
        break missingId;
      }

      id = R.id.totalLabelTextView;
      TakeawayTextView totalLabelTextView = rootView.findViewById(id);
      if (totalLabelTextView == null) {
        break missingId;
      }

      // The views are passed in declaration order. Swapping two arguments of the same type, such
      // as two TakeawayTextView parameters, would compile but bind the wrong views.
      return new FragmentReceiptBinding((LinearLayout) rootView, costDetailListLayout,
          costsListDivider, itemsListDivider, itemsListLayout, loadingView, newOrderActionTextView,
          newOrderGroup, newOrderLabelTextView, orderDateTextView, paymentMethodBarrier,
          paymentMethodDivider, paymentMethodImageView, paymentMethodLabelTextView,
          restaurantNameTextView, successView, toolbar, totalAmountTextView, totalBarrier,
          totalDivider, totalLabelTextView);
    }
    // getResourceName resolves the int ID back to its full resource name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
