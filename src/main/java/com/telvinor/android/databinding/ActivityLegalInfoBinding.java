/*
 * Binds the legal-info screen: a LinearLayout root that also serves as mainLayout1, a toolbar, and
 * a frame container. bind checks that the toolbar and then the frame exist under the root, and
 * throws naming the first one missing. Both inflate methods inflate the layout and route through
 * bind.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.R;

public final class ActivityLegalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, exposed under its own field.
   */
  @NonNull
  public final LinearLayout mainLayout1;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout webviewContainer;

  private ActivityLegalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainLayout1, @NonNull Toolbar toolbar,
      @NonNull FrameLayout webviewContainer) {
    this.rootView = rootView;
    this.mainLayout1 = mainLayout1;
    this.toolbar = toolbar;
    this.webviewContainer = webviewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLegalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLegalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_legal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLegalInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    missingId: {
      // The root itself is mainLayout1, so no lookup is needed. A root that is not a LinearLayout
      // fails this cast with ClassCastException before any id is checked.
      LinearLayout mainLayout1 = (LinearLayout) rootView;

      id = ch.lieferservice.android.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.webview_container;
      FrameLayout webviewContainer = rootView.findViewById(id);
      if (webviewContainer == null) {
        break missingId;
      }

      return new ActivityLegalInfoBinding((LinearLayout) rootView, mainLayout1, toolbar,
          webviewContainer);
    }
    // id holds the last id tried, which is the missing one. For example, if the toolbar is found
    // but the frame is not, the name comes from webview_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
