/*
 * Binds one order row of R.layout.history_order_item: a ConstraintLayout root with ten required
 * children, among them address, price and restaurant texts, a logo image, a relative-time text and
 * a nested tracker container with its message. Each inflate call builds the tree and hands it to
 * bind. bind finds each child by id under the root and builds the holder only once all ten are
 * found. Fields are final and set once in the private constructor, so a holder built by bind never
 * carries a null view. Callers reach the row itself through getRoot.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayImageView;
import com.telvinor.android.ui.widget.TakeawayRelativeTimeTextView;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class HistoryOrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name matches the id R.id.FoodTrackerMessageContainer exactly, capital first letter
   * included.
   */
  @NonNull
  public final LinearLayout FoodTrackerMessageContainer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TakeawayTextView historyOrderAddress;

  @NonNull
  public final TakeawayRelativeTimeTextView historyOrderDateTime;

  @NonNull
  public final ConstraintLayout historyOrderFoodTrackerContainer;

  @NonNull
  public final TakeawayTextView historyOrderFoodTrackerMessage;

  @NonNull
  public final TakeawayTextView historyOrderPrice;

  @NonNull
  public final TakeawayImageView historyOrderRestaurantLogo;

  @NonNull
  public final TakeawayTextView historyOrderRestaurantName;

  /**
   * Bound from the id R.id.imageView_chronometerBackground. The field name drops the underscore,
   * so searching for the field name will not find the id.
   */
  @NonNull
  public final TakeawayImageView imageViewChronometerBackground;

  private HistoryOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout FoodTrackerMessageContainer, @NonNull Guideline guideline,
      @NonNull TakeawayTextView historyOrderAddress,
      @NonNull TakeawayRelativeTimeTextView historyOrderDateTime,
      @NonNull ConstraintLayout historyOrderFoodTrackerContainer,
      @NonNull TakeawayTextView historyOrderFoodTrackerMessage,
      @NonNull TakeawayTextView historyOrderPrice,
      @NonNull TakeawayImageView historyOrderRestaurantLogo,
      @NonNull TakeawayTextView historyOrderRestaurantName,
      @NonNull TakeawayImageView imageViewChronometerBackground) {
    this.rootView = rootView;
    this.FoodTrackerMessageContainer = FoodTrackerMessageContainer;
    this.guideline = guideline;
    this.historyOrderAddress = historyOrderAddress;
    this.historyOrderDateTime = historyOrderDateTime;
    this.historyOrderFoodTrackerContainer = historyOrderFoodTrackerContainer;
    this.historyOrderFoodTrackerMessage = historyOrderFoodTrackerMessage;
    this.historyOrderPrice = historyOrderPrice;
    this.historyOrderRestaurantLogo = historyOrderRestaurantLogo;
    this.historyOrderRestaurantName = historyOrderRestaurantName;
    this.imageViewChronometerBackground = imageViewChronometerBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root
    // element's layout_ attributes are not applied. Use the three-argument form when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added to it separately, and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.history_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryOrderItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block
    // and its resource name is reported.
    int id;
    // Checks run in field order, so when several views are missing, only the earliest in this
    // order is reported. For example, with both guideline and historyOrderPrice absent, the
    // message names guideline; the later one shows up only on the next run after guideline exists.
    missingId: {
      id = R.id.FoodTrackerMessageContainer;
      LinearLayout FoodTrackerMessageContainer = rootView.findViewById(id);
      if (FoodTrackerMessageContainer == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.historyOrderAddress;
      TakeawayTextView historyOrderAddress = rootView.findViewById(id);
      if (historyOrderAddress == null) {
        break missingId;
      }

      id = R.id.historyOrderDateTime;
      TakeawayRelativeTimeTextView historyOrderDateTime = rootView.findViewById(id);
      if (historyOrderDateTime == null) {
        break missingId;
      }

      id = R.id.historyOrderFoodTrackerContainer;
      ConstraintLayout historyOrderFoodTrackerContainer = rootView.findViewById(id);
      if (historyOrderFoodTrackerContainer == null) {
        break missingId;
      }

      id = R.id.historyOrderFoodTrackerMessage;
      TakeawayTextView historyOrderFoodTrackerMessage = rootView.findViewById(id);
      if (historyOrderFoodTrackerMessage == null) {
        break missingId;
      }

      id = R.id.historyOrderPrice;
      TakeawayTextView historyOrderPrice = rootView.findViewById(id);
      if (historyOrderPrice == null) {
        break missingId;
      }

      id = R.id.historyOrderRestaurantLogo;
      TakeawayImageView historyOrderRestaurantLogo = rootView.findViewById(id);
      if (historyOrderRestaurantLogo == null) {
        break missingId;
      }

      id = R.id.historyOrderRestaurantName;
      TakeawayTextView historyOrderRestaurantName = rootView.findViewById(id);
      if (historyOrderRestaurantName == null) {
        break missingId;
      }

      id = R.id.imageView_chronometerBackground;
      TakeawayImageView imageViewChronometerBackground = rootView.findViewById(id);
      if (imageViewChronometerBackground == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a ConstraintLayout, so a
      // wrong root type fails here and not with the missing-view message.
      return new HistoryOrderItemBinding((ConstraintLayout) rootView, FoodTrackerMessageContainer,
          guideline, historyOrderAddress, historyOrderDateTime, historyOrderFoodTrackerContainer,
          historyOrderFoodTrackerMessage, historyOrderPrice, historyOrderRestaurantLogo,
          historyOrderRestaurantName, imageViewChronometerBackground);
    }
    // getResourceName gives the full package:type/entry name of the id left in id, so the message
    // points at the exact layout id that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
