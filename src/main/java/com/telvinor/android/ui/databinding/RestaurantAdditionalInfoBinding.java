/*
 * Binds four info text views that are inflated directly into a caller-supplied parent. inflate
 * attaches the layout's views to the parent and binds against that parent, which becomes the value
 * of getRoot. bind then resolves infoText1 to infoText4 in order and throws with the resource name
 * of the first one missing.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

import java.util.Objects;

public final class RestaurantAdditionalInfoBinding implements ViewBinding {
  /**
   * A plain View, since the root is the container the views were added to rather than a view from
   * the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TakeawayTextView infoText1;

  @NonNull
  public final TakeawayTextView infoText2;

  @NonNull
  public final TakeawayTextView infoText3;

  @NonNull
  public final TakeawayTextView infoText4;

  private RestaurantAdditionalInfoBinding(@NonNull View rootView,
      @NonNull TakeawayTextView infoText1, @NonNull TakeawayTextView infoText2,
      @NonNull TakeawayTextView infoText3, @NonNull TakeawayTextView infoText4) {
    this.rootView = rootView;
    this.infoText1 = infoText1;
    this.infoText2 = infoText2;
    this.infoText3 = infoText3;
    this.infoText4 = infoText4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurantAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflation, with the message parent.
    Objects.requireNonNull(parent, "parent");
    // Attaches to parent and returns parent, so no view from the layout is returned here.
    inflater.inflate(R.layout.restaurant_additional_info, parent);
    // Looks up the text views anywhere under parent; a parent that already contains one of these
    // ids can yield the earlier view.
    return bind(parent);
  }

  @NonNull
  public static RestaurantAdditionalInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: with infoText3 absent, id holds R.id.infoText3 at the break and infoText4 is never
    // searched.
    missingId: {
      id = R.id.infoText1;
      TakeawayTextView infoText1 = rootView.findViewById(id);
      if (infoText1 == null) {
        break missingId;
      }

      id = R.id.infoText2;
      TakeawayTextView infoText2 = rootView.findViewById(id);
      if (infoText2 == null) {
        break missingId;
      }

      id = R.id.infoText3;
      TakeawayTextView infoText3 = rootView.findViewById(id);
      if (infoText3 == null) {
        break missingId;
      }

      id = R.id.infoText4;
      TakeawayTextView infoText4 = rootView.findViewById(id);
      if (infoText4 == null) {
        break missingId;
      }

      return new RestaurantAdditionalInfoBinding(rootView, infoText1, infoText2, infoText3,
          infoText4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
