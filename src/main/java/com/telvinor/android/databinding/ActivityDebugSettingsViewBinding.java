/*
 * Holds typed references to the views of the activity_debug_settings_view layout, whose root must
 * be a ConstraintLayout. inflate creates the tree without attaching it and delegates to bind. bind
 * resolves fourteen required children by id, one after another, and builds an instance only once
 * all are found. If any is absent, bind throws a NullPointerException carrying the resource name
 * of the first missing id, so no field of a returned binding is null. The instance keeps no state
 * beyond these final references.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayEditText;
import com.telvinor.android.ui.widget.WarningBanner;

public final class ActivityDebugSettingsViewBinding implements ViewBinding {
  /**
   * The root is private and reachable only through getRoot; the other fields are public for direct
   * access to each child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar debugSettingsToolbar;

  @NonNull
  public final TakeawayButton deepLinkTest;

  /**
   * divider1 and divider2 are plain Views, so only base-class behaviour is available without a
   * cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TakeawayButton localFeatureToggle;

  @NonNull
  public final TakeawayEditText selectedBffUrl;

  @NonNull
  public final TakeawayButton selectedBffUrlEditButton;

  @NonNull
  public final TakeawayButton selectedBffUrlResetButton;

  @NonNull
  public final TextView selectedBffUrlTitle;

  @NonNull
  public final TextView selectedUrl;

  @NonNull
  public final TakeawayButton selectedUrlEditButton;

  @NonNull
  public final TakeawayButton selectedUrlResetButton;

  @NonNull
  public final TextView selectedUrlTitle;

  @NonNull
  public final WarningBanner vpnWarning;

  /**
   * The constructor is private, so every instance has passed bind's null checks on all fifteen
   * references.
   */
  private ActivityDebugSettingsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar debugSettingsToolbar, @NonNull TakeawayButton deepLinkTest,
      @NonNull View divider1, @NonNull View divider2, @NonNull TakeawayButton localFeatureToggle,
      @NonNull TakeawayEditText selectedBffUrl, @NonNull TakeawayButton selectedBffUrlEditButton,
      @NonNull TakeawayButton selectedBffUrlResetButton, @NonNull TextView selectedBffUrlTitle,
      @NonNull TextView selectedUrl, @NonNull TakeawayButton selectedUrlEditButton,
      @NonNull TakeawayButton selectedUrlResetButton, @NonNull TextView selectedUrlTitle,
      @NonNull WarningBanner vpnWarning) {
    this.rootView = rootView;
    this.debugSettingsToolbar = debugSettingsToolbar;
    this.deepLinkTest = deepLinkTest;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.localFeatureToggle = localFeatureToggle;
    this.selectedBffUrl = selectedBffUrl;
    this.selectedBffUrlEditButton = selectedBffUrlEditButton;
    this.selectedBffUrlResetButton = selectedBffUrlResetButton;
    this.selectedBffUrlTitle = selectedBffUrlTitle;
    this.selectedUrl = selectedUrl;
    this.selectedUrlEditButton = selectedUrlEditButton;
    this.selectedUrlResetButton = selectedUrlResetButton;
    this.selectedUrlTitle = selectedUrlTitle;
    this.vpnWarning = vpnWarning;
  }

  /**
   * Returns the ConstraintLayout type rather than View, so callers can use it as a
   * ConstraintLayout directly.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the root's layout_* attributes are not applied until
   * the caller adds the view somewhere.
   */
  @NonNull
  public static ActivityDebugSettingsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugSettingsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes the call return the new root rather than the parent;
    // bind relies on that object being the layout root.
    View root = inflater.inflate(R.layout.activity_debug_settings_view, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugSettingsViewBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when the block is left early it still holds the id that came
    // back empty.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and reaching the
    // shared error path.
    missingId: {
      // Unlike the other ids in this file, this entry is written with underscores, and the failure
      // message would show it in that form.
      id = R.id.debug_settings_toolbar;
      // findViewById searches rootView and its whole subtree, the root included, and returns the
      // first match.
      Toolbar debugSettingsToolbar = rootView.findViewById(id);
      if (debugSettingsToolbar == null) {
        break missingId;
      }

      id = R.id.deepLinkTest;
      TakeawayButton deepLinkTest = rootView.findViewById(id);
      if (deepLinkTest == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.localFeatureToggle;
      TakeawayButton localFeatureToggle = rootView.findViewById(id);
      if (localFeatureToggle == null) {
        break missingId;
      }

      id = R.id.selectedBffUrl;
      TakeawayEditText selectedBffUrl = rootView.findViewById(id);
      if (selectedBffUrl == null) {
        break missingId;
      }

      id = R.id.selectedBffUrlEditButton;
      TakeawayButton selectedBffUrlEditButton = rootView.findViewById(id);
      if (selectedBffUrlEditButton == null) {
        break missingId;
      }

      id = R.id.selectedBffUrlResetButton;
      TakeawayButton selectedBffUrlResetButton = rootView.findViewById(id);
      if (selectedBffUrlResetButton == null) {
        break missingId;
      }

      id = R.id.selectedBffUrlTitle;
      TextView selectedBffUrlTitle = rootView.findViewById(id);
      if (selectedBffUrlTitle == null) {
        break missingId;
      }

      // Lookups run top to bottom, so if selectedUrl and vpnWarning are both missing, the error
      // names selectedUrl only.
      id = R.id.selectedUrl;
      TextView selectedUrl = rootView.findViewById(id);
      if (selectedUrl == null) {
        break missingId;
      }

      id = R.id.selectedUrlEditButton;
      TakeawayButton selectedUrlEditButton = rootView.findViewById(id);
      if (selectedUrlEditButton == null) {
        break missingId;
      }

      id = R.id.selectedUrlResetButton;
      TakeawayButton selectedUrlResetButton = rootView.findViewById(id);
      if (selectedUrlResetButton == null) {
        break missingId;
      }

      id = R.id.selectedUrlTitle;
      TextView selectedUrlTitle = rootView.findViewById(id);
      if (selectedUrlTitle == null) {
        break missingId;
      }

      id = R.id.vpnWarning;
      WarningBanner vpnWarning = rootView.findViewById(id);
      if (vpnWarning == null) {
        break missingId;
      }

      // This cast is reached only when all fourteen views were found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ActivityDebugSettingsViewBinding((ConstraintLayout) rootView, debugSettingsToolbar,
          deepLinkTest, divider1, divider2, localFeatureToggle, selectedBffUrl,
          selectedBffUrlEditButton, selectedBffUrlResetButton, selectedBffUrlTitle, selectedUrl,
          selectedUrlEditButton, selectedUrlResetButton, selectedUrlTitle, vpnWarning);
    }
    // Converts the int id into a name of the form package:id/entry; an id the resources do not
    // contain makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
