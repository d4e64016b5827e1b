/*
 * Wraps the country_selector_dialog layout, giving typed access to its root, a nested LinearLayout
 * named contentList and a message text view. The inflate methods load the layout and defer to
 * bind, which resolves both children in order and throws naming the first missing id. As a result,
 * the constructor only ever receives non-null views.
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
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class CountrySelectorDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentList;

  @NonNull
  public final TakeawayTextView contentMessage;

  private CountrySelectorDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentList, @NonNull TakeawayTextView contentMessage) {
    this.rootView = rootView;
    this.contentList = contentList;
    this.contentMessage = contentMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountrySelectorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountrySelectorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself. With attachToParent true, a null parent
    // throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.country_selector_dialog, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountrySelectorDialogBinding bind(@NonNull View rootView) {
    int id;
    // contentList is checked before contentMessage, so when both are missing the error names
    // contentList.
    missingId: {
      id = R.id.contentList;
      LinearLayout contentList = rootView.findViewById(id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.contentMessage;
      TakeawayTextView contentMessage = rootView.findViewById(id);
      if (contentMessage == null) {
        break missingId;
      }

      return new CountrySelectorDialogBinding((LinearLayout) rootView, contentList, contentMessage);
    }
    // Converts the id left by the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
