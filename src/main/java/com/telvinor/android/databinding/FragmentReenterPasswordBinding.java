/*
 * Gives typed access to the views of a screen for entering a password again: a toolbar, an info
 * text, the password field and a confirm button. inflate creates the view tree from the layout
 * resource and then calls bind, which can also be used on a tree that already exists. bind
 * resolves the four children in a fixed order, and either builds the binding or throws naming the
 * first child it could not find.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayEditText;
import com.telvinor.android.ui.widget.TakeawayTextView;

/**
 * A view binding class for the {@code fragment_reenter_password.xml} layout
 */
public final class FragmentReenterPasswordBinding implements ViewBinding {
  /**
   * Root exposed by getRoot; bind casts the supplied view to CoordinatorLayout, so a root of
   * another type throws once every child is found.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Confirm the password
   */
  @NonNull
  public final TakeawayButton reenterPasswordConfirmButton;

  /**
   * The given password for confirmation
   */
  @NonNull
  public final TakeawayEditText reenterPasswordEditText;

  /**
   * The reenter password info TextView
   */
  @NonNull
  public final TakeawayTextView reenterPasswordInfo;

  /**
   * Top toolbar
   */
  @NonNull
  public final Toolbar reenterPasswordToolbar;

  private FragmentReenterPasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TakeawayButton reenterPasswordConfirmButton,
      @NonNull TakeawayEditText reenterPasswordEditText,
      @NonNull TakeawayTextView reenterPasswordInfo, @NonNull Toolbar reenterPasswordToolbar) {
    this.rootView = rootView;
    this.reenterPasswordConfirmButton = reenterPasswordConfirmButton;
    this.reenterPasswordEditText = reenterPasswordEditText;
    this.reenterPasswordInfo = reenterPasswordInfo;
    this.reenterPasswordToolbar = reenterPasswordToolbar;
  }

  /**
   * Returns the stored root typed as CoordinatorLayout instead of plain View.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment; the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static FragmentReenterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReenterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here; attaching is done by the separate addView call, which
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_reenter_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReenterPasswordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // Each null result breaks out of this block, so later lookups and the constructor are skipped;
    // if the edit text is missing, for example, the info text and toolbar are never looked up and
    // id names the edit text.
    missingId: {
      id = ch.lieferservice.android.R.id.reenterPasswordConfirmButton;
      // findViewById searches rootView and everything beneath it, returning null when no view has
      // this id.
      TakeawayButton reenterPasswordConfirmButton = rootView.findViewById(ch.lieferservice.android.R.id.reenterPasswordConfirmButton);
      if (reenterPasswordConfirmButton == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.reenterPasswordEditText;
      TakeawayEditText reenterPasswordEditText = rootView.findViewById(ch.lieferservice.android.R.id.reenterPasswordEditText);
      if (reenterPasswordEditText == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.reenterPasswordInfo;
      TakeawayTextView reenterPasswordInfo = rootView.findViewById(ch.lieferservice.android.R.id.reenterPasswordInfo);
      if (reenterPasswordInfo == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.reenterPasswordToolbar;
      Toolbar reenterPasswordToolbar = rootView.findViewById(ch.lieferservice.android.R.id.reenterPasswordToolbar);
      if (reenterPasswordToolbar == null) {
        break missingId;
      }

      // Reached only when the button, edit text, info text and toolbar were all found.
      return new FragmentReenterPasswordBinding((CoordinatorLayout) rootView,
          reenterPasswordConfirmButton, reenterPasswordEditText, reenterPasswordInfo,
          reenterPasswordToolbar);
    }
    // Converts the failing numeric id to its package:type/entry resource name for the message;
    // getResourceName throws Resources.NotFoundException if the id is not defined in these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
