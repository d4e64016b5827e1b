/*
 * Collects the views of the checkout overview screen into one object, with a typed field for each
 * view it needs, so callers reach views by field instead of by repeated id lookups. Control enters
 * through either inflate overload, which inflates R.layout.fragment_checkout_overview, may attach
 * it to a parent, and then hands the root to bind; bind can also be called on a root that was
 * inflated elsewhere. bind resolves each id in turn inside a labeled block, and the first id that
 * is not found stops the walk and becomes an exception naming that resource. The private
 * constructor runs only after every lookup has returned a non-null view, so callers never see a
 * half-filled binding. Three included sections are held as nested binding objects rather than as
 * raw views.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.R;
import com.telvinor.android.checkout.databinding.SignInAreaBinding;
import com.telvinor.android.ui.databinding.CheckoutCardSkeletonBinding;
import com.telvinor.android.ui.widget.CheckoutCardView;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayEditText;
import com.telvinor.android.ui.widget.TakeawayEmptyStateView;
import com.telvinor.android.ui.widget.TakeawayImageView;
import com.telvinor.android.ui.widget.TakeawayTextView;
import com.telvinor.android.ui.widget.WarningBanner;

public final class FragmentCheckoutOverviewBinding implements ViewBinding {
  /**
   * Root of the bound tree, stored after bind casts its argument to LinearLayout. getRoot returns
   * it, and the public linearLayout field holds the very same object, so either one reaches the
   * outermost layout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and is set only through the private constructor, which bind calls
   * after its null checks. Callers may therefore read these fields without null checks for as long
   * as the binding lives. This is also the first id bind checks, so when it is absent it is the
   * one named in the exception, whatever else is missing.
   */
  @NonNull
  public final FrameLayout checkoutBasketButton;

  /**
   * Because of bind's cast, the view under this id must be an AppCompatImageView or a subclass of
   * it. A view of any other class makes bind throw ClassCastException instead of the missing-id
   * exception.
   */
  @NonNull
  public final AppCompatImageView checkoutBasketIcon;

  @NonNull
  public final TakeawayTextView checkoutBasketQuantity;

  @NonNull
  public final ConstraintLayout checkoutBottomSection;

  @NonNull
  public final FrameLayout checkoutButtonContainer;

  /**
   * Typed as plain View, so bind performs no cast for it. The layout may put any widget under this
   * id and bind still succeeds, as long as the id is present somewhere under the root.
   */
  @NonNull
  public final View checkoutCardViewDividerBottom;

  @NonNull
  public final View checkoutCardViewDividerTop;

  /**
   * The ConstraintLayout type is named in three places: this field, the constructor parameter and
   * the cast in bind. Changing the layout element to another ViewGroup class means changing all
   * three together, or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout checkoutCardViews;

  @NonNull
  public final FrameLayout checkoutDeliveryAddressFragmentContainer;

  @NonNull
  public final FrameLayout checkoutDineInContainer;

  /**
   * Three fields share the CheckoutCardView class: this one, the pickup location card and the time
   * picker card. Each is bound by its own id, so they stay distinct fields even though their type
   * is the same.
   */
  @NonNull
  public final CheckoutCardView checkoutFormCardView;

  @NonNull
  public final TakeawayEmptyStateView checkoutFormEmptyView;

  @NonNull
  public final ConstraintLayout checkoutFullForm;

  @NonNull
  public final FrameLayout checkoutNewsletterOptInFragmentContainer;

  @NonNull
  public final RelativeLayout checkoutOverviewContent;

  @NonNull
  public final ConstraintLayout checkoutPaymentSection;

  @NonNull
  public final FrameLayout checkoutPersonalDetailsFragmentContainer;

  @NonNull
  public final CheckoutCardView checkoutPickupLocationCard;

  @NonNull
  public final ConstraintLayout checkoutScrollContainer;

  @NonNull
  public final ScrollView checkoutScrollView;

  /**
   * Each skeleton field is looked up from rootView on its own. bind never checks that a
   * placeholder actually sits inside the layout named after its group, so moving a view elsewhere
   * in the tree still binds as long as its id exists.
   */
  @NonNull
  public final LinearLayout checkoutSkeletonFullFormMode;

  @NonNull
  public final View checkoutSkeletonFullFormModeDeliveryAddressTitle;

  @NonNull
  public final View checkoutSkeletonFullFormModeDeliveryCity;

  @NonNull
  public final View checkoutSkeletonFullFormModeDeliveryCityInput;

  @NonNull
  public final View checkoutSkeletonFullFormModeDeliveryCompany;

  @NonNull
  public final View checkoutSkeletonFullFormModeDeliveryCompanyInput;

  @NonNull
  public final View checkoutSkeletonFullFormModeDeliveryNotes;

  @NonNull
  public final View checkoutSkeletonFullFormModeDeliveryNotesInput;

  @NonNull
  public final View checkoutSkeletonFullFormModeDeliveryNotesSaveSwitch;

  @NonNull
  public final View checkoutSkeletonFullFormModeDeliveryNotesSaveText;

  @NonNull
  public final View checkoutSkeletonFullFormModeDeliveryPostcode;

  @NonNull
  public final View checkoutSkeletonFullFormModeDeliveryPostcodeInput;

  @NonNull
  public final View checkoutSkeletonFullFormModeDeliveryStreet;

  @NonNull
  public final View checkoutSkeletonFullFormModeDeliveryStreetInput;

  @NonNull
  public final View checkoutSkeletonFullFormModeSignInButton;

  @NonNull
  public final View checkoutSkeletonFullFormModeSignInDivider;

  @NonNull
  public final View checkoutSkeletonFullFormModeSignInTitle;

  @NonNull
  public final LinearLayout checkoutSkeletonSummarizedMode;

  /**
   * This field holds a nested binding, not a view. bind builds it by passing the view found under
   * this id to CheckoutCardSkeletonBinding.bind, and the views inside that included section are
   * reached through this object.
   */
  @NonNull
  public final CheckoutCardSkeletonBinding checkoutSkeletonSummarizedMode1;

  /**
   * A second nested binding of the same class, built from a different id. Each one wraps its own
   * subtree even though the two share a class.
   */
  @NonNull
  public final CheckoutCardSkeletonBinding checkoutSkeletonSummarizedMode2;

  /**
   * The five payment-method placeholders and the five radio placeholders are separate fields, each
   * with its own id and its own null check in bind. A sixth placeholder would need a new id in the
   * layout plus a new field, constructor parameter, assignment and lookup.
   */
  @NonNull
  public final View checkoutSkeletonSummarizedModePaymentMethod1;

  @NonNull
  public final View checkoutSkeletonSummarizedModePaymentMethod2;

  @NonNull
  public final View checkoutSkeletonSummarizedModePaymentMethod3;

  @NonNull
  public final View checkoutSkeletonSummarizedModePaymentMethod4;

  @NonNull
  public final View checkoutSkeletonSummarizedModePaymentMethod5;

  @NonNull
  public final View checkoutSkeletonSummarizedModeRadio1;

  @NonNull
  public final View checkoutSkeletonSummarizedModeRadio2;

  @NonNull
  public final View checkoutSkeletonSummarizedModeRadio3;

  @NonNull
  public final View checkoutSkeletonSummarizedModeRadio4;

  @NonNull
  public final View checkoutSkeletonSummarizedModeRadio5;

  @NonNull
  public final View checkoutSkeletonSummarizedModeTitle;

  @NonNull
  public final View checkoutSkeletonSummarizedModeWidth;

  @NonNull
  public final TakeawayTextView checkoutTermsAndConditions;

  @NonNull
  public final CheckoutCardView checkoutTimePickerCard;

  @NonNull
  public final Toolbar checkoutToolbar;

  @NonNull
  public final TakeawayButton checkoutVoucherButton;

  @NonNull
  public final ConstraintLayout checkoutVoucherContainer;

  @NonNull
  public final TakeawayTextView checkoutVoucherDescription;

  @NonNull
  public final View checkoutVoucherDivider;

  @NonNull
  public final TakeawayImageView checkoutVoucherIcon;

  @NonNull
  public final TakeawayEditText checkoutVoucherInput;

  @NonNull
  public final TakeawayTextView checkoutVoucherName;

  @NonNull
  public final ConstraintLayout checkoutVoucherRedeemedInfo;

  @NonNull
  public final WarningBanner checkoutWarningBanner;

  @NonNull
  public final TakeawayTextView howToPay;

  /**
   * Unlike the fields found by id, this one is set by casting rootView itself. It is therefore
   * identical to getRoot() and has no missing-id check of its own.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout paymentExtraInfoBlock;

  @NonNull
  public final TakeawayTextView paymentInfoLabel;

  @NonNull
  public final TakeawayButton paymentMethodItemPicker;

  @NonNull
  public final TakeawayTextView paymentMethodMessage;

  @NonNull
  public final LinearLayout recurringPaymentContainer;

  @NonNull
  public final View recurringPaymentContainerSeparator;

  @NonNull
  public final TakeawayTextView recurringPaymentLabel;

  @NonNull
  public final SwitchCompat recurringPaymentSwitch;

  /**
   * Nested binding for an included section, built in bind from the view found under
   * signInContainer. If that nested bind call throws, the exception propagates from there and
   * never passes through the missing-id message built at the end of bind.
   */
  @NonNull
  public final SignInAreaBinding signInContainer;

  @NonNull
  public final LinearLayout takeawayAllowanceList;

  @NonNull
  public final TakeawayTextView takeawayPayLabel;

  @NonNull
  public final TakeawayTextView takeawayPayMessage;

  @NonNull
  public final TakeawayEditText takeawayPayNumber;

  @NonNull
  public final LinearLayout takeawayPaySection;

  /**
   * Private, so bind is the only way to build an instance. Many parameters share the type View, or
   * share a widget class, so swapping two of them in the call from bind still compiles but puts
   * the wrong view in a field. The argument order at the call site is the only thing tying each
   * view to its name.
   */
  private FragmentCheckoutOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout checkoutBasketButton, @NonNull AppCompatImageView checkoutBasketIcon,
      @NonNull TakeawayTextView checkoutBasketQuantity,
      @NonNull ConstraintLayout checkoutBottomSection,
      @NonNull FrameLayout checkoutButtonContainer, @NonNull View checkoutCardViewDividerBottom,
      @NonNull View checkoutCardViewDividerTop, @NonNull ConstraintLayout checkoutCardViews,
      @NonNull FrameLayout checkoutDeliveryAddressFragmentContainer,
      @NonNull FrameLayout checkoutDineInContainer, @NonNull CheckoutCardView checkoutFormCardView,
      @NonNull TakeawayEmptyStateView checkoutFormEmptyView,
      @NonNull ConstraintLayout checkoutFullForm,
      @NonNull FrameLayout checkoutNewsletterOptInFragmentContainer,
      @NonNull RelativeLayout checkoutOverviewContent,
      @NonNull ConstraintLayout checkoutPaymentSection,
      @NonNull FrameLayout checkoutPersonalDetailsFragmentContainer,
      @NonNull CheckoutCardView checkoutPickupLocationCard,
      @NonNull ConstraintLayout checkoutScrollContainer, @NonNull ScrollView checkoutScrollView,
      @NonNull LinearLayout checkoutSkeletonFullFormMode,
      @NonNull View checkoutSkeletonFullFormModeDeliveryAddressTitle,
      @NonNull View checkoutSkeletonFullFormModeDeliveryCity,
      @NonNull View checkoutSkeletonFullFormModeDeliveryCityInput,
      @NonNull View checkoutSkeletonFullFormModeDeliveryCompany,
      @NonNull View checkoutSkeletonFullFormModeDeliveryCompanyInput,
      @NonNull View checkoutSkeletonFullFormModeDeliveryNotes,
      @NonNull View checkoutSkeletonFullFormModeDeliveryNotesInput,
      @NonNull View checkoutSkeletonFullFormModeDeliveryNotesSaveSwitch,
      @NonNull View checkoutSkeletonFullFormModeDeliveryNotesSaveText,
      @NonNull View checkoutSkeletonFullFormModeDeliveryPostcode,
      @NonNull View checkoutSkeletonFullFormModeDeliveryPostcodeInput,
      @NonNull View checkoutSkeletonFullFormModeDeliveryStreet,
      @NonNull View checkoutSkeletonFullFormModeDeliveryStreetInput,
      @NonNull View checkoutSkeletonFullFormModeSignInButton,
      @NonNull View checkoutSkeletonFullFormModeSignInDivider,
      @NonNull View checkoutSkeletonFullFormModeSignInTitle,
      @NonNull LinearLayout checkoutSkeletonSummarizedMode,
      @NonNull CheckoutCardSkeletonBinding checkoutSkeletonSummarizedMode1,
      @NonNull CheckoutCardSkeletonBinding checkoutSkeletonSummarizedMode2,
      @NonNull View checkoutSkeletonSummarizedModePaymentMethod1,
      @NonNull View checkoutSkeletonSummarizedModePaymentMethod2,
      @NonNull View checkoutSkeletonSummarizedModePaymentMethod3,
      @NonNull View checkoutSkeletonSummarizedModePaymentMethod4,
      @NonNull View checkoutSkeletonSummarizedModePaymentMethod5,
      @NonNull View checkoutSkeletonSummarizedModeRadio1,
      @NonNull View checkoutSkeletonSummarizedModeRadio2,
      @NonNull View checkoutSkeletonSummarizedModeRadio3,
      @NonNull View checkoutSkeletonSummarizedModeRadio4,
      @NonNull View checkoutSkeletonSummarizedModeRadio5,
      @NonNull View checkoutSkeletonSummarizedModeTitle,
      @NonNull View checkoutSkeletonSummarizedModeWidth,
      @NonNull TakeawayTextView checkoutTermsAndConditions,
      @NonNull CheckoutCardView checkoutTimePickerCard, @NonNull Toolbar checkoutToolbar,
      @NonNull TakeawayButton checkoutVoucherButton,
      @NonNull ConstraintLayout checkoutVoucherContainer,
      @NonNull TakeawayTextView checkoutVoucherDescription, @NonNull View checkoutVoucherDivider,
      @NonNull TakeawayImageView checkoutVoucherIcon, @NonNull TakeawayEditText checkoutVoucherInput,
      @NonNull TakeawayTextView checkoutVoucherName,
      @NonNull ConstraintLayout checkoutVoucherRedeemedInfo,
      @NonNull WarningBanner checkoutWarningBanner, @NonNull TakeawayTextView howToPay,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout paymentExtraInfoBlock,
      @NonNull TakeawayTextView paymentInfoLabel,
      @NonNull TakeawayButton paymentMethodItemPicker,
      @NonNull TakeawayTextView paymentMethodMessage,
      @NonNull LinearLayout recurringPaymentContainer,
      @NonNull View recurringPaymentContainerSeparator,
      @NonNull TakeawayTextView recurringPaymentLabel,
      @NonNull SwitchCompat recurringPaymentSwitch, @NonNull SignInAreaBinding signInContainer,
      @NonNull LinearLayout takeawayAllowanceList, @NonNull TakeawayTextView takeawayPayLabel,
      @NonNull TakeawayTextView takeawayPayMessage, @NonNull TakeawayEditText takeawayPayNumber,
      @NonNull LinearLayout takeawayPaySection) {
    // Each assignment stores the reference exactly as given, with no checks and no copies. The
    // binding therefore always points at the live views, and any change made through a field shows
    // on screen.
    this.rootView = rootView;
    this.checkoutBasketButton = checkoutBasketButton;
    this.checkoutBasketIcon = checkoutBasketIcon;
    this.checkoutBasketQuantity = checkoutBasketQuantity;
    this.checkoutBottomSection = checkoutBottomSection;
    this.checkoutButtonContainer = checkoutButtonContainer;
    this.checkoutCardViewDividerBottom = checkoutCardViewDividerBottom;
    this.checkoutCardViewDividerTop = checkoutCardViewDividerTop;
    this.checkoutCardViews = checkoutCardViews;
    this.checkoutDeliveryAddressFragmentContainer = checkoutDeliveryAddressFragmentContainer;
    this.checkoutDineInContainer = checkoutDineInContainer;
    this.checkoutFormCardView = checkoutFormCardView;
    this.checkoutFormEmptyView = checkoutFormEmptyView;
    this.checkoutFullForm = checkoutFullForm;
    this.checkoutNewsletterOptInFragmentContainer = checkoutNewsletterOptInFragmentContainer;
    this.checkoutOverviewContent = checkoutOverviewContent;
    this.checkoutPaymentSection = checkoutPaymentSection;
    this.checkoutPersonalDetailsFragmentContainer = checkoutPersonalDetailsFragmentContainer;
    this.checkoutPickupLocationCard = checkoutPickupLocationCard;
    this.checkoutScrollContainer = checkoutScrollContainer;
    this.checkoutScrollView = checkoutScrollView;
    this.checkoutSkeletonFullFormMode = checkoutSkeletonFullFormMode;
    this.checkoutSkeletonFullFormModeDeliveryAddressTitle = checkoutSkeletonFullFormModeDeliveryAddressTitle;
    this.checkoutSkeletonFullFormModeDeliveryCity = checkoutSkeletonFullFormModeDeliveryCity;
    this.checkoutSkeletonFullFormModeDeliveryCityInput = checkoutSkeletonFullFormModeDeliveryCityInput;
    this.checkoutSkeletonFullFormModeDeliveryCompany = checkoutSkeletonFullFormModeDeliveryCompany;
    this.checkoutSkeletonFullFormModeDeliveryCompanyInput = checkoutSkeletonFullFormModeDeliveryCompanyInput;
    this.checkoutSkeletonFullFormModeDeliveryNotes = checkoutSkeletonFullFormModeDeliveryNotes;
    this.checkoutSkeletonFullFormModeDeliveryNotesInput = checkoutSkeletonFullFormModeDeliveryNotesInput;
    this.checkoutSkeletonFullFormModeDeliveryNotesSaveSwitch = checkoutSkeletonFullFormModeDeliveryNotesSaveSwitch;
    this.checkoutSkeletonFullFormModeDeliveryNotesSaveText = checkoutSkeletonFullFormModeDeliveryNotesSaveText;
    this.checkoutSkeletonFullFormModeDeliveryPostcode = checkoutSkeletonFullFormModeDeliveryPostcode;
    this.checkoutSkeletonFullFormModeDeliveryPostcodeInput = checkoutSkeletonFullFormModeDeliveryPostcodeInput;
    this.checkoutSkeletonFullFormModeDeliveryStreet = checkoutSkeletonFullFormModeDeliveryStreet;
    this.checkoutSkeletonFullFormModeDeliveryStreetInput = checkoutSkeletonFullFormModeDeliveryStreetInput;
    this.checkoutSkeletonFullFormModeSignInButton = checkoutSkeletonFullFormModeSignInButton;
    this.checkoutSkeletonFullFormModeSignInDivider = checkoutSkeletonFullFormModeSignInDivider;
    this.checkoutSkeletonFullFormModeSignInTitle = checkoutSkeletonFullFormModeSignInTitle;
    this.checkoutSkeletonSummarizedMode = checkoutSkeletonSummarizedMode;
    // Stores the nested binding object itself, so code that needs the included root must go
    // through that object.
    this.checkoutSkeletonSummarizedMode1 = checkoutSkeletonSummarizedMode1;
    this.checkoutSkeletonSummarizedMode2 = checkoutSkeletonSummarizedMode2;
    this.checkoutSkeletonSummarizedModePaymentMethod1 = checkoutSkeletonSummarizedModePaymentMethod1;
    this.checkoutSkeletonSummarizedModePaymentMethod2 = checkoutSkeletonSummarizedModePaymentMethod2;
    this.checkoutSkeletonSummarizedModePaymentMethod3 = checkoutSkeletonSummarizedModePaymentMethod3;
    this.checkoutSkeletonSummarizedModePaymentMethod4 = checkoutSkeletonSummarizedModePaymentMethod4;
    this.checkoutSkeletonSummarizedModePaymentMethod5 = checkoutSkeletonSummarizedModePaymentMethod5;
    this.checkoutSkeletonSummarizedModeRadio1 = checkoutSkeletonSummarizedModeRadio1;
    this.checkoutSkeletonSummarizedModeRadio2 = checkoutSkeletonSummarizedModeRadio2;
    this.checkoutSkeletonSummarizedModeRadio3 = checkoutSkeletonSummarizedModeRadio3;
    this.checkoutSkeletonSummarizedModeRadio4 = checkoutSkeletonSummarizedModeRadio4;
    this.checkoutSkeletonSummarizedModeRadio5 = checkoutSkeletonSummarizedModeRadio5;
    this.checkoutSkeletonSummarizedModeTitle = checkoutSkeletonSummarizedModeTitle;
    this.checkoutSkeletonSummarizedModeWidth = checkoutSkeletonSummarizedModeWidth;
    this.checkoutTermsAndConditions = checkoutTermsAndConditions;
    this.checkoutTimePickerCard = checkoutTimePickerCard;
    this.checkoutToolbar = checkoutToolbar;
    this.checkoutVoucherButton = checkoutVoucherButton;
    this.checkoutVoucherContainer = checkoutVoucherContainer;
    this.checkoutVoucherDescription = checkoutVoucherDescription;
    this.checkoutVoucherDivider = checkoutVoucherDivider;
    this.checkoutVoucherIcon = checkoutVoucherIcon;
    this.checkoutVoucherInput = checkoutVoucherInput;
    this.checkoutVoucherName = checkoutVoucherName;
    this.checkoutVoucherRedeemedInfo = checkoutVoucherRedeemedInfo;
    this.checkoutWarningBanner = checkoutWarningBanner;
    this.howToPay = howToPay;
    // Receives the same object as rootView, because bind passes the cast root for both parameters.
    this.linearLayout = linearLayout;
    this.paymentExtraInfoBlock = paymentExtraInfoBlock;
    this.paymentInfoLabel = paymentInfoLabel;
    this.paymentMethodItemPicker = paymentMethodItemPicker;
    this.paymentMethodMessage = paymentMethodMessage;
    this.recurringPaymentContainer = recurringPaymentContainer;
    this.recurringPaymentContainerSeparator = recurringPaymentContainerSeparator;
    this.recurringPaymentLabel = recurringPaymentLabel;
    this.recurringPaymentSwitch = recurringPaymentSwitch;
    this.signInContainer = signInContainer;
    this.takeawayAllowanceList = takeawayAllowanceList;
    this.takeawayPayLabel = takeawayPayLabel;
    this.takeawayPayMessage = takeawayPayMessage;
    this.takeawayPayNumber = takeawayPayNumber;
    this.takeawayPaySection = takeawayPaySection;
  }

  /**
   * Overrides the ViewBinding method with a narrower LinearLayout return type, which Java allows
   * for overrides. Callers that hold this class get a LinearLayout without a cast, while callers
   * using the interface see a View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that passes a null parent and no attachment. With no parent, LayoutInflater
   * has nothing to build LayoutParams from, so the layout_ attributes on the root element are not
   * applied until the caller adds the root to a container.
   */
  @NonNull
  public static FragmentCheckoutOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true. A null parent with
   * attachToParent false is accepted and behaves like the one-argument overload.
   */
  @NonNull
  public static FragmentCheckoutOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false, even when the caller asked to attach.
    // Passing the parent here still lets the inflater build LayoutParams from the root's layout
    // attributes. With attachToRoot true, LayoutInflater would return the parent instead of the
    // inflated root, and bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.fragment_checkout_overview, parent, false);
    // Example: inflate(inflater, null, true) reaches parent.addView on a null reference and throws
    // NullPointerException before bind is ever called.
    if (attachToParent) {
      // Appends the root as the last child of the parent, using the LayoutParams created during
      // inflation.
      parent.addView(root);
    }
    // Binding happens after attachment. If bind throws here, the root has already been added to
    // the parent and stays attached.
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutOverviewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives a break and can be read
    // when the error is built. Every lookup assigns id before calling findViewById, so after a
    // break, id always names the view that was not found.
    int id;
    // The labeled block gives a single exit for every failed lookup. break missingId jumps past
    // the return to the error code at the end, and the block can only finish normally through that
    // return.
    missingId: {
      // findViewById checks rootView itself and then its descendants, and returns the first match.
      // If an id appears more than once in the tree, the first view found in that traversal is the
      // one bound.
      id = R.id.checkoutBasketButton;
      // The cast happens before the null check. A view of the wrong class under this id throws
      // ClassCastException straight out of bind, not the missing-id exception. A null result
      // passes through the cast unchanged and is caught by the check below.
      FrameLayout checkoutBasketButton = (FrameLayout) rootView.findViewById(id);
      if (checkoutBasketButton == null) {
        break missingId;
      }

      id = R.id.checkoutBasketIcon;
      AppCompatImageView checkoutBasketIcon = (AppCompatImageView) rootView.findViewById(id);
      if (checkoutBasketIcon == null) {
        break missingId;
      }

      id = R.id.checkoutBasketQuantity;
      // The cast is to the project's text view class imported above. Other text views under this
      // id fail the cast, even though they look alike on screen.
      TakeawayTextView checkoutBasketQuantity = (TakeawayTextView) rootView.findViewById(id);
      if (checkoutBasketQuantity == null) {
        break missingId;
      }

      id = R.id.checkoutBottomSection;
      ConstraintLayout checkoutBottomSection = (ConstraintLayout) rootView.findViewById(id);
      if (checkoutBottomSection == null) {
        break missingId;
      }

      id = R.id.checkoutButtonContainer;
      FrameLayout checkoutButtonContainer = (FrameLayout) rootView.findViewById(id);
      if (checkoutButtonContainer == null) {
        break missingId;
      }

      id = R.id.checkoutCardViewDividerBottom;
      // No cast here, because the field is typed as View. For this id only presence is checked.
      View checkoutCardViewDividerBottom = rootView.findViewById(id);
      if (checkoutCardViewDividerBottom == null) {
        break missingId;
      }

      id = R.id.checkoutCardViewDividerTop;
      View checkoutCardViewDividerTop = rootView.findViewById(id);
      if (checkoutCardViewDividerTop == null) {
        break missingId;
      }

      id = R.id.checkoutCardViews;
      ConstraintLayout checkoutCardViews = (ConstraintLayout) rootView.findViewById(id);
      if (checkoutCardViews == null) {
        break missingId;
      }

      id = R.id.checkoutDeliveryAddressFragmentContainer;
      FrameLayout checkoutDeliveryAddressFragmentContainer = (FrameLayout) rootView.findViewById(id);
      if (checkoutDeliveryAddressFragmentContainer == null) {
        break missingId;
      }

      id = R.id.checkoutDineInContainer;
      FrameLayout checkoutDineInContainer = (FrameLayout) rootView.findViewById(id);
      if (checkoutDineInContainer == null) {
        break missingId;
      }

      id = R.id.checkoutFormCardView;
      CheckoutCardView checkoutFormCardView = (CheckoutCardView) rootView.findViewById(id);
      if (checkoutFormCardView == null) {
        break missingId;
      }

      id = R.id.checkoutFormEmptyView;
      TakeawayEmptyStateView checkoutFormEmptyView = (TakeawayEmptyStateView) rootView.findViewById(id);
      if (checkoutFormEmptyView == null) {
        break missingId;
      }

      id = R.id.checkoutFullForm;
      ConstraintLayout checkoutFullForm = (ConstraintLayout) rootView.findViewById(id);
      if (checkoutFullForm == null) {
        break missingId;
      }

      id = R.id.checkoutNewsletterOptInFragmentContainer;
      FrameLayout checkoutNewsletterOptInFragmentContainer = (FrameLayout) rootView.findViewById(id);
      if (checkoutNewsletterOptInFragmentContainer == null) {
        break missingId;
      }

      id = R.id.checkoutOverviewContent;
      // The only RelativeLayout in the binding. Its cast fails if the layout element under this id
      // is switched to another container class while the field type stays the same.
      RelativeLayout checkoutOverviewContent = (RelativeLayout) rootView.findViewById(id);
      if (checkoutOverviewContent == null) {
        break missingId;
      }

      id = R.id.checkoutPaymentSection;
      ConstraintLayout checkoutPaymentSection = (ConstraintLayout) rootView.findViewById(id);
      if (checkoutPaymentSection == null) {
        break missingId;
      }

      id = R.id.checkoutPersonalDetailsFragmentContainer;
      FrameLayout checkoutPersonalDetailsFragmentContainer = (FrameLayout) rootView.findViewById(id);
      if (checkoutPersonalDetailsFragmentContainer == null) {
        break missingId;
      }

      id = R.id.checkoutPickupLocationCard;
      CheckoutCardView checkoutPickupLocationCard = (CheckoutCardView) rootView.findViewById(id);
      if (checkoutPickupLocationCard == null) {
        break missingId;
      }

      id = R.id.checkoutScrollContainer;
      ConstraintLayout checkoutScrollContainer = (ConstraintLayout) rootView.findViewById(id);
      if (checkoutScrollContainer == null) {
        break missingId;
      }

      id = R.id.checkoutScrollView;
      ScrollView checkoutScrollView = (ScrollView) rootView.findViewById(id);
      if (checkoutScrollView == null) {
        break missingId;
      }

      id = R.id.checkoutSkeletonFullFormMode;
      LinearLayout checkoutSkeletonFullFormMode = (LinearLayout) rootView.findViewById(id);
      if (checkoutSkeletonFullFormMode == null) {
        break missingId;
      }

      // From here the full-form skeleton placeholders are fetched as plain Views, so only presence
      // is checked. The order of these checks decides which id is reported when several are
      // absent.
      id = R.id.checkoutSkeletonFullFormModeDeliveryAddressTitle;
      View checkoutSkeletonFullFormModeDeliveryAddressTitle = rootView.findViewById(id);
      if (checkoutSkeletonFullFormModeDeliveryAddressTitle == null) {
        break missingId;
      }

      id = R.id.checkoutSkeletonFullFormModeDeliveryCity;
      View checkoutSkeletonFullFormModeDeliveryCity = rootView.findViewById(id);
      if (checkoutSkeletonFullFormModeDeliveryCity == null) {
        break missingId;
      }

      id = R.id.checkoutSkeletonFullFormModeDeliveryCityInput;
      View checkoutSkeletonFullFormModeDeliveryCityInput = rootView.findViewById(id);
      if (checkoutSkeletonFullFormModeDeliveryCityInput == null) {
        break missingId;
      }

      id = R.id.checkoutSkeletonFullFormModeDeliveryCompany;
      View checkoutSkeletonFullFormModeDeliveryCompany = rootView.findViewById(id);
      if (checkoutSkeletonFullFormModeDeliveryCompany == null) {
        break missingId;
      }

      id = R.id.checkoutSkeletonFullFormModeDeliveryCompanyInput;
      View checkoutSkeletonFullFormModeDeliveryCompanyInput = rootView.findViewById(id);
      if (checkoutSkeletonFullFormModeDeliveryCompanyInput == null) {
        break missingId;
      }

      id = R.id.checkoutSkeletonFullFormModeDeliveryNotes;
      View checkoutSkeletonFullFormModeDeliveryNotes = rootView.findViewById(id);
      if (checkoutSkeletonFullFormModeDeliveryNotes == null) {
        break missingId;
      }

      id = R.id.checkoutSkeletonFullFormModeDeliveryNotesInput;
      View checkoutSkeletonFullFormModeDeliveryNotesInput = rootView.findViewById(id);
      if (checkoutSkeletonFullFormModeDeliveryNotesInput == null) {
        break missingId;
      }

      id = R.id.checkoutSkeletonFullFormModeDeliveryNotesSaveSwitch;
      View checkoutSkeletonFullFormModeDeliveryNotesSaveSwitch = rootView.findViewById(id);
      if (checkoutSkeletonFullFormModeDeliveryNotesSaveSwitch == null) {
        break missingId;
      }

      id = R.id.checkoutSkeletonFullFormModeDeliveryNotesSaveText;
      View checkoutSkeletonFullFormModeDeliveryNotesSaveText = rootView.findViewById(id);
      if (checkoutSkeletonFullFormModeDeliveryNotesSaveText == null) {
        break missingId;
      }

      id = R.id.checkoutSkeletonFullFormModeDeliveryPostcode;
      View checkoutSkeletonFullFormModeDeliveryPostcode = rootView.findViewById(id);
      if (checkoutSkeletonFullFormModeDeliveryPostcode == null) {
        break missingId;
      }

      id = R.id.checkoutSkeletonFullFormModeDeliveryPostcodeInput;
      View checkoutSkeletonFullFormModeDeliveryPostcodeInput = rootView.findViewById(id);
      if (checkoutSkeletonFullFormModeDeliveryPostcodeInput == null) {
        break missingId;
      }

      id = R.id.checkoutSkeletonFullFormModeDeliveryStreet;
      View checkoutSkeletonFullFormModeDeliveryStreet = rootView.findViewById(id);
      if (checkoutSkeletonFullFormModeDeliveryStreet == null) {
        break missingId;
      }

      id = R.id.checkoutSkeletonFullFormModeDeliveryStreetInput;
      View checkoutSkeletonFullFormModeDeliveryStreetInput = rootView.findViewById(id);
      if (checkoutSkeletonFullFormModeDeliveryStreetInput == null) {
        break missingId;
      }

      id = R.id.checkoutSkeletonFullFormModeSignInButton;
      View checkoutSkeletonFullFormModeSignInButton = rootView.findViewById(id);
      if (checkoutSkeletonFullFormModeSignInButton == null) {
        break missingId;
      }

      id = R.id.checkoutSkeletonFullFormModeSignInDivider;
      View checkoutSkeletonFullFormModeSignInDivider = rootView.findViewById(id);
      if (checkoutSkeletonFullFormModeSignInDivider == null) {
        break missingId;
      }

      id = R.id.checkoutSkeletonFullFormModeSignInTitle;
      View checkoutSkeletonFullFormModeSignInTitle = rootView.findViewById(id);
      if (checkoutSkeletonFullFormModeSignInTitle == null) {
        break missingId;
      }

      id = R.id.checkoutSkeletonSummarizedMode;
      LinearLayout checkoutSkeletonSummarizedMode = (LinearLayout) rootView.findViewById(id);
      if (checkoutSkeletonSummarizedMode == null) {
        break missingId;
      }

      id = R.id.checkoutSkeletonSummarizedMode1;
      // Looked up as a plain View because the field's type is a binding, not a view. The null
      // check comes before the nested bind call, so an absent include is reported under this id
      // and the nested bind is never called with null.
      View checkoutSkeletonSummarizedMode1 = rootView.findViewById(id);
      if (checkoutSkeletonSummarizedMode1 == null) {
        break missingId;
      }
      // Wraps the subtree that was just found. The local carries a binding_ prefix to keep it
      // apart from the View local of the same base name. The wrapper, not the View, is what
      // reaches the constructor.
      CheckoutCardSkeletonBinding binding_checkoutSkeletonSummarizedMode1 = CheckoutCardSkeletonBinding.bind(checkoutSkeletonSummarizedMode1);

      id = R.id.checkoutSkeletonSummarizedMode2;
      View checkoutSkeletonSummarizedMode2 = rootView.findViewById(id);
      if (checkoutSkeletonSummarizedMode2 == null) {
        break missingId;
      }
      // Same two-step pattern as the first skeleton card, applied to a separate id and a separate
      // subtree.
      CheckoutCardSkeletonBinding binding_checkoutSkeletonSummarizedMode2 = CheckoutCardSkeletonBinding.bind(checkoutSkeletonSummarizedMode2);

      id = R.id.checkoutSkeletonSummarizedModePaymentMethod1;
      View checkoutSkeletonSummarizedModePaymentMethod1 = rootView.findViewById(id);
      if (checkoutSkeletonSummarizedModePaymentMethod1 == null) {
        break missingId;
      }

      id = R.id.checkoutSkeletonSummarizedModePaymentMethod2;
      View checkoutSkeletonSummarizedModePaymentMethod2 = rootView.findViewById(id);
      if (checkoutSkeletonSummarizedModePaymentMethod2 == null) {
        break missingId;
      }

      id = R.id.checkoutSkeletonSummarizedModePaymentMethod3;
      View checkoutSkeletonSummarizedModePaymentMethod3 = rootView.findViewById(id);
      if (checkoutSkeletonSummarizedModePaymentMethod3 == null) {
        break missingId;
      }

      id = R.id.checkoutSkeletonSummarizedModePaymentMethod4;
      View checkoutSkeletonSummarizedModePaymentMethod4 = rootView.findViewById(id);
      if (checkoutSkeletonSummarizedModePaymentMethod4 == null) {
        break missingId;
      }

      id = R.id.checkoutSkeletonSummarizedModePaymentMethod5;
      View checkoutSkeletonSummarizedModePaymentMethod5 = rootView.findViewById(id);
      if (checkoutSkeletonSummarizedModePaymentMethod5 == null) {
        break missingId;
      }

      id = R.id.checkoutSkeletonSummarizedModeRadio1;
      View checkoutSkeletonSummarizedModeRadio1 = rootView.findViewById(id);
      if (checkoutSkeletonSummarizedModeRadio1 == null) {
        break missingId;
      }

      id = R.id.checkoutSkeletonSummarizedModeRadio2;
      View checkoutSkeletonSummarizedModeRadio2 = rootView.findViewById(id);
      if (checkoutSkeletonSummarizedModeRadio2 == null) {
        break missingId;
      }

      id = R.id.checkoutSkeletonSummarizedModeRadio3;
      View checkoutSkeletonSummarizedModeRadio3 = rootView.findViewById(id);
      if (checkoutSkeletonSummarizedModeRadio3 == null) {
        break missingId;
      }

      id = R.id.checkoutSkeletonSummarizedModeRadio4;
      View checkoutSkeletonSummarizedModeRadio4 = rootView.findViewById(id);
      if (checkoutSkeletonSummarizedModeRadio4 == null) {
        break missingId;
      }

      id = R.id.checkoutSkeletonSummarizedModeRadio5;
      View checkoutSkeletonSummarizedModeRadio5 = rootView.findViewById(id);
      if (checkoutSkeletonSummarizedModeRadio5 == null) {
        break missingId;
      }

      id = R.id.checkoutSkeletonSummarizedModeTitle;
      View checkoutSkeletonSummarizedModeTitle = rootView.findViewById(id);
      if (checkoutSkeletonSummarizedModeTitle == null) {
        break missingId;
      }

      id = R.id.checkoutSkeletonSummarizedModeWidth;
      View checkoutSkeletonSummarizedModeWidth = rootView.findViewById(id);
      if (checkoutSkeletonSummarizedModeWidth == null) {
        break missingId;
      }

      id = R.id.checkoutTermsAndConditions;
      TakeawayTextView checkoutTermsAndConditions = (TakeawayTextView) rootView.findViewById(id);
      if (checkoutTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.checkoutTimePickerCard;
      CheckoutCardView checkoutTimePickerCard = (CheckoutCardView) rootView.findViewById(id);
      if (checkoutTimePickerCard == null) {
        break missingId;
      }

      id = R.id.checkoutToolbar;
      // The cast is to the androidx.appcompat Toolbar imported above. A framework
      // android.widget.Toolbar under this id is a different class and would throw
      // ClassCastException here.
      Toolbar checkoutToolbar = (Toolbar) rootView.findViewById(id);
      if (checkoutToolbar == null) {
        break missingId;
      }

      id = R.id.checkoutVoucherButton;
      TakeawayButton checkoutVoucherButton = (TakeawayButton) rootView.findViewById(id);
      if (checkoutVoucherButton == null) {
        break missingId;
      }

      id = R.id.checkoutVoucherContainer;
      ConstraintLayout checkoutVoucherContainer = (ConstraintLayout) rootView.findViewById(id);
      if (checkoutVoucherContainer == null) {
        break missingId;
      }

      id = R.id.checkoutVoucherDescription;
      TakeawayTextView checkoutVoucherDescription = (TakeawayTextView) rootView.findViewById(id);
      if (checkoutVoucherDescription == null) {
        break missingId;
      }

      id = R.id.checkoutVoucherDivider;
      View checkoutVoucherDivider = rootView.findViewById(id);
      if (checkoutVoucherDivider == null) {
        break missingId;
      }

      id = R.id.checkoutVoucherIcon;
      TakeawayImageView checkoutVoucherIcon = (TakeawayImageView) rootView.findViewById(id);
      if (checkoutVoucherIcon == null) {
        break missingId;
      }

      id = R.id.checkoutVoucherInput;
      TakeawayEditText checkoutVoucherInput = (TakeawayEditText) rootView.findViewById(id);
      if (checkoutVoucherInput == null) {
        break missingId;
      }

      id = R.id.checkoutVoucherName;
      TakeawayTextView checkoutVoucherName = (TakeawayTextView) rootView.findViewById(id);
      if (checkoutVoucherName == null) {
        break missingId;
      }

      id = R.id.checkoutVoucherRedeemedInfo;
      ConstraintLayout checkoutVoucherRedeemedInfo = (ConstraintLayout) rootView.findViewById(id);
      if (checkoutVoucherRedeemedInfo == null) {
        break missingId;
      }

      id = R.id.checkoutWarningBanner;
      WarningBanner checkoutWarningBanner = (WarningBanner) rootView.findViewById(id);
      if (checkoutWarningBanner == null) {
        break missingId;
      }

      // Last id lookup before the root cast. Every lookup up to this point must succeed before a
      // root of the wrong class can surface as a ClassCastException at the next step.
      id = R.id.howToPay;
      TakeawayTextView howToPay = (TakeawayTextView) rootView.findViewById(id);
      if (howToPay == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and id is left unchanged, so this step can never
      // trigger break missingId. A root of another class throws ClassCastException here, after the
      // lookups above it and before the ones that follow.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.paymentExtraInfoBlock;
      LinearLayout paymentExtraInfoBlock = (LinearLayout) rootView.findViewById(id);
      if (paymentExtraInfoBlock == null) {
        break missingId;
      }

      id = R.id.paymentInfoLabel;
      TakeawayTextView paymentInfoLabel = (TakeawayTextView) rootView.findViewById(id);
      if (paymentInfoLabel == null) {
        break missingId;
      }

      id = R.id.paymentMethodItemPicker;
      TakeawayButton paymentMethodItemPicker = (TakeawayButton) rootView.findViewById(id);
      if (paymentMethodItemPicker == null) {
        break missingId;
      }

      id = R.id.paymentMethodMessage;
      TakeawayTextView paymentMethodMessage = (TakeawayTextView) rootView.findViewById(id);
      if (paymentMethodMessage == null) {
        break missingId;
      }

      id = R.id.recurringPaymentContainer;
      LinearLayout recurringPaymentContainer = (LinearLayout) rootView.findViewById(id);
      if (recurringPaymentContainer == null) {
        break missingId;
      }

      id = R.id.recurringPaymentContainerSeparator;
      View recurringPaymentContainerSeparator = rootView.findViewById(id);
      if (recurringPaymentContainerSeparator == null) {
        break missingId;
      }

      id = R.id.recurringPaymentLabel;
      TakeawayTextView recurringPaymentLabel = (TakeawayTextView) rootView.findViewById(id);
      if (recurringPaymentLabel == null) {
        break missingId;
      }

      id = R.id.recurringPaymentSwitch;
      // Cast to the androidx SwitchCompat. A framework Switch is a separate class and does not
      // pass this cast.
      SwitchCompat recurringPaymentSwitch = (SwitchCompat) rootView.findViewById(id);
      if (recurringPaymentSwitch == null) {
        break missingId;
      }

      // The included sign-in section is found as a plain View first, so that its absence is
      // reported through the usual missing-id path.
      id = R.id.signInContainer;
      View signInContainer = rootView.findViewById(id);
      if (signInContainer == null) {
        break missingId;
      }
      // Wraps the sign-in subtree in its own binding. The constructor receives this object, not
      // the View found just above.
      SignInAreaBinding binding_signInContainer = SignInAreaBinding.bind(signInContainer);

      id = R.id.takeawayAllowanceList;
      LinearLayout takeawayAllowanceList = (LinearLayout) rootView.findViewById(id);
      if (takeawayAllowanceList == null) {
        break missingId;
      }

      id = R.id.takeawayPayLabel;
      TakeawayTextView takeawayPayLabel = (TakeawayTextView) rootView.findViewById(id);
      if (takeawayPayLabel == null) {
        break missingId;
      }

      id = R.id.takeawayPayMessage;
      TakeawayTextView takeawayPayMessage = (TakeawayTextView) rootView.findViewById(id);
      if (takeawayPayMessage == null) {
        break missingId;
      }

      id = R.id.takeawayPayNumber;
      TakeawayEditText takeawayPayNumber = (TakeawayEditText) rootView.findViewById(id);
      if (takeawayPayNumber == null) {
        break missingId;
      }

      // Final lookup. If it succeeds, control falls through to the return below, and the error
      // code after the block is never reached.
      id = R.id.takeawayPaySection;
      LinearLayout takeawayPaySection = (LinearLayout) rootView.findViewById(id);
      if (takeawayPaySection == null) {
        break missingId;
      }

      // Passes the cast root first, then every local in the constructor's parameter order, with
      // the binding_ wrappers in place of the three included views. Since most parameters share a
      // type, keeping this order aligned with the constructor is what puts each view in its
      // matching field.
      return new FragmentCheckoutOverviewBinding((LinearLayout) rootView, checkoutBasketButton,
          checkoutBasketIcon, checkoutBasketQuantity, checkoutBottomSection,
          checkoutButtonContainer, checkoutCardViewDividerBottom, checkoutCardViewDividerTop,
          checkoutCardViews, checkoutDeliveryAddressFragmentContainer, checkoutDineInContainer,
          checkoutFormCardView, checkoutFormEmptyView, checkoutFullForm,
          checkoutNewsletterOptInFragmentContainer, checkoutOverviewContent, checkoutPaymentSection,
          checkoutPersonalDetailsFragmentContainer, checkoutPickupLocationCard,
          checkoutScrollContainer, checkoutScrollView, checkoutSkeletonFullFormMode,
          checkoutSkeletonFullFormModeDeliveryAddressTitle, checkoutSkeletonFullFormModeDeliveryCity,
          checkoutSkeletonFullFormModeDeliveryCityInput, checkoutSkeletonFullFormModeDeliveryCompany,
          checkoutSkeletonFullFormModeDeliveryCompanyInput, checkoutSkeletonFullFormModeDeliveryNotes,
          checkoutSkeletonFullFormModeDeliveryNotesInput, checkoutSkeletonFullFormModeDeliveryNotesSaveSwitch,
          checkoutSkeletonFullFormModeDeliveryNotesSaveText, checkoutSkeletonFullFormModeDeliveryPostcode,
          checkoutSkeletonFullFormModeDeliveryPostcodeInput, checkoutSkeletonFullFormModeDeliveryStreet,
          checkoutSkeletonFullFormModeDeliveryStreetInput, checkoutSkeletonFullFormModeSignInButton,
          checkoutSkeletonFullFormModeSignInDivider, checkoutSkeletonFullFormModeSignInTitle,
          checkoutSkeletonSummarizedMode, binding_checkoutSkeletonSummarizedMode1,
          binding_checkoutSkeletonSummarizedMode2, checkoutSkeletonSummarizedModePaymentMethod1,
          checkoutSkeletonSummarizedModePaymentMethod2, checkoutSkeletonSummarizedModePaymentMethod3,
          checkoutSkeletonSummarizedModePaymentMethod4, checkoutSkeletonSummarizedModePaymentMethod5,
          checkoutSkeletonSummarizedModeRadio1, checkoutSkeletonSummarizedModeRadio2,
          checkoutSkeletonSummarizedModeRadio3, checkoutSkeletonSummarizedModeRadio4,
          checkoutSkeletonSummarizedModeRadio5, checkoutSkeletonSummarizedModeTitle,
          checkoutSkeletonSummarizedModeWidth, checkoutTermsAndConditions, checkoutTimePickerCard,
          checkoutToolbar, checkoutVoucherButton, checkoutVoucherContainer,
          checkoutVoucherDescription, checkoutVoucherDivider, checkoutVoucherIcon,
          checkoutVoucherInput, checkoutVoucherName, checkoutVoucherRedeemedInfo,
          checkoutWarningBanner, howToPay, linearLayout, paymentExtraInfoBlock, paymentInfoLabel,
          paymentMethodItemPicker, paymentMethodMessage, recurringPaymentContainer,
          recurringPaymentContainerSeparator, recurringPaymentLabel, recurringPaymentSwitch,
          binding_signInContainer, takeawayAllowanceList, takeawayPayLabel, takeawayPayMessage,
          takeawayPayNumber, takeawayPaySection);
    }
    // Reached only through break missingId, with id still holding the resource id whose lookup
    // returned null. Example: if every view through the voucher icon exists but
    // checkoutVoucherInput is absent, id equals R.id.checkoutVoucherInput. getResourceName then
    // returns its package-qualified name, in the form package:id/checkoutVoucherInput.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id in lookup order is reported, even if several are missing. The
    // exception type is NullPointerException, so callers that catch by type must catch that class.
    // Its message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
