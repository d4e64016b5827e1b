/*
 * Gives typed access to the views of the payment-finishing dialog: a layout holding a logo, a
 * header, a status text and a footer, plus a progress bar. inflate creates the tree from the
 * layout resource and hands it to bind; bind can also be used alone on a tree that already exists.
 * bind resolves the six children in a fixed order and builds the binding only when none is
 * missing, otherwise it throws naming the first one it could not find.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

/**
 * A view binding class for the {@code finish_payment_dialog.xml} layout
 */
public final class FinishPaymentDialogBinding implements ViewBinding {
  /**
   * The dialog's root view; bind casts the passed view to ScrollView, so the root of the layout
   * must be a ScrollView or the cast throws once all children have been found.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The dialog layout containing the payment status logo and texts.
   */
  @NonNull
  public final LinearLayout finishPaymentLayout;

  /**
   * The dialog footer text.
   */
  @NonNull
  public final TakeawayTextView paymentFooter;

  /**
   * The payment logo.
   */
  @NonNull
  public final AppCompatImageView paymentLogo;

  /**
   * The dialog view containing the payment status text.
   */
  @NonNull
  public final TakeawayTextView paymentStatus;

  /**
   * The dialog view containing the payment status header text.
   */
  @NonNull
  public final TakeawayTextView paymentStatusHeader;

  /**
   * The progress bar
   */
  @NonNull
  public final ProgressBar progress;

  private FinishPaymentDialogBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout finishPaymentLayout, @NonNull TakeawayTextView paymentFooter,
      @NonNull AppCompatImageView paymentLogo, @NonNull TakeawayTextView paymentStatus,
      @NonNull TakeawayTextView paymentStatusHeader, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.finishPaymentLayout = finishPaymentLayout;
    this.paymentFooter = paymentFooter;
    this.paymentLogo = paymentLogo;
    this.paymentStatus = paymentStatus;
    this.paymentStatusHeader = paymentStatusHeader;
    this.progress = progress;
  }

  /**
   * Returns the same root instance on every call; no new views are created here.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form that neither supplies a parent nor attaches, so the root's XML layout params
   * are dropped by the inflater.
   */
  @NonNull
  public static FinishPaymentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinishPaymentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params at this point; attaching happens
    // separately below, which makes a non-null parent a precondition whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.finish_payment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinishPaymentDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // Labeled block used as a single exit for all failures: each break leaves the remaining
    // lookups unrun and jumps to the error code after the block with id set to the failing view.
    missingId: {
      id = R.id.finishPaymentLayout;
      // findViewById returns null both when no view carries this id and when the id is not inside
      // this tree.
      LinearLayout finishPaymentLayout = rootView.findViewById(R.id.finishPaymentLayout);
      if (finishPaymentLayout == null) {
        break missingId;
      }

      id = R.id.paymentFooter;
      TakeawayTextView paymentFooter = rootView.findViewById(R.id.paymentFooter);
      if (paymentFooter == null) {
        break missingId;
      }

      id = R.id.paymentLogo;
      AppCompatImageView paymentLogo = rootView.findViewById(R.id.paymentLogo);
      if (paymentLogo == null) {
        break missingId;
      }

      id = R.id.paymentStatus;
      TakeawayTextView paymentStatus = rootView.findViewById(R.id.paymentStatus);
      if (paymentStatus == null) {
        break missingId;
      }

      id = R.id.paymentStatusHeader;
      TakeawayTextView paymentStatusHeader = rootView.findViewById(R.id.paymentStatusHeader);
      if (paymentStatusHeader == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(R.id.progress);
      if (progress == null) {
        break missingId;
      }

      // Only reached once every break above was skipped, so all six arguments are non-null.
      return new FinishPaymentDialogBinding((ScrollView) rootView, finishPaymentLayout,
          paymentFooter, paymentLogo, paymentStatus, paymentStatusHeader, progress);
    }
    // Converts the stored numeric id into its readable package:type/entry resource name so the
    // message names the missing view; for example, a missing progress bar is reported with its
    // progress entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
