/*
 * Binds a basket warning row: a FrameLayout root with a text view and an AppCompatImageView icon.
 * The inflate methods build the row and pass it to bind. bind checks the text and then the icon,
 * and throws with the first missing id when either is absent.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class RowBasketRestrictedTimeItemWarningBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TakeawayTextView basketTimeRestrictedItemText;

  /**
   * Its id comes from com.telvinor.android.R, unlike the text's.
   */
  @NonNull
  public final AppCompatImageView xfmIcon;

  /**
   * Private, so instances come only from bind once both views are found.
   */
  private RowBasketRestrictedTimeItemWarningBinding(@NonNull FrameLayout rootView,
      @NonNull TakeawayTextView basketTimeRestrictedItemText,
      @NonNull AppCompatImageView xfmIcon) {
    this.rootView = rootView;
    this.basketTimeRestrictedItemText = basketTimeRestrictedItemText;
    this.xfmIcon = xfmIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBasketRestrictedTimeItemWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to LayoutInflater only for layout params and attaches through addView, so
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static RowBasketRestrictedTimeItemWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_basket_restricted_time_item_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBasketRestrictedTimeItemWarningBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The text id comes from ch.lieferservice.android.R and the icon id from
      // com.telvinor.android.R. The text is checked first, so if both are missing the error names
      // basketTimeRestrictedItemText.
      id = ch.lieferservice.android.R.id.basketTimeRestrictedItemText;
      TakeawayTextView basketTimeRestrictedItemText = rootView.findViewById(id);
      if (basketTimeRestrictedItemText == null) {
        break missingId;
      }

      // Checked only after the text has been found, so a layout with the text but no icon is
      // reported as missing xfmIcon.
      id = R.id.xfmIcon;
      AppCompatImageView xfmIcon = rootView.findViewById(id);
      if (xfmIcon == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root and throws a ClassCastException otherwise.
      return new RowBasketRestrictedTimeItemWarningBinding((FrameLayout) rootView,
          basketTimeRestrictedItemText, xfmIcon);
    }
    // Resolves the id left by the failing lookup into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
