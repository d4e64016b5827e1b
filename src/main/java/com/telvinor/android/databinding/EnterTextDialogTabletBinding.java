/*
 * Wraps the enter_text_dialog_tablet layout and mirrors EnterTextDialogBinding, with the same four
 * child ids, the same field types and a ScrollView root; only the inflated layout resource
 * differs. inflate loads that layout, and bind resolves confirmButton, infoText, mainLayout and
 * textField in that order, throwing for the first absent one. The object is built only after all
 * four are found.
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

public final class EnterTextDialogTabletBinding implements ViewBinding {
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

  private EnterTextDialogTabletBinding(@NonNull ScrollView rootView,
      @NonNull TakeawayButton confirmButton, @NonNull TakeawayTextView infoText,
      @NonNull LinearLayout mainLayout, @NonNull TakeawayEditText textField) {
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
  public static EnterTextDialogTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterTextDialogTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the ScrollView root; with attachToParent true, a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.enter_text_dialog_tablet, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterTextDialogTabletBinding bind(@NonNull View rootView) {
    int id;
    // The order matters only for the error. If mainLayout and textField are both missing, id stops
    // at mainLayout and the message names it.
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

      // Throws ClassCastException if the tablet layout's root is not a ScrollView.
      return new EnterTextDialogTabletBinding((ScrollView) rootView, confirmButton, infoText,
          mainLayout, textField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
