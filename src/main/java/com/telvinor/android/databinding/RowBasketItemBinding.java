/*
 * Binds a basket item row: a LinearLayout root holding a product view inside a container, plus two
 * delete backgrounds and two delete icons, each pair having an activated variant. The inflate
 * methods create the row and pass it to bind. bind resolves the six ids in a fixed order and
 * builds the object only when all are found; otherwise it throws, naming the first missing id. The
 * fields are final, so the row's views stay tied to this binding for as long as it is held.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayBasketProductView;

public final class RowBasketItemBinding implements ViewBinding {
  /**
   * The LinearLayout root. bind casts to it only after all six lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout basketDeleteBackground;

  /**
   * Each delete background and icon has an activated twin held in a separate field. All four are
   * required, so a layout holding only one view of a pair fails bind.
   */
  @NonNull
  public final FrameLayout basketDeleteBackgroundActivated;

  @NonNull
  public final ImageView basketDeleteIcon;

  @NonNull
  public final ImageView basketDeleteIconActivated;

  @NonNull
  public final FrameLayout basketProductContainer;

  @NonNull
  public final TakeawayBasketProductView basketProductView;

  /**
   * Only bind calls this, after all six lookups have returned non-null.
   */
  private RowBasketItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout basketDeleteBackground,
      @NonNull FrameLayout basketDeleteBackgroundActivated,
      @NonNull ImageView basketDeleteIcon, @NonNull ImageView basketDeleteIconActivated,
      @NonNull FrameLayout basketProductContainer,
      @NonNull TakeawayBasketProductView basketProductView) {
    this.rootView = rootView;
    this.basketDeleteBackground = basketDeleteBackground;
    this.basketDeleteBackgroundActivated = basketDeleteBackgroundActivated;
    this.basketDeleteIcon = basketDeleteIcon;
    this.basketDeleteIconActivated = basketDeleteIconActivated;
    this.basketProductContainer = basketProductContainer;
    this.basketProductView = basketProductView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBasketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If the row is used as a RecyclerView item, pass attachToParent false, because RecyclerView
   * adds item views itself and a view can have only one parent.
   */
  @NonNull
  public static RowBasketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_basket_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBasketItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Ids here come from two R classes. basketDeleteBackground and basketDeleteIconActivated use
      // com.telvinor.android.R, and the other four use ch.lieferservice.android.R. Each view must
      // carry the id from the class its lookup uses.
      id = R.id.basketDeleteBackground;
      FrameLayout basketDeleteBackground = rootView.findViewById(id);
      if (basketDeleteBackground == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.basketDeleteBackgroundActivated;
      FrameLayout basketDeleteBackgroundActivated = rootView.findViewById(id);
      if (basketDeleteBackgroundActivated == null) {
        break missingId;
      }

      // Worked case: if basketDeleteIcon and basketProductView are both missing, the checks stop
      // here, at the third lookup, and basketProductView is never reached.
      id = ch.lieferservice.android.R.id.basketDeleteIcon;
      ImageView basketDeleteIcon = rootView.findViewById(id);
      if (basketDeleteIcon == null) {
        break missingId;
      }

      id = R.id.basketDeleteIconActivated;
      ImageView basketDeleteIconActivated = rootView.findViewById(id);
      if (basketDeleteIconActivated == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.basketProductContainer;
      FrameLayout basketProductContainer = rootView.findViewById(id);
      if (basketProductContainer == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.basketProductView;
      TakeawayBasketProductView basketProductView = rootView.findViewById(id);
      if (basketProductView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and runs after all six lookups.
      return new RowBasketItemBinding((LinearLayout) rootView, basketDeleteBackground,
          basketDeleteBackgroundActivated, basketDeleteIcon, basketDeleteIconActivated,
          basketProductContainer, basketProductView);
    }
    // Produces the package:type/entry name of whichever id the break left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
