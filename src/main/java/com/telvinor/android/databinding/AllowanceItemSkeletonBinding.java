/*
 * Binds a placeholder layout for an allowance item: a FrameLayout root with loading views for the
 * title, balance and limit, plus a view named slash. All four are plain Views, and bind requires
 * each of them, so the layout must keep every one of these ids for bind to succeed. The inflate
 * overloads inflate the layout and delegate to bind.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.R;

public final class AllowanceItemSkeletonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Plain View: bind checks only that a view with this id exists, not its concrete type.
   */
  @NonNull
  public final View allowanceBalanceLoadingView;

  @NonNull
  public final View allowanceLimitLoadingView;

  @NonNull
  public final View allowanceTitleLoadingView;

  @NonNull
  public final View slash;

  private AllowanceItemSkeletonBinding(@NonNull FrameLayout rootView,
      @NonNull View allowanceBalanceLoadingView, @NonNull View allowanceLimitLoadingView,
      @NonNull View allowanceTitleLoadingView, @NonNull View slash) {
    this.rootView = rootView;
    this.allowanceBalanceLoadingView = allowanceBalanceLoadingView;
    this.allowanceLimitLoadingView = allowanceLimitLoadingView;
    this.allowanceTitleLoadingView = allowanceTitleLoadingView;
    this.slash = slash;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllowanceItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllowanceItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is this layout's root, which bind expects.
    // When attachToParent is true it is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.allowance_item_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllowanceItemSkeletonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    missingId: {
      // Lookups run balance, limit, title, then slash, and id tracks the current one for the error
      // message.
      id = R.id.allowanceBalanceLoadingView;
      View allowanceBalanceLoadingView = rootView.findViewById(id);
      if (allowanceBalanceLoadingView == null) {
        break missingId;
      }

      id = R.id.allowanceLimitLoadingView;
      View allowanceLimitLoadingView = rootView.findViewById(id);
      if (allowanceLimitLoadingView == null) {
        break missingId;
      }

      id = R.id.allowanceTitleLoadingView;
      View allowanceTitleLoadingView = rootView.findViewById(id);
      if (allowanceTitleLoadingView == null) {
        break missingId;
      }

      id = R.id.slash;
      View slash = rootView.findViewById(id);
      if (slash == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, or it throws ClassCastException.
      return new AllowanceItemSkeletonBinding((FrameLayout) rootView, allowanceBalanceLoadingView,
          allowanceLimitLoadingView, allowanceTitleLoadingView, slash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
