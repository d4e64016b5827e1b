/*
 * Binds the restaurant list search layout: a LinearLayout root with an empty-state view and a
 * RecyclerView under it. The inflate methods build the tree and pass it to bind, which checks both
 * ids in order and throws, naming the first one absent.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayEmptyStateView;

public final class RestaurantListSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayEmptyStateView noResult;

  @NonNull
  public final RecyclerView searchList;

  private RestaurantListSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayEmptyStateView noResult, @NonNull RecyclerView searchList) {
    this.rootView = rootView;
    this.noResult = noResult;
    this.searchList = searchList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurantListSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.restaurant_list_search, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantListSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Both ids come from ch.lieferservice.android.R, while the layout is inflated through
    // com.telvinor.android.R.
    missingId: {
      id = ch.lieferservice.android.R.id.noResult;
      TakeawayEmptyStateView noResult = rootView.findViewById(id);
      if (noResult == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.searchList;
      RecyclerView searchList = rootView.findViewById(id);
      if (searchList == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root and throws a ClassCastException otherwise, even when
      // both children were found.
      return new RestaurantListSearchBinding((LinearLayout) rootView, noResult, searchList);
    }
    // If noResult is missing, searchList is never looked up, so only noResult appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
