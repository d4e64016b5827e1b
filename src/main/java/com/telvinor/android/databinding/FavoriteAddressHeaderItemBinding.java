/*
 * Wraps the favorite_address_header_item layout, whose ConstraintLayout root holds a header text
 * view. bind looks that text view up by id, then builds the instance with the root passed twice,
 * so rootView and favoriteHeaderLayout are the same object. The inflate overloads load the layout
 * and route through bind as the other bindings do.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class FavoriteAddressHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TakeawayTextView favoriteAddressHeader;

  /**
   * The root view itself.
   */
  @NonNull
  public final ConstraintLayout favoriteHeaderLayout;

  private FavoriteAddressHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TakeawayTextView favoriteAddressHeader,
      @NonNull ConstraintLayout favoriteHeaderLayout) {
    this.rootView = rootView;
    this.favoriteAddressHeader = favoriteAddressHeader;
    this.favoriteHeaderLayout = favoriteHeaderLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteAddressHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteAddressHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachToRoot is false; attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.favorite_address_header_item, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteAddressHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the header text view is searched for; the layout field needs no lookup because bind
      // reuses the root for it.
      id = ch.lieferservice.android.R.id.favoriteAddressHeader;
      TakeawayTextView favoriteAddressHeader = rootView.findViewById(id);
      if (favoriteAddressHeader == null) {
        break missingId;
      }

      // The same cast root fills both rootView and favoriteHeaderLayout, so getRoot() and
      // favoriteHeaderLayout return one view. A root that is not a ConstraintLayout throws
      // ClassCastException.
      return new FavoriteAddressHeaderItemBinding((ConstraintLayout) rootView, favoriteAddressHeader,
          (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
