/*
 * Binds one basket info row: a FrameLayout root holding two text views, a title and a price. The
 * inflate methods create the row and pass it to bind, which resolves the price id first and then
 * the title, and throws, naming the first one not found.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class RowBasketInfoItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TakeawayTextView basketInfoPrice;

  @NonNull
  public final TakeawayTextView basketInfoTitle;

  private RowBasketInfoItemBinding(@NonNull FrameLayout rootView,
      @NonNull TakeawayTextView basketInfoPrice, @NonNull TakeawayTextView basketInfoTitle) {
    this.rootView = rootView;
    this.basketInfoPrice = basketInfoPrice;
    this.basketInfoTitle = basketInfoTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so no layout params are generated for the row root, and the caller
   * attaches the row itself.
   */
  @NonNull
  public static RowBasketInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBasketInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_basket_info_item, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBasketInfoItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Both ids come from ch.lieferservice.android.R, although the layout itself comes from
      // com.telvinor.android.R.
      id = ch.lieferservice.android.R.id.basketInfoPrice;
      TakeawayTextView basketInfoPrice = rootView.findViewById(id);
      if (basketInfoPrice == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.basketInfoTitle;
      TakeawayTextView basketInfoTitle = rootView.findViewById(id);
      if (basketInfoTitle == null) {
        break missingId;
      }

      // Reached only when both views exist. The cast requires a FrameLayout root.
      return new RowBasketInfoItemBinding((FrameLayout) rootView, basketInfoPrice, basketInfoTitle);
    }
    // Price is checked first, so a row missing both views is reported as missing basketInfoPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
