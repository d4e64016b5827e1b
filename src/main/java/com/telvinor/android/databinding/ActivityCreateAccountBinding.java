/*
 * Holds typed references to the views of the activity_create_account layout. inflate builds the
 * view tree and hands its root to bind. bind looks up thirteen required children by id in a fixed
 * order and passes them, with the root, to the private constructor only when every lookup
 * succeeds. The first id that finds no view stops the lookups and throws a NullPointerException
 * naming that resource, so a returned instance never holds a null field. The root must be a
 * CoordinatorLayout because bind casts it, and every field is final and set once.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayEditText;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class ActivityCreateAccountBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TakeawayButton signupConfirmButton;

  @NonNull
  public final ConstraintLayout signupContainer;

  @NonNull
  public final TakeawayEditText signupEmail;

  @NonNull
  public final TakeawayTextView signupLegalText;

  @NonNull
  public final TakeawayButton signupLoginButton;

  @NonNull
  public final TakeawayEditText signupName;

  @NonNull
  public final TakeawayTextView signupOr;

  /**
   * Both divider views are typed only as View, so using anything beyond the base class needs a
   * cast.
   */
  @NonNull
  public final View signupOrDivider1;

  @NonNull
  public final View signupOrDivider2;

  @NonNull
  public final TakeawayEditText signupPassword;

  @NonNull
  public final TakeawayEditText signupPasswordConfirmation;

  @NonNull
  public final CheckBox signupSubscribeCheckbox;

  @NonNull
  public final Toolbar signupToolbar;

  /**
   * Private, so instances come only from bind, directly or through inflate, which has already
   * checked every argument for null.
   */
  private ActivityCreateAccountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TakeawayButton signupConfirmButton, @NonNull ConstraintLayout signupContainer,
      @NonNull TakeawayEditText signupEmail, @NonNull TakeawayTextView signupLegalText,
      @NonNull TakeawayButton signupLoginButton, @NonNull TakeawayEditText signupName,
      @NonNull TakeawayTextView signupOr, @NonNull View signupOrDivider1,
      @NonNull View signupOrDivider2, @NonNull TakeawayEditText signupPassword,
      @NonNull TakeawayEditText signupPasswordConfirmation,
      @NonNull CheckBox signupSubscribeCheckbox, @NonNull Toolbar signupToolbar) {
    this.rootView = rootView;
    this.signupConfirmButton = signupConfirmButton;
    this.signupContainer = signupContainer;
    this.signupEmail = signupEmail;
    this.signupLegalText = signupLegalText;
    this.signupLoginButton = signupLoginButton;
    this.signupName = signupName;
    this.signupOr = signupOr;
    this.signupOrDivider1 = signupOrDivider1;
    this.signupOrDivider2 = signupOrDivider2;
    this.signupPassword = signupPassword;
    this.signupPasswordConfirmation = signupPasswordConfirmation;
    this.signupSubscribeCheckbox = signupSubscribeCheckbox;
    this.signupToolbar = signupToolbar;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes get no container to resolve against
   * and the root is attached nowhere; the caller must place getRoot() itself, e.g. with
   * setContentView.
   */
  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the inflated root itself rather than the
    // parent, which is what bind needs; the parent is still passed so the root's layout parameters
    // are generated from it.
    View root = inflater.inflate(R.layout.activity_create_account, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true the parent must be
    // non-null, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, not a child of it or a container that holds it,
   * since it is cast and kept as the root.
   */
  @NonNull
  public static ActivityCreateAccountBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it identifies exactly the
    // view that was not found.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return and falling
    // through to the single throw below.
    missingId: {
      // findViewById searches rootView and all of its descendants, and returns the first view
      // carrying the id.
      id = ch.lieferservice.android.R.id.signupConfirmButton;
      TakeawayButton signupConfirmButton = rootView.findViewById(id);
      if (signupConfirmButton == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.signupContainer;
      ConstraintLayout signupContainer = rootView.findViewById(id);
      if (signupContainer == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.signupEmail;
      TakeawayEditText signupEmail = rootView.findViewById(id);
      if (signupEmail == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.signupLegalText;
      TakeawayTextView signupLegalText = rootView.findViewById(id);
      if (signupLegalText == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.signupLoginButton;
      TakeawayButton signupLoginButton = rootView.findViewById(id);
      if (signupLoginButton == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.signupName;
      TakeawayEditText signupName = rootView.findViewById(id);
      if (signupName == null) {
        break missingId;
      }

      // The order of the lookups decides which id is reported when several are absent: if both
      // signupOr and signupToolbar are missing, only signupOr is named, because the block is left
      // at the first null.
      id = R.id.signupOr;
      TakeawayTextView signupOr = rootView.findViewById(id);
      if (signupOr == null) {
        break missingId;
      }

      id = R.id.signupOrDivider1;
      View signupOrDivider1 = rootView.findViewById(id);
      if (signupOrDivider1 == null) {
        break missingId;
      }

      id = R.id.signupOrDivider2;
      View signupOrDivider2 = rootView.findViewById(id);
      if (signupOrDivider2 == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.signupPassword;
      TakeawayEditText signupPassword = rootView.findViewById(id);
      if (signupPassword == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.signupPasswordConfirmation;
      TakeawayEditText signupPasswordConfirmation = rootView.findViewById(id);
      if (signupPasswordConfirmation == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.signupSubscribeCheckbox;
      CheckBox signupSubscribeCheckbox = rootView.findViewById(id);
      if (signupSubscribeCheckbox == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.signupToolbar;
      Toolbar signupToolbar = rootView.findViewById(id);
      if (signupToolbar == null) {
        break missingId;
      }

      // The cast runs only after all thirteen lookups pass; a root of any other type throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityCreateAccountBinding((CoordinatorLayout) rootView, signupConfirmButton,
          signupContainer, signupEmail, signupLegalText, signupLoginButton, signupName, signupOr,
          signupOrDivider1, signupOrDivider2, signupPassword, signupPasswordConfirmation,
          signupSubscribeCheckbox, signupToolbar);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry. For
    // an id that these resources do not know, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
