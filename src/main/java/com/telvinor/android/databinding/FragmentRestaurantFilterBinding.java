/*
 * Gives typed access to the views of the restaurant filter layout. Either inflate overload builds
 * the tree and hands its root to bind, which looks up the app bar, confirm button, list and
 * toolbar by id in that order. The result is an immutable holder whose fields are all non-null. If
 * any lookup fails, no binding is returned and the exception names the first absent id.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayButton;

public final class FragmentRestaurantFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout filterAppBarLayout;

  @NonNull
  public final TakeawayButton filterConfirmButton;

  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final Toolbar filterToolbar;

  private FragmentRestaurantFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout filterAppBarLayout, @NonNull TakeawayButton filterConfirmButton,
      @NonNull RecyclerView filterList, @NonNull Toolbar filterToolbar) {
    this.rootView = rootView;
    this.filterAppBarLayout = filterAppBarLayout;
    this.filterConfirmButton = filterConfirmButton;
    this.filterList = filterList;
    this.filterToolbar = filterToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestaurantFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: with no parent, nothing is attached and the root's layout
    // parameters have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestaurantFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. The parent is passed only so the root gets
    // matching layout parameters, and addView below attaches it when asked. Passing true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_restaurant_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestaurantFilterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = ch.lieferservice.android.R.id.filterAppBarLayout;
      AppBarLayout filterAppBarLayout = rootView.findViewById(id);
      if (filterAppBarLayout == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.filterConfirmButton;
      TakeawayButton filterConfirmButton = rootView.findViewById(id);
      if (filterConfirmButton == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.filterList;
      RecyclerView filterList = rootView.findViewById(id);
      if (filterList == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.filterToolbar;
      Toolbar filterToolbar = rootView.findViewById(id);
      if (filterToolbar == null) {
        break missingId;
      }

      // Reached only after all four lookups found a view. Every field is final, so callers can
      // read them without null checks.
      return new FragmentRestaurantFilterBinding((ConstraintLayout) rootView, filterAppBarLayout,
          filterConfirmButton, filterList, filterToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
