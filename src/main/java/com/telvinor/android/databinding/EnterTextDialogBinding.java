/*
 * Wraps the enter_text_dialog layout: a ScrollView root containing a LinearLayout, an info text
 * view, an edit text and a confirm button. inflate loads the layout, and bind looks up the four
 * children in a fixed order, throwing for the first missing one. A constructed instance therefore
 * has all five references non-null. The class only holds references; setting text or handling the
 * button is left to callers.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayEditText;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class EnterTextDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TakeawayButton confirmButton;

  @NonNull
  public final TakeawayTextView infoText;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TakeawayEditText textField;

  private EnterTextDialogBinding(@NonNull ScrollView rootView, @NonNull TakeawayButton confirmButton,
      @NonNull TakeawayTextView infoText, @NonNull LinearLayout mainLayout,
      @NonNull TakeawayEditText textField) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.infoText = infoText;
    this.mainLayout = mainLayout;
    this.textField = textField;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the ScrollView root because attachToRoot is false; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.enter_text_dialog, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterTextDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run confirmButton, infoText, mainLayout, then textField. For example, if both
    // infoText and textField are missing, the exception names infoText because the block exits at
    // the first null.
    missingId: {
      id = R.id.confirmButton;
      TakeawayButton confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.infoText;
      TakeawayTextView infoText = rootView.findViewById(id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.textField;
      TakeawayEditText textField = rootView.findViewById(id);
      if (textField == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView, otherwise ClassCastException.
      return new EnterTextDialogBinding((ScrollView) rootView, confirmButton, infoText, mainLayout,
          textField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
