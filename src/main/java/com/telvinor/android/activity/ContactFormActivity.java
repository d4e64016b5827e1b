/*
 * Runs the checkout screen. It hosts a navigation fragment whose first child is a
 * CheckoutOverviewFragment, kept in content, that shows the form. This activity builds the payment
 * method list, the cash change amounts and the voucher texts from the basket, menu and restaurant
 * that CheckoutOverviewViewModel loads. Each onResume binds content again and observes the view
 * model; when the menu arrives, initialize, the Google Pay readiness check and any
 * recurring-details lookups fill the form. Submitting runs prepareOrder, then
 * viewModel.createOrder, whose result reaches onOrderCreated; from there the Google Pay sheet
 * opens (its answer comes back in onActivityResult), the password is asked for again, or
 * placeOrder sends an online or offline order request and starts the next screen. currentOrder,
 * currentPaymentMethod and recurringPaymentValues are shared by these steps, and placeOrder only
 * clears state when currentOrder is null.
 */
package com.telvinor.android.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.Wallet;
import com.google.android.gms.wallet.WalletConstants;
import com.telvinor.android.Dataset;
import com.telvinor.android.ExtensionsKt;
import com.telvinor.android.LegacyTools;
import com.telvinor.android.R;
import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.activity.basket.BasketActivity;
import com.telvinor.android.activity.content.AnalyticsTakeawayPayReferenceNumberMapper;
import com.telvinor.android.activity.content.AnalyticsVoucherTypeMapper;
import com.telvinor.android.activity.content.CheckoutOverviewFragment;
import com.telvinor.android.activity.sidebar.LoginActivity;
import com.telvinor.android.activity.sidebar.login.AnalyticsLoginTypeMapper;
import com.telvinor.android.activity.sidebar.login.reenterpassword.ReenterPasswordActivity;
import com.telvinor.android.activity.sidebar.login.reenterpassword.ReenterPasswordFragment;
import com.telvinor.android.activity.success.SuccessPageActivityImpl;
import com.telvinor.android.analytics.AnalyticsCheckoutType;
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.analytics.AnalyticsLoginVerificationLinkType;
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper;
import com.telvinor.android.analytics.AnalyticsScreenName;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.checkout.overview.CheckoutOverviewViewModel;
import com.telvinor.android.checkout.overview.CreateOrderResult;
import com.telvinor.android.checkout.overview.CheckoutOverviewViewModelBuildOrderKt;
import com.telvinor.android.checkout.overview.WithWarningPopup;
import com.telvinor.android.common.TextProvider;
import com.telvinor.android.common.ext.ContextKt;
import com.telvinor.android.common.logs.TakeawayLog;
import com.telvinor.android.core.cart.CartProductsConverter;
import com.telvinor.android.core.cart.CartTools;
import com.telvinor.android.core.checkout.overview.PostcodeStatus;
import com.telvinor.android.deprecateddata.Cart;
import com.telvinor.android.deprecateddata.Order;
import com.telvinor.android.deprecateddata.PaymentUrl;
import com.telvinor.android.deprecateddata.Product;
import com.telvinor.android.deprecateddata.Voucher;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.domain.config.model.SelectedLocation;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.orderdetails.OrderDetailsActivity;
import com.telvinor.android.orderdetails.OrderDetailsArguments;
import com.telvinor.android.orderdetails.OrderDetailsProductMapper;
import com.telvinor.android.payment.googlepay.GooglePay;
import com.telvinor.android.repositories.basket.BasketRepository;
import com.telvinor.android.repositories.config.country.Country;
import com.telvinor.android.repositories.config.country.CountryConfigurationsKt;
import com.telvinor.android.repositories.deliveryarea.DeliveryDetails;
import com.telvinor.android.repositories.enums.OrderMode;
import com.telvinor.android.repositories.enums.RequestErrorType;
import com.telvinor.android.repositories.idealbanks.IdealBank;
import com.telvinor.android.repositories.menu.model.Category;
import com.telvinor.android.repositories.menu.model.Menu;
import com.telvinor.android.repositories.menu.model.products.ProductSize;
import com.telvinor.android.repositories.payment.GooglePayAssuranceDetails;
import com.telvinor.android.repositories.payment.GooglePayRequestData;
import com.telvinor.android.repositories.payment.PaymentMethod;
import com.telvinor.android.repositories.prefilladdress.repository.PrefillAddressRepository;
import com.telvinor.android.repositories.restaurant.RestaurantListRepository;
import com.telvinor.android.repositories.restaurant.model.Restaurant;
import com.telvinor.android.repositories.sharedprefs.Prefs;
import com.telvinor.android.repositories.time.ServerTimeRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.User;
import com.telvinor.android.repositories.user.UserSocialType;
import com.telvinor.android.requests.RequestEventHandler;
import com.telvinor.android.requests.parameters.CheckVoucherRequestParameter;
import com.telvinor.android.requests.parameters.OnlinePaymentUserRequestParameter;
import com.telvinor.android.requests.parameters.OrderRequestParameter;
import com.telvinor.android.requests.parameters.OrderWithOnlinePaymentRequestParameter;
import com.telvinor.android.requests.parameters.RecurringPaymentRequestParameter;
import com.telvinor.android.requests.parser.xml.UserLoginConstants;
import com.telvinor.android.requests.result.CheckVoucherRequestResult;
import com.telvinor.android.requests.result.OrderRequestResult;
import com.telvinor.android.requests.result.OrderWithOnlinePaymentRequestResult;
import com.telvinor.android.requests.result.RecurringPaymentRequestResult;
import com.telvinor.android.requests.result.RequestError;
import com.telvinor.android.requests.result.RequestResult;
import com.telvinor.android.ui.activity.ActivityKt;
import com.telvinor.android.ui.activity.ActivityTransitionsKt;
import com.telvinor.android.ui.dialog.AlertDialogExtensionsKt;
import com.telvinor.android.ui.dialog.TakeawayAlertDialog;
import com.telvinor.android.ui.dialog.TakeawayListPickerDialog;
import com.telvinor.android.ui.dialog.TakeawayProgressDialog;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the list picker listener so that picks made in list dialogs come back to the
 * activity, which forwards them to the current navigation fragment in onDialogListItemClicked.
 */
public class ContactFormActivity extends BaseActivity implements TakeawayListPickerDialog.OnDialogItemClickedListener {

    //region --CONSTANTS--

    private static final String PRODUCT_TAG = "$product";

    /**
     * Extra key that placeOrder uses to put the Google Pay token and assurance details on the
     * FinishPaymentActivity intent, after the online order request has succeeded for method 30.
     */
    public static final String GOOGLE_PAY_DATA = "google_pay_data";
    /**
     * Request code passed to AutoResolveHelper.resolveTask in requestGooglePayment; the outcome of
     * the Google Pay sheet comes back to onActivityResult under this code.
     */
    private static final int LOAD_PAYMENT_DATA_REQUEST_CODE = 42;

    /**
     * Recurring payment states as stored in recurringPaymentValues. Of these constants, only
     * SAVE_DETAILS and USE_SECURED_SAVED_DETAILS are referenced by name in this class; elsewhere
     * the states appear as the literals 0, 1, 2 and 20.
     */
    public static final int DONT_USE = 0;
    public static final int SAVE_DETAILS = 1;
    public static final int USE_SAVED_DETAILS = 2;
    /**
     * Stored by fetchRecurringPayment for every method in the special list. placeOrder sends it as
     * 2 with the security flag set, and onOrderCreated opens the password screen for it when no
     * password is held.
     */
    public static final int USE_SECURED_SAVED_DETAILS = 20;

    /**
     * Request code for LoginActivity. onActivityResult also starts LoginActivity again with this
     * same code when the result code is 9001.
     */
    public static final int REQUEST_CODE_LOGIN = 401;
    /**
     * Request code kept public for callers outside this class; onActivityResult here has no case
     * for it, so its results take the default branch.
     */
    public static final int CALLBACK_MAP_ACTIVITY = 402;

    /**
     * Callback ids handed to TakeawayAlertDialog buttons and sent back through onDialogResult. The
     * ids that have a case there must differ from one another and from
     * TakeawayActivity.DIALOG_CALLBACK_IMPORT_ORDERS, because duplicate case labels in one switch
     * do not compile.
     */
    private static final int DIALOG_CALLBACK_ACTIVITY_OUT_OF_DATE = 550;
    private static final int DIALOG_CALLBACK_CHANGE_DELIVERY_AREA = 555;
    private static final int DIALOG_CALLBACK_CHANGE_DELIVERY_AREA_AND_OPEN_MENU = 554;
    /**
     * Set as the positive button of the delete dialog in deleteRecurringPayment; onDialogResult
     * then calls removeRecurringPayment for it.
     */
    private static final int DIALOG_CALLBACK_REMOVE_RECURRING_PAYMENT = 549;
    /**
     * Used as the cancel and negative callback of each postcode dialog in handlePostcodeError;
     * onDialogResult has no case for it and takes the default branch.
     */
    private static final int DIALOG_CALLBACK_FOCUS_POSTCODE = 552;
    /**
     * Set as the dismiss callback of the minimum order dialog in prepareOrder, so closing that
     * dialog opens the basket through showBasket.
     */
    private static final int DIALOG_CALLBACK_SHOW_BASKET = 551;
    private static final int DIALOG_CALLBACK_OPEN_RESTAURANT_LIST = 553;

    //endregion

    //region --PUBLIC FIELDS--

    @Inject
    public ServerTimeRepository serverTimeRepository;

    /**
     * Factory that onCreate uses to obtain CheckoutOverviewViewModel scoped to this activity. It
     * is injected, so injection must happen before the view model is requested.
     */
    @Inject
    public ViewModelInjectionFactory factory;

    /**
     * The checkout form fragment. It is assigned in onResume from the navigation host and stays
     * null until then, which is why many methods check it before they touch the form.
     */
    public CheckoutOverviewFragment content;

    //endregion

    //region --INJECTED FIELDS--

    @Inject
    protected RestaurantListRepository restaurantListRepository;

    @Inject
    protected PrefillAddressRepository prefillAddressRepository;

    @Inject
    protected SelectedLocationRepository selectedLocationRepository;

    @Inject
    protected ClientIdsRepository clientIdsRepositoryRef;

    @Inject
    protected BasketRepository basketRepository;

    @Inject
    protected Dataset dataset;

    @Inject
    protected TrackingManager trackingManager;

    @Inject
    protected OrderDetailsProductMapper orderDetailsProductMapper;

    @Inject
    protected AnalyticsTitleManager analyticsTitleManager;

    @Inject
    protected AnalyticsDeliveryTypeMapper deliveryTypeMapper;

    @Inject
    protected AnalyticsLoginTypeMapper loginTypeMapper;

    @Inject
    protected AnalyticsPaymentMethodMapper analyticsPaymentMethodMapper;

    @Inject
    protected AnalyticsVoucherTypeMapper analyticsVoucherTypeMapper;

    @Inject
    protected AnalyticsTakeawayPayReferenceNumberMapper analyticsTakeawayPayReferenceNumberMapper;

    //endregion

    //region --MEMBER FIELDS--

    /**
     * list of selectable payment methods
     */
    private ArrayList<Pair<Integer, String>> paymentMethods = null;

    /**
     * list of selectable payment methods messages showing which discounts are associated with the payment method.
     */
    private ArrayList<Pair<Integer, String>> paymentMethodsMessage = null;

    /**
     * currently selected payment Method.
     */
    private int currentPaymentMethod = -1;

    /**
     * list of payment parts if paying offline
     */
    private ArrayList<BigDecimal> paymentPartsMethod = null;

    /**
     * selected payment part used for offline payment
     */
    private BigDecimal selectedPaymentPart = BigDecimal.ZERO;

    /**
     * Order built by onOrderCreated and sent by placeOrder. It is saved in the instance state, and
     * it is set back to null by clearOrder and by each request's success handler.
     */
    private Order currentOrder = null;

    /**
     * Bundle received in onCreate. It is kept until onResume finds restaurant, menu and content
     * present so that restoreState can run, and is then set to null so it is applied only once.
     */
    private Bundle currentSaveInstanceState;

    /**
     * Google Pay is ready to use?
     */
    private boolean googlePayReady;

    /**
     * Is the payment in progress?
     */
    private boolean googlePayPaymentInProgress;
    /**
     * Created in initGooglePayClient only when Play services are available. requestGooglePayment
     * uses it, and that call is reached only after an isReadyToPay check made through this client
     * has succeeded.
     */
    private PaymentsClient googlePaymentsClient;
    /**
     * Token and assurance details parsed from the Google Pay result in onActivityResult. The
     * online success handler puts them on the FinishPaymentActivity intent.
     */
    private GooglePayRequestData googlePayData;

    /**
     * Success screen intent kept after an order goes through. onResume starts it again each time
     * it is non-null, and onDestroy drops it.
     */
    private Intent successActivityIntent = null;

    /**
     * contains the recurring payment value per payment method.
     * 0 -> don't use, 1 -> save details, 2 -> use saved details, 20 -> use saved details secured.
     */
    private HashMap<Integer, Integer> recurringPaymentValues = new HashMap<>();

    /**
     * Whether the user turned on the switch that saves payment details. trackSubmittedOrder reads
     * it from switch 43; it is saved only together with currentOrder; onOrderCreated and
     * placeOrder use it to choose the recurring value sent with the order.
     */
    private boolean recurringPaymentSelected = false;

    /**
     * Only one progress dialog exists at a time, because showProgressDialog dismisses the previous
     * one before it creates a new one.
     */
    private TakeawayProgressDialog progressDialog;
    /**
     * Activity-scoped view model. It holds the restaurant, menu, order mode, bank list and order
     * creation state; getRestaurant and getMenu return its current LiveData values.
     */
    private CheckoutOverviewViewModel viewModel;

    //endregion


    //region --LIFECYCLE METHODS--

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.checkout_host_layout);
        TakeawayLog.log("CFA onCreate", getIntent());

        // Injection fills factory and the repositories, so it must run before the view model is
        // obtained on the next line; otherwise factory would still be null there.
        TakeawayApplication.getOrderFlowComponent().inject(this);
        viewModel = ViewModelProviders.of(this, factory).get(CheckoutOverviewViewModel.class);
        setupStatusBarColor();
        Toolbar checkoutToolbar = findViewById(R.id.checkoutToolbar);
        setSupportActionBar(checkoutToolbar);
        // The bundle is not applied here because restaurant, menu and content do not exist yet;
        // onResume applies it once all three are present.
        currentSaveInstanceState = icicle;
        restartApp();
    }

    /**
     * Reloads the last payment method and the Google Pay in-progress flag from preferences.
     * saveUserData and onActivityResult write these values, so they outlast a recreated activity.
     */
    @Override
    public void onResume() {
        super.onResume();
        dataset.setCrashlyticsTracking(ContactFormActivity.class.getSimpleName());
        // restore the saved payment method
        currentPaymentMethod = Prefs.Payment.getLastPaymentMethod().get();
        googlePayPaymentInProgress = Prefs.Payment.getGooglePaymentInProgress().get();

        // The deferred restore needs the view model's restaurant and menu and a bound form.
        // content is first assigned further down in this method, so on the first resume the bundle
        // is kept and applied on a later resume.
        if (currentSaveInstanceState != null && getRestaurant() != null && getMenu() != null && content != null) {
            restoreState(currentSaveInstanceState);
            currentSaveInstanceState = null;
        }
        // The navigation host may be showing another destination. Only when the overview fragment
        // is current are its view references refreshed, its texts reset, the view model observed
        // and the basket redrawn with payment data.
        if(getCurrentFragment() instanceof CheckoutOverviewFragment) {
            content = (CheckoutOverviewFragment) getCurrentFragment();
            content.setViewReferences(content.getView());
            content.resetTexts();
            // initViewModel ends by calling loadInitialData, so every resume that reaches this
            // point loads restaurant and menu again.
            initViewModel();
            updateBasket(true);
        }
        // After a successful order, the success screen opens again on each return to this activity
        // until the activity is destroyed.
        if(successActivityIntent != null) {
            startActivity(successActivityIntent);
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the progress dialog reference and the pending success intent held by this
        // instance.
        super.onDestroy();
        progressDialog = null;
        successActivityIntent = null;
    }

    // setting up Observables from ViewModel
    private void initViewModel() {

        // Observers are bound to this activity's lifecycle. Request errors from the view model go
        // through the overload of showErrorDialog that converts them to the legacy error type.
        viewModel.getRequestError().observe(this, this::showErrorDialog);
        viewModel.getEmergencyMessage().observe(this, e -> {
            if(e != null)
                showEmergencyMessage(new com.telvinor.android.deprecateddata.EmergencyMessage(e));
        });
        // Each restaurant update ends the loading state. A loaded restaurant records the checkout
        // page view; a null one opens the menu screen with FLAG_ACTIVITY_CLEAR_TOP, which closes
        // activities above an existing instance of it.
        viewModel.getRestaurant().observe(this, restaurant -> {
            dismissProgressDialog();
            if(restaurant != null) {
                trackingManager.trackCheckoutPage(analyticsTitleManager.getShowCheckout(), getRestaurantId(), deliveryTypeMapper.map(viewModel.getOrderMode().getValue()), AnalyticsCheckoutType.V2);
            }
            else {
                Intent i = MenuCardActivity.starterIntent(this, getRestaurantId(), getCuisineIds(), null, null, null, 0f, 0);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
            }
        });

        // The arrival of the menu triggers form setup, because every total needs the menu. Method
        // 3 also loads its bank list, and a method that supports recurring payments fetches the
        // user's stored details.
        viewModel.getMenu().observe(this, menu -> {
            if(menu != null) {
                initialize();

                initGooglePayClient();

                if (currentPaymentMethod == 3)
                    refreshIdealBanks();

                if (isRecurringPayment(currentPaymentMethod))
                    fetchRecurringPayment(currentPaymentMethod);
            }
        });

        // Results of viewModel.createOrder, which prepareOrder starts, arrive here.
        viewModel.getOrderToPlace().observe(this, this::onOrderCreated);

        String restaurantId = getRestaurantId();
        // Starts loading for the restaurant id taken from the starting intent; the observers above
        // react as each value arrives.
        viewModel.loadInitialData(restaurantId);
    }

    private void setupStatusBarColor() {
        // setStatusBarColor takes effect only while the window draws the system bar backgrounds,
        // so this flag is added first.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.primary_color_dark));
    }

    /**
     * Asks the view model to reload the bank list for method 3; onOrderCreated later reads it
     * through viewModel.getIdealBanks.
     */
    public void refreshIdealBanks() {
        viewModel.loadIdealBanks(getRestaurantId());
    }

    private String getRestaurantId() {
        // Returns null when the starting intent has no "restaurant_id" extra. getTotalPrice keys
        // the basket by this id, while most other methods use getRestaurant().getId().
        return getIntent().getStringExtra("restaurant_id");
    }

    //endregion

    //region --PUBLIC METHODS--

    private void initGooglePayClient() {
        // check, if Google Services are enabled and up to date
        if (!ContextKt.isGooglePlayServicesAvailable(this)) {
            // they're not -> skip setting up Google Pay
            TakeawayLog.log("Google Services are disabled. Skip GooglePay setup");
            // The method list is still built. googlePayReady stays false, so choosing method 30
            // later opens the wallet app or its store page instead of the payment sheet.
            this.setPaymentMethods();
            return;
        }
        // The client targets the production Wallet environment.
        this.googlePaymentsClient = Wallet.getPaymentsClient(this,
                new Wallet.WalletOptions.Builder()
                        .setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION)
                        .build());

        // The readiness request JSON from GooglePay is turned into the request object that the API
        // expects.
        IsReadyToPayRequest isReadyToPayRequest = IsReadyToPayRequest.fromJson(GooglePay.getIsReadyToPayRequest().toString());

        Task<Boolean> task = this.googlePaymentsClient.isReadyToPay(isReadyToPayRequest);
        // The check finishes asynchronously, so setPaymentMethods runs a second time after
        // initialize has already built the list. An ApiException only logs, and googlePayReady
        // keeps its previous value.
        task.addOnCompleteListener(task1 -> {
            try {
                this.googlePayReady = task1.getResult(ApiException.class);
            } catch (ApiException exception) {
                TakeawayLog.log(exception);
            }
            this.setPaymentMethods();
        });
    }

    /**
     * Result of the last isReadyToPay check. onOrderCreated uses it to choose between opening the
     * payment sheet and launching the wallet app.
     */
    public boolean isGooglePayReady() {
        return this.googlePayReady;
    }

    /**
     * Controls whether method 30 appears in setPaymentMethods. It needs a loaded country, Play
     * services according to dataset, and a country that the supported list includes. Readiness is
     * checked separately by isGooglePayReady.
     */
    public boolean isGooglePayEnabled() {
        Country country = configRepository.getCountryLiveData().getValue();
        return
                country != null &&
                dataset.checkPlayServices() &&
                CountryConfigurationsKt.isGooglePaySupportedCountry(country);
    }

    /**
     * Used when method 30 was chosen but the device is not ready to pay. It first starts the
     * wallet app. If that throws, for example because no launch intent exists for the package and
     * the intent is null, it opens the store page; if no store app handles that, it opens the web
     * page.
     */
    private void startGooglePayApp() {
        try {
            Intent walletIntent = getPackageManager().getLaunchIntentForPackage("com.google.android.apps.walletnfcrel");
            startActivity(walletIntent);
        } catch (Exception ex) {
            try {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.apps.walletnfcrel"));
                startActivity(browserIntent);
            } catch (ActivityNotFoundException anfe) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.walletnfcrel"));
                startActivity(browserIntent);
            }
        }
    }

    /**
     * Handles results from the Google Pay sheet, the login screen and the password screen. Each
     * branch either continues the pending order or drops it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case LOAD_PAYMENT_DATA_REQUEST_CODE:
                switch (resultCode) {
                    case RESULT_OK:
                        // Reads the token from paymentMethodData.tokenizationData.token and the
                        // two booleans under info.assuranceDetails. A missing key throws
                        // JSONException, which is only logged, and then no order is placed.
                        final PaymentData paymentData = PaymentData.getFromIntent(data);
                        try {
                            final JSONObject paymentMethodData = new JSONObject(paymentData.toJson()).getJSONObject("paymentMethodData");
                            final String token = paymentMethodData.getJSONObject("tokenizationData").getString("token");
                            final JSONObject assuranceDetailsJSON = paymentMethodData.getJSONObject("info").getJSONObject("assuranceDetails");
                            final GooglePayAssuranceDetails assuranceDetails = new GooglePayAssuranceDetails(assuranceDetailsJSON.getBoolean("accountVerified"), assuranceDetailsJSON.getBoolean("cardHolderAuthenticated"));
                            this.googlePayData = new GooglePayRequestData(token, assuranceDetails);

                            // A fresh progress dialog covers the order request that placeOrder
                            // then sends with the pending currentOrder.
                            showProgressDialog();
                            this.placeOrder();
                        } catch (final JSONException e) {
                            TakeawayLog.log(e);
                        }

                        // The in-progress flag is cleared in every branch and persisted below, so
                        // later pauses can save the payment method again.
                        this.googlePayPaymentInProgress = false;
                        break;
                    case RESULT_CANCELED:
                        // Cancelling puts the voucher code back in the field and drops the built
                        // order, so the next submit builds a new one.
                        fillForms();
                        this.clearOrder();
                        this.googlePayPaymentInProgress = false;
                        this.dismissProgressDialog();
                        break;
                    case AutoResolveHelper.RESULT_ERROR:
                        // The error status is logged with its code and message; the order is
                        // dropped so the user can submit again.
                        final Status status = AutoResolveHelper.getStatusFromIntent(data);
                        TakeawayLog.log("Google Pay Error: " + status.getStatusCode() + " : " + status.getStatusMessage());

                        this.clearOrder();
                        this.googlePayPaymentInProgress = false;
                        this.dismissProgressDialog();
                        break;
                    default:
                        this.googlePayPaymentInProgress = false;
                        break;
                }
                // Persisted so that onResume reads the same value after the activity has been
                // recreated.
                Prefs.Payment.getGooglePaymentInProgress().save(this.googlePayPaymentInProgress);
                break;
            case REQUEST_CODE_LOGIN:
                // A successful login refreshes the form and shows the success message returned by
                // the login screen.
                if (resultCode == Activity.RESULT_OK) {
                    content.onLoginSuccessful();
                    String successMessage = data.getStringExtra("success_message");
                    LegacyTools.getInstance().loginUserSuccessful(this, dataset, configRepository.getCountryLiveData().getValue(), successMessage);
                } else if (resultCode == 9001) {
                    AnalyticsScreenName referralScreenName = AnalyticsScreenName.Companion.get(data.getStringExtra("referralScreen"));
                    if(referralScreenName == null) referralScreenName = AnalyticsScreenName.UNDEFINED;
                    Intent intent = LoginActivity.starterIntent(this, data.getStringExtra("prefilled_email"), referralScreenName, AnalyticsLoginVerificationLinkType.CHECKOUT, deliveryTypeMapper.map(viewModel.getOrderMode().getValue()));
                    startActivityForResult(intent, REQUEST_CODE_LOGIN);
                }
                break;
            // Request code 50 is the one onOrderCreated uses for ReenterPasswordActivity. The
            // entered password is stored in userRepository for placeOrder, and any other result
            // drops the order.
            case 50: // reenter password callback
                // Re-enter password of logged in user
                if (resultCode == Activity.RESULT_OK) {
                    String password = data.getStringExtra("extra_reenter_password");
                    userRepository.setPassword(password);
                    placeOrder();
                } else {
                    clearOrder();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the Google Pay request from the country configuration and the order total. The
     * sheet's result comes back to onActivityResult with LOAD_PAYMENT_DATA_REQUEST_CODE.
     */
    private void requestGooglePayment() {
        final String merchantId = configRepository.getCountry().getCountryInternalCode();
        final String country = configRepository.getCountry().getIsoCode();
        final Calendar date = this.serverTimeRepository.getServerTime(configRepository.getCountry());
        // Order total with the three flags set and the basket's payment method id, or 0 when none
        // is stored. BigDecimal.toString gives the plain amount, for example 23.40.
        final String totalPrice = CartTools
                .calculateOrderTotal(
                        this.getRestaurant(),
                        this.getSelectedLocation(),
                        this.basketRepository.getBasket(this.getRestaurant().getId()),
                        dataset.getOrderMode(),
                        this.getMenu().getDiscounts(date),
                        this.getMenu().getPlasticBag(),
                        true,
                        true,
                        true,
                        this.basketRepository.getBasket(this.getRestaurant().getId()).getPaymentMethodId() == null ? 0 : this.basketRepository.getBasket(this.getRestaurant().getId()).getPaymentMethodId())
                .toString();
        final String currencyCode = CountryConfigurationsKt.getCurrencyCode(this.configRepository.getCountry());
        final String merchantName = this.configRepository.getCountry().getPlatformName();
        // A failure while building the request or starting the sheet is only logged.
        try {
            PaymentDataRequest googlePayRequest = PaymentDataRequest.fromJson(GooglePay.getPaymentDataRequest(merchantId, country, totalPrice, currencyCode, merchantName).toString());
            AutoResolveHelper.resolveTask(this.googlePaymentsClient.loadPaymentData(googlePayRequest), this, LOAD_PAYMENT_DATA_REQUEST_CODE);
        } catch (Exception ex) {
            TakeawayLog.log(ex);
        }
    }

    /**
     * Called when activity is not fulfilling user's restrictions anymore.
     */
    public final void activityOutofDate() {
        // Opens Splash and calls finishAffinity, which finishes this activity and those below it
        // in the task that share its affinity.
        TakeawayLog.log("TakeawayActivity - activityOutOfDate");
        Intent intent = new Intent(this, Splash.class);
        startActivity(intent);
        finishAffinity();
    }


    /**
     * The list pick is forwarded to the current navigation fragment when that fragment implements
     * the same listener; otherwise it is dropped.
     */
    @Override
    public void onDialogListItemClicked(final int dialogId, final int itemIndex) {
        Fragment fragment = getCurrentFragment();
        if (getCurrentFragment() instanceof TakeawayListPickerDialog.OnDialogItemClickedListener)
            ((TakeawayListPickerDialog.OnDialogItemClickedListener)fragment).onDialogListItemClicked(dialogId, itemIndex);
    }

    /**
     * The current destination is the first fragment in the navigation host's child manager. This
     * expects the host with id checkoutFormHostFragment to be in the layout and to hold at least
     * one fragment.
     */
    private Fragment getCurrentFragment() {
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.checkoutFormHostFragment);
        return navHostFragment.getChildFragmentManager().getFragments().get(0);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saving on every pause keeps the last chosen payment method for the next onResume.
        this.saveUserData();
    }

    /**
     * The previous dialog is dismissed first, so only one is shown. Title and message come from
     * TextProvider.
     */
    private void showProgressDialog() {
        if (this.progressDialog != null)
            this.progressDialog.dismiss();
        this.progressDialog = new TakeawayProgressDialog(this);
        this.progressDialog.setTitle(TextProvider.get("takeaway", "dialog", "loading_title"));
        this.progressDialog.setMessage(TextProvider.get("takeaway", "dialog", "loading_message"));
        this.progressDialog.show();
    }

    private void dismissProgressDialog() {
        // The reference is kept after dismissal, so a later showProgressDialog dismisses it again
        // before it replaces it.
        if (this.progressDialog != null)
            this.progressDialog.dismiss();
    }

    private void saveUserData() {
        // don't store the payment method while a Google Pay payment is in progress
        if (googlePayPaymentInProgress) {
            return;
        }

        // Also requires a loaded country list and a chosen method, meaning a value above -1.
        if (configRepository.getCountryList().getValue() != null && this.currentPaymentMethod > -1) {
            Prefs.Payment.getLastPaymentMethod().save(this.currentPaymentMethod);
        }
    }

    /**
     * Saves the order, the selections and the form text; restoreState reads them back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The recurring switch state is saved only together with an order, and restoreState reads
        // it back only when an order is present.
        if (this.currentOrder != null) {
            outState.putSerializable("current_order", this.currentOrder);
            outState.putBoolean("recurringPaymentSelected", this.recurringPaymentSelected);
        }
        if (this.content != null) {
            if (this.paymentMethods != null) {
                // For each listed method, id 0 saves the amount at the selected cash part index
                // and id 3 saves the selected bank index.
                for (Pair<Integer, String> pair : this.paymentMethods) {
                    if (pair != null && pair.first != null) {
                        if (pair.first == 0) {
                            outState.putSerializable("selected_payment_part", this.paymentPartsMethod.get(this.content.getSelectedPaymentPart()));
                        } else if (pair.first == 3) {
                            outState.putInt("selected_bank_index", this.content.getSelectedBank());
                        }
                    }
                }
                if (recurringPaymentValues != null)
                    outState.putSerializable("recurring_values", recurringPaymentValues);
            }
            // Field 50 holds the voucher code; field 80 is saved under "tkpaynumber".
            if (this.content.getEditTextValue(50) != null) {
                outState.putString("voucher_code", this.content.getEditTextValue(50));
            }

            outState.putString("tkpaynumber", this.content.getEditText(80).getText());
        }
    }

    /*
     * restores the saved instance state, e.g. after rotation
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Restores at once only when the restaurant and the form exist; otherwise the bundle kept
        // from onCreate is applied in onResume.
        super.onRestoreInstanceState(savedInstanceState);
        if (this.getRestaurant() != null && this.content != null) {
            this.restoreState(savedInstanceState);
        }
    }

    /**
     * Fills the state from a bundle written by onSaveInstanceState and rebuilds the voucher or
     * cash part texts. content and the restaurant must already be present.
     */
    public void restoreState(final Bundle savedInstanceState) {
        this.currentOrder = (Order) savedInstanceState.getSerializable("current_order");
        if (this.currentOrder != null) {
            this.recurringPaymentSelected = savedInstanceState.getBoolean("recurringPaymentSelected");
        }
        // A missing cash part falls back to zero.
        this.selectedPaymentPart = (BigDecimal) savedInstanceState.getSerializable("selected_payment_part");
        if (this.selectedPaymentPart == null) {
            this.selectedPaymentPart = BigDecimal.ZERO;
        }
        // Unchecked cast; onSaveInstanceState stored the map as a HashMap<Integer, Integer>.
        if (savedInstanceState.getSerializable("recurring_values") != null)
            this.recurringPaymentValues = (HashMap<Integer, Integer>) savedInstanceState.getSerializable("recurring_values");
        this.content.setEditTextValue(50, savedInstanceState.getString("voucher_code"));
        this.content.setEditTextValue(80, savedInstanceState.getString("tkpaynumber"));
        this.setPaymentMessage();
    }


    public void resetTexts() {
        // Reset selected payment method and payment part
        if (this.getRestaurant() != null) {
            // Reads the method and cash part index back from the form. An index at or beyond the
            // list size keeps the previous part.
            this.currentPaymentMethod = this.content.getSelectedPaymentMethod();
            int selectPaymentPart = this.content.getSelectedPaymentPart();
            if (this.paymentPartsMethod != null && selectPaymentPart < this.paymentPartsMethod.size())
                this.selectedPaymentPart = this.paymentPartsMethod.get(selectPaymentPart);
            if (this.paymentMethods != null && !this.paymentMethods.isEmpty()) {
                for (Pair<Integer, String> pair : this.paymentMethods) {
                    if (pair.first == 0) {
                        int selectedPart = this.content.getSelectedPaymentPart();
                        if (this.paymentPartsMethod != null && selectedPart < this.paymentPartsMethod.size())
                            this.selectedPaymentPart = this.paymentPartsMethod.get(selectedPart);
                    }
                }
            }
            // Update payment
            this.setPaymentMessage();
        }
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, the keyboard is hidden and the slide-right transition
        // is played.
        super.onBackPressed();
        ActivityKt.dismissKeyboard(this);
        ActivityTransitionsKt.transitionExitSlideRightEnterSlideRight(this);
    }

    /**
     * Updates the view elements after user logout.
     */
    public void logoutUser() {
        // Clears the form texts, the sign-in area and the TakeawayPay section, and rebuilds the
        // method list. The stored value for method 18 is dropped because isRecurringPayment needs
        // a logged-in user for that method.
        TakeawayLog.log("Checkout - user logout event");
        this.content.resetTexts();
        this.content.updateSigninContainer();
        this.setPaymentMethods();

        // reset the stored recurring payment value for PayPal on logout
        if (this.currentPaymentMethod == 18) this.recurringPaymentValues.remove(this.currentPaymentMethod);
        this.content.setTakeawayPayContentVisibility(View.GONE);
    }

    //endregion

    //region --PROTECTED METHODS--

    private void initialize() {
        // Runs when the menu arrives. setPaymentMethods comes first because updateBasket reads the
        // paymentMethods list it builds.
        if (this.getRestaurant() != null) {
            this.setPaymentMethods();
            this.setPaymentMessage();
            this.fillForms();
            this.updateBasket(false);
        }
    }

    private void fillForms() {

        // Copies the basket's voucher code into field 50; without a voucher the field is left
        // unchanged.
        Cart cart = basketRepository.getBasket(getRestaurant().getId());

        //Set voucher
        if (cart.getVoucher() != null) {
            content.setEditTextValue(50, cart.getVoucher().getVoucherCode());
        }
    }


    private void setPaymentMessage() {
        // With a voucher, the voucher info replaces the cash change list; without one, the cash
        // parts are computed.
        Voucher voucher = basketRepository.getBasket(getRestaurant().getId()).getVoucher();
        if (voucher != null) {
            String voucherMessage = getVoucherMessage();
            content.setVoucherInfo(voucher.getName(), voucherMessage);
        } else {
            this.setPaymentParts();
        }
    }

    public void setPaymentMethods() {
        // Rebuilds paymentMethods and paymentMethodsMessage from scratch. Nothing happens until
        // content, restaurant and menu all exist.
        if (content != null && getRestaurant() != null && getMenu() != null) {
            this.paymentMethods = new ArrayList<>();
            this.paymentMethodsMessage = new ArrayList<>();

            Cart cart = basketRepository.getBasket(getRestaurant().getId());
            // The checked allowances are put on the cart first, because the total below is
            // computed from the cart.
            cart.setTakeawayPayAllowance(viewModel.getCheckedTakeawayAllowances());

            // When this is true, case 3 below skips methods 0, 2, 20, 4, 17 and 9 and lists only
            // the online ones. It is true when a voucher is applied or a TakeawayPay allowance
            // with an amount is selected.
            boolean onlyOfflineMethods = cart.getVoucher() != null
                    || viewModel.isAnyTakeawayPaySelectedWithAmount();

            Calendar date = this.serverTimeRepository.getServerTime(configRepository.getCountry());
            // Total after discounts. A zero total together with a voucher or allowance leads to
            // one of the single-method cases below.
            BigDecimal total = CartTools
                    .calculateOrderTotal(
                            this.getRestaurant(),
                            this.getSelectedLocation(),
                            this.basketRepository
                                    .getBasket(this.getRestaurant().getId()),
                            dataset.getOrderMode(),
                            this.getMenu().getDiscounts(
                                    date),
                            this.getMenu().getPlasticBag(), true, -1);

            /*
             * if we have a voucher and the cart value after applying the voucher is zero, only offer the voucher as payment method.
             * (this is possible if a voucher covers the costs of the whole cart value)
             */

            //CASE 1 : if takeaway pay covers all costs
            if ((onlyOfflineMethods && total.compareTo(BigDecimal.ZERO) == 0) && viewModel.isAnyTakeawayPaySelectedWithAmount()) {
                // Case 1 offers method 34 alone. For example, a 20.00 basket fully covered by the
                // selected allowance gives total 0 and only this choice. Both lists get an entry,
                // so the message lookup finds it.
                this.paymentMethods.add(new Pair<>(34, TextProvider.get("checkout", "payment", "voucher")));
                this.paymentMethodsMessage.add(new Pair<>(34, ""));
            }
            //CASE 2 : if voucher covers all costs
            else if ((onlyOfflineMethods && total.compareTo(BigDecimal.ZERO) == 0) && cart.getVoucher() != null) {
                // Method 13 becomes the single choice when the voucher covers the whole total.
                if (cart.getVoucher() != null) {
                    this.paymentMethods.add(new Pair<>(13, TextProvider.get("checkout", "payment", "voucher")));
                    this.paymentMethodsMessage.add(new Pair<>(13, ""));
                }
            }
            //CASE 3 : all other payment methods
            else {
                // When the country's ISO code is CH, methods 6, 18, 26 and 30 show their
                // percentage costs instead of an amount.
                Country country = configRepository.getCountryLiveData().getValue();
                boolean isSwiss = country.getIsoCode().equals("CH");
                List<PaymentMethod> paymentMethods = CartProductsConverter.convertPaymentMethods(
                        this.getRestaurant().getPaymentMethods());

                for (PaymentMethod method : paymentMethods) {
                    BigDecimal percentageCosts = method.getPercentageCosts();
                    // The absolute transaction cost of this method on the total. A zero makes
                    // setPaymentMethod show the free text instead.
                    BigDecimal costs = CartTools.calculateTransactionCosts(paymentMethods,
                            Integer.parseInt(method.getId()), total);
                    // these payment methods get suppressed because of vouchers
                    if (!onlyOfflineMethods && method.getId().equals(Integer.toString(0))) {
                        // Method 0 is labelled cash for delivery and in-store otherwise; methods
                        // 2, 20 and 4 are listed only for delivery orders.
                        if (dataset.getOrderMode() == OrderMode.DELIVERY)
                            this.setPaymentMethod(0,
                                    TextProvider.get("checkout", "payment", "cash"), null, null, null, false);
                        else
                            this.setPaymentMethod(0,
                                    TextProvider.get("checkout", "payment", "instore"),
                                    TextProvider.get("checkout", "payment", "instore_message"), null, null, false);
                    } else if (!onlyOfflineMethods
                            && method.getId().equals(Integer.toString(2))) {
                        if (dataset.getOrderMode() == OrderMode.DELIVERY)
                            this.setPaymentMethod(2,
                                    TextProvider.get("checkout", "payment", "mobile_pin"),
                                    TextProvider.get("checkout", "payment", "mobile_pin_message"),
                                    null, null, false);
                    } else if (!onlyOfflineMethods && method.getId().equals(Integer.toString(20))) {
                        if (dataset.getOrderMode() == OrderMode.DELIVERY)
                            this.setPaymentMethod(20,
                                    TextProvider.get("checkout", "payment", "mobile_bancontact"),
                                    TextProvider.get("checkout", "payment", "mobile_bancontact_message"),
                                    null, null, false);
                    } else if (!onlyOfflineMethods && method.getId().equals(Integer.toString(4))) {
                        if (dataset.getOrderMode() == OrderMode.DELIVERY)
                            this.setPaymentMethod(4,
                                    TextProvider.get("checkout", "payment", "mobile_creditcard"),
                                    TextProvider.get("checkout", "payment", "mobile_creditcard_message"),
                                    null, null, false);
                    } else if (!onlyOfflineMethods && method.getId().equals(Integer.toString(17))) {
                        // These two use the overload that takes text keys and no costs, so their
                        // message is the key's text unchanged.
                        this.setPaymentMethod(17, "cheque", "cheque_message", null, null);
                    } else if (!onlyOfflineMethods && method.getId().equals(Integer.toString(9))) {
                        this.setPaymentMethod(9, "mealvoucher", "mealvoucher_message", null, null);
                    }
                    // these methods are always shown (online payment)
                    else if (method.getId().equals(Integer.toString(3))) {
                        // The online methods from here on are listed whether or not a voucher or
                        // allowance applies. Each passes a name, a cost message, a free message
                        // and its costs.
                        this.setPaymentMethod(3,
                                TextProvider.get("checkout", "payment", "ideal"),
                                TextProvider.get("checkout", "payment", "ideal_costs"),
                                TextProvider.get("checkout", "payment", "ideal_free"),
                                costs, false);
                    } else if (method.getId().equals(Integer.toString(6))) {
                        this.setPaymentMethod(6,
                                TextProvider.get("checkout", "payment", "creditcard"),
                                CountryConfigurationsKt.getTransactionCostMessage(
                                        country,
                                        TextProvider.get("checkout", "payment", "creditcard_costs")),
                                TextProvider.get("checkout", "payment", "creditcard_free"),
                                isSwiss ? percentageCosts : costs, isSwiss);
                    } else if (method.getId().equals(Integer.toString(16))) {
                        this.setPaymentMethod(16,
                                TextProvider.get("checkout", "payment", "mrcash"),
                                TextProvider.get("checkout", "payment", "mrcash_costs"),
                                TextProvider.get("checkout", "payment", "mrcash_free"),
                                costs, false);
                    } else if (method.getId().equals(Integer.toString(18))) {
                        this.setPaymentMethod(18,
                                TextProvider.get("checkout", "payment", "paypal"),
                                CountryConfigurationsKt.getTransactionCostMessage(
                                        country,
                                        TextProvider.get("checkout", "payment", "paypal_costs")),
                                TextProvider.get("checkout", "payment", "paypal_free"),
                                isSwiss ? percentageCosts : costs, isSwiss);
                    } else if (method.getId().equals(Integer.toString(15))) {
                        this.setPaymentMethod(15,
                                TextProvider.get("checkout", "payment", "sofort"),
                                TextProvider.get("checkout", "payment", "sofort_costs"),
                                TextProvider.get("checkout", "payment", "sofort_free"),
                                costs, false);
                    } else if (method.getId().equals(Integer.toString(26))) {
                        this.setPaymentMethod(26,
                                TextProvider.get("checkout", "payment", "post_finance"),
                                CountryConfigurationsKt.getTransactionCostMessage(
                                        country,
                                        TextProvider.get("checkout", "payment", "post_finance_costs")),
                                TextProvider.get("checkout", "payment", "post_finance_free"),
                                isSwiss ? percentageCosts : costs, isSwiss);
                    } else if (method.getId().equals(Integer.toString(30)) && isGooglePayEnabled()) {
                        // Method 30 is added only while isGooglePayEnabled holds.
                        this.setPaymentMethod(30,
                                TextProvider.get("checkout", "payment", "android_pay"),
                                CountryConfigurationsKt.getTransactionCostMessage(
                                        country,
                                        TextProvider.get("checkout", "payment", "android_pay_costs")),
                                TextProvider.get("checkout", "payment", "android_pay_free"),
                                isSwiss ? percentageCosts : costs, isSwiss);
                    } else if (method.getId().equals(Integer.toString(31))) {
                        this.setPaymentMethod(31,
                                TextProvider.get("checkout", "payment", "payu"),
                                TextProvider.get("checkout", "payment", "payu_costs"),
                                TextProvider.get("checkout", "payment", "payu_free"),
                                costs, false);
                    } else if (method.getId().equals(Integer.toString(36))) {
                        // Method 36 has no cost text. Its message is the chained-usage notice or
                        // null, and a null message adds no entry to paymentMethodsMessage.
                        this.setPaymentMethod(36,
                                TextProvider.get("checkout", "payment", "sodexo"),
                                viewModel.isSodexoChained()
                                        ? TextProvider.get("checkout", "payment", "sodexo_chained_usage_notice") : null,
                                null,
                                null,
                                false);
                    }

                }
            }

            // Set or adapt the layout to the selected payment method
            this.content.setPaymentMethods(this.paymentMethods, this.paymentMethodsMessage, this.currentPaymentMethod);
            // The cart keeps the current method id, so later totals that read getPaymentMethodId
            // use it.
            cart.setPaymentMethodId(this.currentPaymentMethod);

            // show the recurring payment container if we have a recurring payment value for this method
            if (recurringPaymentValues.containsKey(this.currentPaymentMethod)) {
                // A stored null shows as 1, the save-details state.
                Integer value = recurringPaymentValues.get(this.currentPaymentMethod);
                this.content.setRecurringPaymentSaverEnabled((value != null) ? value : 1, this.currentPaymentMethod);
            }

            // set takeawaypay container visibility and number field content
            boolean takeawayPayNumberEnabled = viewModel.isTakeawayPayActive();
            // The TakeawayPay number field follows the view model's active state.
            this.content.setTakeawayPayNumberEnabled(takeawayPayNumberEnabled);
        }
    }

    /**
     * Always adds the name, but adds a message only when message is non-null, so the two lists can
     * differ in length and are matched by id. Zero costs pick freeMessage; percentage replaces
     * "$percentage"; non-null costs with a freeMessage replace "$costs" with a currency amount;
     * otherwise the text stays raw. Example: costs 0.015 with percentage, in an English locale,
     * gives "1.5%".
     */
    public void setPaymentMethod(final int method, final String name, final String message, final String freeMessage, final BigDecimal costs,
                                 final boolean percentage) {
        this.paymentMethods.add(new Pair<Integer, String>(method, name));
        if (message != null) {
            String formattedMessage = message;
            if (costs != null && costs.compareTo(BigDecimal.ZERO) == 0) {
                formattedMessage = freeMessage;
            } else if (percentage) {
                NumberFormat format = NumberFormat.getPercentInstance();
                format.setMaximumFractionDigits(1);
                formattedMessage = formattedMessage.replace("$percentage", format.format(costs));
            } else if (costs != null && freeMessage != null) {
                formattedMessage = formattedMessage.replace("$costs", ExtensionsKt.asCurrencyString(costs, viewModel.getCountry(), viewModel.getLanguage()));
            }
            this.paymentMethodsMessage.add(new Pair<Integer, String>(method, formattedMessage));
        }
    }

    /**
     * Variant that takes text keys and looks up name and message under checkout/payment. The free
     * or "$costs" substitution happens only when both costs and freeMessageCode are given.
     */
    public void setPaymentMethod(final int method, final String nameCode, final String messageCode, final String freeMessageCode, final BigDecimal costs) {
        this.paymentMethods.add(new Pair<Integer, String>(method, TextProvider.get("checkout", "payment", nameCode)));

        if (messageCode != null) {
            String message = TextProvider.get("checkout", "payment", messageCode);

            if (costs != null && freeMessageCode != null) {
                if(costs.compareTo(BigDecimal.ZERO) == 0)                           // in case of 0 costs, displays free message
                    message = TextProvider.get("checkout", "payment", freeMessageCode);
                else                                                                // else the standard message with $costs replaced
                    message =
                            message.replace("$costs", ExtensionsKt.asCurrencyString(costs, viewModel.getCountry(), viewModel.getLanguage()));
            }
            this.paymentMethodsMessage.add(new Pair<Integer, String>(method, message));
        }
    }

    public void storeRecurringCheckbox(int value, boolean isChecked) {
        // Stores a checkbox state per value in preferences; retrieveRecurringCheckbox reads it
        // back.
        Prefs.Payment.setRecurringPayment(value, isChecked);
    }

    public boolean retrieveRecurringCheckbox(int value) {
        return Prefs.Payment.getRecurringPayment(value);
    }

    // possible return values: -1 none, 0 -> dont use, 1 -> save details, 2 -> use saved details, 20 -> use saved details secured (CVC/CVV required)
    // this reflects the value returned by the recurring payment backend.
    public int getRecurringPaymentValue(int paymentMethod) {
        // Returns the stored value only for a method that supports recurring payments. It returns
        // -1 when the method does not qualify, has no entry or maps to null.
        if (isRecurringPayment(paymentMethod) && recurringPaymentValues.containsKey(paymentMethod)) {
            Integer value = recurringPaymentValues.get(paymentMethod);
            if (value != null)
                return value;
        }
        return -1;
    }

    /**
     * Both branches need the loaded country's recurring list to contain the method; methods 18 and
     * 36 also need a logged-in user. The country's live value must be non-null.
     */
    public boolean isRecurringPayment(int paymentMethod) {
        // for PayPal or Sodexo, check whether the payment method is enabled in this country and whether the user is logged in.
        return ((paymentMethod == 18 || paymentMethod == 36) &&
                configRepository.getCountryLiveData().getValue().getRecurringPaymentsEnabled() != null &&
                configRepository.getCountryLiveData().getValue().getRecurringPaymentsEnabled().contains(paymentMethod) &&
                userRepository.getUser().isLoggedIn())
                ||
                (paymentMethod != 18 && paymentMethod != 36 &&
                        configRepository.getCountryLiveData().getValue().getRecurringPaymentsEnabled() != null &&
                        configRepository.getCountryLiveData().getValue().getRecurringPaymentsEnabled().contains(paymentMethod));
    }

    /**
     * Asks the backend, with action "get", which stored details the user has for a method, then
     * updates recurringPaymentValues and the form switch. The request carries language, user name,
     * credentials, country and client id.
     */
    public void fetchRecurringPayment(int paymentMethod) {

        TakeawayLog.log("sendRecurringPaymentRequest WS start");
        showProgressDialog();
        User user = this.userRepository.getUser();

        final RecurringPaymentRequestParameter params = new RecurringPaymentRequestParameter();

        String lang = configRepository.getCurrentLanguage().getIso();
        params.setLanguage(lang);

        params.setAction("get");
        params.setPaymentMethod(paymentMethod);
        params.setLoggedIn(user.isLoggedIn());
        params.setUserName(user.getUsernameOrEmail());
        params.setCredentials(user.getCredentials());
        params.setCountry(configRepository.getCountry());
        params.setClientId(this.clientIdsRepository.getClientId());
        dataset.getRequestHelper().sendRecurringPaymentRequest(params, new RequestEventHandler(this) {

            @Override
            public void onResult(final RequestResult result) {
                dismissProgressDialog();
                TakeawayLog.log("sendRecurringPaymentRequest WS result received.");
                final RecurringPaymentRequestResult recurringResult = (RecurringPaymentRequestResult) result;

                // default to "save details" until the backend reports stored details for this method
                recurringPaymentValues.put(paymentMethod, 1);
                content.setRecurringPaymentSaverEnabled(1, paymentMethod);

                // iterate through the response array - if it contains the card we're looking for, select SAVED DETAILS
                if (recurringResult.getPaymentMethodList() != null && recurringResult.getPaymentMethodList().size() > 0) {
                    // A listed id equal to the requested method raises its state to 2. Empty
                    // entries are skipped, and an entry that is not a number throws
                    // NumberFormatException.
                    for (String method : recurringResult.getPaymentMethodList()) {
                        if (method != null && method.length() > 0 && Integer.parseInt(method) == paymentMethod) {
                            recurringPaymentValues.put(paymentMethod, 2);
                            content.setRecurringPaymentSaverEnabled(2, paymentMethod);
                            break;
                        }
                    }
                }


                // if we have payments that require security, add here
                if (recurringResult.getSpecialPaymentList() != null) {
                    // Every id in the special list, not only the requested one, is set to
                    // USE_SECURED_SAVED_DETAILS, replacing a 1 or 2 stored above. The switch is
                    // not updated for these ids.
                    if (!recurringResult.getSpecialPaymentList().isEmpty()) {
                        Iterator<String> iterator = recurringResult.getSpecialPaymentList().iterator();
                        while (iterator.hasNext()) {
                            String method = iterator.next();
                            int specialPaymentMethod = Integer.parseInt(method);
                            recurringPaymentValues.put(specialPaymentMethod, USE_SECURED_SAVED_DETAILS);
                        }
                    }
                }
            }

            @Override
            public void onError(final RequestError error) {
                // On error, the progress dialog closes, error code 9001 also marks the restaurant
                // closed, and the method falls back to state 1 after the error dialog.
                dismissProgressDialog();
                if (error.getErrorCode().equals(String.valueOf(9001))) {
                    viewModel.setRestaurantClosed();
                }
                TakeawayLog.log(new Throwable(error.getErrorMessage()));
                TakeawayLog.log("sendRecurringPaymentRequest WS request error with code: " + error.getErrorCode());
                showErrorDialog(error);
                recurringPaymentValues.put(paymentMethod, 1);
                content.setRecurringPaymentSaverEnabled(1, paymentMethod);
            }
        });
    }


    public void deleteRecurringPayment() {
        // Deletion is offered only when details are stored, meaning state 2 or 20. Methods 6, 18
        // and 36 have a title and message; other methods get empty texts.
        if (isRecurringPaymentAvailable()) {
            String paymentMethodText = "";
            String deleteDetailsMessage = "";
            if (currentPaymentMethod == 6) {
                paymentMethodText = TextProvider.get("checkout", "payment", "creditcard");
                deleteDetailsMessage = TextProvider.get("checkout", "payment", "creditcard_delete_details");
            } else if (currentPaymentMethod == 18) {
                paymentMethodText = TextProvider.get("checkout", "payment", "paypal");
                deleteDetailsMessage = TextProvider.get("checkout", "payment", "paypal_delete_details");
            } else if (currentPaymentMethod == 36) {
                paymentMethodText = TextProvider.get("checkout", "payment", "sodexo");
                deleteDetailsMessage = TextProvider.get("checkout", "payment", "sodexo_delete_details");
            }

            TakeawayAlertDialog dialog = new TakeawayAlertDialog(this);
            dialog.setTitle(paymentMethodText);
            dialog.setMessage(deleteDetailsMessage);
            AlertDialogExtensionsKt.setCancelButtonAsNegative(dialog);
            // Confirming reaches onDialogResult with DIALOG_CALLBACK_REMOVE_RECURRING_PAYMENT,
            // which sends the delete request.
            dialog.setPositiveButton("inbox", "message", "delete", DIALOG_CALLBACK_REMOVE_RECURRING_PAYMENT);
            dialog.show();
        }
    }

    /**
     * Dispatches dialog button callbacks by the ids set when each dialog was built; ids without a
     * case are ignored.
     */
    @Override
    public void onDialogResult(final int id, Bundle data) {
        switch (id) {
            case DIALOG_CALLBACK_REMOVE_RECURRING_PAYMENT:
                removeRecurringPayment();
                break;
            case DIALOG_CALLBACK_ACTIVITY_OUT_OF_DATE:
                activityOutofDate();
                break;
            case DIALOG_CALLBACK_OPEN_RESTAURANT_LIST:
                // Opens the restaurant list for the rejected postcode carried in the dialog
                // bundle; without a bundle, only the tracking call runs.
                viewModel.trackHasSeenErrorPopup("postcode out of delivery", "Show all restaurants");
                if(data != null) {
                    Intent i = new Intent(this, RestaurantListActivity.class);
                    i.putExtra("postcode", data.getString("postcode"));
                    i.putExtra("isGeoPostcode", false);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                }
                break;
            case DIALOG_CALLBACK_SHOW_BASKET:
                this.showBasket();
                break;
            case DIALOG_CALLBACK_CHANGE_DELIVERY_AREA_AND_OPEN_MENU:
                // The user accepts the new minimum order value: the new location is stored and the
                // menu opens again so more items can be added.
                viewModel.trackHasSeenErrorPopup("MOV changed due to postcode", "Add more items");
                viewModel.updateSelectedLocation();
                Intent intent = MenuCardActivity.starterIntent(this, getRestaurant().getId(), getCuisineIds(), null, getRestaurant().getName(), getRestaurant().getLogoImageUrl(), getRestaurant().getRatingStars(), getRestaurant().getRatingCount());
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case TakeawayActivity.DIALOG_CALLBACK_IMPORT_ORDERS:
                // The offer outlives the process, the listener doesn't
                if (LegacyTools.getInstance().importOrdersListener != null) {
                    LegacyTools.getInstance().importOrdersListener.onClick(null);
                }
                break;
            case DIALOG_CALLBACK_CHANGE_DELIVERY_AREA:
                // Accepting the new delivery costs stores the location and redraws the basket and
                // payment texts with them.
                viewModel.trackHasSeenErrorPopup("delivery cost changed due to postcode", "OK");
                viewModel.updateSelectedLocation();
                updateBasket(true);
                break;
            default:
                break;
        }
    }


    private void removeRecurringPayment() {
        // The switch shows state 1 as soon as deletion starts, whatever the request returns. The
        // request has the same form as in fetchRecurringPayment, with action "delete".
        recurringPaymentValues.put(currentPaymentMethod, 1);
        content.setRecurringPaymentSaverEnabled(1, currentPaymentMethod);

        final User user = userRepository.getUser();
        showProgressDialog();
        TakeawayLog.log("sendRecurringPaymentRequest delete WS start.");
        final RecurringPaymentRequestParameter params = new RecurringPaymentRequestParameter();

        String lang = configRepository.getCurrentLanguage().getIso();
        params.setLanguage(lang);

        params.setAction("delete");
        params.setPaymentMethod(currentPaymentMethod);
        params.setLoggedIn(user.isLoggedIn());
        params.setUserName(user.getUsernameOrEmail());
        params.setCredentials(user.getCredentials());
        params.setCountry(configRepository.getCountry());
        params.setClientId(this.clientIdsRepository.getClientId());
        dataset.getRequestHelper().sendRecurringPaymentRequest(params, new RequestEventHandler(this) {

            @Override
            public void onResult(final RequestResult result) {
                dismissProgressDialog();
                TakeawayLog.log("sendRecurringPaymentRequest delete WS success.");
            }

            @Override
            public void onError(final RequestError error) {
                dismissProgressDialog();
                // Error code 9001 also marks the restaurant closed before the error dialog is
                // shown.
                if (error.getErrorCode().equals(String.valueOf(9001))) {
                    viewModel.setRestaurantClosed();
                }
                TakeawayLog.log("sendRecurringPaymentRequest delete WS request error with code: " + error.getErrorCode());
                showErrorDialog(error);
            }
        });
    }

    public void setRecurringPaymentContentDescription() {
        // Shows the switch for the current method from its stored state; with no stored state it
        // shows SAVE_DETAILS.
        Integer paymentRecurringValue = recurringPaymentValues.get(currentPaymentMethod);

        // if the payment is null , we don't have any stored data
        if (paymentRecurringValue == null) {
            content.setRecurringPaymentSaverEnabled(SAVE_DETAILS, currentPaymentMethod);
        } else {
            content.setRecurringPaymentSaverEnabled(paymentRecurringValue, currentPaymentMethod);
        }
    }

    /**
     * Builds cash amounts the user may hand over. For each note it adds the total rounded up to
     * that note, plus amounts that pay the rounded-down part in that note and the rest in smaller
     * notes. Example: total 23.40 with notes 50, 20, 10, 5, 2, 1 gives parts 24, 25, 30, 40 and
     * 50, and the list becomes 23.40, 24, 25, 30, 40, 50.
     */
    private void setPaymentParts() {
        if (getMenu() != null && this.content != null) {
            ArrayList<BigDecimal> parts = new ArrayList<BigDecimal>();
            Calendar date = this.serverTimeRepository.getServerTime(configRepository.getCountry());
            BigDecimal total = CartTools.calculateOrderTotal(
                    this.getRestaurant(),
                    this.getSelectedLocation(),
                    this.basketRepository.getBasket(this.getRestaurant().getId()),
                    dataset.getOrderMode(),
                    this.getMenu().getDiscounts(date),
                    this.getMenu().getPlasticBag(), true, 0);

            // The note values depend on the country codes checked by countryMatches. Every country
            // gets 50, 10, 5 and 1.
            ArrayList<BigDecimal> values = new ArrayList<BigDecimal>();
            if (this.configRepository.countryMatches("184")) {
                values.add(BigDecimal.valueOf(500.0));
                values.add(BigDecimal.valueOf(200.0));
            }
            if (this.configRepository.countryMatches("6", "45", "184")) {
                values.add(BigDecimal.valueOf(100.0));
            }
            values.add(BigDecimal.valueOf(50.0));

            if (!this.configRepository.countryMatches("184")) {
                values.add(BigDecimal.valueOf(20.0));
            }

            values.add(BigDecimal.valueOf(10.0));
            values.add(BigDecimal.valueOf(5.0));

            if (!this.configRepository.countryMatches("184")) {
                values.add(BigDecimal.valueOf(2.0));
            }

            values.add(BigDecimal.valueOf(1.0));

            BigDecimal additionalPart;
            BigDecimal paid = BigDecimal.ZERO;
            for (BigDecimal value : values) {
                // The total rounded up to a multiple of the note; for example, 23.40 with 20 gives
                // 2 × 20 = 40. Values equal by compareTo are skipped, so 40 and 40.0 count once.
                additionalPart = total
                        .divide(value)
                        .setScale(
                                0,
                                BigDecimal.ROUND_CEILING)
                        .multiply(value);
                boolean contains = false;
                for (BigDecimal element : parts) {
                    if (element.compareTo(additionalPart) == 0) {
                        contains = true;
                        break;
                    }
                }
                if (!contains) {
                    parts.add(additionalPart);
                }

                // The largest multiple of the note that does not exceed the total; for 23.40 and
                // 20 that is 20. The loop adds the rest rounded up to each note no larger than
                // this one: 20 + 20 = 40, 20 + 10 = 30, 20 + 5 = 25, 20 + 4 = 24.
                paid = total
                        .divide(value)
                        .setScale(
                                0,
                                BigDecimal.ROUND_FLOOR)
                        .multiply(value);
                for (BigDecimal part : values) {
                    if (value.compareTo(part) >= 0) {
                        additionalPart = paid.add(total
                                .subtract(paid)
                                .divide(part)
                                .setScale(
                                        0,
                                        BigDecimal.ROUND_CEILING)
                                .multiply(part));
                        contains = false;
                        for (BigDecimal element : parts) {
                            if (element.compareTo(additionalPart) == 0) {
                                contains = true;
                                break;
                            }
                        }
                        if (!contains) {
                            parts.add(additionalPart);
                        }
                    }

                }
            }

            // uniqueArrayList expects the parts in ascending order.
            Collections.sort(parts, new Comparator<BigDecimal>() {
                @Override
                public int compare(BigDecimal bigDecimal, BigDecimal t1) {
                    return bigDecimal.compareTo(t1);
                }
            });

            parts = uniqueArrayList(parts);
            this.paymentPartsMethod = new ArrayList<BigDecimal>();
            // The exact total comes first, so index 0 in the picker means paying exactly, and
            // onOrderCreated then sends no part. A part whose currency text equals the total's is
            // skipped so the exact amount does not appear twice.
            this.paymentPartsMethod.add(total);
            for (BigDecimal payment : parts) {
                if (!ExtensionsKt.asCurrencyString(payment, viewModel.getCountry(), viewModel.getLanguage()).equals(ExtensionsKt.asCurrencyString(total, viewModel.getCountry(), viewModel.getLanguage()))) {
                    this.paymentPartsMethod.add(payment);
                }
            }


            // The exact entry is prefixed with the exact_cash text; the others are plain currency
            // amounts.
            ArrayList<String> items = new ArrayList<>();
            for (BigDecimal payment : this.paymentPartsMethod) {
                if (payment.compareTo(total) == 0) {
                    items.add(TextProvider.get("checkout", "payment", "exact_cash")
                            + ExtensionsKt.asCurrencyString(total, viewModel.getCountry(), viewModel.getLanguage()));
                } else {
                    items.add(ExtensionsKt.asCurrencyString(payment, viewModel.getCountry(), viewModel.getLanguage()));
                }
            }
            this.content.setCashPaymentItems(items);
        }
    }

    /**
     * Keeps each value that is greater than the one before it, so a sorted list loses equal
     * neighbours: 24, 24.0, 25 becomes 24, 25. Because the seed is -1, a first value at or below
     * -1 is dropped as well.
     */
    private ArrayList<BigDecimal> uniqueArrayList(ArrayList<BigDecimal> arraylist) {
        ArrayList<BigDecimal> tempUparraylist = new ArrayList<BigDecimal>();
        BigDecimal temp = BigDecimal.ONE.negate();
        for (BigDecimal value : arraylist) {
            // keep only values greater than the previous one
            if (value.compareTo(temp) > 0) {
                tempUparraylist.add(value);
            }
            temp = value;
        }
        return tempUparraylist;
    }

    /**
     * Checks if the minimum order amount has been reached and the basket is not empty.
     *
     * @return true if the cart can be ordered
     */
    public boolean isCartValidForOrdering() {
        // Example: for delivery with a 15.00 minimum, a 17.00 basket and 3.00 of discounts leaves
        // 14.00 below 15.00, so the result is false. Pickup skips these checks and needs only a
        // non-empty basket.
        Restaurant rest = getRestaurant();
        if (rest == null || getMenu() == null) return false;

        // calculate order total and min.order amount
        Calendar date = this.serverTimeRepository.getServerTime(viewModel.getCountry());
        BigDecimal totalMinimumOrderAmount = BigDecimal.ZERO;
        if (dataset.getOrderMode() == OrderMode.DELIVERY) {
            DeliveryDetails deliveryDetails = this.getRestaurant().getDeliveryDetails(this.getSelectedLocation());
            if (deliveryDetails != null)
                totalMinimumOrderAmount = deliveryDetails.getMinimumOrderCost();
        }
        Cart cart = this.basketRepository.getBasket(this.getRestaurant().getId());

        // Outside pickup, a basket for which hasOnlyXfmProducts is true fails the check.
        boolean isThereNotXfmProducts = !cart.hasOnlyXfmProducts();
        BigDecimal basketTotal = CartTools.calculateCartTotal(cart, dataset.getOrderMode(), true);
        BigDecimal discounts = CartTools.calculateAllDiscounts(this.basketRepository.getBasket(this.getRestaurant().getId()),
                this.getMenu().getDiscounts(
                        date), null, dataset.getOrderMode(),
                this.getMenu().getPlasticBag(), true);
        BigDecimal discountedTotal = basketTotal.subtract(discounts);

        if ((dataset.getOrderMode() != OrderMode.PICKUP
                && (basketTotal.compareTo(BigDecimal.ZERO) < 0
                || discountedTotal.compareTo(totalMinimumOrderAmount) < 0
                || !isThereNotXfmProducts)))
        {
            return false;
        }

        if (this.basketRepository.getBasket(this.getRestaurant().getId()).isEmpty()) return false;

        return true;
    }

    /**
     * Shows one dialog for a changed postcode, checked in this order: delivery not possible,
     * minimum order value not reached, delivery cost changed. Each of these drops the built order;
     * any other status does nothing.
     */
    private void handlePostcodeError(PostcodeStatus status) {
        if (status instanceof PostcodeStatus.Changed) {
            PostcodeStatus.Changed postcodeError = (PostcodeStatus.Changed) status;

            if(!postcodeError.getAllowsDeliveryToNewPostcode()) {
                String message = TextProvider.get("checkout", "checkout", "postcode_not_within_error");
                message = message.replace("$area", postcodeError.getNewPostcode());
                message = message.replace("$restaurant", getRestaurant().getName());
                Bundle bundle = new Bundle();
                bundle.putString("postcode", postcodeError.getNewPostcode());
                // Cancelling and the negative button return DIALOG_CALLBACK_FOCUS_POSTCODE; the
                // positive button passes the postcode bundle on so the restaurant list can open.
                TakeawayAlertDialog dialog = new TakeawayAlertDialog(this)
                        .setTitle("checkout", "address", "delivery_area")
                        .setMessage(message)
                        .setCancelCallback(DIALOG_CALLBACK_FOCUS_POSTCODE)
                        .setNegativeButton("takeaway", "dialog", "cancel_dialog", DIALOG_CALLBACK_FOCUS_POSTCODE)
                        .setPositiveButton("restaurants", "restaurant", "show_all", DIALOG_CALLBACK_OPEN_RESTAURANT_LIST, bundle);
                dialog.show();

                this.clearOrder();
            }

            else if(postcodeError.getMinimumOrderValueChange() != null && !postcodeError.getMinimumOrderValueChange().isReached()) {
                TakeawayLog.log("Prepare order : minimum order amount check failed.");

                String message = TextProvider.get("checkout", "dialog", "mov_changed");
                message = message.replace("$restaurant", getRestaurant().getName());
                message = message.replace("$postcode", postcodeError.getNewPostcode());
                BigDecimal newMov = postcodeError.getMinimumOrderValueChange().getNewMinimumOrderValue();
                message = message.replace("$minimum_order_price", ExtensionsKt.asCurrencyString(newMov, viewModel.getCountry(), viewModel.getLanguage()));
                TakeawayAlertDialog dialog = new TakeawayAlertDialog(this)
                        .setTitle("checkout", "checkout", "min_order_amount")
                        .setMessage(message)
                        .setCancelCallback(DIALOG_CALLBACK_FOCUS_POSTCODE)
                        .setNegativeButton("takeaway", "dialog", "cancel_dialog", DIALOG_CALLBACK_FOCUS_POSTCODE, null)
                        .setPositiveButton("basket", "cta", "disabled", DIALOG_CALLBACK_CHANGE_DELIVERY_AREA_AND_OPEN_MENU, null);
                dialog.show();

                this.clearOrder();
            }

            else if(postcodeError.getDeliveryCostChange() != null) {
                TakeawayLog.log("Prepare order : delivery costs check failed.");

                String message = TextProvider.get("checkout", "dialog", "delivery_cost_changed");
                message = message.replace("$restaurant", getRestaurant().getName());
                message = message.replace("$postcode", postcodeError.getNewPostcode());
                BigDecimal oldCost = postcodeError.getDeliveryCostChange().getOldDeliveryCost();
                message =
                        message.replace("$current_price", ExtensionsKt.asCurrencyString(oldCost, viewModel.getCountry(), viewModel.getLanguage()));
                BigDecimal newCost = postcodeError.getDeliveryCostChange().getNewDeliveryCost();
                message = message.replace("$new_price", ExtensionsKt.asCurrencyString(newCost, viewModel.getCountry(), viewModel.getLanguage()));
                TakeawayAlertDialog dialog = new TakeawayAlertDialog(this)
                        .setTitle("checkout", "address", "delivery_area")
                        .setMessage(message)
                        .setCancelCallback(DIALOG_CALLBACK_FOCUS_POSTCODE)
                        .setNegativeButton("takeaway", "dialog", "cancel_dialog", DIALOG_CALLBACK_FOCUS_POSTCODE, null)
                        .setPositiveButton("takeaway", "dialog", "confirm_dialog", DIALOG_CALLBACK_CHANGE_DELIVERY_AREA, null);
                dialog.show();
                this.clearOrder();
            }
        }
    }

    /**
     * Entry point for submitting. It shows progress, takes the method from the form and, for
     * delivery, blocks orders below the minimum; otherwise it hands over to viewModel.createOrder,
     * whose result arrives in onOrderCreated.
     */
    public void prepareOrder() {
        TakeawayLog.log("Checks if the order is OK and then place it");
        dataset.setExtraCrashlyticsTracking("currentPaymentMethod", String.valueOf(this.currentPaymentMethod));
        showProgressDialog();
        final OrderMode mode = dataset.getOrderMode();
        this.currentPaymentMethod = this.content.getSelectedPaymentMethod();

        // check minimum order requirements
        Calendar date = this.serverTimeRepository.getServerTime(configRepository.getCountry());
        BigDecimal discounts = CartTools.calculateAllDiscounts(this.basketRepository.getBasket(this.getRestaurant().getId()), this
                .getMenu().getDiscounts(date), null, mode, this.getMenu().getPlasticBag(), true);
        BigDecimal subTotal = CartTools.calculateCartTotal(this.basketRepository.getBasket(this.getRestaurant().getId()), mode, true);
        // Subtotal after discounts, rounded by CartTools. For example, 16.00 minus 1.50 gives
        // 14.50, which fails a 15.00 minimum.
        subTotal = CartTools.roundAmount(subTotal.subtract(discounts));

        if (mode == OrderMode.DELIVERY) {
            DeliveryDetails deliveryDetails = this.getRestaurant().getDeliveryDetails(this.getSelectedLocation());
            // In delivery mode this expects delivery details for the selected location.
            BigDecimal minimumOrderCost = deliveryDetails.getMinimumOrderCost();

            // notify the user that he must add stuff to his basket, because the min order requirement is not met.
            if (subTotal.compareTo(minimumOrderCost) < 0) {
                String message = TextProvider.get("checkout", "checkout",
                        "minimum_error");
                message = message.replace("$restaurant", this.getRestaurant().getName());
                message = message.replace("$costs", ExtensionsKt.asCurrencyString(minimumOrderCost, viewModel.getCountry(), viewModel.getLanguage()));
                TakeawayAlertDialog dialog = new TakeawayAlertDialog(this);
                dialog.setTitle("checkout", "checkout", "min_order_amount");
                dialog.setMessage(message);
                AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
                // Closing this dialog opens the basket through DIALOG_CALLBACK_SHOW_BASKET.
                dialog.setDismissCallback(DIALOG_CALLBACK_SHOW_BASKET);
                dialog.show();
                this.clearOrder();
                return;
            }
        }
        viewModel.createOrder();
    }

    public void showBasket() {
        TakeawayLog.log("Show basket from checkout");
        // Without a restaurant the activity finishes instead; otherwise the basket opens with the
        // slide-up transition.
        if(getRestaurant() == null) {
            TakeawayLog.log(new IllegalStateException("restaurant is null for some reason."));
            finish();
            return;
        }

        viewModel.trackHasOpenedBasket();
        Intent basketIntent = BasketActivity.starterIntent(this, getRestaurantId(), getCuisineIds(),false, true);
        startActivity(basketIntent);
        ActivityTransitionsKt.transitionExitToScrimEnterSlideUp(this);
    }

    private void onOrderCreated(CreateOrderResult result) {
        // A WithWarningPopup result is passed to buildOrder on the view model. Success runs final
        // checks, fills the order and chooses how to pay. Any other result closes the progress
        // dialog and points the form at the error.
        if (result instanceof WithWarningPopup) { // the address is checked: build the order
            CheckoutOverviewViewModelBuildOrderKt.buildOrder(viewModel);
        } else if(result instanceof CreateOrderResult.Success) { // create order successful

            Order order = ((CreateOrderResult.Success)result).getOrder();
            String selectedPaymentPart = "";
            // A cash part is sent only for method 0 with a picker index other than 0. The format
            // forces two decimals and a dot, so 24 becomes "24,00" and then "24.00".
            if (this.currentPaymentMethod == 0 && this.content.getSelectedPaymentPart() != 0) {
                final DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ENGLISH);
                symbols.setDecimalSeparator(',');
                symbols.setGroupingSeparator('.');

                final DecimalFormat f = new DecimalFormat();
                f.setDecimalFormatSymbols(symbols);
                f.setMinimumFractionDigits(2);
                f.setMaximumFractionDigits(2);
                f.setGroupingUsed(false);
                f.setDecimalSeparatorAlwaysShown(true);

                selectedPaymentPart = f.format(this.paymentPartsMethod.get(this.content.getSelectedPaymentPart()))
                        .replace(".", "")
                        .replace(',', '.')
                        .trim();
            }

            String foodTrackId = "";

            // When PayMode ideal is used get the bankdId from the used bank
            String bankId = "";
            // Method 3 needs a bank chosen from the loaded list. A negative index or a missing
            // list stops here with an error dialog and drops the order.
            if (this.currentPaymentMethod == 3) {
                int bankIndex = this.content.getSelectedBank();
                List<IdealBank> banks = viewModel.getIdealBanks().getValue();
                if (bankIndex < 0 || banks == null || banks.get(bankIndex) == null) {
                    this.dismissProgressDialog();
                    this.clearOrder();
                    TakeawayAlertDialog dialog = new TakeawayAlertDialog(this);
                    dialog.setTitle("accessibility", "checkout", "bank_button");
                    dialog.setMessage("checkout", "checkout", "ideal_no_bank_error");
                    AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
                    dialog.show();
                    return;
                }
                bankId = banks.get(bankIndex).getId();
            }

            // Additional final checks
            Cart basket = basketRepository.getBasket(getRestaurant().getId());
            // Voucher rules are checked again against the current basket; an empty string from
            // checkVoucherValid means the voucher is valid.
            if (basket.getVoucher() != null) {
                String error = this.checkVoucherValid();
                if (error.length() > 0) {
                    this.dismissProgressDialog();
                    TakeawayAlertDialog dialog = new TakeawayAlertDialog(this)
                            .setTitle("checkout", "payment", "voucher")
                            .setMessage(error);
                    AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
                    dialog.show();
                    return;
                }
            }

            // The device token and the email are put on the order next to the payment fields; the
            // method id is sent as text.
            foodTrackId = this.notificationHelper.getFirebaseToken();
            this.userRepository.updateEmail(order.getEmail());
            order.setPaymentPart(selectedPaymentPart);
            order.setPaymentMethod(Integer.toString(this.currentPaymentMethod));
            order.setBankId(bankId);
            order.setFoodTrackerId(foodTrackId);

            if (basket.getVoucher() != null) {
                order.setVoucherCode(basket.getVoucher().getVoucherCode());
                order.setVoucherName(basket.getVoucher().getName());
            }

            Country country = this.configRepository.getCountry();
            Calendar date = this.serverTimeRepository.getServerTime(country);
            // send the TakeawayPay allowance specifications with the order
            order.setTakeawayPaySpecifications(CartTools.getTakeawayPayAllowanceSpecification(
                    this.getRestaurant(),
                    this.getSelectedLocation(),
                    basket,
                    dataset.getOrderMode(),
                    this.getMenu().getDiscounts(
                            date),
                    this.getMenu().getPlasticBag(), true, -1));
            // in case of a TakeawayPay discount, set the take away pay number on the order
            if(basket.getTakeawayPayAllowance() != null && !basket.getTakeawayPayAllowance().isEmpty())
                order.setTakeawayPayNumber(this.content.getTakeawayPayNumber());

            // The order is kept for placeOrder and for the asynchronous paths that reach it later.
            this.currentOrder = order;

            // Place order depending on selected payment method
            if (this.currentPaymentMethod == 30) {
                // When the device is ready, the method is saved and the in-progress flag is
                // persisted before the sheet opens, and the order waits in currentOrder for
                // onActivityResult. When it is not ready, the wallet app or its store page opens
                // and the order is dropped.
                if (isGooglePayReady()) {
                    this.saveUserData();
                    this.googlePayPaymentInProgress = true;
                    Prefs.Payment.getGooglePaymentInProgress().save(this.googlePayPaymentInProgress);
                    this.requestGooglePayment();
                } else {
                    this.startGooglePayApp();
                    this.clearOrder();
                    this.dismissProgressDialog();
                }

                return;
            }

            // True when the stored state is USE_SECURED_SAVED_DETAILS. The password screen opens
            // only for a logged-in user with no password held, the switch on and secured details;
            // its result comes back under request code 50.
            final boolean recurringPaymentValue = (recurringPaymentValues.get(currentPaymentMethod) != null && recurringPaymentValues.get(currentPaymentMethod) == USE_SECURED_SAVED_DETAILS);
            if (userRepository.getUser().isLoggedIn() && userRepository.getUser().getPassword() == null && this.recurringPaymentSelected && recurringPaymentValue) {
                Intent intent = ReenterPasswordActivity.starterIntent(this, ReenterPasswordFragment.Mode.REENTER_PASSWORD_RECURRING_PAYMENT, userRepository.getUser().getEmail(), userRepository.getUser().getSocialType());
                startActivityForResult(intent, 50);
            } else {
                placeOrder();
            }

        } else { // create order failed

            // Each failure type closes the progress dialog and points the form at the section the
            // user must correct.
            dismissProgressDialog();
            if(result instanceof CreateOrderResult.PostcodeError)
                handlePostcodeError(((CreateOrderResult.PostcodeError)result).getPostcodeStatus());
            else if(result instanceof CreateOrderResult.MissingDeliveryAddressDataError){
                content.onDeliveryAddressError();
            }
            else if(result instanceof CreateOrderResult.MissingPersonalDetailsDataError){
                content.onPersonalDetailsError();
            }
            else if(result instanceof CreateOrderResult.MissingOrderTimeError){
                content.onOrderTimeError();
            }
        }
    }

    public void trackSubmittedOrder() {
        // Sends analytics for a submitted order: the voucher, the order itself and, when any
        // allowance amount is non-zero, TakeawayPay usage. It also refreshes
        // recurringPaymentSelected from switch 43, which onOrderCreated and placeOrder read.
        Cart cart = this.basketRepository.getBasket(this.getRestaurant().getId());
        BigDecimal totalTakeawayPay = BigDecimal.ZERO;

        if (cart.getTakeawayPayAllowance() != null) {
            for (int i = 0; i < cart.getTakeawayPayAllowance().size(); i++)
                totalTakeawayPay = totalTakeawayPay.add(cart.getTakeawayPayAllowance().get(i).getAmount());
        }

        if (cart.getVoucher() != null) {
            String type = cart.getVoucher().getType();
            // Type "1" reports the remaining credit; other types report the percentage as a
            // fraction, so 15 becomes 0.15.
            BigDecimal creditOrDiscount = cart.getVoucher().getType().equals("1")
                    ? cart.getVoucher().getCurrentCredit()
                    : cart.getVoucher().getDiscountPercentage().divide(new BigDecimal(100));

            trackingManager.trackSubmittedVoucher(
                    analyticsTitleManager.getSubmittedVoucher(),
                    analyticsPaymentMethodMapper.map(this.content.getSelectedPaymentMethod()),
                    analyticsVoucherTypeMapper.map(type),
                    creditOrDiscount,
                    AnalyticsCheckoutType.V2);
        }

        List<String> orderedProducts = new ArrayList<>();
        for (Product product : cart.getProductList()) {
            orderedProducts.add(product.getName());
        }

        // The tracked price is the clamped total from getTotalPrice as currency text.
        String price = ExtensionsKt.asCurrencyString(getTotalPrice(), viewModel.getCountry(), viewModel.getLanguage());

        this.recurringPaymentSelected = this.content.getSwitchValue(43);
        trackingManager.trackSubmittedOrder(
                analyticsTitleManager.getSubmittedOrder(),
                this.getRestaurantId(),
                analyticsPaymentMethodMapper.map(this.content.getSelectedPaymentMethod()),
                analyticsTakeawayPayReferenceNumberMapper.map(viewModel.isAnyTakeawayPaySelectedWithAmount(),
                        this.content.getTakeawayPayNumber()),
                deliveryTypeMapper.map(viewModel.getOrderMode().getValue()),
                price,
                orderedProducts,
                cart.getSize(),
                this.recurringPaymentSelected,
                AnalyticsCheckoutType.V2);

        if (!totalTakeawayPay.equals(BigDecimal.ZERO)) {
            trackingManager.trackUsedTakeawayPay(
                    analyticsTitleManager.getUsedTakeawayPay(),
                    analyticsPaymentMethodMapper.map(this.content.getSelectedPaymentMethod()),
                    totalTakeawayPay,
                    deliveryTypeMapper.map(viewModel.getOrderMode().getValue()),
                    AnalyticsCheckoutType.V2);
        }
    }

    /**
     * Order total for the basket of the intent's restaurant id, using its stored method id or 0
     * when none is stored. The result is floored at zero, and an empty basket gives 0.
     */
    public BigDecimal getTotalPrice() {
        BigDecimal price = BigDecimal.ZERO;
        Cart basket = this.basketRepository.getBasket(getRestaurantId());
        Calendar date = this.serverTimeRepository.getServerTime(configRepository.getCountry());
        if (!basket.isEmpty()) {
            price = CartTools.calculateOrderTotal(
                    this.getRestaurant(),
                    this.selectedLocationRepository.getSelectedLocation(),
                    basket,
                    dataset.getOrderMode(),
                    this.getMenu().getDiscounts(date),
                    this.getMenu().getPlasticBag(), true,
                    basket.getPaymentMethodId() == null ? 0 : basket.getPaymentMethodId());
            if (price.compareTo(BigDecimal.ZERO) < 0)
                price = BigDecimal.ZERO;
        }
        return price;
    }

    public boolean isOnlinePayment() {
        // Method ids sent through the online payment request in placeOrder.
        return this.currentPaymentMethod == 3
                || this.currentPaymentMethod == 18
                || this.currentPaymentMethod == 6
                || this.currentPaymentMethod == 16
                || this.currentPaymentMethod == 15
                || this.currentPaymentMethod == 26
                || this.currentPaymentMethod == 30
                || this.currentPaymentMethod == 31
                || this.currentPaymentMethod == 36
            ;
    }

    private boolean isOfflinePayment() {
        // Method ids sent as a plain order request. A method id in neither list sends no request
        // from placeOrder.
        return this.currentPaymentMethod == 0
                || this.currentPaymentMethod == 2
                || this.currentPaymentMethod == 4
                || this.currentPaymentMethod == 20
                || this.currentPaymentMethod == 13
                || this.currentPaymentMethod == 34
                || this.currentPaymentMethod == 17
                || this.currentPaymentMethod == 9
            ;
    }

    public void placeOrder() {
        TakeawayLog.log("Place order");
        User user = this.userRepository.getUser();
        // Needs currentOrder; without it, the order state is cleared. Costs, discount and delivery
        // costs are computed first and used by the callbacks for the success page.
        if (this.currentOrder != null) {

            Calendar date = this.serverTimeRepository.getServerTime(configRepository.getCountry());
            BigDecimal transactionCosts = CartTools.calculateTransactionCosts(
                    CartProductsConverter.convertPaymentMethods(this.getRestaurant().getPaymentMethods()),
                    Integer.parseInt(String.valueOf(this.currentPaymentMethod)), this.getTotalPrice());

            final BigDecimal discount = CartTools.calculateAllDiscounts(
                    this.basketRepository.getBasket(this.getRestaurant().getId()),
                    this.getMenu().getDiscounts(date), null, dataset.getOrderMode(), this.getMenu().getPlasticBag(), true);
            final BigDecimal deliveryCosts;
            DeliveryDetails deliveryDetails = this.getRestaurant().getDeliveryDetails(this.getSelectedLocation());
            // Delivery costs come from the cost ranges for the total. Outside delivery mode, or
            // without delivery details, they are zero.
            if (dataset.getOrderMode() == OrderMode.DELIVERY && deliveryDetails != null) {
                deliveryCosts = CartTools.calculateDeliveryCosts(deliveryDetails.getDeliveryCostRanges(), this.getTotalPrice());
            } else {
                deliveryCosts = BigDecimal.ZERO;
            }

            if (this.isOnlinePayment()) {
                TakeawayLog.log("sendOrderWithOnlinePaymentRequest WS started.");

                OnlinePaymentUserRequestParameter userParams = new OnlinePaymentUserRequestParameter(user.isLoggedIn(),
                        user.getUsernameOrEmail(), userRepository.getPassword(), user.getCredentials());
                final OrderWithOnlinePaymentRequestParameter params = new OrderWithOnlinePaymentRequestParameter();

                params.setCountry(configRepository.getCountryLiveData().getValue());
                params.setUserParams(userParams);

                params.setClientId(this.clientIdsRepository.getClientId());
                String lang = configRepository.getCurrentLanguage().getIso();
                params.setLanguage(lang);

                params.setOrder(this.currentOrder);
                // Coordinates come from the geocoded values when the view model ran geocoding,
                // otherwise from the selected location with "0.0" for missing values. Accuracy
                // needs both coordinates non-zero; for example, 52.1 and 0.0 gives false.
                if(viewModel.isGeocodingExecuted()) {
                    params.setPlaceId(viewModel.getGooglePlaceId());
                    params.setLatitude(String.valueOf(viewModel.getGoogleLat()));
                    params.setLongitude(String.valueOf(viewModel.getGoogleLng()));
                    params.setIsAddressAccurate(viewModel.getGoogleLat() != 0d && viewModel.getGoogleLng() != 0d);
                }
                else {
                    SelectedLocation location = getSelectedLocation();
                    params.setPlaceId(location.getGooglePlaceReference());
                    params.setLatitude(location.getLatitude() == null ? "0.0" : String.valueOf(location.getLatitude()));
                    params.setLongitude(location.getLongitude() == null ? "0.0" : String.valueOf(location.getLongitude()));
                    params.setIsAddressAccurate(location.getHasValidCoordinates());
                }
                params.setOrderMode(dataset.getOrderMode());
                params.setPackageName(this.getPackageName());

                // Recurring state sent: switch off, null or 0 gives 0; 20 gives 2 with the
                // security flag; 1 and 2 are sent as they are. A method with no entry counts as 2.
                if (isRecurringPayment(currentPaymentMethod)) {
                    Integer recurringPaymentValue;
                    int methodValue = currentPaymentMethod;

                    if (recurringPaymentValues.containsKey(methodValue)) {
                        recurringPaymentValue = recurringPaymentValues.get(methodValue);
                    } else {
                        // no value known yet for this method -> use saved details
                        recurringPaymentValue = 2;
                    }

                    if (!recurringPaymentSelected || recurringPaymentValue == null || recurringPaymentValue == 0) {
                        recurringPaymentValue = 0;
                        params.setRecurringPaymentValue(recurringPaymentValue);
                    } else {
                        if (recurringPaymentValue == 20) {
                            recurringPaymentValue = 2;
                            params.setPaymentSecurityRequired(true);
                        }
                        params.setRecurringPaymentValue(recurringPaymentValue);
                    }

                }


                final RequestEventHandler eventHandler = new RequestEventHandler(this) {

                    @Override
                    public void onResult(final RequestResult result) {
                        dismissProgressDialog();
                        TakeawayLog.log("sendOrderWithOnlinePaymentRequest WS result.");
                        // The pending order is taken and currentOrder set to null before use, so
                        // later calls see no pending order.
                        Order order = currentOrder;
                        currentOrder = null;

                        showEmergencyMessage(result.getEmergencyMessage());

                        OrderWithOnlinePaymentRequestResult orderResult = (OrderWithOnlinePaymentRequestResult) result;

                        // set the order number needed to track the food tracker.
                        order.setFoodTrackUrl(orderResult.getFoodTrackerUrl());
                        order.setShareFoodTrackUrl(orderResult.getShareFoodTrackUrl());
                        // For method 18 sending state 2, the response's payment URL is stored as
                        // the payment id, together with order number, cid and order information.
                        // Other methods store the payment status id.
                        if (currentPaymentMethod == 18 && params.getRecurringPaymentValue() == 2) {
                            order.setUniquePaymentId(orderResult.getPaymentUrl());
                            order.setOrderNumber(orderResult.getOrderNumber());
                            order.setCid(orderResult.getCid());
                            order.setOrderInformation(orderResult.getOrderInformation());
                        } else {
                            order.setUniquePaymentId(orderResult.getPaymentStatusId());
                        }

                        // clear the re-entered password
                        if (userRepository.getUser().isLoggedIn())
                            userRepository.setPassword(null);

                        OrderDetailsArguments arguments = OrderDetailsActivity.Companion.getSuccessPageArguments(getRestaurant().getId(),
                                getRestaurant().getName(),
                                getRestaurant().getLogoImageUrl(),
                                discount,
                                deliveryCosts,
                                transactionCosts,
                                Integer.parseInt(order.getPaymentMethod()),
                                getTotalPrice(), params.getIsAddressAccurate()
                        );
                        Intent intent;
                        // Next screen: method 30 goes to FinishPaymentActivity with the Google Pay
                        // data. A successful recurring payment goes straight to the success page,
                        // which is also kept for onResume. Otherwise the payment screen opens with
                        // the payment URL, or "" when there is none.
                        if (currentPaymentMethod == 30) {
                            intent = FinishPaymentActivity.newIntent(ContactFormActivity.this,
                                    order, arguments, isReOrder(), deliveryTypeMapper.map(viewModel.getOrderMode().getValue()), recurringPaymentSelected, params.getIsAddressAccurate()
                            );

                            intent.putExtra(GOOGLE_PAY_DATA, googlePayData);
                        } else {
                            if (orderResult.isRecurringPaymentSuccessful()) {
                                // Order sent successfully for recurring payment call
                                // create arguments for success activity
                                OrderDetailsArguments  recurringPaymentArguments = OrderDetailsActivity.Companion.getSuccessPageArguments(orderResult.getOrderNumber(),
                                        orderResult.getOrderInformation(),
                                        orderResult.getFoodTrackerUrl(),
                                        orderResult.getShareFoodTrackUrl(),
                                        arguments.getRestaurantId(),
                                        arguments.getRestaurantName(),
                                        arguments.getRestaurantLogoUrl(),
                                        arguments.getDiscount(),
                                        arguments.getDeliveryCost(),
                                        arguments.getTransactionCost(),
                                        Integer.valueOf(order.getPaymentMethod()),
                                        arguments.getTotalPrice(),
                                        params.getIsAddressAccurate(), order.getAddress());

                                // start success activity
                                intent = new Intent(ContactFormActivity.this, SuccessPageActivityImpl.class);
                                intent.putExtra("arguments", recurringPaymentArguments);
                                // keep the intent so it is started again on resume
                                successActivityIntent = intent;
                            }
                            else {
                                // Show the payment view
                                if (orderResult.getPaymentUrl() == null) {
                                    orderResult.setPaymentUrl("");
                                }
                                intent = ReservePaymentActivity.newIntent(getApplicationContext(), 
                                        order, arguments, isReOrder(), deliveryTypeMapper.map(viewModel.getOrderMode().getValue()), recurringPaymentSelected, params.getIsAddressAccurate()
                                );
                                order.setPaymentUrl(new PaymentUrl(orderResult.getPaymentUrl(), orderResult.isExternalPayment()));
                            }
                        }
                        startActivity(intent);
                    }

                    @Override
                    public void onError(final RequestError error) {
                        // An error drops the order; code 9001 also marks the restaurant closed
                        // before the dialog is shown.
                        dismissProgressDialog();
                        if (error.getErrorCode().equals(String.valueOf(9001))) {
                            viewModel.setRestaurantClosed();
                        }
                        TakeawayLog.log(new Throwable(error.getErrorMessage()));
                        TakeawayLog.log("sendOrderWithOnlinePaymentRequest WS request error with code :" + error.getErrorCode());
                        viewModel.trackHasSeenErrorMessage(error.getErrorMessage());
                        showErrorDialog(error);
                        clearOrder();
                    }
                };

                dataset.getRequestHelper().sendOrderWithOnlinePaymentRequest(params, eventHandler);
            } else if (this.isOfflinePayment()) {
                TakeawayLog.log("sendOrderRequest WS started.");
                OrderRequestParameter params = new OrderRequestParameter();

                params.setCountry(configRepository.getCountryLiveData().getValue());
                params.setLoggedIn(user.isLoggedIn());
                params.setEmail(user.getUsernameOrEmail());
                params.setCredentials(user.getCredentials());
                params.setClientId(this.clientIdsRepository.getClientId());
                String lang = configRepository.getCurrentLanguage().getIso();
                params.setLanguage(lang);

                params.setOrder(this.currentOrder);
                if(viewModel.isGeocodingExecuted()) {
                    params.setPlaceId(viewModel.getGooglePlaceId());
                    params.setLatitude(String.valueOf(viewModel.getGoogleLat()));
                    params.setLongitude(String.valueOf(viewModel.getGoogleLng()));
                    // Accuracy is false when either coordinate is 0, as in the online branch.
                    params.setAddressAccurate(viewModel.getGoogleLat() == 0d || viewModel.getGoogleLng() == 0d ? false : true);
                }
                else {
                    SelectedLocation location = getSelectedLocation();
                    params.setPlaceId(location.getGooglePlaceReference());
                    params.setLatitude(location.getLatitude() == null ? "0.0" : String.valueOf(location.getLatitude()));
                    params.setLongitude(location.getLongitude() == null ? "0.0" : String.valueOf(location.getLongitude()));
                    params.setAddressAccurate(location.getHasValidCoordinates());
                }
                params.setOrderMode(dataset.getOrderMode());
                params.setPackageName(this.getPackageName());

                final RequestEventHandler eventHandler = new RequestEventHandler(this) {

                    @Override
                    public void onResult(final RequestResult result) {
                        dismissProgressDialog();
                        TakeawayLog.log("sendOrderRequest WS result.");
                        // The pending order is taken and cleared first, then filled with the order
                        // number, tracker links, cid and order id from the response.
                        Order order = currentOrder;
                        currentOrder = null;

                        showEmergencyMessage(result.getEmergencyMessage());

                        OrderRequestResult orderResult = (OrderRequestResult) result;

                        // set the order number needed to track the food tracker.
                        order.setOrderNumber(orderResult.getOrderNumber());
                        order.setFoodTrackUrl(orderResult.getFoodTrackerUrl());
                        order.setShareFoodTrackUrl(orderResult.getShareFoodTrackUrl());
                        order.setCid(orderResult.getCid());
                        order.setOrderInformation(orderResult.getOrderId());

                        // Store client id if it does not exists
                        String clientId = orderResult.getClientId();
                        // A guest who has no stored client id adopts the one returned, and it is
                        // reported to tracking.
                        if (setNewClientId(clientId)) {
                            trackingManager.trackUserId(clientId);
                        }

                        String email = userRepository.getUser().getEmail();
                        viewModel.setLeanplumUserId(email);

                        // The success intent is started now and also kept, so onResume starts it
                        // again.
                        final Intent intent = new Intent(ContactFormActivity.this, SuccessPageActivityImpl.class);
                        intent.putExtra("arguments",
                                OrderDetailsActivity.Companion.getSuccessPageArguments(order.getOrderNumber(),
                                    order.getOrderInformation(),
                                    order.getFoodTrackUrl(),
                                    order.getShareFoodTrackUrl(),
                                    getRestaurant().getId(),
                                    getRestaurant().getName(),
                                    getRestaurant().getLogoImageUrl(),
                                    discount,
                                    deliveryCosts,
                                    transactionCosts,
                                    Integer.parseInt(order.getPaymentMethod()),
                                    getTotalPrice(), params.isAddressAccurate(), order.getAddress()));
                        successActivityIntent = intent;
                        startActivity(intent);
                        ActivityTransitionsKt.transitionExitToScrimEnterSlideUp(ContactFormActivity.this);
                        currentOrder = null;
                    }

                    @Override
                    public void onError(final RequestError error) {
                        dismissProgressDialog();
                        if (error.getErrorCode().equals(String.valueOf(9001))) {
                            viewModel.setRestaurantClosed();
                        }
                        TakeawayLog.log(new Throwable(error.getErrorMessage()));
                        TakeawayLog.log("sendOrderRequest WS request error with code :" + error.getErrorCode());
                        viewModel.trackHasSeenErrorMessage(error.getErrorMessage());
                        showErrorDialog(error);
                        clearOrder();
                    }
                };

                dataset.getRequestHelper().sendOrderRequest(params, eventHandler);
            }
        } else {
            this.clearOrder();
        }
    }

    protected boolean isReOrder() {
        // An order counts as a re-order when the activity was started with an "order_list" extra.
        return getIntent().getStringExtra("order_list") != null;
    }

    /**
     * Drops the built order and, for a logged-in user, the password entered on the password
     * screen, so it is asked for again next time.
     */
    public void clearOrder() {
        TakeawayLog.log("Clear order event.");
        currentOrder = null;

        if (userRepository.getUser().isLoggedIn()) {
            // reset the password from reenterPassword activity
            userRepository.setPassword(null);
        }
    }

    /**
     * Syncs the cart with the form's method and cash part, then redraws the basket. With payment
     * true, it also rebuilds the voucher or cash texts, and the method list when allowances are
     * checked.
     */
    public void updateBasket(boolean payment) {

        // The totals need the menu; until it is loaded (the allowances may come first) there is
        // nothing to show.
        if (getRestaurant() != null && getMenu() != null) {

            if (this.content == null)
                return;
            TakeawayLog.log("Update basket event");
            Cart cart = this.basketRepository.getBasket(this.getRestaurant().getId());
            this.currentPaymentMethod = this.content.getSelectedPaymentMethod();
            cart.setPaymentMethodId(currentPaymentMethod);
            // The part resets to zero and is set again only when method 0 is listed and the picker
            // index is in range.
            this.selectedPaymentPart = BigDecimal.ZERO;
            if (this.paymentMethods != null && !this.paymentMethods.isEmpty()) {
                for (Pair<Integer, String> pair : this.paymentMethods) {
                    if (pair.first == 0) {
                        int selectedPart = this.content.getSelectedPaymentPart();
                        if (this.paymentPartsMethod != null && selectedPart < this.paymentPartsMethod.size())
                            this.selectedPaymentPart = this.paymentPartsMethod.get(selectedPart);
                    }
                }
            }
            if (payment) {
                if (!viewModel.getCheckedTakeawayAllowances().isEmpty()) {
                    // recalculate the payment methods with the selected Takeaway Pay allowances
                    this.setPaymentMethods();
                }
                this.setPaymentMessage();
            }
            if (cart.getVoucher() != null) {
                this.setVoucherMessage();
            }
            this.content.updateBasket(cart);
        }
    }

    public void removeVoucher() {
        TakeawayLog.log("Remove voucher event.");
        // The method list is rebuilt first because a voucher hides the offline methods; then the
        // cash parts and the basket are redrawn.
        this.basketRepository.getBasket(this.getRestaurant().getId()).setVoucher(null);
        this.content.removeVoucherInfo();
        this.setPaymentMethods();
        this.setPaymentMessage();
        this.updateBasket(false);
    }

    /**
     * Validates a code with the backend, sending site code, restaurant, email, client id and the
     * basket's voucher product ids. On success the voucher goes on the basket, the texts, methods
     * and basket are rebuilt, and recurring details are fetched again. A null voucher in the
     * result changes nothing.
     */
    public void checkVoucher(String name) {
        TakeawayLog.log("Add Voucher WS start");
        final CheckVoucherRequestParameter params = new CheckVoucherRequestParameter();
        params.setVoucherCode(name);
        params.setSiteCode("" + configRepository.getCountry().getSitecode());
        params.setRestaurantId(this.getRestaurant().getId());
        params.setEmailAddress(this.userRepository.getUser().getEmail());
        params.setCustomerId(this.clientIdsRepository.getClientId());
        params.setProductIds(this.basketRepository.getBasket(this.getRestaurant().getId()).getVoucherProductIds());

        RequestEventHandler eventHandler = new RequestEventHandler(this) {

            @Override
            public void onResult(final RequestResult result) {
                Voucher voucher = ((CheckVoucherRequestResult) result).getVoucher();
                if (voucher != null) {
                    TakeawayLog.log("Add Voucher WS success");
                    basketRepository.getBasket(getRestaurant().getId()).setVoucher(voucher);
                    setVoucherMessage();
                    setPaymentMethods();
                    updateBasket(false);

                    if (isRecurringPayment(currentPaymentMethod)) {
                        fetchRecurringPayment(currentPaymentMethod);
                    }
                }
            }

            @Override
            public void onError(final RequestError error) {
                // The error is logged with the request parameters, tracked, shown through
                // showErrorDialog, and then passed to the form.
                TakeawayLog.log(new Throwable(error.getErrorMessage() + " " + params.getParameters()));
                TakeawayLog.log("Add Voucher request error with code :" + error.getErrorCode());
                trackVoucherError(error);
                showErrorDialog(error);
                content.onVoucherError(error);
            }
        };
        dataset.getRequestHelper().sendCheckVoucherRequest(params, eventHandler);
    }

    private void setVoucherMessage() {
        // Shows the voucher name and message only while a voucher is on the basket.
        Voucher voucher = this.basketRepository.getBasket(this.getRestaurant().getId()).getVoucher();
        if (voucher != null) {
            String message = getVoucherMessage();
            this.content.setVoucherInfo(voucher.getName(), message);
        }
    }

    /**
     * Returns the error from checkVoucherValid when the voucher fails. Otherwise it builds a
     * success text from the amount, any remaining credit, the amount spent and what is left to
     * pay.
     */
    private String getVoucherMessage() {
        Cart cart = this.basketRepository.getBasket(this.getRestaurant().getId());
        Voucher voucher = cart.getVoucher();
        String errorMessage = this.checkVoucherValid();
        Calendar date = this.serverTimeRepository.getServerTime(configRepository.getCountryLiveData().getValue());

        if (errorMessage.length() == 0) {
            // success message
            String successMessage = TextProvider.get("checkout", "voucher", "voucher_added");
            String discount;
            // Type "1" is a credit voucher: the amount shows the initial credit, and the remaining
            // credit is added when it differs. Two nulls count as equal; a single null counts as
            // different.
            if (voucher.getType().equals("1")) {
                discount = ExtensionsKt.asCurrencyString(voucher.getInitialCredit(), viewModel.getCountry(), viewModel.getLanguage());
                BigDecimal initialCredit = voucher.getInitialCredit();
                BigDecimal currentCredit = voucher.getCurrentCredit();
                if (initialCredit == null || currentCredit == null ? initialCredit != currentCredit : initialCredit.compareTo(currentCredit) != 0) {
                    successMessage = (successMessage + " " + TextProvider
                            .get("checkout", "voucher", "credit_remaining"))
                            .replace("$credit", ExtensionsKt.asCurrencyString(voucher.getCurrentCredit(), viewModel.getCountry(), viewModel.getLanguage()));
                }
            } else {
                // Other vouchers show a positive percentage through "###.##", so 12.5 becomes
                // "12.5%"; otherwise they show the fixed discount amount.
                discount = voucher.getDiscountPercentage().compareTo(BigDecimal.ZERO) > 0 ? new DecimalFormat("###.##")
                        .format(voucher.getDiscountPercentage()) + "% " + TextProvider.get("checkout", "voucher", "discount_voucher") : ExtensionsKt.asCurrencyString(voucher.getDiscountAmount(), viewModel.getCountry(), viewModel.getLanguage())
                        + " "
                        + TextProvider.get("checkout", "voucher", "discount_voucher");
            }
            successMessage = successMessage.replace("$amount", discount);

            // replace credit spent
            BigDecimal totalWithoutVoucher = CartTools.calculateOrderTotal(
                    this.getRestaurant(),
                    this.getSelectedLocation(),
                    cart,
                    dataset.getOrderMode(),
                    this.getMenu().getDiscounts(
                            date),
                    this.getMenu().getPlasticBag(), false, false, false, cart.getPaymentMethodId() == null ? 0 : cart.getPaymentMethodId());
            // The two totals differ only in the first flag; the total without the voucher is the
            // base for the amount spent.
            BigDecimal totalWithVoucher = CartTools.calculateOrderTotal(
                    this.getRestaurant(),
                    this.getSelectedLocation(),
                    cart,
                    dataset.getOrderMode(),
                    this.getMenu().getDiscounts(
                            date),
                    this.getMenu().getPlasticBag(), true, false, false, cart.getPaymentMethodId() == null ? 0 : cart.getPaymentMethodId());

            BigDecimal spent = CartTools.calculateVoucherDiscountAmount(cart.getVoucher(), cart, totalWithoutVoucher, dataset.getOrderMode());
            successMessage = (successMessage + " " + TextProvider
                    .get("checkout", "voucher", "credit_spent"))
                    .replace("$spent", ExtensionsKt.asCurrencyString(spent, viewModel.getCountry(), viewModel.getLanguage()));

            // Selected allowances are subtracted from the amount still to pay.
            if (!(viewModel.getCheckedTakeawayAllowances() == null || viewModel.getCheckedTakeawayAllowances().isEmpty())) {
                BigDecimal takeawayPayDiscountAmount = CartTools.calculateTakeawayPayDiscountAmount(viewModel.getCheckedTakeawayAllowances(), totalWithVoucher);
                totalWithVoucher = totalWithVoucher.subtract(takeawayPayDiscountAmount);
            }

            // The remaining amount is shown only when something is left after voucher and
            // allowances; it includes the method's transaction costs.
            if (totalWithVoucher.compareTo(BigDecimal.ZERO) > 0) {
                BigDecimal costs = CartTools.calculateTransactionCosts(
                        CartProductsConverter.convertPaymentMethods(this.getRestaurant().getPaymentMethods()),
                        cart.getPaymentMethodId() == null ? 0 : cart.getPaymentMethodId(), totalWithVoucher);
                BigDecimal remaining = totalWithVoucher.add(costs);
                successMessage = (successMessage + " " + TextProvider.get("checkout", "voucher", "remaining_payment"))
                        .replace("$remaining", ExtensionsKt.asCurrencyString(remaining, viewModel.getCountry(), viewModel.getLanguage()));
            }
            errorMessage = successMessage;
        }
        return errorMessage;
    }

    /**
     * Returns "" when the voucher is valid. Otherwise it returns an error text: either the total
     * is below the voucher minimum, or a required product size is missing from the basket.
     */
    private String checkVoucherValid() {
        final Voucher voucher = this.basketRepository.getBasket(this.getRestaurant().getId()).getVoucher();
        final Calendar date = this.serverTimeRepository.getServerTime(configRepository.getCountryLiveData().getValue());
        final Cart cart = this.basketRepository.getBasket(this.getRestaurant().getId());
        final OrderMode orderMode = dataset.getOrderMode();

        // The compared total is the cart total minus discounts, plus delivery costs in delivery
        // mode. For example, 18.00 − 2.00 + 2.50 = 18.50 against a minimum of 20.00 gives the
        // minimum error.
        BigDecimal total = CartTools.calculateCartTotal(cart, orderMode, true);
        total = total.subtract(CartTools.calculateAllDiscounts(this.basketRepository.getBasket(this.getRestaurant().getId()), this
                .getMenu().getDiscounts(date), null, dataset.getOrderMode(), this.getMenu().getPlasticBag(), true));
        if (dataset.getOrderMode() == OrderMode.DELIVERY) {
            BigDecimal deliveryCosts = CartTools.calculateDeliveryCosts(this.getRestaurant()
                    .getDeliveryDetails(this.getSelectedLocation())
                    .getDeliveryCostRanges(), total);
            total = total.add(deliveryCosts);
        }

        int i = total.compareTo(voucher.getMinimumAmount());
        boolean exists = false;
        String error = "";
        if (i < 0) {
            error = TextProvider.get("checkout", "voucher", "minimum_error")
                    .replace("$minimum", ExtensionsKt.asCurrencyString(voucher.getMinimumAmount(),
                            viewModel.getCountry(), viewModel.getLanguage()));
        } else if (voucher.getProductId() != null) {

            Iterator<Product> it = this.basketRepository.getBasket(this.getRestaurant().getId()).getProductList().iterator();
            while (it.hasNext()) {
                Product product = it.next();
                // Products are matched by the id of their selected size.
                if (product.getSelectedSize().getSizeid().equals(voucher.getProductId())) {
                    exists = true;
                    break;
                }
            }

            if (!exists) {
                if (this.getMenu() != null) {
                    // Looks up the product's name in the menu to name it in the message; when no
                    // product is found, the placeholder is replaced with an empty string.
                    for (Category category : this.getMenu().getCategories().values()) {
                        for (String productId : category.getProductIds()) {
                            ProductSize productSize = this.getMenu().getProductSize(productId);
                            if (productSize.getId().equals(voucher.getProductId())) {
                                error = productSize.getName();
                                break;
                            }
                        }
                        if (!"".equals(error)) {
                            break;
                        }
                    }
                }
                error = TextProvider.get("checkout", "voucher", "product_error").replace(PRODUCT_TAG, error);
            }
        }
        return error;
    }

    //endregion

    public SelectedLocation getSelectedLocation() {
        // Location from the shared repository, used for delivery details and for the coordinates
        // sent with the order.
        return this.selectedLocationRepository.getSelectedLocation();
    }

    /**
     * Cuisine ids forwarded from the starting intent to the screens opened from here.
     */
    private String getCuisineIds() { return getIntent().getStringExtra("cuisineIds");}

    public void trackSignIn() {
        trackingManager.trackSignInCTA(analyticsTitleManager.getSignInCta(), AnalyticsScreenName.CHECKOUT, deliveryTypeMapper.map(viewModel.getOrderMode().getValue()), AnalyticsCheckoutType.V2);
    }

    public void trackVoucherError(RequestError error) {
        trackingManager.trackVoucherError(analyticsTitleManager.getVoucherError(), error.getErrorCode() + " " + error.getErrorMessage(), deliveryTypeMapper.map(viewModel.getOrderMode().getValue()), AnalyticsCheckoutType.V2);
    }

    private boolean setNewClientId(String clientId) {
        // Returns true only when a guest had no client id and a country is loaded, after storing
        // the new id.
        if (userRepository.getUser().isLoggedIn()) {
            return false; // Only set for guest users
        }

        Country country = this.configRepository.getCountry();
        if ((this.clientIdsRepository.getClientId() == null || this.clientIdsRepository.getClientId().length() == 0)
                && country != null) {
            this.clientIdsRepository.setClientId(clientId);
            return true;
        }

        return false;
    }

    private boolean isRecurringPaymentAvailable() {
        // True when details are stored for the current method, either plain (2) or secured (20).
        Integer recurringPaymentValue = recurringPaymentValues.get(currentPaymentMethod);
        return (recurringPaymentValue != null && (recurringPaymentValue == 2 || recurringPaymentValue == 20));
    }

    public void goBackToRestaurantList() {
        // Returns to an existing restaurant list and closes the activities above it.
        Intent intent = new Intent(this, RestaurantListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        ActivityTransitionsKt.transitionExitSlideRightEnterSlideRight(this);
    }

    //region --REQUEST ERROR HANDLING--

    protected void showErrorDialog(final RequestError error) {
        // Maps an error code to a single dialog, checked in this order: voucher errors,
        // connection, date, login, session, unverified email, delivery time, unavailable products,
        // provider outages, then other provider errors. Any other code shows the server's message.
        final String voucherErrorString = this.processVoucherError(error);
        if (voucherErrorString != null) {
            TakeawayAlertDialog dialog = new TakeawayAlertDialog(this)
                    .setTitle("checkout", "payment", "voucher")
                    .setMessage(voucherErrorString);
            AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
            dialog.show();
        } else if (error.getErrorCode().equals("-2")) {
            showConnectionErrorDialog();
        } else if (error.getErrorCode().equals(Integer.toString(RequestErrorType.DATE_ERROR.getValue()))) {
            showDateErrorDialog();
        } else if (error.getErrorCode().equals("5101") || error.getErrorCode().equals(UserLoginConstants.TOKEN_INVALID)) {
            // Users who are not social are logged out and asked to log in again; social users see
            // only a toast.
            if (userRepository.getUser().getSocialType() == UserSocialType.NotSocial) {
                this.logoutUser();
                showLoginErrorDialog();
            } else {
                Toast.makeText(getApplicationContext(), TextProvider.get("takeaway", "login_dialog", "login_failed"), Toast.LENGTH_LONG).show();
            }
        } else if (error.getErrorCode().equals("5103")) {
            // when an invalid session is detected we get logged out automatically
            if (userRepository.getUser().isLoggedIn())
                this.logoutUser();
            showSessionExpiredDialog();

        } else if (error.getErrorCode().equals("5")) {
            TakeawayAlertDialog dialog = new TakeawayAlertDialog(this);

            AlertDialogExtensionsKt.setLoginErrorMessage(dialog);

            dialog.setMessage("takeaway", "create_account", "verification_login_email_unverified");
            AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
            dialog.show();
        } else if (error.getErrorCode().equals(String.valueOf(9001))) {
            TakeawayAlertDialog dialog = new TakeawayAlertDialog(this);
            dialog.setTitle("orders", "empty_state", "error_title");
            dialog.setMessage("checkout", "checkout", "order_delivery_time_error");
            AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
            dialog.show();
        } else if (error.getErrorCode().equals(String.valueOf(9002))) {
            TakeawayAlertDialog dialog = new TakeawayAlertDialog(this);
            dialog.setTitle("orders", "empty_state", "error_title");
            dialog.setMessage("checkout", "checkout", "order_products_unavailable_error");
            AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
            dialog.show();
        } else if (error.getErrorCode().equals("0610")) { 		//credit card is down
            // Outage codes fill $start and $end from the error's start and end fields.
            String message = TextProvider.get("checkout", "payment", "creditcard_callcenter_closed");
            message = message.replace("$start", error.getErrorStart());
            message = message.replace("$end", error.getErrorEnd());
            TakeawayAlertDialog dialog = new TakeawayAlertDialog(this)
                    .setTitle("checkout", "payment", "creditcard")
                    .setMessage(message);
            AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
            dialog.show();
        } else if (error.getErrorCode().equals("1810")) {		//paypal is down
            String message = TextProvider.get("checkout", "payment", "paypal_callcenter_closed");
            message = message.replace("$start", error.getErrorStart());
            message = message.replace("$end", error.getErrorEnd());
            TakeawayAlertDialog dialog = new TakeawayAlertDialog(this)
                    .setTitle("checkout", "payment", "paypal")
                    .setMessage(message);
            AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
            dialog.show();
        } else if (error.getErrorCode().equals("3013")) {
            String message = TextProvider.get("checkout", "payment", "android_pay_callcenter_closed");
            message = message.replace("$start", error.getErrorStart());
            message = message.replace("$end", error.getErrorEnd());
            TakeawayAlertDialog dialog = new TakeawayAlertDialog(this)
                    .setTitle("checkout", "payment", "android_pay")
                    .setMessage(message);
            AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
            dialog.show();
        } else if (error.getErrorCode().equals("3113")) {
            String message = TextProvider.get("checkout", "payment", "payu_callcenter_closed");
            message = message.replace("$start", error.getErrorStart());
            message = message.replace("$end", error.getErrorEnd());
            TakeawayAlertDialog dialog = new TakeawayAlertDialog(this)
                    .setTitle("checkout", "payment", "payu")
                    .setMessage(message);
            AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
            dialog.show();
        } else if (error.getErrorCode().equals("3114")) {
            TakeawayAlertDialog dialog = new TakeawayAlertDialog(this)
                    .setTitle("checkout", "payment", "payu")
                    .setMessage("checkout", "payment", "payu_network_error");
            AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
            dialog.show();
        } else if (error.getErrorCode().equals("3115")) {
            TakeawayAlertDialog dialog = new TakeawayAlertDialog(this)
                    .setTitle("checkout", "payment", "payu")
                    .setMessage("checkout", "payment", "payu_unavailable_error");
            AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
            dialog.show();
        } else if (error.getErrorCode().equals("3112")) {
            TakeawayAlertDialog dialog = new TakeawayAlertDialog(this)
                    .setTitle("checkout", "payment", "payu")
                    .setMessage("checkout", "payment", "payu_not_available");
            AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
            dialog.show();
        } else {
            TakeawayAlertDialog dialog = new TakeawayAlertDialog(this);
            AlertDialogExtensionsKt.setConnectionErrorMessage(dialog);
            dialog.setMessage(error.getErrorMessage());
            AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
            dialog.show();
        }

    }

    /**
     * Converts an error from the newer API into RequestError; a null error is ignored.
     */
    protected void showErrorDialog(final com.telvinor.android.repositories.service.RequestError newApiError) {
        if (newApiError == null) return;
        // converting the error coming from the new API to the legacy request error
        RequestError error = new RequestError();
        error.setErrorCode(String.valueOf(newApiError.getErrorCode()));
        error.setErrorMessage(newApiError.getMessage());
        error.setErrorStart(newApiError.getStartMessage());
        error.setErrorEnd(newApiError.getEndMessage());
        this.showErrorDialog(error);
    }

    /**
     * Processes the voucher errors obtained from the server.
     * Some of the error codes have a parameter, e.g. error 1302 gives the expiration date,
     * which is put into the message.
     *
     * @param error the request error
     * @return the voucher error message, or null if the error is not a voucher error
     */
    protected String processVoucherError(final RequestError error) {
        // Returns null for codes outside 1301–1322, so showErrorDialog moves on to its other
        // cases. Some codes put the server's message into a placeholder.
        String errorMessage = null;
        final String errorCode = error.getErrorCode();

        if (errorCode.equals("1301")) {
            errorMessage = TextProvider.get("checkout", "voucher", "code_invalid");
        } else if (errorCode.equals("1302")) {
            errorMessage = TextProvider.get("checkout", "voucher", "expired");
            errorMessage = errorMessage.replace("$expiration", error.getErrorMessage());
        } else if (errorCode.equals("1303")) {
            errorMessage = TextProvider.get("checkout", "voucher", "count_zero");
        } else if (errorCode.equals("1304")) {
            errorMessage = TextProvider.get("checkout", "voucher", "credit_zero");
        } else if (errorCode.equals("1305")) {
            errorMessage = TextProvider.get("checkout", "voucher", "unknown_error");
        } else if (errorCode.equals("1306")) {
            errorMessage = TextProvider.get("checkout", "voucher", "minimum_error");
            errorMessage = errorMessage.replace("$minimum", error.getErrorMessage());
        } else if (errorCode.equals("1307")) {
            errorMessage = TextProvider.get("checkout", "voucher", "unknown_error");
        } else if (errorCode.equals("1308")) {
            errorMessage = TextProvider.get("checkout", "voucher", "unknown_error");
        } else if (errorCode.equals("1309")) {
            errorMessage = TextProvider.get("checkout", "voucher", "timeout");
        } else if (errorCode.equals("1310")) {
            errorMessage = TextProvider.get("checkout", "voucher", "product_error");
            errorMessage = errorMessage.replace(PRODUCT_TAG, error.getErrorMessage());
        } else if (errorCode.equals("1311")) {
            errorMessage = TextProvider.get("checkout", "voucher", "restaurant_error");
            errorMessage = errorMessage.replace("$restaurant", error.getErrorMessage());
        } else if (errorCode.equals("1312")) {
            errorMessage = TextProvider.get("checkout", "voucher", "restaurant_error");
            errorMessage = errorMessage.replace("$restaurant", error.getErrorMessage());
        } else if (errorCode.equals("1313")) {
            errorMessage = TextProvider.get("checkout", "voucher", "unknown_error");
        } else if (errorCode.equals("1314")) {
            errorMessage = TextProvider.get("checkout", "voucher", "unknown_error");
        } else if (errorCode.equals("1315")) {
            errorMessage = TextProvider.get("checkout", "voucher", "ip_error");
        } else if (errorCode.equals("1316")) {
            errorMessage = TextProvider.get("checkout", "voucher", "newcustomer_error");
        } else if (errorCode.equals("1317")) {
            errorMessage = TextProvider.get("checkout", "voucher", "not_started");
            errorMessage = errorMessage.replace("$start", error.getErrorMessage());
        } else if (errorCode.equals("1318")) {
            errorMessage = TextProvider.get("checkout", "voucher", "unknown_error");
        } else if (errorCode.equals("1319")) {
            errorMessage = TextProvider.get("checkout", "voucher", "unknown_error");
        } else if (errorCode.equals("1320")) {
            errorMessage = TextProvider.get("checkout", "voucher", "already_used");
        } else if (errorCode.equals("1321")) {
            errorMessage = TextProvider.get("checkout", "voucher", "freeze_error");
        } else if (errorCode.equals("1322")) {
            errorMessage = TextProvider.get("checkout", "voucher", "unknown_error");
        }

        return errorMessage;
    }

    protected void showConnectionErrorDialog() {
        // Connection errors are passed to the view model instead of being shown here.
        viewModel.onInternetConnectionError();
    }

    protected void showSessionExpiredDialog() {
        TakeawayAlertDialog dialog = new TakeawayAlertDialog(this);
        AlertDialogExtensionsKt.setSessionExpiredErrorMessage(dialog);
        AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
        dialog.show();
    }

    protected void showLoginErrorDialog() {
        TakeawayAlertDialog dialog = new TakeawayAlertDialog(this);
        AlertDialogExtensionsKt.setLoginErrorMessage(dialog);
        AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
        dialog.show();
    }

    protected void showDateErrorDialog() {
        TakeawayAlertDialog dialog = new TakeawayAlertDialog(this);
        dialog.setTitle("takeaway", "dialog", "date_incorrect_title");
        dialog.setMessage("takeaway", "dialog", "date_incorrect_message_android");
        dialog.setPositiveButton("takeaway", "sidebar", "settings");
        dialog.setDismissCallback(90);
        AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
        dialog.show();
    }

    public Restaurant getRestaurant() {
        // Current LiveData value. It is null until loading finishes, which is why many methods
        // check it first.
        return viewModel.getRestaurant().getValue();
    }

    public com.telvinor.android.repositories.menu.model.Menu getMenu() {
        return viewModel.getMenu().getValue();
    }

    //endregion
}
