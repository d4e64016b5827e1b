/*
 * Gives typed access to a dialog layout whose root is a ScrollView holding three preference views
 * and a save button: an EditTextPreferenceView, a SwitchPreferenceView, a TextPreferenceView and a
 * TakeawayButton. Inflation always passes through bind. bind looks up the four views in field
 * order and constructs the binding only when every one of them is found. Otherwise it throws an
 * exception naming the first missing resource. Callers use getRoot for the ScrollView and the
 * public fields for each view.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.views.EditTextPreferenceView;
import com.telvinor.android.views.SwitchPreferenceView;
import com.telvinor.android.views.TextPreferenceView;

public final class SidebarPreferencesDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditTextPreferenceView newsletterEditTextPreference;

  @NonNull
  public final SwitchPreferenceView newsletterSwitchPreference;

  @NonNull
  public final TextPreferenceView newsletterTextPreference;

  @NonNull
  public final TakeawayButton preferenceSaveButton;

  private SidebarPreferencesDialogBinding(@NonNull ScrollView rootView,
      @NonNull EditTextPreferenceView newsletterEditTextPreference,
      @NonNull SwitchPreferenceView newsletterSwitchPreference,
      @NonNull TextPreferenceView newsletterTextPreference,
      @NonNull TakeawayButton preferenceSaveButton) {
    this.rootView = rootView;
    this.newsletterEditTextPreference = newsletterEditTextPreference;
    this.newsletterSwitchPreference = newsletterSwitchPreference;
    this.newsletterTextPreference = newsletterTextPreference;
    this.preferenceSaveButton = preferenceSaveButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SidebarPreferencesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SidebarPreferencesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching is deferred to the check
    // below, so passing attachToParent false leaves the view detached for the caller to add.
    View root = inflater.inflate(R.layout.sidebar_preferences_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SidebarPreferencesDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before searching and breaks on the first null, so later views are never
    // looked up. For example, if newsletterEditTextPreference and newsletterSwitchPreference are
    // found but newsletterTextPreference is missing, id holds the text-preference id when the
    // exception message is built.
    missingId: {
      id = ch.lieferservice.android.R.id.newsletterEditTextPreference;
      EditTextPreferenceView newsletterEditTextPreference = rootView.findViewById(id);
      if (newsletterEditTextPreference == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.newsletterSwitchPreference;
      SwitchPreferenceView newsletterSwitchPreference = rootView.findViewById(id);
      if (newsletterSwitchPreference == null) {
        break missingId;
      }

      id = R.id.newsletterTextPreference;
      TextPreferenceView newsletterTextPreference = rootView.findViewById(id);
      if (newsletterTextPreference == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.preferenceSaveButton;
      TakeawayButton preferenceSaveButton = rootView.findViewById(id);
      if (preferenceSaveButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView. Any other root element throws
      // ClassCastException here, after all four children were found.
      return new SidebarPreferencesDialogBinding((ScrollView) rootView,
          newsletterEditTextPreference, newsletterSwitchPreference, newsletterTextPreference,
          preferenceSaveButton);
    }
    // getResourceName turns the failing id into its full resource name, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
