/*
 * Runs the checkout overview screen. It inflates the layout, gets shared view models scoped to the
 * host activity, and turns their LiveData into card, banner, form, payment and order-button state.
 * The host ContactFormActivity holds the order logic. The fragment registers itself there and
 * calls it for payment lists, totals, vouchers, recurring payments and order submission, while
 * public methods such as setPaymentMethods and updateBasket take data from outside. Child
 * fragments for the address, personal details, dine-in, opt-in switch and order button are looked
 * up by tag before being created. The selected payment row is tracked by "selected" and
 * "unselected" view tags, which getSelectedPaymentMethod reads back.
 */
package com.telvinor.android.activity.content;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.common.util.Strings;
import com.google.android.gms.maps.model.LatLng;
import com.telvinor.android.Dataset;
import com.telvinor.android.R;
import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.activity.ContactFormActivity;
import com.telvinor.android.activity.content.checkout.DeliveryAddressFragmentImpl;
import com.telvinor.android.activity.content.checkout.NewsletterOptInFragmentImpl;
import com.telvinor.android.activity.content.checkout.PersonalDetailsFragmentImpl;
import com.telvinor.android.activity.content.checkout.PromotionOptInFragmentImpl;
import com.telvinor.android.activity.fragment.CheckoutDineInFragmentImpl;
import com.telvinor.android.activity.map.MapActivityImpl;
import com.telvinor.android.activity.payments.GeneratePaymentMethodList;
import com.telvinor.android.activity.sidebar.LoginActivity;
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.analytics.AnalyticsLoginVerificationLinkType;
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper;
import com.telvinor.android.analytics.AnalyticsPromotionCampaign;
import com.telvinor.android.analytics.AnalyticsScreenName;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.checkout.deliveryaddress.DeliveryAddressFragment;
import com.telvinor.android.checkout.deliveryaddress.DeliveryAddressViewModel;
import com.telvinor.android.checkout.dinein.CheckoutDineInFragment;
import com.telvinor.android.checkout.newsletteroptin.NewsletterOptInFragment;
import com.telvinor.android.checkout.overview.CheckoutBanner;
import com.telvinor.android.checkout.overview.CheckoutBannerKt;
import com.telvinor.android.checkout.overview.CheckoutOverviewViewModel;
import com.telvinor.android.checkout.overview.EmptyStateUiModel;
import com.telvinor.android.checkout.overview.ProductNotAvailableForTime;
import com.telvinor.android.checkout.personaldetails.PersonalDetailsFragment;
import com.telvinor.android.checkout.personaldetails.PersonalDetailsViewModel;
import com.telvinor.android.checkout.personaldetails.form.CheckoutFormDetailsFragment;
import com.telvinor.android.common.TextProvider;
import com.telvinor.android.common.logs.TakeawayLog;
import com.telvinor.android.core.cart.CartTools;
import com.telvinor.android.core.checkout.takeawaypay.model.TakeawayPayAllowanceModelView;
import com.telvinor.android.deprecateddata.Cart;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.domain.config.model.SelectedLocation;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.common.ext.ContextKt;
import com.telvinor.android.externals.LinkNoUnderlineSpan;
import com.telvinor.android.map.MapArguments;
import com.telvinor.android.promotions.PromotionsViewModel;
import com.telvinor.android.promotions.model.PromotionUiModel;
import com.telvinor.android.repositories.basket.BasketRepository;
import com.telvinor.android.repositories.checkout.formmode.model.CheckoutFormMode;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.dinein.checkout.DineInOrderDetailsRepository;
import com.telvinor.android.repositories.enums.LegalInfoType;
import com.telvinor.android.repositories.enums.OrderMode;
import com.telvinor.android.repositories.idealbanks.IdealBank;
import com.telvinor.android.repositories.payment.PaymentMethod;
import com.telvinor.android.repositories.restaurant.model.Restaurant;
import com.telvinor.android.repositories.restaurant.model.RestaurantAddress;
import com.telvinor.android.repositories.sharedprefs.Prefs;
import com.telvinor.android.repositories.time.ServerTimeRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.requests.result.RequestError;
import com.telvinor.android.ui.activity.ActivityKt;
import com.telvinor.android.ui.activity.ActivityTransitionsKt;
import com.telvinor.android.ui.animation.HideOnAnimationEnd;
import com.telvinor.android.ui.dialog.TakeawayListPickerDialog;
import com.telvinor.android.ui.fragment.cta.CtaButtonFragment;
import com.telvinor.android.ui.widget.CheckoutCardView;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayEditText;
import com.telvinor.android.ui.widget.TakeawayEmptyStateView;
import com.telvinor.android.ui.widget.TakeawayPayCard;
import com.telvinor.android.ui.widget.TakeawayTextView;
import com.telvinor.android.ui.widget.WarningBanner;
import com.telvinor.android.uimodel.UiState;
import com.telvinor.android.util.ExtensionsKt;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Triple;
import kotlin.Unit;

import org.apache.commons.lang3.StringUtils;

/**
 * Implements the order-button and list-picker callbacks, so the order button and every picker
 * dialog report back here. onDialogListItemClicked tells the pickers apart by list identifier.
 */
public class CheckoutOverviewFragment extends Fragment implements CtaButtonFragment.OnCtaButtonClickedListener, TakeawayListPickerDialog.OnDialogItemClickedListener {

    /**
     * Child fragment tags. Each placement first looks for an instance under its tag, so a child
     * fragment manager that restored its fragments reuses them instead of stacking a second copy
     * in the same container.
     */
    private static final String TAG_DINE_IN_FRAGMENT = "dine_in";
    private static final String TAG_DELIVERY_ADDRESS_FRAGMENT = "delivery_address_fullform";
    private static final String TAG_PERSONAL_DETAILS_FRAGMENT = "personal_details_fullform";
    private static final String TAG_CHECKOUT_CTA_FRAGMENT = "checkout_button";
    private static final String TAG_NEWSLETTER_OPT_IN_FRAGMENT = "newsletter_opt_in_switch";

    /**
     * The injected fields are filled in onCreate by the order flow component. When that component
     * is null, nothing is injected and every injected field stays null.
     */
    @Inject
    public BasketRepository basketRepository;

    @Inject
    public SelectedLocationRepository selectedLocationRepository;

    @Inject
    public ServerTimeRepository serverTimeRepository;

    @Inject
    protected AnalyticsPaymentMethodMapper analyticsPaymentMethodMapper;

    @Inject
    protected AnalyticsScreenNameManager analyticsScreenNameManager;

    @Inject
    protected AnalyticsDeliveryTypeMapper deliveryTypeMapper;

    @Inject
    public Dataset dataset;

    @Inject
    protected UserRepository userRepository;

    @Inject
    protected ConfigRepository configRepositoryRef;

    @Inject
    protected DineInOrderDetailsRepository dineInOrderDetailsRepository;

    /**
     * Factory for the view models obtained in onCreateView. Because they are requested from the
     * activity's store, all requests for the same class in this activity share one instance.
     */
    @Inject
    ViewModelInjectionFactory factory;

    /**
     * Shared with the address form. It is asked to load once initial data has finished and to
     * validate everything when the activity reports an address error.
     */
    private DeliveryAddressViewModel deliveryAddressViewModel;

    /**
     * Stored by the restaurant observer and null until that LiveData first emits. fillPaymentInfo
     * returns early, and resetTexts skips its restaurant part, while it is still null.
     */
    private Restaurant restaurant = null;

    /**
     * List identifiers given to TakeawayListPickerDialog and compared in onDialogListItemClicked
     * to find which picker answered. Any other identifier is forwarded to the delivery address
     * fragment.
     */
    public static final int DELIVERY_OR_PICKUP_TIME = 1;
    public static final int PAYMENT_METHOD_LIST_CASH = 2;
    public static final int PAYMENT_METHOD_LIST_BANKS = 3;

    /**
     * Pairs of method ID and display name from setPaymentMethods. Index i of this list is taken as
     * the method behind payment row i, both in the row click handlers and in
     * getSelectedPaymentMethod.
     */
    private ArrayList<Pair<Integer, String>> paymentMethods = null;
    /**
     * Pairs of method ID and message. fillPaymentInfo shows the second value of the first pair
     * whose ID matches the selection.
     */
    private ArrayList<Pair<Integer, String>> paymentMethodsMessages = null;

    /**
     * Set by setRestaurantClosed and never cleared here. While it is true, price updates no longer
     * overwrite the blocked exit button.
     */
    private boolean restaurantClosed = false;

    /**
     * Cash amount entries for the picker, plus the index of the chosen one. The index starts at 0,
     * so the first entry shows until the user picks another.
     */
    private ArrayList<String> cashPaymentItemList;
    private int currentSelectedCashPaymentItemIndex = 0;

    /**
     * The bank objects and their names in the same order. currentSelectedIdealBankIndex indexes
     * both, and is moved to the stored favourite bank when a new list arrives.
     */
    private List<IdealBank> idealBankList;
    private ArrayList<String> idealBankNameList;
    private int currentSelectedIdealBankIndex = 0;

    /**
     * Padding value passed to MapArguments when the pickup map is opened.
     */
    private static final int MAP_ACTIVITY_PADDING = 350;
    /**
     * Content name requested from PromotionsViewModel. If it loads as toggle content, a promotion
     * opt-in switch replaces the newsletter switch in the same container.
     */
    private static final String PROMOTION_SWITCH_CONTENT_NAME = "CheckoutOptIn";

    /**
     * Host activity, assigned in onActivityCreated. Click handlers and most public methods call
     * into it, so they rely on that step having run.
     */
    private ContactFormActivity activity;

    private ConstraintLayout voucherContainer;
    private WarningBanner warningBanner;
    private Toolbar toolbar;
    ScrollView scrollView;
    private CheckoutDineInFragment dineInFragment;
    private FrameLayout dineInFragmentContainer;
    private DeliveryAddressFragment deliveryAddressFragment;
    private SwitchCompat recurringPaymentSaver;
    /**
     * Read by the recurring switch listener. It is true only while fillPaymentInfo writes back the
     * stored checkbox state.
     */
    private boolean restoringRecurringState = false;
    private TakeawayTextView recurringPaymentLabel;
    private LinearLayout recurringPaymentContainer;
    private View recurringPaymentContainerSeparator;
    private LinearLayout paymentInfo;
    private TakeawayTextView paymentInfoLabel;
    private TakeawayTextView paymentMethodMessage;
    private CheckoutCardView pickupAddressCardView;
    private CheckoutCardView checkoutFormCardView;
    private View deliveryAddressFragmentContainer;
    private CheckoutCardView timePickerCard;
    private View checkoutTimeSelectDividerTop;
    private View checkoutTimeSelectDividerBottom;
    private View personalDetailsFragmentContainer;
    private PersonalDetailsFragment personalDetailsFragment;
    private View checkoutCardViewContainer;
    private View paymentContentContainer;
    private TextView paymentMethodLabel;
    private NewsletterOptInFragment switchOptInFragment;
    private View signinContainer;
    private View signinButton;
    /**
     * Points at whichever skeleton matches the current form mode. It is set by the form mode
     * observer and faded out by the loading observer, and setViewReferences clears it for a null
     * root.
     */
    private View skeletonView;
    private View checkoutOverviewContent;
    private View checkoutFormView;
    private View basketButton;
    private TextView basketButtonQuantity;
    private TakeawayButton paymentMethodItemPicker;
    private TakeawayEmptyStateView formEmptyView;
    private CheckoutOverviewViewModel viewModel;
    private PersonalDetailsViewModel personalDetailsViewModel;
    private PromotionsViewModel promotionsViewModel;

    /**
     * Only one of these two lists is filled, chosen by whether the device is a tablet.
     * setPaymentMethods rebuilds it on every call, and onDestroyView drops the phone list.
     */
    private ArrayList<ImageView> tabletPaymentMethods;
    private ArrayList<View> phonePaymentMethods;
    private LinearLayout tabletPaymentLayout;

    private TakeawayTextView terms;
    private TextView takeawayPayLabel;
    private TextView takeawayPayMessage;
    private LinearLayout takeawayPayAllowancesList;
    private TakeawayEditText takeawayPayNumber;

    private TakeawayButton voucherButton;
    private TextView voucherDescription;
    private TextView voucherName;
    private View voucherInfo;
    private TakeawayEditText voucherInput;
    private View checkoutCardSkeletonSummarizedMode;
    private View checkoutCardSkeletonFullFormMode;

    /**
     * Casts the host to ContactFormActivity, so this fragment only runs inside that activity. It
     * then stores itself in the activity's content field.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        activity = (ContactFormActivity) getActivity();
        if (activity != null) {
            activity.content = this;
        }
    }

    /**
     * Injection happens here, before onCreateView, which needs the factory and repositories.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (TakeawayApplication.getOrderFlowComponent() != null) {
            TakeawayApplication.getOrderFlowComponent().inject(this);
        }
    }

    /**
     * The order of steps matters. View references come first because every later step uses them.
     * Then come the shared view models, listeners and child fragments. Subscriptions come last,
     * because LiveData with a value delivers it as soon as the view lifecycle is started, and each
     * observer needs everything above to be ready.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_checkout_overview, container, false);
        setViewReferences(view);

        // requireActivity() scopes these view models to the activity, so fragments in the same
        // activity that ask for the same class through the same factory get the same instance.
        viewModel = ViewModelProviders.of(requireActivity(), factory).get(CheckoutOverviewViewModel.class);
        personalDetailsViewModel = ViewModelProviders.of(requireActivity(), factory).get(PersonalDetailsViewModel.class);
        deliveryAddressViewModel = ViewModelProviders.of(requireActivity(), factory).get(DeliveryAddressViewModel.class);
        promotionsViewModel = ViewModelProviders.of(requireActivity(), factory).get(PromotionsViewModel.class);

        // Toolbar elevation follows scrolling. Up to four times the bar elevation, the elevation
        // is scrollY / 4; beyond that it stays at full. Example with an elevation of 8px: scrollY
        // 20 gives 5px, and scrollY 100 gives 8px. The listener is only registered above API level
        // 23.
        if (android.os.Build.VERSION.SDK_INT > 23) {
            final float elevation = getResources().getDimensionPixelSize(R.dimen.horizontal_bar_elevation);
            scrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                if (scrollY <= elevation * 4) {
                    ViewCompat.setElevation(toolbar, scrollY / 4f);
                } else {
                    ViewCompat.setElevation(toolbar, elevation);
                }
            });
        }

        // The login screen is started through the activity with request code 401. The result is
        // therefore delivered to the activity's onActivityResult, not to this fragment.
        signinButton.setOnClickListener(v -> {
            TakeawayLog.log("Checkout Overview - Sign in button clicked.");
            activity.trackSignIn();
            activity.startActivityForResult(LoginActivity.Companion.starterIntent(
                            getContext(),
                            null,
                            AnalyticsScreenName.CHECKOUT,
                            AnalyticsLoginVerificationLinkType.CHECKOUT,
                            deliveryTypeMapper.map(dataset.getOrderMode())),
                    401);
            ActivityTransitionsKt.transitionExitToScrimEnterSlideUp(activity);
        });

        // Looked up again after setViewReferences and dismissed, so no banner shows until the
        // banners LiveData reports one.
        warningBanner = view.findViewById(R.id.checkoutWarningBanner);
        warningBanner.dismiss();

        // Tapping the label toggles the switch, which runs the same checked-change listener as a
        // direct tap.
        recurringPaymentLabel.setOnClickListener(v -> recurringPaymentSaver.performClick());
        // Storing or deleting happens only for a visible switch outside a restore. isShown() is
        // false when the switch or an ancestor is hidden, and restoringRecurringState covers the
        // write-back in fillPaymentInfo. The content description is refreshed on every change
        // either way.
        recurringPaymentSaver.setOnCheckedChangeListener((buttonView, isChecked) -> {
            TakeawayLog.log("Store recurring checkbox changed to :" + recurringPaymentSaver.isChecked());
            if (buttonView.isShown() && !restoringRecurringState) {
                if (isChecked) {
                    viewModel.trackHasSavedPaymentMethod(analyticsPaymentMethodMapper.map(getSelectedPaymentMethod()));
                    activity.storeRecurringCheckbox(getSelectedPaymentMethod(), recurringPaymentSaver.isChecked());
                } else {
                    activity.deleteRecurringPayment();
                }
            }
            activity.setRecurringPaymentContentDescription();
        });

        // Child fragments are placed before the subscriptions, because the email and promotion
        // observers write into switchOptInFragment.
        pickupAddressCardView.setIcon(R.drawable.ic_bottombar_map);
        initCheckoutFragments();

        initEmptyStateView(view);
        subscribeCheckoutVM();

        return view;
    }

    /**
     * Called from onResume. It resets the time card to not completed until the time-error observer
     * says otherwise. The pickup card is hidden for delivery, and for dine-in when the form is
     * summarised. Example: pickup with the full form gives VISIBLE, and dine-in with the
     * summarised form gives GONE.
     */
    private void setupCards() {
        boolean isDelivery = viewModel.isDelivery();
        boolean isSummarisedForm = viewModel.isSummarisedForm();
        boolean isDineIn = viewModel.isDineIn();

        timePickerCard.setIcon(R.drawable.ic_delivery_times_info);
        timePickerCard.setTitle(
                isDelivery
                        ? TextProvider.get("checkout2", "time_selection", "title_delivery")
                        : TextProvider.get("checkout2", "time_selection", "title_pickup")
        );
        timePickerCard.setCompletedState(false);

        int pickupAddressCardVisibility = isDelivery || (isSummarisedForm && isDineIn) ? View.GONE : View.VISIBLE;
        pickupAddressCardView.setVisibility(pickupAddressCardVisibility);
    }

    /**
     * Clearing the button fragment makes setCheckoutButtonState and updateCheckoutButton do
     * nothing until initCheckoutFragments runs again. The phone rows list is dropped along with
     * the destroyed views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.checkoutButtonFragment = null;
        phonePaymentMethods = null;
    }

    /**
     * Shows the inline forms. Personal details are always placed. The delivery address form is
     * placed only in delivery mode, together with the lighter background and dividers. In any
     * other mode the address container is hidden, and any address fragment still held is removed
     * in a separate transaction. The address and personal details replacements share one
     * transaction and are committed together.
     */
    private void showFullForm() {
        FragmentManager fragmentManager = getChildFragmentManager();
        Fragment personalDetailsExistingFragment = getFragmentByTag(TAG_PERSONAL_DETAILS_FRAGMENT);
        personalDetailsFragment = personalDetailsExistingFragment == null ? new PersonalDetailsFragmentImpl() : (PersonalDetailsFragment) personalDetailsExistingFragment;

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (dataset.getOrderMode() == OrderMode.DELIVERY) {
            checkoutCardViewContainer.setBackgroundColor(getResources().getColor(R.color.light));
            checkoutTimeSelectDividerBottom.setVisibility(View.VISIBLE);
            checkoutTimeSelectDividerTop.setVisibility(View.VISIBLE);
            deliveryAddressFragmentContainer.setVisibility(View.VISIBLE);
            String restaurantId = activity.getIntent().getStringExtra("restaurant_id");
            // Reuses a tagged address fragment when one exists. setRestaurantId, with the ID from
            // the activity intent, is called only on a newly created instance.
            if ((deliveryAddressFragment = (DeliveryAddressFragment) fragmentManager.findFragmentByTag(TAG_DELIVERY_ADDRESS_FRAGMENT)) == null) {
                deliveryAddressFragment = new DeliveryAddressFragmentImpl();
                deliveryAddressFragment.setRestaurantId(restaurantId);
            }
            transaction.replace(R.id.checkoutDeliveryAddressFragmentContainer, deliveryAddressFragment, TAG_DELIVERY_ADDRESS_FRAGMENT);
        } else {
            deliveryAddressFragmentContainer.setVisibility(View.GONE);
            if (deliveryAddressFragment != null) {
                getChildFragmentManager().beginTransaction().remove(deliveryAddressFragment).commit();
            }
        }
        transaction.replace(R.id.checkoutPersonalDetailsFragmentContainer, personalDetailsFragment, TAG_PERSONAL_DETAILS_FRAGMENT).commit();

        checkoutFormView.setVisibility(View.VISIBLE);
        checkoutFormCardView.setVisibility(View.GONE);
    }

    /**
     * Reverses the full-form styling from showFullForm (white background, no dividers) and swaps
     * the inline forms for the tappable form card.
     */
    private void showSummarizedForm() {
        checkoutCardViewContainer.setBackgroundColor(getResources().getColor(R.color.white));
        checkoutTimeSelectDividerBottom.setVisibility(View.GONE);
        checkoutTimeSelectDividerTop.setVisibility(View.GONE);
        checkoutFormView.setVisibility(View.GONE);
        checkoutFormCardView.setVisibility(View.VISIBLE);
    }

    /**
     * Places the opt-in switch and the order button, reusing tagged instances when present. The
     * click listener is set on every call, whether the button fragment is reused or new.
     */
    private void initCheckoutFragments() {
        Fragment switchOptInFragmentExisting = getFragmentByTag(TAG_NEWSLETTER_OPT_IN_FRAGMENT);
        switchOptInFragment = switchOptInFragmentExisting == null ? new NewsletterOptInFragmentImpl() : (NewsletterOptInFragment) switchOptInFragmentExisting;
        replaceFragmentByTag(R.id.checkoutNewsletterOptInFragmentContainer, switchOptInFragment, TAG_NEWSLETTER_OPT_IN_FRAGMENT);

        Fragment checkoutButtonFragmentExisting = getFragmentByTag(TAG_CHECKOUT_CTA_FRAGMENT);
        checkoutButtonFragment = checkoutButtonFragmentExisting == null ? new CtaButtonFragment() : (CtaButtonFragment) checkoutButtonFragmentExisting;
        replaceFragmentByTag(R.id.checkoutButtonContainer, checkoutButtonFragment, TAG_CHECKOUT_CTA_FRAGMENT);
        checkoutButtonFragment.setOnCtaButtonClickedListener(this);
    }

    private Fragment getFragmentByTag(String tag) {
        return getChildFragmentManager().findFragmentByTag(tag);
    }

    /**
     * commit() schedules the transaction instead of running it at once, so findFragmentByTag
     * straight afterwards may not yet see the fragment.
     */
    private void replaceFragmentByTag(int containerId, Fragment fragment, String tag) {
        getChildFragmentManager().beginTransaction().replace(containerId, fragment, tag).commit();
    }

    /**
     * The toolbar reference is fetched again here. The up arrow is routed to the activity's back
     * handling.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar = view.findViewById(R.id.checkoutToolbar);
        toolbar.setNavigationIcon(R.drawable.ic_action_up_white);
        toolbar.setNavigationOnClickListener(v -> activity.onBackPressed());
    }

    /**
     * Every observer is bound to the view lifecycle owner. It is removed when the view is
     * destroyed and added again by the next onCreateView, so recreated views never stack duplicate
     * observers.
     */
    private void subscribeCheckoutVM() {

        viewModel.getIdealBanks().observe(getViewLifecycleOwner(), idealBanks -> {
            if (idealBanks != null) {
                setBankNamesFromBankList(idealBanks);
            }
        });

        // The restaurant is stored before the voucher and map setup, because both read
        // this.restaurant. A null restaurant hides the voucher section. resetTexts runs in both
        // cases because part of it depends on the restaurant.
        viewModel.getRestaurant().observe(getViewLifecycleOwner(), restaurant -> {
            if (restaurant != null) {
                this.restaurant = restaurant;
                initVoucherLayout();
                initMapIntegration();

            } else {
                voucherContainer.setVisibility(View.GONE);
            }
            resetTexts();
        });

        // When shown, the dine-in fragment under its tag is reused or created, then placed into
        // its container. When hidden, only the container is hidden and the fragment stays
        // attached.
        viewModel.getShowDineInSection().observe(getViewLifecycleOwner(), show -> {
            if (show) {
                dineInFragment = (CheckoutDineInFragment) getChildFragmentManager()
                        .findFragmentByTag(TAG_DINE_IN_FRAGMENT);
                if (dineInFragment == null) {
                    dineInFragment = new CheckoutDineInFragmentImpl();
                }

                getChildFragmentManager().beginTransaction()
                        .replace(R.id.checkoutDineInContainer, dineInFragment, TAG_DINE_IN_FRAGMENT)
                        .commit();
                dineInFragmentContainer.setVisibility(View.VISIBLE);
            } else {
                dineInFragmentContainer.setVisibility(View.GONE);
            }
        });

        // Dine-in hides the time and pickup cards, and with the full form the whole card container
        // too. Every other mode shows all three again. setupCards in onResume can still hide the
        // pickup card afterwards.
        viewModel.getOrderMode().observe(getViewLifecycleOwner(), orderMode -> {
            resetTexts();
            if (orderMode == OrderMode.DINE_IN) {
                timePickerCard.setVisibility(View.GONE);
                pickupAddressCardView.setVisibility(View.GONE);
                if (viewModel.isFullForm()) {
                    checkoutCardViewContainer.setVisibility(View.GONE);
                }
            } else {
                timePickerCard.setVisibility(View.VISIBLE);
                pickupAddressCardView.setVisibility(View.VISIBLE);
                checkoutCardViewContainer.setVisibility(View.VISIBLE);
            }
        });

        // Reads the restaurant field, so it expects the restaurant observer to have stored one. A
        // formatted address made only of whitespace is replaced by the no-address text, and the
        // card's visibility follows the model's flag.
        viewModel.getRestaurantAddressCard().observe(getViewLifecycleOwner(), restaurantAddressCard -> {
            pickupAddressCardView.setTitle(
                    TextProvider.get("checkout2", "pickup_info", "pickup_address"));

            if (restaurant.getFormattedAddress(true).trim().length() > 0) {
                pickupAddressCardView.setDescription(restaurant.getFormattedAddress(true));
            } else {
                pickupAddressCardView.setDescription(TextProvider.get("menu", "info", "restaurant_no_address"));
            }

            if (restaurantAddressCard.getVisible()) {
                pickupAddressCardView.setVisibility(View.VISIBLE);
            } else {
                pickupAddressCardView.setVisibility(View.GONE);
            }
        });

        // The icon follows the form's order mode. A valid form shows its description and the
        // completed state. An invalid one shows the personal details error text and tracks that
        // error on each emission.
        viewModel.getFormCard().observe(getViewLifecycleOwner(), formCard -> {
            switch (formCard.getOrderMode()) {
                case DELIVERY:
                    checkoutFormCardView.setIcon(R.drawable.ic_delivery_address);
                    break;
                case PICKUP:
                case DINE_IN:
                    checkoutFormCardView.setIcon(R.drawable.ic_pickup_personaldetails);
                    break;
            }

            checkoutFormCardView.setCompletedState(formCard.isValid());
            if (formCard.isValid()) {
                checkoutFormCardView.setDescription(formCard.getDescription());
            } else {
                String errorDesc = TextProvider.get("checkout2", "checkout_overview", "error_personal_details");
                viewModel.trackHasSeenFormCardError(errorDesc);
                checkoutFormCardView.setDescription(errorDesc);
            }
        });

        // Null modes are ignored. The skeleton for the mode is chosen and shown before the form
        // switches, and the loading observer later fades out whichever skeleton was picked here.
        viewModel.getCheckoutFormMode().observe(getViewLifecycleOwner(), checkoutFormMode -> {
            if (checkoutFormMode == null) return;
            switch (checkoutFormMode) {
                case FULL_FORM:
                    skeletonView = checkoutCardSkeletonFullFormMode;
                    showFullForm();
                    break;
                case SUMMARIZED:
                    skeletonView = checkoutCardSkeletonSummarizedMode;
                    showSummarizedForm();
                    break;
            }
            skeletonView.setVisibility(View.VISIBLE);
        });

        // Only acts on false. Address data is loaded, and the skeleton fades to transparent over
        // 350 ms. The scroll view appears as the fade starts, and HideOnAnimationEnd hides the
        // skeleton afterwards. The basket button only gets its click handler at this point.
        viewModel.isLoadingInitialData().observe(getViewLifecycleOwner(), isLoading -> {
            if (isLoading) return;

            deliveryAddressViewModel.loadData();

            skeletonView.animate()
                    .alpha(0.0f)
                    .setInterpolator(new DecelerateInterpolator())
                    .setListener(new HideOnAnimationEnd(skeletonView) {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            scrollView.setVisibility(View.VISIBLE);
                        }
                    })
                    .setDuration(350L);

            basketButton.setOnClickListener(v -> {
                activity.showBasket();
                ActivityKt.dismissKeyboard(activity);
            });
        });

        // The "ASAP" entry is replaced by localised text for display only. The click listener is
        // replaced on each emission, so the dialog always shows the latest list, preselected at
        // the view model's index. The choice comes back through onDialogListItemClicked.
        viewModel.getAvailableTimes().observe(getViewLifecycleOwner(), availableTimes -> {
            List<String> list = ExtensionsKt.replace(
                    availableTimes,
                    "ASAP",
                    TextProvider.get("checkout2", "time_selection", "time_asap")
            );

            timePickerCard.setOnClickListener(v -> {
                if (dataset.getOrderMode() == OrderMode.PICKUP) {
                    viewModel.trackHasExpandedPickupTimeCard();
                } else if (dataset.getOrderMode() == OrderMode.DELIVERY) {
                    viewModel.trackHasExpandedDeliveryTimeCard();
                }

                TakeawayListPickerDialog.newInstance(
                        DELIVERY_OR_PICKUP_TIME,
                        dataset.getOrderMode() == OrderMode.DELIVERY
                                ? TextProvider.get("checkout2", "time_selection", "time_not_set_delivery")
                                : TextProvider.get("checkout2", "time_selection", "time_not_set_pickup"),
                        list,
                        TextProvider.get("takeaway", "dialog", "cancel_dialog"),
                        TextProvider.get("takeaway", "dialog", "select_dialog"),
                        viewModel.getSelectedTimeIndex()
                ).show(activity.getSupportFragmentManager().beginTransaction(), "dialog");
            });

        });

        // A blank time shows the delivery or pickup "not set" text and tracks that error for the
        // current mode. Otherwise the raw "ASAP" value is translated before display and any other
        // time is shown as it is.
        viewModel.getSelectedOrderTime().observe(getViewLifecycleOwner(), selectedOrderTime -> {
            boolean isDelivery = dataset.getOrderMode() == OrderMode.DELIVERY;

            if (Strings.isEmptyOrWhitespace(selectedOrderTime)) {
                String errorMsg = TextProvider.get("checkout2", "time_selection", "time_not_set_delivery");
                if (isDelivery) {
                    viewModel.trackHasSeenDeliveryTimeCardError(errorMsg);
                } else {
                    errorMsg = TextProvider.get("checkout2", "time_selection", "time_not_set_pickup");
                    viewModel.trackHasSeenPickupTimeCardError(errorMsg);
                }

                timePickerCard.setDescription(errorMsg);
            } else {
                String time = selectedOrderTime;
                if (selectedOrderTime.equals("ASAP")) {
                    time = TextProvider.get("checkout2", "time_selection", "time_asap");
                }
                timePickerCard.setDescription(time);
            }
        });

        // The completed state is the inverse of the error flag.
        viewModel.getTimeSelectionError().observe(getViewLifecycleOwner(), hasError -> {
            timePickerCard.setCompletedState(!hasError);
        });

        // Only the highest-priority banner is acted on. A closed restaurant also blocks the order
        // button, and unavailable products show a message. An empty list dismisses the banner,
        // while other banner types leave it as it was.
        viewModel.getBanners().observe(getViewLifecycleOwner(), banners -> {
            if (banners.isEmpty()) {
                warningBanner.dismiss();
            } else {
                CheckoutBanner highestPriorityBanner = CheckoutBannerKt.getHighestPriorityBanner(banners);
                if (highestPriorityBanner instanceof CheckoutBanner.RestaurantClosed) {
                    setRestaurantClosed();
                } else if (highestPriorityBanner instanceof CheckoutBanner.ProductNotAvailable) {
                    setProductsNotAvailable(((CheckoutBanner.ProductNotAvailable) highestPriorityBanner).getUnavailableProducts());
                }
            }
        });

        // ENABLED is lowered to DISABLED when the activity reports the cart as not orderable.
        // setCheckoutButtonState only toggles the enabled flag, so BLOCKED still counts as enabled
        // there.
        viewModel.getOrderButtonState().observe(getViewLifecycleOwner(), state -> {
            boolean cartIsValidForOrdering = activity.isCartValidForOrdering();
            if (state == CtaButtonFragment.ButtonState.ENABLED
                    && !cartIsValidForOrdering) {
                state = CtaButtonFragment.ButtonState.DISABLED;
            }
            setCheckoutButtonState(state);
        });

        // After the allowance cards are rebuilt, the activity recomputes payment methods and the
        // basket, since allowances can change both.
        viewModel.getAllowances().observe(getViewLifecycleOwner(), allowances -> {
            showTakeawayPayAllowances(allowances);
            activity.setPaymentMethods();
            activity.updateBasket(true);
        });

        viewModel.getInitializationError().observe(getViewLifecycleOwner(), this::showEmptyStateView);

        // The emitted values only act as triggers and are ignored. Each one makes the overview
        // validate the matching section.
        personalDetailsViewModel.getValidateCheckoutPage().observe(getViewLifecycleOwner(), empty -> {
            viewModel.validatePersonalDetails();
        });

        deliveryAddressViewModel.getValidateCheckoutPage().observe(getViewLifecycleOwner(), empty -> {
            viewModel.validateDeliveryAddress();
        });

        // The opt-in switch receives an empty string instead of null. switchOptInFragment may
        // point at the promotion switch by the time this fires.
        personalDetailsViewModel.getCurrentValidEmail().observe(getViewLifecycleOwner(), email -> switchOptInFragment.setOptInEmail(email == null ? "" : email));

        // Loading starts before observing, and loading states are ignored. A success with toggle
        // content swaps in the promotion switch under its own tag, reusing a tagged instance. An
        // error restores the newsletter switch. A success with any other content leaves the
        // current switch as it is.
        promotionsViewModel.loadCampaignContent(PROMOTION_SWITCH_CONTENT_NAME);
        promotionsViewModel.getCampaignUiModel().observe(getViewLifecycleOwner(), promotionUiModel -> {
            if (promotionUiModel instanceof UiState.Loading) {
                return;
            } else if (promotionUiModel instanceof UiState.Success && promotionUiModel.getData() != null
                    && promotionUiModel.getData().getType() == PromotionUiModel.ContentType.TOGGLE) {
                Fragment promotionSwitchExisting = getFragmentByTag(TAG_CAMPAIGN_OPT_IN_FRAGMENT);
                switchOptInFragment = promotionSwitchExisting == null ? getPromotionOptInFragment(promotionUiModel.getData()) : (NewsletterOptInFragment) promotionSwitchExisting;
                replaceFragmentByTag(R.id.checkoutNewsletterOptInFragmentContainer, switchOptInFragment, TAG_CAMPAIGN_OPT_IN_FRAGMENT);

            } else if (promotionUiModel instanceof UiState.Error) {
                Fragment newsletterExistingFragment = getFragmentByTag(TAG_NEWSLETTER_OPT_IN_FRAGMENT);
                switchOptInFragment = newsletterExistingFragment == null ? new NewsletterOptInFragmentImpl() : (NewsletterOptInFragment) newsletterExistingFragment;
                replaceFragmentByTag(R.id.checkoutNewsletterOptInFragmentContainer, switchOptInFragment, TAG_NEWSLETTER_OPT_IN_FRAGMENT);
            }
        });
    }

    private static final String TAG_CAMPAIGN_OPT_IN_FRAGMENT = "canpaign_opt_in_switch";

    /**
     * Body lines are joined with newlines, and the [BRAND] placeholder becomes the app's
     * brand_name string. Example: body lines "Join" and "[BRAND] news" become "Join", a newline,
     * then the brand name followed by " news".
     */
    private PromotionOptInFragmentImpl getPromotionOptInFragment(PromotionUiModel promotionUiModel) {
        return PromotionOptInFragmentImpl.newInstance(
                promotionUiModel.getContent().getIcon(),
                StringUtils.join(promotionUiModel.getContent().getBody(), "\n").replace(
                        "[BRAND]", getString(R.string.brand_name)
                ),
                AnalyticsPromotionCampaign.ConsentMessage.EURO_2020
        );
    }

    /**
     * The retry button reloads via refresh. The lambda returns Unit because the listener type
     * expects a Kotlin function.
     */
    public void initEmptyStateView(View view) {
        checkoutOverviewContent = view.findViewById(R.id.checkoutOverviewContent);
        formEmptyView = view.findViewById(R.id.checkoutFormEmptyView);
        formEmptyView.setOnButtonClickListener((v) -> {
            refresh();
            return Unit.INSTANCE;
        });
    }

    /**
     * Undoes showEmptyStateView: it reloads with the restaurant ID from the activity intent, hides
     * the empty view, and shows the content and basket button again.
     */
    private Unit refresh() {
        viewModel.loadInitialData(getRestaurantId());
        formEmptyView.setVisible(false, false);
        checkoutOverviewContent.setVisibility(View.VISIBLE);
        basketButton.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }

    /**
     * Fills the empty view from the error model, then hides the content and basket button so only
     * the error and its retry button remain.
     */
    private void showEmptyStateView(EmptyStateUiModel emptyStateUiModel) {
        formEmptyView.setIcon(emptyStateUiModel.getIcon());
        formEmptyView.setTitle(emptyStateUiModel.getTitle());
        formEmptyView.setMessage(emptyStateUiModel.getMessage());
        formEmptyView.setButtonText(emptyStateUiModel.getAction());

        checkoutOverviewContent.setVisibility(View.GONE);
        basketButton.setVisibility(View.GONE);
        formEmptyView.setVisible(true, false);
    }

    /**
     * Rebuilds texts, cards, sign-in state and payment methods every time the screen resumes. The
     * full form is applied again when it is the current mode. Order time is validated only once
     * loading has reported false, so a null value before the first load skips it.
     */
    @Override
    public void onResume() {
        super.onResume();
        resetTexts();

        setupCards();

        if (viewModel.getCheckoutFormMode().getValue() == CheckoutFormMode.FULL_FORM) {
            showFullForm();
        }

        initDeliveryAddressAndPersonalDetailsCard();

        updateSigninContainer();
        activity.resetTexts();
        activity.setPaymentMethods();
        if (viewModel.isLoadingInitialData().getValue() == Boolean.FALSE) {
            viewModel.validateOrderTime();
        }
        viewModel.updateTakeawayPay();
        viewModel.trackScreenName(analyticsScreenNameManager.getCheckout());
    }

    /**
     * Has two parts. The restaurant part runs only once the country list has a value and a
     * restaurant is known, and sets the voucher button to redeem or remove depending on whether
     * the basket holds a voucher. The terms text below is always rebuilt.
     */
    public void resetTexts() {
        if (configRepositoryRef.getCountryList().getValue() != null && restaurant != null) {
            initDeliveryAddressAndPersonalDetailsCard();

            // 13: voucher payment method
            if (restaurant.hasPaymentMethod(13)) {
                if (basketRepository.getBasket(restaurant.getId()).getVoucher() == null) {
                    voucherButton.setText(TextProvider.get("checkout", "voucher", "check_voucher"));
                    voucherButton.setContentDescription(
                            TextProvider.get("accessibility", "checkout", "redeem_button")
                                    + ", "
                                    + TextProvider.get("accessibility", "checkout", "redeem_hint")
                    );
                } else {
                    voucherButton.setText(TextProvider.get("checkout", "voucher", "remove_voucher"));
                    voucherButton.setContentDescription(
                            TextProvider.get("accessibility", "checkout", "remove_voucher_button")
                                    + ", "
                                    + TextProvider.get("accessibility", "checkout", "remove_voucher_hint")
                    );
                }
            }
        }

        // The {terms_of_use} and {privacy_statement} placeholders become anchors whose href is the
        // LegalInfoType name rather than a web address. LinkNoUnderlineSpan later receives that
        // name. Example: "Accept {terms_of_use}" becomes "Accept <a href="DISCLAIMER">Terms</a>".
        String termsOfUse = TextProvider.get("checkout", "checkout", "terms_of_use");
        String privacyStatement = TextProvider.get("checkout", "checkout", "privacy_statement");
        String disclaimer = TextProvider.get("checkout", "checkout", "orderisagreetoterms");
        termsOfUse = "<a href=\"" + LegalInfoType.DISCLAIMER.name() + "\">" + termsOfUse + "</a>";
        privacyStatement = "<a href=\"" + LegalInfoType.PRIVACY.name() + "\">" + privacyStatement + "</a>";

        disclaimer = disclaimer.replace("{terms_of_use}", termsOfUse);
        disclaimer = disclaimer.replace("{privacy_statement}", privacyStatement);

        SpannableString spannableString;
        // From API 24 the flag-taking fromHtml is used, with legacy mode. Older versions use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spannableString = new SpannableString(Html.fromHtml(disclaimer, Html.FROM_HTML_MODE_LEGACY));
        } else {
            spannableString = new SpannableString(Html.fromHtml(disclaimer));
        }

        // Each URLSpan is swapped for a LinkNoUnderlineSpan over the same range. The start and end
        // are read while the old span is still attached, because a removed span reports -1, and
        // only then is the old span removed. Looping over the array from getSpans keeps the
        // changes from disturbing the iteration.
        for (URLSpan urlSpan : spannableString.getSpans(0, spannableString.length(), URLSpan.class)) {
            spannableString.setSpan(
                    new LinkNoUnderlineSpan(
                            urlSpan.getURL(),
                            activity,
                            AnalyticsScreenName.CHECKOUT,
                            deliveryTypeMapper.map(dataset.getOrderMode())
                    ),
                    spannableString.getSpanStart(urlSpan),
                    spannableString.getSpanEnd(urlSpan),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            spannableString.removeSpan(urlSpan);
        }
        terms.setText(spannableString, TextView.BufferType.SPANNABLE);
        // Without LinkMovementMethod the spans would not respond to taps.
        terms.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Runs from onResume and from resetTexts, and sets the card listener each time. A tap
     * navigates to the form details screen with the restaurant ID and a login starter intent in
     * its extras. The icon and title follow the dataset's order mode.
     */
    private void initDeliveryAddressAndPersonalDetailsCard() {
        checkoutFormCardView.setOnClickListener(v -> {
            viewModel.trackHasExpandedAddressCard();
            Intent starterIntent = LoginActivity.Companion.starterIntent(
                    getContext(),
                    null,
                    AnalyticsScreenName.CHECKOUT,
                    AnalyticsLoginVerificationLinkType.CHECKOUT,
                    deliveryTypeMapper.map(dataset.getOrderMode()));

            NavHostFragment.findNavController(this)
                    .navigate(
                            R.id.action_checkoutOverviewFragment_to_checkoutFormDetailsFragmentImpl,
                            CheckoutFormDetailsFragment.Companion.createExtras(
                                    restaurant.getId(),
                                    starterIntent
                            )
                    );
        });

        switch (dataset.getOrderMode()) {
            case DELIVERY:
                checkoutFormCardView.setIcon(R.drawable.ic_delivery_address);
                checkoutFormCardView.setTitle(
                        TextProvider.get("checkout2", "checkout_overview", "card_name_delivery_address"));
                break;
            case PICKUP:
            case DINE_IN:
                checkoutFormCardView.setIcon(R.drawable.ic_pickup_personaldetails);
                checkoutFormCardView.setTitle(
                        TextProvider.get("checkout2", "checkout_overview", "card_name_personal_details")
                );
                break;
        }
    }

    /**
     * Sets the closed flag, shows the warning, and turns the order button into a blocked exit
     * button. EXIT in onCtaButtonClicked goes back to the restaurant list.
     */
    public void setRestaurantClosed() {
        restaurantClosed = true;
        warningBanner.show(TextProvider.get("checkout2", "checkout_overview", "error_restaurant_closed"), WarningBanner.BannerType.WARNING);
        updateCheckoutButton(
                TextProvider.get("checkout2", "checkout_overview", "cta_restaurant_closed"),
                CtaButtonFragment.ButtonState.BLOCKED,
                CtaButtonFragment.ButtonAction.EXIT
        );
    }

    /**
     * Only the first unavailable product is shown. The headline depends on delivery or pickup, and
     * $product and $times in the joined text take the product's name and time period. Example:
     * "$product only $times" with Soup and 12:00-14:00 gives "Soup only 12:00-14:00". An empty
     * list leaves the banner unchanged.
     */
    private void setProductsNotAvailable(List<ProductNotAvailableForTime> products) {
        if (!products.isEmpty()) {
            ProductNotAvailableForTime product = products.get(0);
            String headline = TextProvider.get("checkout", "delivery", dataset.getOrderMode() == OrderMode.DELIVERY ? "error_delivery_time" : "error_pickup_time");
            String productNotAvailableFormat = TextProvider.get("checkout", "delivery", "product_time_error");
            String message = headline + "\n" + productNotAvailableFormat;
            message = message.replace("$product", product.getProductName());
            message = message.replace("$times", product.getTimePeriod());

            warningBanner.show(message, WarningBanner.BannerType.WARNING);
        }
    }

    /**
     * Returns early once the restaurant is closed, so the blocked exit button is not overwritten
     * by a price update.
     */
    private void updateCheckoutButtonPaymentMethodAndPrice(BigDecimal amount) {
        if (restaurantClosed) return;
        updateCheckoutButton(getPaymentTextForCheckoutButton(amount), CtaButtonFragment.ButtonState.ENABLED, CtaButtonFragment.ButtonAction.PROCEED);
    }

    /**
     * The voucher section shows only when the restaurant offers method 13. The button appears only
     * while the input has text. With no voucher in the basket, a tap checks the trimmed code and
     * shows loading, which setVoucherInfo or onVoucherError ends. A code made only of spaces does
     * nothing. With a voucher present, a tap removes it.
     */
    private void initVoucherLayout() {
        if (restaurant.hasPaymentMethod(13)) {
            voucherContainer.setVisibility(View.VISIBLE);
            voucherInput.setPlaceholder(TextProvider.get("checkout", "voucher", "hint"));
            voucherInput.setTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence chr, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence chr, int start, int before, int count) {
                    if (voucherInput.getText().length() > 0) {
                        voucherButton.setVisibility(View.VISIBLE);
                    } else {
                        voucherButton.setVisibility(View.GONE);
                    }
                }

                @Override
                public void afterTextChanged(Editable chr) {
                }
            });
            voucherButton.setOnClickListener(v -> {
                if (basketRepository.getBasket(restaurant.getId()).getVoucher() == null) {
                    String voucherInputCode = voucherInput.getText().trim();
                    if (voucherInputCode.length() > 0) {
                        voucherButton.setLoading(true);
                        activity.checkVoucher(voucherInputCode);

                        voucherButton.setContentDescription(
                                TextProvider.get("accessibility", "checkout", "remove_voucher_button")
                                        + ", "
                                        + TextProvider.get("accessibility", "checkout", "remove_voucher_hint")
                        );
                    }
                } else {
                    activity.removeVoucher();
                    voucherButton.setContentDescription(
                            TextProvider.get("accessibility", "checkout", "redeem_button")
                                    + ", "
                                    + TextProvider.get("accessibility", "checkout", "redeem_hint")
                    );
                }
            });
        } else {
            voucherContainer.setVisibility(View.GONE);
        }
    }

    /**
     * The field ID goes through getEditText, and IDs with no mapped input are ignored. A null
     * value is written as an empty string.
     */
    public void setEditTextValue(int fieldID, String value) {
        TakeawayEditText editTextField = getEditText(fieldID);
        if (editTextField != null) {
            if (value == null) {
                value = "";
            }
            editTextField.setText(value);
        }
    }

    /**
     * IDs with no mapped input read as an empty string, not null.
     */
    public String getEditTextValue(int fieldID) {
        TakeawayEditText editTextField = getEditText(fieldID);
        if (editTextField != null) {
            return editTextField.getText();
        }
        return "";
    }

    /**
     * IDs other than the switch's ID are ignored.
     */
    public void setSwitchValue(int fieldID, boolean value) {
        SwitchCompat switchCompat = getSwitch(fieldID);
        if (switchCompat != null) {
            switchCompat.setChecked(value);
        }
    }

    /**
     * IDs with no switch read as false.
     */
    public boolean getSwitchValue(int fieldID) {
        SwitchCompat switchCompat = getSwitch(fieldID);
        if (switchCompat != null) {
            return switchCompat.isChecked();
        }
        return false;
    }

    /**
     * Only two field IDs map to inputs here, and every other ID yields null, which the setters and
     * getters above treat as absent.
     */
    public TakeawayEditText getEditText(int fieldID) {
        switch (fieldID) {
            case 80:
                return takeawayPayNumber;
            case 50:
                return voucherInput;
        }

        return null;
    }

    /**
     * Only ID 43 maps to the recurring payment switch.
     */
    private SwitchCompat getSwitch(int fieldID) {
        if (fieldID != 43) {
            return null;
        }
        return recurringPaymentSaver;
    }

    /**
     * Either the payment method list or the allowance message is visible, never both.
     */
    public void setPaymentMethodVisibility(boolean visible) {
        if (visible) {
            paymentContentContainer.setVisibility(View.VISIBLE);
            takeawayPayMessage.setVisibility(View.GONE);
        } else {
            paymentContentContainer.setVisibility(View.GONE);
            takeawayPayMessage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The parameter means hidden: true hides the container.
     */
    public void setVoucherContainerVisibility(boolean hidden) {
        if (hidden) {
            voucherContainer.setVisibility(View.GONE);
        } else {
            voucherContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Object keeps track of which payment method is allowed for current restaurant and which is currently selected
     * also keeps track of all UI components associated with it
     */
    public void setPaymentMethods(ArrayList<Pair<Integer, String>> methods, ArrayList<Pair<Integer, String>> messages, int currMethodID) {
        // After storing the lists, the selection falls back to the first offered method when the
        // current ID is not among them. Example: methods 0 and 6 with current ID 3 select 0. The
        // fallback reads index 0, so the list needs at least one entry whenever the current ID is
        // missing.
        paymentMethods = methods;
        paymentMethodsMessages = messages;
        activity.refreshIdealBanks();

        boolean currentMethodEnabled = false;
        for (Pair<Integer, String> method : paymentMethods) {
            if (method.first == currMethodID) {
                currentMethodEnabled = true;
                break;
            }
        }
        if (!currentMethodEnabled) {
            currMethodID = paymentMethods.get(0).first;
        }

        // Method 34 hides the list and shows the message, and hides the voucher section only when
        // it is the sole method. Example: 34 alone hides both, while 34 among three methods hides
        // the list but keeps the voucher section.
        setPaymentMethodVisibility(currMethodID != 34);
        setVoucherContainerVisibility(currMethodID == 34 && methods.size() == 1);

        // Each entry of the generated list gives a row its icon resource (first) and label
        // (second).
        List<Pair<Integer, String>> finalList = new GeneratePaymentMethodList().from(configRepositoryRef, paymentMethods);

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Rows are rebuilt from scratch for tablets or phones. Inflating with a null parent
        // ignores the layout_* attributes of the row's root. Each click handler captures the
        // method ID at the same index of paymentMethods.
        if (ContextKt.isTablet(activity)) {
            tabletPaymentLayout.removeAllViews();
            tabletPaymentMethods = new ArrayList<>();

            for (int i = 0; i < finalList.size(); i++) {
                final View paymentView = inflater.inflate(R.layout.payment_method_tablet_image, null);
                AppCompatImageView paymentImage = paymentView.findViewById(R.id.paymentMethodImage);
                paymentImage.setImageResource(finalList.get(i).first);
                tabletPaymentLayout.addView(paymentView);
                tabletPaymentMethods.add(paymentImage);

                int method = paymentMethods.get(i).first;
                paymentView.setOnClickListener(v -> paymentOnClickAction(method));
            }
        } else {
            phonePaymentMethods = new ArrayList<>();

            LinearLayout payLayout = paymentContentContainer.findViewById(R.id.paymentMethodList);
            payLayout.removeAllViews();

            for (int i = 0; i < finalList.size(); i++) {
                final View paymentView = inflater.inflate(R.layout.payment_method_radio_button, null);
                AppCompatRadioButton paymentRadioButton = paymentView.findViewById(R.id.radioButton);
                AppCompatImageView paymentImage = paymentView.findViewById(R.id.paymentMethodImage);

                paymentRadioButton.setChecked(false);
                paymentRadioButton.setText(finalList.get(i).second);
                paymentImage.setImageResource(finalList.get(i).first);
                // Every phone row starts out tagged "unselected". fillPaymentInfo moves the
                // "selected" tag, and getSelectedPaymentMethod reads it.
                paymentImage.setTag("unselected");
                paymentView.setTag("unselected");
                payLayout.addView(paymentView);
                phonePaymentMethods.add(paymentView);

                int method = paymentMethods.get(i).first;
                paymentView.setOnClickListener(v -> paymentOnClickAction(method));
            }
        }

        // Applies the selection to the new rows, so exactly the matching row is marked.
        fillPaymentInfo(currMethodID);
    }

    /**
     * The total comes from the activity, and the passed cart only supplies the item count and
     * description. The quantity badge scales from 0 to 1 over 350 ms, but only while it sits at
     * scale 0. The button text is refreshed last.
     */
    public void updateBasket(Cart basket) {
        BigDecimal price = activity.getTotalPrice();

        String stringPrice = com.telvinor.android.ExtensionsKt.asCurrencyString(price, viewModel.getCountry(), viewModel.getLanguage());

        basketButtonQuantity.setText(Integer.toString(basket.getSize()));
        if (basketButtonQuantity.getScaleX() == 0) {
            basketButtonQuantity.animate().scaleY(1).scaleX(1).setDuration(350).start();
        }
        basketButton.setContentDescription(CartTools.getCartDescription(basket, stringPrice));

        updateCheckoutButtonPaymentMethodAndPrice(price);
    }

    /**
     * fillPaymentInfo already writes the method to the basket and updates the UI. For recurring
     * methods, a negative stored value means it is not known yet: the label is cleared and the
     * value fetched. Otherwise the label is set at once.
     */
    private void paymentOnClickAction(int paymentMethod) {
        TakeawayLog.log("Payment method changed");

        fillPaymentInfo(paymentMethod);
        activity.updateBasket(false);
        if (activity.isRecurringPayment(paymentMethod)) {
            recurringPaymentSaver.setChecked(activity.retrieveRecurringCheckbox(paymentMethod));
            int recurringPaymentValue = activity.getRecurringPaymentValue(paymentMethod);

            if (recurringPaymentValue < 0) {
                recurringPaymentLabel.setText("");
                activity.fetchRecurringPayment(paymentMethod);
            } else {
                setRecurringPaymentSaverEnabled(recurringPaymentValue, paymentMethod);
            }
        }
    }

    /**
     * Central step for applying a payment selection. It needs a restaurant, writes the method ID
     * into that restaurant's basket, refreshes the basket views, and shows the first matching
     * method message.
     */
    private void fillPaymentInfo(int selectedPaymentMethod) {
        if (restaurant == null) {
            return;
        }

        Cart basket = basketRepository.getBasket(restaurant.getId());
        basket.setPaymentMethodId(selectedPaymentMethod);
        updateBasket(basket);

        for (Pair<Integer, String> pair : paymentMethodsMessages) {
            if (pair.first == selectedPaymentMethod) {
                paymentMethodMessage.setText(pair.second);
                break;
            }
        }

        boolean isNativeDelivery = dataset.getOrderMode() == OrderMode.DELIVERY;

        String paymentLabel = "";
        // Each case calls setPaymentComponentsVisibility with title, picker and message flags.
        // Example: cash during delivery shows title and picker, and during pickup only the
        // message. IDs with no case hide the whole block and leave the label empty.
        switch (selectedPaymentMethod) {
            case 6:
            case 9:
            case 20:
            case 26:
                setPaymentComponentsVisibility(false, false, true);
                break;

            case 0:
                // cash: amount picker only for delivery
                if (isNativeDelivery) {
                    paymentLabel = TextProvider.get("checkout", "payment", "cash_amount");
                    initCashPaymentPicker();
                    setPaymentComponentsVisibility(true, true, false);
                } else {
                    setPaymentComponentsVisibility(false, false, true);
                }
                break;

            case 2:
            case 4:
            case 31:
                setPaymentComponentsVisibility(false, false, true);
                break;

            case 3:
                // iDEAL: bank picker
                paymentLabel = TextProvider.get("checkout", "payment", "ideal_banks");
                // The bank picker is shown together with the title and message. It stays without a
                // click handler until the bank list has arrived.
                initIdealBankPicker();
                setPaymentComponentsVisibility(true, true, true);
                break;

            case 30:
                // Google Pay
                setPaymentComponentsVisibility(false, false, true);
                // When the activity reports this method as not ready, its normal message is
                // replaced by the setup prompt.
                if (!activity.isGooglePayReady()) {
                    paymentMethodMessage.setText(TextProvider.get("checkout", "payment", "android_pay_set_up_android_pay"));
                }

                break;
            case 15:
            case 16:
            case 17:
            case 18:
                setPaymentComponentsVisibility(false, false, true);
                paymentLabel = "";
                break;
            case 36:
                // The message shows only when the view model reports the chain flag, which also
                // changes the button text.
                setPaymentComponentsVisibility(false, false, viewModel.isSodexoChained());
                break;
            default:
                paymentInfo.setVisibility(View.GONE);
                break;
        }

        // The label is written after the switch, so cases that leave it empty clear the text of an
        // earlier selection.
        paymentInfoLabel.setText(paymentLabel);
        updateCheckoutButtonPaymentMethodAndPrice(activity.getTotalPrice());

        if (activity.isRecurringPayment(selectedPaymentMethod)) {
            recurringPaymentContainer.setVisibility(View.VISIBLE);
            recurringPaymentContainerSeparator.setVisibility(View.VISIBLE);
            // setChecked fires the switch listener. The flag keeps that listener from storing or
            // deleting while the saved state is restored here.
            restoringRecurringState = true;
            recurringPaymentSaver.setChecked(activity.retrieveRecurringCheckbox(selectedPaymentMethod));
            restoringRecurringState = false;
        } else {
            // The switch is unchecked when the method has no recurring option, so no stale state
            // carries over to the next recurring method.
            recurringPaymentContainer.setVisibility(View.GONE);
            recurringPaymentContainerSeparator.setVisibility(View.GONE);
            recurringPaymentSaver.setChecked(false);
        }

        // The row whose ID matches the selection gets the "selected" tag, the selected background
        // or checked radio, and a "selected" prefix in its description. Every other row is reset.
        // Example: name Cash and hint "Pay with $method" give "Cash, Pay with Cash".
        if (ContextKt.isTablet(activity)) {
            for (int i = 0; i < tabletPaymentMethods.size(); i++) {
                ImageView image = tabletPaymentMethods.get(i);
                String method = paymentMethods.get(i).second;
                String contentDescription = method + ", " + TextProvider.get("accessibility", "checkout", "payment_hint").replace("$method", method);
                if (selectedPaymentMethod == paymentMethods.get(i).first) {
                    image.setTag("selected");
                    image.setBackground(activity.getResources().getDrawable(R.drawable.payment_method_selected));
                    image.setContentDescription(TextProvider.get("accessibility", "general", "selected") + ", " + contentDescription);
                } else {
                    image.setTag("unselected");
                    image.setBackground(activity.getResources().getDrawable(R.drawable.payment_method_unselected));
                    image.setContentDescription(contentDescription);
                }
            }
        } else {
            for (int i = 0; i < phonePaymentMethods.size(); i++) {
                View paymentView = phonePaymentMethods.get(i);
                AppCompatRadioButton button = paymentView.findViewById(R.id.radioButton);
                String method = paymentMethods.get(i).second;
                String contentDescription = method + ", " + TextProvider.get("accessibility", "checkout", "payment_hint").replace("$method", method);
                if (selectedPaymentMethod == paymentMethods.get(i).first) {
                    button.setChecked(true);
                    paymentView.setTag("selected");
                    paymentView.setContentDescription(TextProvider.get("accessibility", "general", "selected") + ", " + contentDescription);
                } else {
                    button.setChecked(false);
                    paymentView.setTag("unselected");
                    paymentView.setContentDescription(contentDescription);
                }
            }
        }
    }

    /**
     * Builds the button text from the text keys of the basket's method. For languages other than
     * German ("de"), the listed methods are lowercased to read inside the sentence. Method 36 with
     * the chain flag gets the continue-with text and no amount. Otherwise $paymentname and $amount
     * are filled in, for example "Order and pay 12.50 with cash".
     */
    private String getPaymentTextForCheckoutButton(BigDecimal orderAmount) {
        Cart basket = basketRepository.getBasket(restaurant.getId());
        Integer selectedPaymentID = basket.getPaymentMethodId();
        Triple<String, String, String> paymentMethodRaw = PaymentMethod.Companion.getName(selectedPaymentID);
        String paymentString = TextProvider.get(paymentMethodRaw.getFirst(), paymentMethodRaw.getSecond(), paymentMethodRaw.getThird());
        String currentLanguage = configRepositoryRef.getCurrentLanguage().getIso().toLowerCase();
        if (!currentLanguage.equals("DE".toLowerCase())) {
            if ((6 == selectedPaymentID) || (4 == selectedPaymentID) || (0 == selectedPaymentID) ||
                    (2 == selectedPaymentID) || (13 == selectedPaymentID)) {
                paymentString = paymentString.toLowerCase();
            }
        }

        String formattedAmount = com.telvinor.android.ExtensionsKt.asCurrencyString(orderAmount, viewModel.getCountry(), viewModel.getLanguage());
        if (selectedPaymentID == 36 && viewModel.isSodexoChained()) {
            return TextProvider.get("checkout2", "checkout_overview", "cta_text_continue_with")
                    .replace("{paymentMethod}", paymentString);
        }

        return TextProvider.get("checkout2", "checkout_overview", "order_and_pay_with").replace("$paymentname", paymentString).replace("$amount", formattedAmount);
    }

    /**
     * Example: (false, false, true) shows only the message. (false, false, false) hides the whole
     * info block.
     */
    private void setPaymentComponentsVisibility(boolean shouldShowTitle, boolean shouldShowButton, boolean shouldShowMessage) {
        paymentInfoLabel.setVisibility(shouldShowTitle ? View.VISIBLE : View.GONE);
        paymentMethodItemPicker.setVisibility(shouldShowButton ? View.VISIBLE : View.GONE);
        paymentMethodMessage.setVisibility(shouldShowMessage ? View.VISIBLE : View.GONE);
        if (!(shouldShowTitle || shouldShowButton || shouldShowMessage)) {
            paymentInfo.setVisibility(View.GONE);
        } else {
            paymentInfo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns -1 when there are no methods, and asks the activity to set payment methods when no
     * rows exist yet. Phone rows carry a tag from creation, while tablet images get one only in
     * fillPaymentInfo, hence the null check there. Example: tags unselected and selected over
     * methods 0 and 6 give 6. With no tagged row, the first method is returned.
     */
    public int getSelectedPaymentMethod() {
        if (paymentMethods == null || paymentMethods.isEmpty()) {
            return -1;
        }

        if ((phonePaymentMethods == null) && (tabletPaymentMethods == null)) {
            activity.setPaymentMethods();

        }

        if (ContextKt.isTablet(activity)) {
            int selectedId = paymentMethods.get(0).first;

            for (int i = 0; i < tabletPaymentMethods.size(); i++) {
                ImageView image = tabletPaymentMethods.get(i);
                if ((image.getTag() != null) && (image.getTag().equals("selected"))) {
                    selectedId = paymentMethods.get(i).first;
                    break;
                }
            }

            return selectedId;

        } else {
            int selectedId = paymentMethods.get(0).first;

            for (int i = 0; i < phonePaymentMethods.size(); i++) {
                if (phonePaymentMethods.get(i).getTag().equals("selected")) {
                    selectedId = paymentMethods.get(i).first;
                    break;
                }
            }

            return selectedId;
        }
    }

    /**
     * Hides the sign-in prompt, then tells the address fragment (if one is held), the personal
     * details fragment and the view model that authentication changed.
     */
    public void onLoginSuccessful() {
        updateSigninContainer();
        if (deliveryAddressFragment != null) {
            deliveryAddressFragment.onAuthenticationChanged();
        }
        personalDetailsFragment.onAuthenticationChanged();
        viewModel.onAuthenticationChanged();
    }

    /**
     * Only stores the list. initCashPaymentPicker builds the picker from it when cash is selected.
     */
    public void setCashPaymentItems(ArrayList<String> cashPaymentItems) {
        cashPaymentItemList = cashPaymentItems;
    }

    /**
     * Without a list the picker is left as it is. Otherwise a tap opens the dialog preselected at
     * the current index, and the picker text shows that entry, the first one until the user picks
     * another.
     */
    private void initCashPaymentPicker() {
        if (cashPaymentItemList != null) {
            this.paymentMethodItemPicker.setOnClickListener(v -> {
                TakeawayListPickerDialog.newInstance(
                        PAYMENT_METHOD_LIST_CASH,
                        TextProvider.get("checkout", "payment", "cash_amount"),
                        cashPaymentItemList,
                        TextProvider.get("takeaway", "dialog", "cancel_dialog"),
                        TextProvider.get("takeaway", "dialog", "select_dialog"),
                        currentSelectedCashPaymentItemIndex
                ).show(activity.getSupportFragmentManager().beginTransaction(), "dialog");
            });
            this.paymentMethodItemPicker.setText(cashPaymentItemList.get(currentSelectedCashPaymentItemIndex));
        }
    }

    /**
     * Index into the cash list, 0 until the user picks an entry.
     */
    public int getSelectedPaymentPart() {
        return currentSelectedCashPaymentItemIndex;
    }

    /**
     * Names are added in bank order. The favourite is matched ignoring case, and a later match
     * overwrites an earlier one. Example: banks A, B, C with favourite "b" select index 1. Without
     * a match the previous index stays. The picker is rebuilt only while method 3 is selected.
     */
    public void setBankNamesFromBankList(List<IdealBank> banks) {
        idealBankList = banks;
        idealBankNameList = new ArrayList<>();

        for (IdealBank bank : banks) {
            idealBankNameList.add(bank.getName());
            if (bank.getName().toLowerCase().equals(getFavouriteBankName().toLowerCase())) {
                currentSelectedIdealBankIndex = idealBankNameList.size() - 1;
            }
        }

        if (getSelectedPaymentMethod() == 3) {
            initIdealBankPicker();
        }
    }

    public int getSelectedBank() {
        return currentSelectedIdealBankIndex;
    }

    /**
     * Does nothing until the bank names exist. Then a tap opens the bank dialog at the current
     * index, and the picker shows that bank.
     */
    private void initIdealBankPicker() {
        if (idealBankNameList != null) {
            this.paymentMethodItemPicker.setOnClickListener(v -> {
                TakeawayListPickerDialog.newInstance(
                        PAYMENT_METHOD_LIST_BANKS,
                        TextProvider.get("checkout2", "payment", "bank_selection"),
                        idealBankNameList,
                        TextProvider.get("takeaway", "dialog", "cancel_dialog"),
                        TextProvider.get("takeaway", "dialog", "select_dialog"),
                        currentSelectedIdealBankIndex
                ).show(activity.getSupportFragmentManager().beginTransaction(), "dialog");
            });
            setCurrentSelectedIdealBank();
        }
    }

    /**
     * The description reads as bank_button text, comma, bank name, period, then bank_hint text.
     * Example: "Bank, B. Choose a bank".
     */
    private void setCurrentSelectedIdealBank() {
        paymentMethodItemPicker.setText(idealBankNameList.get(currentSelectedIdealBankIndex));
        paymentMethodItemPicker.setContentDescription(
                TextProvider.get(
                        "accessibility",
                        "checkout",
                        "bank_button"
                ) + ", " + idealBankNameList.get(currentSelectedIdealBankIndex) + ". " +
                        TextProvider.get(
                                "accessibility",
                                "checkout",
                                "bank_hint"
                        )
        );
    }

    /**
     * The favourite bank name is persisted in preferences: written when the user picks a bank,
     * read when a bank list arrives.
     */
    private String getFavouriteBankName() {
        return Prefs.Payment.getRecentlyUsedIDealBankName().get();
    }

    private void saveFavouriteBank(IdealBank favouriteBank) {
        Prefs.Payment.getRecentlyUsedIDealBankName().save(favouriteBank.getName());
    }

    /**
     * Switches to the redeemed state. Loading ends, the input is locked and hidden, the voucher
     * details appear, and the button turns red for removal.
     */
    public void setVoucherInfo(String name, String description) {
        voucherDescription.setText(description);
        voucherName.setText(name);
        voucherButton.setLoading(false);
        voucherInput.setEnabled(false);
        voucherInput.setVisibility(View.GONE);
        voucherInfo.setVisibility(View.VISIBLE);
        voucherButton.setTextColor(ContextCompat.getColor(voucherButton.getContext(), R.color.light_red));
        voucherButton.setText("accessibility", "checkout", "remove_voucher_button");
        voucherButton.setContentDescription("accessibility", "checkout", "remove_voucher_button");
    }

    /**
     * Reverses setVoucherInfo: the input is cleared, re-enabled and shown, the details are hidden,
     * and the button returns to its redeem colour and text.
     */
    public void removeVoucherInfo() {
        voucherInput.setText("");
        voucherInput.setEnabled(true);
        voucherDescription.setText("");
        voucherInput.setVisibility(View.VISIBLE);
        voucherInfo.setVisibility(View.GONE);
        voucherButton.setTextColor(ContextCompat.getColor(voucherButton.getContext(), R.color.deep_sky_blue));
        voucherButton.setText("checkout", "voucher", "check_voucher");
        voucherButton.setContentDescription("accessibility", "checkout", "redeem_button");
    }

    /**
     * Only ends the loading state. The error itself is not shown here.
     */
    public void onVoucherError(RequestError error) {
        voucherButton.setLoading(false);
    }

    /**
     * A stored value of 1 sets the remember-details label, and 2 or 20 the use-stored label, for
     * methods 6, 18 and 36. Any other value or method leaves the label unchanged. The content
     * description is refreshed from the resulting label.
     */
    public void setRecurringPaymentSaverEnabled(int paymentSaverValue, int paymentMethod) {
        if (paymentSaverValue == 1) {
            if (paymentMethod == 6) {
                recurringPaymentLabel.setText(TextProvider.get("checkout", "payment", "creditcard_remember_details"));
            } else if (paymentMethod == 18) {
                recurringPaymentLabel.setText(TextProvider.get("checkout", "payment", "paypal_remember_details"));
            } else if (paymentMethod == 36) {
                recurringPaymentLabel.setText(TextProvider.get("checkout", "payment", "sodexo_remember_details"));
            }
        } else if (paymentSaverValue == 2 || paymentSaverValue == 20) {
            if (paymentMethod == 6) {
                recurringPaymentLabel.setText(TextProvider.get("checkout", "payment", "creditcard_use_stored_details"));
            } else if (paymentMethod == 18) {
                recurringPaymentLabel.setText(TextProvider.get("checkout", "payment", "paypal_use_stored_details"));
            } else if (paymentMethod == 36) {
                recurringPaymentLabel.setText(TextProvider.get("checkout", "payment", "sodexo_use_stored_details"));
            }
        }

        setRecurringPaymentContentDescription(paymentSaverValue, paymentMethod);
    }

    /**
     * Returns early while there is no view. The prompt is hidden for logged-in users.
     */
    public void updateSigninContainer() {
        if (signinContainer == null) {
            return;
        }
        signinContainer.setVisibility(
                userRepository.getUser().isLoggedIn() ? View.GONE : View.VISIBLE
        );
    }

    /**
     * An unchecked switch gets an empty description. A checked one gets "selected" plus the label,
     * with a store phrase in between for value 1. Example: method 6 with value 2 gives "Selected,
     * " followed by the label. Other combinations keep the previous description.
     */
    private void setRecurringPaymentContentDescription(int paymentSaverValue, int paymentMethod) {
        if (!recurringPaymentSaver.isChecked()) {
            recurringPaymentSaver.setContentDescription("");
            return;
        }

        if (paymentMethod == 6) {
            if (paymentSaverValue == 1) {
                recurringPaymentSaver.setContentDescription(
                        TextProvider.get("accessibility", "general", "selected")
                                + ", "
                                + TextProvider.get("accessibility", "checkout", "store_creditcard")
                                + ". "
                                + recurringPaymentLabel.getText()
                );
            } else if (paymentSaverValue == 2 || paymentSaverValue == 20) {
                recurringPaymentSaver.setContentDescription(
                        TextProvider.get("accessibility", "general", "selected")
                                + ", "
                                + recurringPaymentLabel.getText()
                );
            }
        } else if (paymentMethod == 18) {
            if (paymentSaverValue == 1) {
                recurringPaymentSaver.setContentDescription(
                        TextProvider.get("accessibility", "general", "selected")
                                + ", "
                                + TextProvider.get("accessibility", "checkout", "store_paypal")
                                + ". "
                                + recurringPaymentLabel.getText()
                );
            } else if (paymentSaverValue == 2 || paymentSaverValue == 20) {
                recurringPaymentSaver.setContentDescription(
                        TextProvider.get("accessibility", "general", "selected")
                                + ", "
                                + recurringPaymentLabel.getText()
                );
            }
        } else if (paymentMethod == 36) {
            if (paymentSaverValue == 1) {
                recurringPaymentSaver.setContentDescription(
                        TextProvider.get("accessibility", "general", "selected")
                                + ", "
                                + TextProvider.get("accessibility", "checkout", "store_sodexo")
                                + ". "
                                + recurringPaymentLabel.getText()
                );
            } else if (paymentSaverValue == 2 || paymentSaverValue == 20) {
                recurringPaymentSaver.setContentDescription(
                        TextProvider.get("accessibility", "general", "selected")
                                + ", "
                                + recurringPaymentLabel.getText()
                );
            }
        }
    }

    /**
     * The card opens the map only when play services are available, accessibility is off and both
     * coordinates exist. Otherwise no map listener is set. The listener is set again on each
     * restaurant emission.
     */
    private void initMapIntegration() {
        RestaurantAddress address = restaurant.getAddress();
        if (dataset.checkPlayServices()
                && !dataset.isAccessibilityEnabled()
                && (address != null)
                && (address.getLatitude() != null)
                && (address.getLongitude() != null)) {

            LatLng restaurantLocation = new LatLng(address.getLatitude(), address.getLongitude());

            pickupAddressCardView.setOnClickListener(v -> {
                viewModel.trackHasExpandedPickupAddressCard();
                showPickupMap(restaurantLocation);
            });
        }

    }

    /**
     * The origin is null unless the selected location has both coordinates. The map activity is
     * started from this fragment with request code 402, so its result comes back to this fragment.
     */
    private void showPickupMap(LatLng pin) {
        // origin marker = user location
        SelectedLocation userLocation = selectedLocationRepository.getSelectedLocation();
        LatLng origin = userLocation != null
                && userLocation.getLatitude() != null
                && userLocation.getLongitude() != null
                ? new LatLng(userLocation.getLatitude(), userLocation.getLongitude()) : null;

        startActivityForResult(
                new Intent(activity, MapActivityImpl.class)
                        .putExtra(
                                "arguments",

                                new MapArguments(
                                        getString(R.string.google_services_api_key),
                                        TextProvider.get("checkout2", "pickup_info", "pickup_address"),
                                        origin,
                                        pin,
                                        true,
                                        true,
                                        MAP_ACTIVITY_PADDING,
                                        restaurant.getName(),
                                        restaurant.getFormattedAddress(false),
                                        restaurant.getAddress().getPostcode()
                                )
                        )
                , 402
        );
    }

    /**
     * A null or empty list hides the allowance section. Otherwise the cards are rebuilt from
     * scratch in list order.
     */
    public void showTakeawayPayAllowances(List<TakeawayPayAllowanceModelView> allowances) {
        if (allowances == null || allowances.isEmpty()) {
            setTakeawayPayContentVisibility(View.GONE);

        } else {
            takeawayPayAllowancesList.removeAllViews();

            for (TakeawayPayAllowanceModelView allowance : allowances) {
                takeawayPayAllowancesList.addView(createTakeawayPayCard(allowance));
            }

            setTakeawayPayContentVisibility(View.VISIBLE);
        }
    }

    /**
     * A tap flips both the card and the allowance model, so the model keeps the same state as the
     * view. The activity then recomputes payment methods and the basket. The initial checked state
     * comes from the model.
     */
    private TakeawayPayCard createTakeawayPayCard(TakeawayPayAllowanceModelView allowance) {
        TakeawayPayCard takeawayPayCard = new TakeawayPayCard(activity);

        String amount = com.telvinor.android.ExtensionsKt.asCurrencyString(allowance.getAmount(), viewModel.getCountry(), viewModel.getLanguage());

        takeawayPayCard.setAllowance(amount);
        takeawayPayCard.setCompanyName(allowance.getCompanyName());
        takeawayPayCard.setContentDescription();
        takeawayPayCard.setOnClickListener(view -> {
            boolean isChecked = !takeawayPayCard.isChecked();

            takeawayPayCard.setIsChecked(isChecked);
            allowance.setChecked(isChecked);

            activity.setPaymentMethods();
            activity.updateBasket(true);
        });

        takeawayPayCard.setIsChecked(allowance.isChecked());

        return takeawayPayCard;
    }

    /**
     * The list, label, number field and payment method label always share one visibility.
     */
    public void setTakeawayPayContentVisibility(int visibility) {
        takeawayPayAllowancesList.setVisibility(visibility);
        takeawayPayLabel.setVisibility(visibility);
        takeawayPayNumber.setVisibility(visibility);
        paymentMethodLabel.setVisibility(visibility);
    }

    /**
     * Disabling a non-empty enabled field parks its text in the view tag and clears it. Enabling a
     * disabled field restores the tagged text. Example: "1234", then disabled, gives "" with tag
     * "1234"; enabling again gives "1234".
     */
    public void setTakeawayPayNumberEnabled(boolean isEnabled) {
        if (!isEnabled && takeawayPayNumber.isEnabled() && takeawayPayNumber.getText().length() > 0) {

            takeawayPayNumber.setTag(takeawayPayNumber.getText());
            takeawayPayNumber.setText("");

        } else if (isEnabled && !takeawayPayNumber.isEnabled() && takeawayPayNumber.getTag() instanceof String) {
            takeawayPayNumber.setText((String) takeawayPayNumber.getTag());
        }

        takeawayPayNumber.setEnabled(isEnabled);
    }

    public String getTakeawayPayNumber() {
        return takeawayPayNumber.getText();
    }

    /**
     * A null root sets every reference, and skeletonView, to null. A real root leaves skeletonView
     * to be chosen by the form mode observer.
     */
    public void setViewReferences(View fragmentRootView) {
        toolbar = fragmentRootView == null ? null : fragmentRootView.findViewById(R.id.checkoutToolbar);
        deliveryAddressFragmentContainer = fragmentRootView == null ? null : fragmentRootView.findViewById(R.id.checkoutDeliveryAddressFragmentContainer);
        personalDetailsFragmentContainer = fragmentRootView == null ? null : fragmentRootView.findViewById(R.id.checkoutPersonalDetailsFragmentContainer);
        timePickerCard = fragmentRootView == null ? null : fragmentRootView.findViewById(R.id.checkoutTimePickerCard);
        checkoutTimeSelectDividerTop = fragmentRootView == null ? null : fragmentRootView.findViewById(R.id.checkoutCardViewDividerTop);
        checkoutTimeSelectDividerBottom = fragmentRootView == null ? null : fragmentRootView.findViewById(R.id.checkoutCardViewDividerBottom);
        checkoutCardViewContainer = fragmentRootView == null ? null : fragmentRootView.findViewById(R.id.checkoutCardViews);
        signinContainer = fragmentRootView == null ? null : fragmentRootView.findViewById(R.id.signInContainer);
        signinButton = fragmentRootView == null ? null : fragmentRootView.findViewById(R.id.signinButton);
        checkoutFormView = fragmentRootView == null ? null : fragmentRootView.findViewById(R.id.checkoutFullForm);
        scrollView = fragmentRootView == null ? null : fragmentRootView.findViewById(R.id.checkoutScrollView);
        basketButton = fragmentRootView == null ? null : fragmentRootView.findViewById(R.id.checkoutBasketButton);
        basketButtonQuantity = fragmentRootView == null ? null : fragmentRootView.findViewById(R.id.checkoutBasketQuantity);
        warningBanner = fragmentRootView == null ? null : fragmentRootView.findViewById(R.id.checkoutWarningBanner);
        paymentMethodItemPicker = fragmentRootView == null ? null : fragmentRootView.findViewById(R.id.paymentMethodItemPicker);
        voucherContainer = fragmentRootView == null ? null : fragmentRootView.findViewById(R.id.checkoutVoucherContainer);
        dineInFragmentContainer = fragmentRootView == null ? null : fragmentRootView.findViewById(R.id.checkoutDineInContainer);
        recurringPaymentSaver = fragmentRootView == null ? null : fragmentRootView.findViewById(R.id.recurringPaymentSwitch);
        recurringPaymentLabel = fragmentRootView == null ? null : fragmentRootView.findViewById(R.id.recurringPaymentLabel);
        recurringPaymentContainer = fragmentRootView == null ? null : fragmentRootView.findViewById(R.id.recurringPaymentContainer);
        recurringPaymentContainerSeparator = fragmentRootView == null ? null : fragmentRootView.findViewById(R.id.recurringPaymentContainerSeparator);
        paymentInfo = fragmentRootView == null ? null : fragmentRootView.findViewById(R.id.paymentExtraInfoBlock);
        paymentInfoLabel = fragmentRootView == null ? null : fragmentRootView.findViewById(R.id.paymentInfoLabel);
        paymentMethodMessage = fragmentRootView == null ? null : fragmentRootView.findViewById(R.id.paymentMethodMessage);
        pickupAddressCardView = fragmentRootView == null ? null : fragmentRootView.findViewById(R.id.checkoutPickupLocationCard);
        checkoutFormCardView = fragmentRootView == null ? null : fragmentRootView.findViewById(R.id.checkoutFormCardView);
        paymentContentContainer = fragmentRootView == null ? null : fragmentRootView.findViewById(R.id.paymentMethodsContainer);
        terms = fragmentRootView == null ? null : fragmentRootView.findViewById(R.id.checkoutTermsAndConditions);
        paymentMethodLabel = fragmentRootView == null ? null : fragmentRootView.findViewById(R.id.paymentMethodLabel);
        takeawayPayLabel = fragmentRootView == null ? null : fragmentRootView.findViewById(R.id.takeawayPayLabel);
        takeawayPayAllowancesList = fragmentRootView == null ? null : fragmentRootView.findViewById(R.id.takeawayAllowanceList);
        takeawayPayMessage = fragmentRootView == null ? null : fragmentRootView.findViewById(R.id.takeawayPayMessage);
        takeawayPayNumber = fragmentRootView == null ? null : fragmentRootView.findViewById(R.id.takeawayPayNumber);
        voucherName = fragmentRootView == null ? null : fragmentRootView.findViewById(R.id.checkoutVoucherName);
        voucherButton = fragmentRootView == null ? null : fragmentRootView.findViewById(R.id.checkoutVoucherButton);
        voucherDescription = fragmentRootView == null ? null : fragmentRootView.findViewById(R.id.checkoutVoucherDescription);
        voucherInput = fragmentRootView == null ? null : fragmentRootView.findViewById(R.id.checkoutVoucherInput);
        voucherInfo = fragmentRootView == null ? null : fragmentRootView.findViewById(R.id.checkoutVoucherRedeemedInfo);
        tabletPaymentLayout = fragmentRootView == null ? null : fragmentRootView.findViewById(ch.lieferservice.android.R.id.paymentLogos);
        checkoutCardSkeletonSummarizedMode = fragmentRootView == null ? null : fragmentRootView.findViewById(R.id.checkoutSkeletonSummarizedMode);
        checkoutCardSkeletonFullFormMode = fragmentRootView == null ? null : fragmentRootView.findViewById(R.id.checkoutSkeletonFullFormMode);
        if (fragmentRootView == null) {
            skeletonView = null;
        }
    }

    /**
     * Set in initCheckoutFragments and cleared in onDestroyView. Both button setters check it for
     * null.
     */
    private CtaButtonFragment checkoutButtonFragment;

    /**
     * Only the enabled flag changes; the text and action stay as updateCheckoutButton last set
     * them.
     */
    private void setCheckoutButtonState(CtaButtonFragment.ButtonState state) {
        if (checkoutButtonFragment != null) {
            checkoutButtonFragment.setEnabled(state != CtaButtonFragment.ButtonState.DISABLED);
        }
    }

    private void updateCheckoutButton(String text, CtaButtonFragment.ButtonState state, CtaButtonFragment.ButtonAction action) {
        if (checkoutButtonFragment != null) {
            checkoutButtonFragment.set(text, state, action);
        }
    }

    /**
     * PROCEED tracks the submission before preparing the order. EXIT goes back to the restaurant
     * list.
     */
    @Override
    public void onCtaButtonClicked(CtaButtonFragment.ButtonAction buttonAction) {
        switch (buttonAction) {
            case PROCEED:
                activity.trackSubmittedOrder();
                activity.prepareOrder();
                break;
            case EXIT:
                activity.goBackToRestaurantList();
                break;
        }
    }

    /**
     * Time choices go to the view model. A chosen bank updates the picker and is saved as the
     * favourite. A chosen cash amount updates its index and text. Unknown identifiers go to the
     * address fragment when one is held.
     */
    @Override
    public void onDialogListItemClicked(int selectedItemIndex, int listIdentifier) {
        if (listIdentifier == DELIVERY_OR_PICKUP_TIME) {
            viewModel.setSelectedTimeIndex(selectedItemIndex);
        } else if (listIdentifier == PAYMENT_METHOD_LIST_BANKS) {
            currentSelectedIdealBankIndex = selectedItemIndex;
            setCurrentSelectedIdealBank();
            saveFavouriteBank(idealBankList.get(selectedItemIndex));
        } else if (listIdentifier == PAYMENT_METHOD_LIST_CASH) {
            currentSelectedCashPaymentItemIndex = selectedItemIndex;
            paymentMethodItemPicker.setText(cashPaymentItemList.get(selectedItemIndex));
        } else if (deliveryAddressFragment != null) {
            deliveryAddressFragment.onDialogListItemClicked(selectedItemIndex, listIdentifier);
        }
    }

    /**
     * Reads the restaurant ID from the host activity's intent extras.
     */
    private String getRestaurantId() {
        return activity.getIntent().getStringExtra("restaurant_id");
    }

    /**
     * Validates the whole address form before scrolling, so its errors are visible when the form
     * comes into view.
     */
    public void onDeliveryAddressError() {
        deliveryAddressViewModel.validateAll(getRestaurantId());
        scrollToDeliveryAddressCard();
    }

    public void onPersonalDetailsError() {
        personalDetailsViewModel.validateAll();
        scrollToPersonalDetailsCard();
    }

    public void onOrderTimeError() {
        scrollToTimePickerCard();
    }

    /**
     * getTop() is relative to the parent, so this offset assumes the container's parent starts at
     * the top of the scroll content.
     */
    private void scrollToDeliveryAddressCard() {
        scrollView.smoothScrollTo(
                0,
                scrollView.findViewById(R.id.checkoutDeliveryAddressFragmentContainer).getTop()
        );
    }

    private void scrollToPersonalDetailsCard() {
        scrollView.smoothScrollTo(
                0,
                scrollView.findViewById(R.id.checkoutPersonalDetailsFragmentContainer).getTop()
        );
    }

    /**
     * The time card sits inside the card container, so the container's top is added and 16dp of
     * padding subtracted. Example: container top 600, card top 40 and 48px of padding scroll to
     * 592.
     */
    private void scrollToTimePickerCard() {
        int padding = getResources().getDimensionPixelSize(R.dimen.padding16dp);
        int scrollY = scrollView.findViewById(R.id.checkoutTimePickerCard).getTop()
                + checkoutCardViewContainer.getTop() - padding;
        scrollView.smoothScrollTo(0, scrollY);
    }
}
