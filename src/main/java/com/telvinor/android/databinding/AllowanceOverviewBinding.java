/*
 * Wraps the inflated allowance_overview layout so callers reach its twelve child views through
 * typed final fields instead of repeated lookups. Either inflate method loads the layout and hands
 * the new root to bind. bind finds every child by id, fails on the first one that is absent, and
 * only then builds the object. The instance holds no other state; each field refers to a view
 * inside the tree returned by getRoot.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class AllowanceOverviewBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is the same object that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayTextView allowanceComment1;

  @NonNull
  public final TakeawayTextView allowanceComment2;

  @NonNull
  public final ConstraintLayout dailyAllowanceLayout;

  @NonNull
  public final TakeawayTextView dailyAllowanceTitle;

  @NonNull
  public final TakeawayTextView dailyBalanceTextView;

  @NonNull
  public final TakeawayTextView dailyLimitTextView;

  @NonNull
  public final ConstraintLayout monthlyAllowanceLayout;

  @NonNull
  public final TakeawayTextView monthlyAllowanceTitle;

  @NonNull
  public final TakeawayTextView monthlyBalanceTextView;

  @NonNull
  public final TakeawayTextView monthlyLimitTextView;

  @NonNull
  public final TakeawayTextView monthlySlash;

  @NonNull
  public final TakeawayTextView slash;

  /**
   * Private, so every instance comes from bind after all twelve views were found non-null; it only
   * stores the references.
   */
  private AllowanceOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayTextView allowanceComment1, @NonNull TakeawayTextView allowanceComment2,
      @NonNull ConstraintLayout dailyAllowanceLayout, @NonNull TakeawayTextView dailyAllowanceTitle,
      @NonNull TakeawayTextView dailyBalanceTextView, @NonNull TakeawayTextView dailyLimitTextView,
      @NonNull ConstraintLayout monthlyAllowanceLayout,
      @NonNull TakeawayTextView monthlyAllowanceTitle,
      @NonNull TakeawayTextView monthlyBalanceTextView,
      @NonNull TakeawayTextView monthlyLimitTextView, @NonNull TakeawayTextView monthlySlash,
      @NonNull TakeawayTextView slash) {
    this.rootView = rootView;
    this.allowanceComment1 = allowanceComment1;
    this.allowanceComment2 = allowanceComment2;
    this.dailyAllowanceLayout = dailyAllowanceLayout;
    this.dailyAllowanceTitle = dailyAllowanceTitle;
    this.dailyBalanceTextView = dailyBalanceTextView;
    this.dailyLimitTextView = dailyLimitTextView;
    this.monthlyAllowanceLayout = monthlyAllowanceLayout;
    this.monthlyAllowanceTitle = monthlyAllowanceTitle;
    this.monthlyBalanceTextView = monthlyBalanceTextView;
    this.monthlyLimitTextView = monthlyLimitTextView;
    this.monthlySlash = monthlySlash;
    this.slash = slash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllowanceOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's LayoutParams are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllowanceOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the call returns the layout's own root rather
    // than parent, while a non-null parent still supplies LayoutParams for it. When attachToParent
    // is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.allowance_overview, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllowanceOverviewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the value set just before a failed lookup
    // survives the break and identifies the missing view.
    int id;
    // Each lookup below sets id first, searches the subtree under rootView, and breaks out on
    // null. For example, if dailyAllowanceTitle is absent, the first three lookups succeed, id is
    // left at dailyAllowanceTitle's id, and the remaining eight views are never searched.
    missingId: {
      id = ch.lieferservice.android.R.id.allowanceComment1;
      TakeawayTextView allowanceComment1 = rootView.findViewById(id);
      if (allowanceComment1 == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.allowanceComment2;
      TakeawayTextView allowanceComment2 = rootView.findViewById(id);
      if (allowanceComment2 == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.dailyAllowanceLayout;
      ConstraintLayout dailyAllowanceLayout = rootView.findViewById(id);
      if (dailyAllowanceLayout == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.dailyAllowanceTitle;
      TakeawayTextView dailyAllowanceTitle = rootView.findViewById(id);
      if (dailyAllowanceTitle == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.dailyBalanceTextView;
      TakeawayTextView dailyBalanceTextView = rootView.findViewById(id);
      if (dailyBalanceTextView == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.dailyLimitTextView;
      TakeawayTextView dailyLimitTextView = rootView.findViewById(id);
      if (dailyLimitTextView == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.monthlyAllowanceLayout;
      ConstraintLayout monthlyAllowanceLayout = rootView.findViewById(id);
      if (monthlyAllowanceLayout == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.monthlyAllowanceTitle;
      TakeawayTextView monthlyAllowanceTitle = rootView.findViewById(id);
      if (monthlyAllowanceTitle == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.monthlyBalanceTextView;
      TakeawayTextView monthlyBalanceTextView = rootView.findViewById(id);
      if (monthlyBalanceTextView == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.monthlyLimitTextView;
      TakeawayTextView monthlyLimitTextView = rootView.findViewById(id);
      if (monthlyLimitTextView == null) {
        break missingId;
      }

      id = R.id.monthlySlash;
      TakeawayTextView monthlySlash = rootView.findViewById(id);
      if (monthlySlash == null) {
        break missingId;
      }

      id = R.id.slash;
      TakeawayTextView slash = rootView.findViewById(id);
      if (slash == null) {
        break missingId;
      }

      // Reached only when all twelve views were found. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new AllowanceOverviewBinding((LinearLayout) rootView, allowanceComment1,
          allowanceComment2, dailyAllowanceLayout, dailyAllowanceTitle, dailyBalanceTextView,
          dailyLimitTextView, monthlyAllowanceLayout, monthlyAllowanceTitle, monthlyBalanceTextView,
          monthlyLimitTextView, monthlySlash, slash);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message
    // names the view. It throws Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
