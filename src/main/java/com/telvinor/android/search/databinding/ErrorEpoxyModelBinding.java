/*
 * View binding for the error_epoxy_model layout: a LinearLayout root holding a TakeawayButton and
 * a TakeawayTextView. inflate builds the view and passes it to bind. bind looks up both children
 * by id and fails with the missing view's resource name if either is absent.
 */
package com.telvinor.android.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.search.R;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class ErrorEpoxyModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayButton tvActionButton;

  @NonNull
  public final TakeawayTextView tvErrorText;

  private ErrorEpoxyModelBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayButton tvActionButton, @NonNull TakeawayTextView tvErrorText) {
    this.rootView = rootView;
    this.tvActionButton = tvActionButton;
    this.tvErrorText = tvErrorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorEpoxyModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorEpoxyModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and then added here, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.error_epoxy_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorEpoxyModelBinding bind(@NonNull View rootView) {
    // id keeps the id being looked up, so the error after the block names whichever view was
    // missing.
    int id;
    // Any break jumps past the return to the throw below. The block only completes by returning a
    // binding.
    missingId: {
      id = R.id.tvActionButton;
      TakeawayButton tvActionButton = rootView.findViewById(id);
      if (tvActionButton == null) {
        break missingId;
      }

      // The button is checked first. If both views are missing, the message names tvActionButton.
      id = R.id.tvErrorText;
      TakeawayTextView tvErrorText = rootView.findViewById(id);
      if (tvErrorText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ErrorEpoxyModelBinding((LinearLayout) rootView, tvActionButton, tvErrorText);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
