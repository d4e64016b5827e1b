/*
 * Binds the placeholder version of the history order row from
 * R.layout.history_order_item_skeleton. It has the same guideline, logo and four text slots as the
 * full row, but the address, date, price and name slots are plain Views and it has no tracker
 * views. Each inflate call builds the tree and calls bind. bind checks six ids under the root and
 * builds the holder only when all are present; otherwise it throws with the name of the first
 * missing id.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayImageView;

public final class HistoryOrderItemSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  /**
   * Typed as plain View, so only View methods are reachable through it. The layout may use any
   * View subclass for this id without breaking the lookup.
   */
  @NonNull
  public final View historyOrderAddress;

  @NonNull
  public final View historyOrderDateTime;

  @NonNull
  public final View historyOrderPrice;

  @NonNull
  public final TakeawayImageView historyOrderRestaurantLogo;

  @NonNull
  public final View historyOrderRestaurantName;

  private HistoryOrderItemSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull View historyOrderAddress,
      @NonNull View historyOrderDateTime, @NonNull View historyOrderPrice,
      @NonNull TakeawayImageView historyOrderRestaurantLogo,
      @NonNull View historyOrderRestaurantName) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.historyOrderAddress = historyOrderAddress;
    this.historyOrderDateTime = historyOrderDateTime;
    this.historyOrderPrice = historyOrderPrice;
    this.historyOrderRestaurantLogo = historyOrderRestaurantLogo;
    this.historyOrderRestaurantName = historyOrderRestaurantName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryOrderItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryOrderItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.history_order_item_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryOrderItemSkeletonBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block
    // and its resource name is reported.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.historyOrderAddress;
      View historyOrderAddress = rootView.findViewById(id);
      if (historyOrderAddress == null) {
        break missingId;
      }

      id = R.id.historyOrderDateTime;
      View historyOrderDateTime = rootView.findViewById(id);
      if (historyOrderDateTime == null) {
        break missingId;
      }

      id = R.id.historyOrderPrice;
      View historyOrderPrice = rootView.findViewById(id);
      if (historyOrderPrice == null) {
        break missingId;
      }

      id = R.id.historyOrderRestaurantLogo;
      TakeawayImageView historyOrderRestaurantLogo = rootView.findViewById(id);
      if (historyOrderRestaurantLogo == null) {
        break missingId;
      }

      id = R.id.historyOrderRestaurantName;
      View historyOrderRestaurantName = rootView.findViewById(id);
      if (historyOrderRestaurantName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a ConstraintLayout.
      return new HistoryOrderItemSkeletonBinding((ConstraintLayout) rootView, guideline,
          historyOrderAddress, historyOrderDateTime, historyOrderPrice, historyOrderRestaurantLogo,
          historyOrderRestaurantName);
    }
    // For example, if guideline and historyOrderPrice are both missing, guideline is checked
    // first, so the message names guideline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
