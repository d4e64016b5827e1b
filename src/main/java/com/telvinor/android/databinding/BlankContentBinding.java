/*
 * Wraps the blank_content layout, whose root LinearLayout is the only view it exposes; inflate
 * loads the layout and bind wraps the root without looking up any children.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.R;

import java.util.Objects;

public final class BlankContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BlankContentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlankContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlankContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; attaching requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.blank_content, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlankContentBinding bind(@NonNull View rootView) {
    // No child views are looked up, so this null check is the only validation, and a null rootView
    // fails here with the message rootView rather than at the cast.
    Objects.requireNonNull(rootView, "rootView");

    return new BlankContentBinding((LinearLayout) rootView);
  }
}
