/*
 * Binds a FrameLayout holding a single spinner used for filtering. inflate builds the layout and
 * passes it to bind, which finds the spinner by id or throws an error naming that id when it is
 * missing.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.R;

public final class FilterSpinnerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatSpinner filterSpinner;

  private FilterSpinnerBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatSpinner filterSpinner) {
    this.rootView = rootView;
    this.filterSpinner = filterSpinner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets parent supply layout parameters without attaching the view yet.
    View root = inflater.inflate(R.layout.filter_spinner, parent, false);
    // Needs a non-null parent when true; the one-argument overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSpinnerBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks here to the throw below, which reports the spinner's id by name.
    missingId: {
      id = R.id.filterSpinner;
      AppCompatSpinner filterSpinner = rootView.findViewById(id);
      if (filterSpinner == null) {
        break missingId;
      }

      // Casting requires the layout root to be a FrameLayout; other types fail with
      // ClassCastException.
      return new FilterSpinnerBinding((FrameLayout) rootView, filterSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
