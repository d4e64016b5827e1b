/*
 * Holds typed references to the views of the sidebar_redesigned layout, so callers can reach each
 * sidebar widget without repeated lookups. Both inflate overloads end in the three-argument one,
 * which builds the view tree and hands its root to bind. bind looks up 32 child ids under that
 * root in a fixed order and passes the results, with the root cast to LinearLayout, to the private
 * constructor. If any id is not found, bind stops at once and throws a NullPointerException that
 * names that id, so a binding object exists only when every referenced view was found.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.AutoOrientationLinearLayout;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayTextView;
import com.telvinor.android.ui.widget.sidebar.SidebarGroup;
import com.telvinor.android.ui.widget.sidebar.SidebarItem;
import com.telvinor.android.ui.widget.sidebar.SidebarSubItem;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SidebarRedesignedBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout. A root of any other type fails with
   * ClassCastException before an instance is built.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is final and is set once in the constructor. bind builds an instance
   * only after each lookup returned non-null, so none of these fields is null on a live binding.
   */
  @NonNull
  public final TakeawayButton debugSettingsButton;

  @NonNull
  public final LinearLayout scrollableSidebarContent;

  @NonNull
  public final SidebarItem sidebarAllowance;

  @NonNull
  public final AutoOrientationLinearLayout sidebarAuthentication;

  @NonNull
  public final SidebarSubItem sidebarColophon;

  @NonNull
  public final LinearLayout sidebarContent;

  @NonNull
  public final SidebarItem sidebarCountry;

  @NonNull
  public final TakeawayButton sidebarCreateAccountButton;

  @NonNull
  public final SidebarSubItem sidebarFaq;

  @NonNull
  public final SidebarItem sidebarFavorites;

  @NonNull
  public final SidebarSubItem sidebarFeedback;

  @NonNull
  public final SidebarSubItem sidebarHelp;

  @NonNull
  public final SidebarSubItem sidebarHowToOrder;

  @NonNull
  public final SidebarItem sidebarInbox;

  @NonNull
  public final SidebarItem sidebarInfo;

  @NonNull
  public final SidebarGroup sidebarInfoGroup;

  @NonNull
  public final SidebarItem sidebarLanguage;

  @NonNull
  public final FrameLayout sidebarLoader;

  @NonNull
  public final SidebarItem sidebarLogout;

  @NonNull
  public final SidebarGroup sidebarLogoutGroup;

  @NonNull
  public final SidebarItem sidebarLoyaltyShop;

  @NonNull
  public final SidebarGroup sidebarNavigationGroup;

  @NonNull
  public final SidebarItem sidebarOrderHistory;

  @NonNull
  public final SidebarSubItem sidebarPrivacyPolicy;

  @NonNull
  public final ScrollView sidebarScrollView;

  @NonNull
  public final SidebarGroup sidebarSettingsGroup;

  @NonNull
  public final TakeawayButton sidebarSignInButton;

  @NonNull
  public final SidebarSubItem sidebarTermsAndConditions;

  @NonNull
  public final TakeawayTextView sidebarUserName;

  @NonNull
  public final TakeawayTextView sidebarUserPersonalInfo;

  @NonNull
  public final ConstraintLayout sidebarUserPersonalInfoButton;

  @NonNull
  public final CircleImageView sidebarUserPicture;

  /**
   * Only bind calls this constructor, and it passes the arguments in parameter order. Many
   * parameters share a type (nine SidebarItem and seven SidebarSubItem), so swapping two of them
   * would still compile but would store the wrong views.
   */
  private SidebarRedesignedBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayButton debugSettingsButton, @NonNull LinearLayout scrollableSidebarContent,
      @NonNull SidebarItem sidebarAllowance, @NonNull AutoOrientationLinearLayout sidebarAuthentication,
      @NonNull SidebarSubItem sidebarColophon, @NonNull LinearLayout sidebarContent,
      @NonNull SidebarItem sidebarCountry, @NonNull TakeawayButton sidebarCreateAccountButton,
      @NonNull SidebarSubItem sidebarFaq, @NonNull SidebarItem sidebarFavorites,
      @NonNull SidebarSubItem sidebarFeedback, @NonNull SidebarSubItem sidebarHelp,
      @NonNull SidebarSubItem sidebarHowToOrder, @NonNull SidebarItem sidebarInbox,
      @NonNull SidebarItem sidebarInfo, @NonNull SidebarGroup sidebarInfoGroup,
      @NonNull SidebarItem sidebarLanguage, @NonNull FrameLayout sidebarLoader,
      @NonNull SidebarItem sidebarLogout, @NonNull SidebarGroup sidebarLogoutGroup,
      @NonNull SidebarItem sidebarLoyaltyShop, @NonNull SidebarGroup sidebarNavigationGroup,
      @NonNull SidebarItem sidebarOrderHistory, @NonNull SidebarSubItem sidebarPrivacyPolicy,
      @NonNull ScrollView sidebarScrollView, @NonNull SidebarGroup sidebarSettingsGroup,
      @NonNull TakeawayButton sidebarSignInButton,
      @NonNull SidebarSubItem sidebarTermsAndConditions, @NonNull TakeawayTextView sidebarUserName,
      @NonNull TakeawayTextView sidebarUserPersonalInfo,
      @NonNull ConstraintLayout sidebarUserPersonalInfoButton,
      @NonNull CircleImageView sidebarUserPicture) {
    // These are plain assignments with no checks. Non-null values are guaranteed by bind, not by
    // this constructor.
    this.rootView = rootView;
    this.debugSettingsButton = debugSettingsButton;
    this.scrollableSidebarContent = scrollableSidebarContent;
    this.sidebarAllowance = sidebarAllowance;
    this.sidebarAuthentication = sidebarAuthentication;
    this.sidebarColophon = sidebarColophon;
    this.sidebarContent = sidebarContent;
    this.sidebarCountry = sidebarCountry;
    this.sidebarCreateAccountButton = sidebarCreateAccountButton;
    this.sidebarFaq = sidebarFaq;
    this.sidebarFavorites = sidebarFavorites;
    this.sidebarFeedback = sidebarFeedback;
    this.sidebarHelp = sidebarHelp;
    this.sidebarHowToOrder = sidebarHowToOrder;
    this.sidebarInbox = sidebarInbox;
    this.sidebarInfo = sidebarInfo;
    this.sidebarInfoGroup = sidebarInfoGroup;
    this.sidebarLanguage = sidebarLanguage;
    this.sidebarLoader = sidebarLoader;
    this.sidebarLogout = sidebarLogout;
    this.sidebarLogoutGroup = sidebarLogoutGroup;
    this.sidebarLoyaltyShop = sidebarLoyaltyShop;
    this.sidebarNavigationGroup = sidebarNavigationGroup;
    this.sidebarOrderHistory = sidebarOrderHistory;
    this.sidebarPrivacyPolicy = sidebarPrivacyPolicy;
    this.sidebarScrollView = sidebarScrollView;
    this.sidebarSettingsGroup = sidebarSettingsGroup;
    this.sidebarSignInButton = sidebarSignInButton;
    this.sidebarTermsAndConditions = sidebarTermsAndConditions;
    this.sidebarUserName = sidebarUserName;
    this.sidebarUserPersonalInfo = sidebarUserPersonalInfo;
    this.sidebarUserPersonalInfoButton = sidebarUserPersonalInfoButton;
    this.sidebarUserPicture = sidebarUserPicture;
  }

  /**
   * Returns the very object bind received, not a copy or a wrapper.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent the inflater has nothing to
   * build layout params from, so the root's layout_ attributes in the XML are not applied until
   * the view is added to a container.
   */
  @NonNull
  public static SidebarRedesignedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls addView on it.
   */
  @NonNull
  public static SidebarRedesignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, even when attaching is wanted. The parent still supplies
    // layout params for the root, and the inflater returns the inflated root itself rather than
    // the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.sidebar_redesigned, parent, false);
    if (attachToParent) {
      // The view is added as the parent's last child, before bind runs. If bind then throws for a
      // missing id, the view stays attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SidebarRedesignedBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives a break and identifies
    // the view that was not found.
    int id;
    // The labeled block is the single exit for failure: each null lookup breaks out, skipping the
    // return, and falls through to the throw after the block. Lookups run in a fixed order, so
    // only the first missing id is reported. For example, if both sidebarFaq and sidebarHelp were
    // absent, id would still equal R.id.sidebarFaq at the break.
    missingId: {
      id = R.id.debugSettingsButton;
      // findViewById searches this view and its descendants. The cast throws ClassCastException
      // rather than breaking if a view with this id exists but has another type.
      TakeawayButton debugSettingsButton = (TakeawayButton) rootView.findViewById(id);
      if (debugSettingsButton == null) {
        break missingId;
      }

      id = R.id.scrollableSidebarContent;
      LinearLayout scrollableSidebarContent = (LinearLayout) rootView.findViewById(id);
      if (scrollableSidebarContent == null) {
        break missingId;
      }

      id = R.id.sidebarAllowance;
      SidebarItem sidebarAllowance = (SidebarItem) rootView.findViewById(id);
      if (sidebarAllowance == null) {
        break missingId;
      }

      id = R.id.sidebarAuthentication;
      // The cast requires the view with this id to be an AutoOrientationLinearLayout or a subclass
      // of it.
      AutoOrientationLinearLayout sidebarAuthentication = (AutoOrientationLinearLayout) rootView.findViewById(id);
      if (sidebarAuthentication == null) {
        break missingId;
      }

      id = R.id.sidebarColophon;
      SidebarSubItem sidebarColophon = (SidebarSubItem) rootView.findViewById(id);
      if (sidebarColophon == null) {
        break missingId;
      }

      id = R.id.sidebarContent;
      // sidebarContent and scrollableSidebarContent are both LinearLayout, so mixing up their ids
      // would not fail the cast; only the id tells them apart.
      LinearLayout sidebarContent = (LinearLayout) rootView.findViewById(id);
      if (sidebarContent == null) {
        break missingId;
      }

      id = R.id.sidebarCountry;
      SidebarItem sidebarCountry = (SidebarItem) rootView.findViewById(id);
      if (sidebarCountry == null) {
        break missingId;
      }

      id = R.id.sidebarCreateAccountButton;
      TakeawayButton sidebarCreateAccountButton = (TakeawayButton) rootView.findViewById(id);
      if (sidebarCreateAccountButton == null) {
        break missingId;
      }

      id = R.id.sidebarFaq;
      SidebarSubItem sidebarFaq = (SidebarSubItem) rootView.findViewById(id);
      if (sidebarFaq == null) {
        break missingId;
      }

      id = R.id.sidebarFavorites;
      SidebarItem sidebarFavorites = (SidebarItem) rootView.findViewById(id);
      if (sidebarFavorites == null) {
        break missingId;
      }

      id = R.id.sidebarFeedback;
      SidebarSubItem sidebarFeedback = (SidebarSubItem) rootView.findViewById(id);
      if (sidebarFeedback == null) {
        break missingId;
      }

      id = R.id.sidebarHelp;
      SidebarSubItem sidebarHelp = (SidebarSubItem) rootView.findViewById(id);
      if (sidebarHelp == null) {
        break missingId;
      }

      id = R.id.sidebarHowToOrder;
      SidebarSubItem sidebarHowToOrder = (SidebarSubItem) rootView.findViewById(id);
      if (sidebarHowToOrder == null) {
        break missingId;
      }

      id = R.id.sidebarInbox;
      SidebarItem sidebarInbox = (SidebarItem) rootView.findViewById(id);
      if (sidebarInbox == null) {
        break missingId;
      }

      id = R.id.sidebarInfo;
      SidebarItem sidebarInfo = (SidebarItem) rootView.findViewById(id);
      if (sidebarInfo == null) {
        break missingId;
      }

      id = R.id.sidebarInfoGroup;
      SidebarGroup sidebarInfoGroup = (SidebarGroup) rootView.findViewById(id);
      if (sidebarInfoGroup == null) {
        break missingId;
      }

      id = R.id.sidebarLanguage;
      SidebarItem sidebarLanguage = (SidebarItem) rootView.findViewById(id);
      if (sidebarLanguage == null) {
        break missingId;
      }

      id = R.id.sidebarLoader;
      // Any FrameLayout or subclass passes here, because the check is on the Java type only.
      FrameLayout sidebarLoader = (FrameLayout) rootView.findViewById(id);
      if (sidebarLoader == null) {
        break missingId;
      }

      id = R.id.sidebarLogout;
      SidebarItem sidebarLogout = (SidebarItem) rootView.findViewById(id);
      if (sidebarLogout == null) {
        break missingId;
      }

      id = R.id.sidebarLogoutGroup;
      SidebarGroup sidebarLogoutGroup = (SidebarGroup) rootView.findViewById(id);
      if (sidebarLogoutGroup == null) {
        break missingId;
      }

      id = R.id.sidebarLoyaltyShop;
      SidebarItem sidebarLoyaltyShop = (SidebarItem) rootView.findViewById(id);
      if (sidebarLoyaltyShop == null) {
        break missingId;
      }

      id = R.id.sidebarNavigationGroup;
      SidebarGroup sidebarNavigationGroup = (SidebarGroup) rootView.findViewById(id);
      if (sidebarNavigationGroup == null) {
        break missingId;
      }

      id = R.id.sidebarOrderHistory;
      SidebarItem sidebarOrderHistory = (SidebarItem) rootView.findViewById(id);
      if (sidebarOrderHistory == null) {
        break missingId;
      }

      id = R.id.sidebarPrivacyPolicy;
      SidebarSubItem sidebarPrivacyPolicy = (SidebarSubItem) rootView.findViewById(id);
      if (sidebarPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.sidebarScrollView;
      // A view with this id that is not a ScrollView, or a subclass of one, throws
      // ClassCastException here.
      ScrollView sidebarScrollView = (ScrollView) rootView.findViewById(id);
      if (sidebarScrollView == null) {
        break missingId;
      }

      id = R.id.sidebarSettingsGroup;
      SidebarGroup sidebarSettingsGroup = (SidebarGroup) rootView.findViewById(id);
      if (sidebarSettingsGroup == null) {
        break missingId;
      }

      id = R.id.sidebarSignInButton;
      TakeawayButton sidebarSignInButton = (TakeawayButton) rootView.findViewById(id);
      if (sidebarSignInButton == null) {
        break missingId;
      }

      id = R.id.sidebarTermsAndConditions;
      SidebarSubItem sidebarTermsAndConditions = (SidebarSubItem) rootView.findViewById(id);
      if (sidebarTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.sidebarUserName;
      TakeawayTextView sidebarUserName = (TakeawayTextView) rootView.findViewById(id);
      if (sidebarUserName == null) {
        break missingId;
      }

      id = R.id.sidebarUserPersonalInfo;
      TakeawayTextView sidebarUserPersonalInfo = (TakeawayTextView) rootView.findViewById(id);
      if (sidebarUserPersonalInfo == null) {
        break missingId;
      }

      id = R.id.sidebarUserPersonalInfoButton;
      ConstraintLayout sidebarUserPersonalInfoButton = (ConstraintLayout) rootView.findViewById(id);
      if (sidebarUserPersonalInfoButton == null) {
        break missingId;
      }

      id = R.id.sidebarUserPicture;
      // CircleImageView comes from the imported de.hdodenhof library. This is the last lookup, so
      // reaching the return means all 32 ids resolved.
      CircleImageView sidebarUserPicture = (CircleImageView) rootView.findViewById(id);
      if (sidebarUserPicture == null) {
        break missingId;
      }

      // The root is never looked up by id. It is cast here, after every lookup, so a root of the
      // wrong type fails with ClassCastException only once all children were found.
      return new SidebarRedesignedBinding((LinearLayout) rootView, debugSettingsButton,
          scrollableSidebarContent, sidebarAllowance, sidebarAuthentication, sidebarColophon,
          sidebarContent, sidebarCountry, sidebarCreateAccountButton, sidebarFaq, sidebarFavorites,
          sidebarFeedback, sidebarHelp, sidebarHowToOrder, sidebarInbox, sidebarInfo,
          sidebarInfoGroup, sidebarLanguage, sidebarLoader, sidebarLogout, sidebarLogoutGroup,
          sidebarLoyaltyShop, sidebarNavigationGroup, sidebarOrderHistory, sidebarPrivacyPolicy,
          sidebarScrollView, sidebarSettingsGroup, sidebarSignInButton, sidebarTermsAndConditions,
          sidebarUserName, sidebarUserPersonalInfo, sidebarUserPersonalInfoButton,
          sidebarUserPicture);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // full resource name, in the form package:type/entry, so the message names the view rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
