/*
 * Gives typed access to the restaurant reviews layout, whose LinearLayout root holds one required
 * RecyclerView. Both inflate overloads build the tree and pass its root to bind, which either
 * returns the filled binding or throws naming the missing id.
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

public final class FragmentRestaurantReviewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fragmentRestaurantReviewsRecyclerView;

  private FragmentRestaurantReviewsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fragmentRestaurantReviewsRecyclerView) {
    this.rootView = rootView;
    this.fragmentRestaurantReviewsRecyclerView = fragmentRestaurantReviewsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestaurantReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestaurantReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView below does so when asked, and a null parent with
    // attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_restaurant_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestaurantReviewsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = ch.lieferservice.android.R.id.fragmentRestaurantReviewsRecyclerView;
      RecyclerView fragmentRestaurantReviewsRecyclerView = rootView.findViewById(id);
      if (fragmentRestaurantReviewsRecyclerView == null) {
        break missingId;
      }

      return new FragmentRestaurantReviewsBinding((LinearLayout) rootView,
          fragmentRestaurantReviewsRecyclerView);
    }
    // There is only one lookup, so id here is always the list's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
