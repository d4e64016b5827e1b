/*
 * Binds the fragment_search layout and exposes its search input, clear button, progress bar, tab
 * layout and three EpoxyRecyclerView lists as final fields. bind checks all seven ids in order and
 * throws a NullPointerException naming the first missing one, so a returned binding has every
 * field set. The two inflate overloads build the tree and pass it to bind.
 */
package com.telvinor.android.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.telvinor.android.search.R;
import com.telvinor.android.ui.widget.SearchTabLayout;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClearSearch;

  /**
   * Three fields share the EpoxyRecyclerView type, so only their ids tell them apart during
   * lookup.
   */
  @NonNull
  public final EpoxyRecyclerView dishesRecyclerView;

  @NonNull
  public final EpoxyRecyclerView emptyStateRecyclerView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EpoxyRecyclerView restaurantsRecyclerView;

  @NonNull
  public final SearchTabLayout tabLayout;

  private FragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClearSearch, @NonNull EpoxyRecyclerView dishesRecyclerView,
      @NonNull EpoxyRecyclerView emptyStateRecyclerView, @NonNull EditText etInput,
      @NonNull ProgressBar progressBar, @NonNull EpoxyRecyclerView restaurantsRecyclerView,
      @NonNull SearchTabLayout tabLayout) {
    this.rootView = rootView;
    this.btnClearSearch = btnClearSearch;
    this.dishesRecyclerView = dishesRecyclerView;
    this.emptyStateRecyclerView = emptyStateRecyclerView;
    this.etInput = etInput;
    this.progressBar = progressBar;
    this.restaurantsRecyclerView = restaurantsRecyclerView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the layout params here; attaching happens in the next step, so
    // the view passed to bind is the inflated root.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup, break exits this block with id holding the failed lookup; the constructor
    // call at its end runs only when all seven views were found.
    missingId: {
      id = R.id.btnClearSearch;
      ImageView btnClearSearch = rootView.findViewById(id);
      if (btnClearSearch == null) {
        break missingId;
      }

      id = R.id.dishesRecyclerView;
      EpoxyRecyclerView dishesRecyclerView = rootView.findViewById(id);
      if (dishesRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptyStateRecyclerView;
      EpoxyRecyclerView emptyStateRecyclerView = rootView.findViewById(id);
      if (emptyStateRecyclerView == null) {
        break missingId;
      }

      id = R.id.etInput;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.restaurantsRecyclerView;
      EpoxyRecyclerView restaurantsRecyclerView = rootView.findViewById(id);
      if (restaurantsRecyclerView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // SearchTabLayout is taken from the variable type; a view of another class under the
      // tabLayout id throws ClassCastException.
      SearchTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      return new FragmentSearchBinding((ConstraintLayout) rootView, btnClearSearch,
          dishesRecyclerView, emptyStateRecyclerView, etInput, progressBar, restaurantsRecyclerView,
          tabLayout);
    }
    // Reached only through a break; the message carries the full resource name of the id that
    // failed, with its package, type and entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
