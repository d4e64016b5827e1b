/*
 * Holds typed references to the root ConstraintLayout and five child views of the additives and
 * allergens layout, so callers skip repeated lookups. inflate builds the view tree and hands it to
 * bind, and bind can also wrap a tree that already exists. bind fails with a NullPointerException
 * naming the first absent child, so a constructed binding never holds a null view.
 */
package com.telvinor.android.additivesallergens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.additivesallergens.R;
import com.telvinor.android.ui.widget.TakeawayEmptyStateView;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class FragmentAdditivesallergensBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TakeawayTextView aaDisclaimer;

  @NonNull
  public final TakeawayEmptyStateView aaEmptyState;

  @NonNull
  public final TakeawayEmptyStateView aaErrorState;

  @NonNull
  public final RecyclerView aaList;

  @NonNull
  public final Toolbar aaToolbar;

  private FragmentAdditivesallergensBinding(@NonNull ConstraintLayout rootView,
      @NonNull TakeawayTextView aaDisclaimer, @NonNull TakeawayEmptyStateView aaEmptyState,
      @NonNull TakeawayEmptyStateView aaErrorState, @NonNull RecyclerView aaList,
      @NonNull Toolbar aaToolbar) {
    this.rootView = rootView;
    this.aaDisclaimer = aaDisclaimer;
    this.aaEmptyState = aaEmptyState;
    this.aaErrorState = aaErrorState;
    this.aaList = aaList;
    this.aaToolbar = aaToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdditivesallergensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdditivesallergensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach and attaches afterwards with addView, so the
    // returned view is the inflated root itself rather than the parent, which bind needs as its
    // starting point.
    View root = inflater.inflate(R.layout.fragment_additivesallergens, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdditivesallergensBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first missing
    // view's id; lookups run in field order, from disclaimer to toolbar.
    missingId: {
      id = R.id.aaDisclaimer;
      TakeawayTextView aaDisclaimer = rootView.findViewById(id);
      if (aaDisclaimer == null) {
        break missingId;
      }

      id = R.id.aaEmptyState;
      TakeawayEmptyStateView aaEmptyState = rootView.findViewById(id);
      if (aaEmptyState == null) {
        break missingId;
      }

      id = R.id.aaErrorState;
      TakeawayEmptyStateView aaErrorState = rootView.findViewById(id);
      if (aaErrorState == null) {
        break missingId;
      }

      id = R.id.aaList;
      RecyclerView aaList = rootView.findViewById(id);
      if (aaList == null) {
        break missingId;
      }

      id = R.id.aaToolbar;
      Toolbar aaToolbar = rootView.findViewById(id);
      if (aaToolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of any other type throws ClassCastException
      // here.
      return new FragmentAdditivesallergensBinding((ConstraintLayout) rootView, aaDisclaimer,
          aaEmptyState, aaErrorState, aaList, aaToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
