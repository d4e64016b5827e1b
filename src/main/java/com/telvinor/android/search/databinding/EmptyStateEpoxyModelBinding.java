/*
 * View binding for the empty_state_epoxy_model layout. Its root view is itself a
 * TakeawayEmptyStateView, so the binding keeps only that root and no child views. Both inflate
 * overloads build the view and hand it to bind, which wraps it.
 */
package com.telvinor.android.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.search.R;
import com.telvinor.android.ui.widget.TakeawayEmptyStateView;

public final class EmptyStateEpoxyModelBinding implements ViewBinding {
  @NonNull
  private final TakeawayEmptyStateView rootView;

  private EmptyStateEpoxyModelBinding(@NonNull TakeawayEmptyStateView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TakeawayEmptyStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateEpoxyModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyStateEpoxyModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching, and then added to the parent here. So
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.empty_state_epoxy_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyStateEpoxyModelBinding bind(@NonNull View rootView) {
    // This checks for null explicitly, since the @NonNull annotation alone does not stop a null
    // argument at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TakeawayEmptyStateView fails this cast with ClassCastException.
    return new EmptyStateEpoxyModelBinding((TakeawayEmptyStateView) rootView);
  }
}
