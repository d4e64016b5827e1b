/*
 * Binds a basket message row: a FrameLayout root with a LinearLayout box and three text views for
 * a title, a message and a remaining value. The inflate methods build the row and pass it to bind.
 * bind checks the box and then the three texts, constructs the binding only if all four exist, and
 * otherwise throws with the first missing id.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class RowBasketMovMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only field in this binding whose id is taken from com.telvinor.android.R.
   */
  @NonNull
  public final LinearLayout basketItemMovBox;

  @NonNull
  public final TakeawayTextView basketItemMovMessage;

  @NonNull
  public final TakeawayTextView basketItemMovRemaining;

  @NonNull
  public final TakeawayTextView basketItemMovTitle;

  /**
   * Private, so instances come only from bind, which has already checked all four arguments for
   * null.
   */
  private RowBasketMovMessageBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout basketItemMovBox, @NonNull TakeawayTextView basketItemMovMessage,
      @NonNull TakeawayTextView basketItemMovRemaining,
      @NonNull TakeawayTextView basketItemMovTitle) {
    this.rootView = rootView;
    this.basketItemMovBox = basketItemMovBox;
    this.basketItemMovMessage = basketItemMovMessage;
    this.basketItemMovRemaining = basketItemMovRemaining;
    this.basketItemMovTitle = basketItemMovTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBasketMovMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBasketMovMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_basket_mov_message, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBasketMovMessageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // basketItemMovBox uses com.telvinor.android.R, while the three text views below use
      // ch.lieferservice.android.R. The box is checked first, so with several views missing the
      // error names it.
      id = R.id.basketItemMovBox;
      LinearLayout basketItemMovBox = rootView.findViewById(id);
      if (basketItemMovBox == null) {
        break missingId;
      }

      // If the box exists but this view is missing, the remaining and title lookups are skipped
      // and the message names basketItemMovMessage.
      id = ch.lieferservice.android.R.id.basketItemMovMessage;
      TakeawayTextView basketItemMovMessage = rootView.findViewById(id);
      if (basketItemMovMessage == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.basketItemMovRemaining;
      TakeawayTextView basketItemMovRemaining = rootView.findViewById(id);
      if (basketItemMovRemaining == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.basketItemMovTitle;
      TakeawayTextView basketItemMovTitle = rootView.findViewById(id);
      if (basketItemMovTitle == null) {
        break missingId;
      }

      // Reached only when all four views exist. The cast requires a FrameLayout root.
      return new RowBasketMovMessageBinding((FrameLayout) rootView, basketItemMovBox,
          basketItemMovMessage, basketItemMovRemaining, basketItemMovTitle);
    }
    // id still holds the value set just before the failed lookup, so the name matches the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
