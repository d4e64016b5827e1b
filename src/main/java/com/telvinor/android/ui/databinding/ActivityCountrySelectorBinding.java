/*
 * Connects activity_country_selector to typed fields. inflate() builds the layout without
 * attaching it and passes the root to bind(). bind() looks up listPicker by id and either returns
 * the binding or throws naming the missing id.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.R;

/**
 * Binds activity_country_selector, whose only required child is listPicker under a LinearLayout
 * root.
 */
public final class ActivityCountrySelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listPicker;

  private ActivityCountrySelectorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listPicker) {
    this.rootView = rootView;
    this.listPicker = listPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountrySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountrySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand below. When attachToParent is true, parent
    // must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_country_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountrySelectorBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block to the error path, with id still holding the id that
    // was not found.
    missingId: {
      id = R.id.listPicker;
      RecyclerView listPicker = rootView.findViewById(id);
      if (listPicker == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other view type throws ClassCastException here.
      return new ActivityCountrySelectorBinding((LinearLayout) rootView, listPicker);
    }
    // The message carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
