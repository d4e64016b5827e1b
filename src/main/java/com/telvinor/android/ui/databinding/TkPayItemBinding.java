/*
 * Binds the views of the tk_pay_item layout, whose root must be a ConstraintLayout, to typed
 * fields. Either inflate overload creates the layout, optionally adds it to a parent and hands the
 * root to bind. bind looks up six children by ID and throws a NullPointerException naming the
 * first one missing. The root itself is exposed twice, through getRoot and through tkPayRoot,
 * because tkPayRoot is the root view rather than a looked-up child.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class TkPayItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two Barrier fields are ConstraintLayout helpers; they take part in layout but hold no
   * content of their own.
   */
  @NonNull
  public final Barrier allowanceBarrier;

  @NonNull
  public final TakeawayTextView allowanceLabel;

  @NonNull
  public final TakeawayTextView companyNameLabel;

  @NonNull
  public final Barrier logoBarrier;

  @NonNull
  public final AppCompatImageView takeawayPayLogo;

  @NonNull
  public final ConstraintLayout tkPayRoot;

  @NonNull
  public final AppCompatCheckBox useAllowanceCheckBox;

  private TkPayItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier allowanceBarrier, @NonNull TakeawayTextView allowanceLabel,
      @NonNull TakeawayTextView companyNameLabel, @NonNull Barrier logoBarrier,
      @NonNull AppCompatImageView takeawayPayLogo, @NonNull ConstraintLayout tkPayRoot,
      @NonNull AppCompatCheckBox useAllowanceCheckBox) {
    this.rootView = rootView;
    this.allowanceBarrier = allowanceBarrier;
    this.allowanceLabel = allowanceLabel;
    this.companyNameLabel = companyNameLabel;
    this.logoBarrier = logoBarrier;
    this.takeawayPayLogo = takeawayPayLogo;
    this.tkPayRoot = tkPayRoot;
    this.useAllowanceCheckBox = useAllowanceCheckBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TkPayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout params are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TkPayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here and the view is added by hand only when asked. The parent is
    // still given so the root's layout params are generated for that container. If attachToParent
    // is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.tk_pay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TkPayItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it holds the ID of the first missing view,
    // which the error message then names.
    missingId: {
      id = R.id.allowanceBarrier;
      Barrier allowanceBarrier = rootView.findViewById(id);
      if (allowanceBarrier == null) {
        break missingId;
      }

      id = R.id.allowanceLabel;
      TakeawayTextView allowanceLabel = rootView.findViewById(id);
      if (allowanceLabel == null) {
        break missingId;
      }

      id = R.id.companyNameLabel;
      TakeawayTextView companyNameLabel = rootView.findViewById(id);
      if (companyNameLabel == null) {
        break missingId;
      }

      id = R.id.logoBarrier;
      Barrier logoBarrier = rootView.findViewById(id);
      if (logoBarrier == null) {
        break missingId;
      }

      id = R.id.takeawayPayLogo;
      AppCompatImageView takeawayPayLogo = rootView.findViewById(id);
      if (takeawayPayLogo == null) {
        break missingId;
      }

      // No lookup is done for this one: rootView is cast directly. So passing a view that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      ConstraintLayout tkPayRoot = (ConstraintLayout) rootView;

      id = R.id.useAllowanceCheckBox;
      AppCompatCheckBox useAllowanceCheckBox = rootView.findViewById(id);
      if (useAllowanceCheckBox == null) {
        break missingId;
      }

      // The same root object fills both the rootView and tkPayRoot slots.
      return new TkPayItemBinding((ConstraintLayout) rootView, allowanceBarrier, allowanceLabel,
          companyNameLabel, logoBarrier, takeawayPayLogo, tkPayRoot, useAllowanceCheckBox);
    }
    // Reached only by a break, when a required child was not found; the numeric ID is turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
