/*
 * Wraps one country_selector_dialog_item view, a CardView holding a single title text view.
 * inflate creates the card, and bind checks that title is present, throwing with the id's resource
 * name when it is not.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class CountrySelectorDialogItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TakeawayTextView title;

  private CountrySelectorDialogItemBinding(@NonNull CardView rootView,
      @NonNull TakeawayTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CountrySelectorDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountrySelectorDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the card itself; pass a non-null parent if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.country_selector_dialog_item, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountrySelectorDialogItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The title id is taken from a library R class rather than this package's R, but the lookup
      // still searches only this card's subtree.
      id = zendesk.chat.R.id.title;
      TakeawayTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a CardView.
      return new CountrySelectorDialogItemBinding((CardView) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
