/*
 * Completes an online payment when the app is reopened through a link carrying the app's scheme,
 * or for method 30 without one. It shows the finish dialog over a blank screen, takes the payment
 * id from that link and asks the backend for the payment status. A success result copies the order
 * number and ids into the order and opens the success page. An error result is split into a
 * payment method and a status; the status either schedules another status request after a delay,
 * or puts a final message in the finish dialog and reports it to analytics. The counter field ties
 * these steps together: it is set to 1 before the first request, raised on each error and on
 * method 30's second round, and caps the polling.
 */
package com.telvinor.android.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import com.telvinor.android.R;
import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.activity.content.BlankContent;
import com.telvinor.android.activity.dialog.FinishPaymentDialog;
import com.telvinor.android.activity.dialog.CleanedTakeawayDialog;
import com.telvinor.android.activity.success.SuccessPageActivityImpl;
import com.telvinor.android.analytics.AnalyticsCheckoutType;
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper;
import com.telvinor.android.analytics.AnalyticsPaymentStatus;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.TextProvider;
import com.telvinor.android.common.logs.TakeawayLog;
import com.telvinor.android.deprecateddata.Order;
import com.telvinor.android.domain.CachePolicy;
import com.telvinor.android.orderdetails.OrderDetailsActivity;
import com.telvinor.android.orderdetails.OrderDetailsArguments;
import com.telvinor.android.repositories.payment.GooglePayRequestData;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantParameters;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantResponse;
import com.telvinor.android.repositories.restaurant.model.Restaurant;
import com.telvinor.android.repositories.user.User;
import com.telvinor.android.requests.RequestEventHandler;
import com.telvinor.android.requests.parameters.OnlinePaymentStatusRequestParameter;
import com.telvinor.android.requests.result.OnlinePaymentStatusRequestResult;
import com.telvinor.android.requests.result.RequestError;
import com.telvinor.android.requests.result.RequestResult;
import com.telvinor.android.ui.dialog.AlertDialogExtensionsKt;
import com.telvinor.android.ui.dialog.TakeawayAlertDialog;
import com.telvinor.android.ui.dialog.TakeawayProgressDialog;

import javax.inject.Inject;

public class FinishPaymentActivity extends TakeawayActivity {
    /**
     * Dismiss-callback ids given to the alert dialogs, which come back through onDialogResult to
     * decide between activityOutofDate() and finish().
     */
    private static final int DIALOG_CALLBACK_NO_COUNTRY = 81;
    private static final int DIALOG_CALLBACK_STATUS_ERROR = 82;

    private static final String DIALOG_TEXT_PROVIDER_PAGE_CHECKOUT = "checkout";
    private static final String DIALOG_TEXT_PROVIDER_SECTION_PAYMENT = "payment";
    /**
     * Payment status values: the lower two digits of a numeric error code, as decoded in
     * processError. processErrorCode switches on these values.
     */
    public static final int SODEXO_INSUFFICIENT_BALANCE = 20;
    public static final int CANCELLED = 5;
    public static final int EXPIRED = 3;
    public static final int DIALOG_CALLBACK_FINISH = 80;
    public static final int PENDING = 6;
    public static final int ANDROID_PAY_EXPIRED = 7;
    /**
     * Upper bound for counter while a payment stays pending. Counter starts at 1 and each error
     * adds one, so for methods other than 30 the 59th pending error in a row is reported as
     * expired instead of scheduling another request.
     */
    private static final int MAX_COUNTER = 60;

    @Inject
    protected TrackingManager trackingManager;

    @Inject
    protected RestaurantRepository restaurantRepository;

    @Inject
    protected AnalyticsPaymentMethodMapper analyticsPaymentMethodMapper;

    @Inject
    protected AnalyticsTitleManager analyticsTitleManager;

    private Order order;
    private OrderDetailsArguments orderDetailsExtra;
    private boolean orderHasCoordinates;

    private CleanedTakeawayDialog alertMessage;
    private boolean usedSavedPaymentMethod;
    private String deliveryType;

    /**
     * Holds the retry that processErrorCode schedules for a pending payment. It is replaced on
     * each reschedule, so handler and runn always refer to the retry posted most recently, which
     * is what cancelRequest removes.
     */
    private Handler handler = new Handler();
    private Runnable runn = null;

    /**
     * Created in layoutLoaded only when the country check passes. processErrorCode and
     * processOnlinePayment write their status text into it.
     */
    private FinishPaymentDialog finishPaymentDialog;
    /**
     * Number of status rounds so far. It decides whether method 30 data is still sent, when the
     * pending-mode delay starts, and when polling stops at MAX_COUNTER.
     */
    private int counter;
    /**
     * Taken from the "reference" query parameter of the return link, or "0" when that parameter is
     * absent. It stays null when there is no matching link.
     */
    private String billingAgreement;

    /**
     * Each extra key set here must match the key read in onCreate. The order goes in as a
     * Serializable and the details arguments as a Parcelable.
     */
    public static Intent newIntent(Context context, Order order, OrderDetailsArguments orderDetailsArguments, boolean isReorder, String deliveryType, boolean usedSavedPaymentMethod, boolean orderHasCoordinates) {
        return new Intent(context, FinishPaymentActivity.class)
                .putExtra("extra_order", order)
                .putExtra("extra_order_details", orderDetailsArguments)
                .putExtra("extra_is_reorder", isReorder)
                .putExtra("delivery_type", deliveryType)
                .putExtra("used_saved_payment_method", usedSavedPaymentMethod)
                .putExtra("order_has_coordinates", orderHasCoordinates);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before any of the injected fields are used in later lifecycle
        // callbacks.
        TakeawayApplication.getOrderFlowComponent().inject(this);
        order = (Order) getIntent().getSerializableExtra("extra_order");
        orderDetailsExtra = getIntent().getParcelableExtra("extra_order_details");
        deliveryType = getIntent().getStringExtra("delivery_type");
        // finish() does not return, so the rest of onCreate still runs. layoutLoaded checks order
        // for null again and falls into its error branch.
        if (order == null) {
            finish();
        }
        usedSavedPaymentMethod = getIntent().getBooleanExtra("used_saved_payment_method", false);
        // When the extra is missing, orderHasCoordinates defaults to true but
        // usedSavedPaymentMethod defaults to false.
        orderHasCoordinates = getIntent().getBooleanExtra("order_has_coordinates", true);
    }

    @Override
    public void onResume() {
        super.onResume();

        // If the dialog has been closed.
        if (alertMessage != null && !alertMessage.isShowing()) {
            alertMessage.show();
        }
    }

    @Override
    protected void initContent() {
        content = new BlankContent();
    }

    @Override
    protected void layoutLoaded(Bundle savedInstanceState) {
        super.layoutLoaded(savedInstanceState);

        // Show finish payment screen
        TakeawayLog.log("Finish Payment screen opened.");
        // All three conditions are required: a loaded country, an order, and a non-empty payment
        // method code. If any fails, the error dialog below uses the NO_COUNTRY callback, and
        // onDialogResult then chooses between activityOutofDate() and finish().
        if (  /* Country support for online shopping */

                (configRepository.getCountryLiveData().getValue() != null && order != null && order.getPaymentMethod().length() != 0)) {
            String sectionText = "";

            // Picks the label passed to the finish dialog. A method code not listed here leaves
            // sectionText as the empty string.
            switch (Integer.parseInt(order.getPaymentMethod())) {
                case 18: // PayPal
                    sectionText = getString(R.string.contact_page, R.string.payment_section, R.string.payment_paypal);
                    break;
                case 3: // iDEAL
                    sectionText = getString(R.string.contact_page, R.string.payment_section, R.string.payment_ideal);
                    break;
                case 15: // Klarna
                    sectionText = getString(R.string.contact_page, R.string.payment_section, R.string.payment_klarna);
                    break;
                case 26: // PostFinance
                    sectionText = getString(R.string.contact_page, R.string.payment_section, R.string.payment_post_finance);
                    break;
                case 6: // credit card
                    sectionText = getString(R.string.contact_page, R.string.payment_section, R.string.payment_creditcard);
                    break;
                case 36: // Sodexo
                    sectionText = getString(R.string.contact_page, R.string.payment_section, R.string.payment_sodexo);
                    break;
                case 16: // Mister Cash
                    sectionText = getString(R.string.contact_page, R.string.payment_section, R.string.payment_mrcash);
                    break;
                case 30: // Google Pay
                    sectionText = getString(R.string.contact_page, R.string.payment_section, R.string.payment_google_pay);
                    break;
                case 31: // PayU
                    sectionText = getString(R.string.contact_page, R.string.payment_section, R.string.payment_payu);
            }

            finishPaymentDialog = new FinishPaymentDialog(this, order, sectionText);
            finishPaymentDialog.show();

            Intent intent = getIntent();
            if (intent.getData() != null) {
                Uri uri = intent.getData();
                // Two link forms are accepted: a link whose scheme is the app's own scheme, or an
                // "intent" link whose fragment contains "scheme=" followed by the app's scheme.
                // Any other link leaves the order's payment id unchanged.
                if (uri.getScheme().equals(getString(R.string.scheme)) || (uri.getScheme().equals("intent") && uri.getFragment().contains("scheme=" + getString(R.string.scheme)))) {
                    order.setUniquePaymentId(getUniquePaymentId(uri));
                    billingAgreement = uri.getQueryParameter("reference") == null ? "0" : uri.getQueryParameter("reference");
                }
            }

            // Method 30 is polled even without a payment id. Every other method needs a non-empty
            // id; without one, the error dialog's FINISH callback closes the activity.
            if ((order.getUniquePaymentId() != null && order.getUniquePaymentId().length() > 0) || Integer.parseInt(order.getPaymentMethod()) == 30) {
                // Counter must be 1 before the first request, so that method 30 sends its payment
                // data only on this first call.
                counter = 1;
                finishOrder();
            } else {
                TakeawayAlertDialog dialog = new TakeawayAlertDialog(this);
                AlertDialogExtensionsKt.setConnectionErrorMessage(dialog);
                dialog.setMessage(DIALOG_TEXT_PROVIDER_PAGE_CHECKOUT, DIALOG_TEXT_PROVIDER_SECTION_PAYMENT, "online_order_missing_error");
                AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
                dialog.setDismissCallback(DIALOG_CALLBACK_FINISH);
                dialog.show();
            }
        } else {
            TakeawayAlertDialog dialog = new TakeawayAlertDialog(this);
            AlertDialogExtensionsKt.setConnectionErrorMessage(dialog);
            dialog.setMessage(DIALOG_TEXT_PROVIDER_PAGE_CHECKOUT, DIALOG_TEXT_PROVIDER_SECTION_PAYMENT, "online_order_missing_error");
            AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
            dialog.setDismissCallback(DIALOG_CALLBACK_NO_COUNTRY);
            dialog.show();
        }
    }

    /**
     * The query parameter holding the payment id depends on the method: 26 reads "orderID", 36
     * reads "invoicekey", and every other method reads "ec". A missing parameter returns null.
     */
    private String getUniquePaymentId(Uri uri) {
        switch (Integer.parseInt(order.getPaymentMethod())) {
            case 26: // PostFinance
                return uri.getQueryParameter("orderID");
            case 36: // Sodexo
                return uri.getQueryParameter("invoicekey");
        }

        return uri.getQueryParameter("ec");
    }

    @Override
    public void onDialogResult(int dialogCallback, Bundle extras) {
        switch (dialogCallback) {
            case DIALOG_CALLBACK_NO_COUNTRY:
                closeTakeawayDialog();
                // With no country list or no current country, activityOutofDate() runs instead of
                // a plain finish().
                if (configRepository.getCountryList().getValue() == null || configRepository.getCountryLiveData().getValue() == null) {
                    activityOutofDate();
                } else {
                    // Exit the activity
                    finish();
                }
                break;
            case DIALOG_CALLBACK_FINISH:
            case DIALOG_CALLBACK_STATUS_ERROR:
                closeTakeawayDialog();
                finish();
                break;
        }
    }

    /**
     * Sends one status request and routes the reply. A success result goes to
     * processOnlinePayment, except on method 30's first round. An error goes to processError,
     * which may call this method again after a delay.
     */
    private void finishOrder() {

        final TakeawayProgressDialog progressDialog = new TakeawayProgressDialog(this);

        // Showing the progress dialog can throw; the exception is logged and the request is still
        // sent.
        try {
            progressDialog.setTitle(TextProvider.get("takeaway", "dialog", "loading_title"));
            progressDialog.setMessage(TextProvider.get("takeaway", "dialog", "loading_message"));
            progressDialog.show();
        } catch (Exception e) {
            TakeawayLog.log(e);
        }

        TakeawayLog.log("Send order status request WS start.");
        final OnlinePaymentStatusRequestParameter parameter = new OnlinePaymentStatusRequestParameter();
        parameter.setUniquePaymentId(order.getUniquePaymentId());
        parameter.setPaymentMethod(order.getPaymentMethod());

        switch (Integer.parseInt(order.getPaymentMethod())) {
            case 6: // credit card
                parameter.setPaymentMethodString("creditcardmobiel");
                break;
            case 18: // PayPal
                parameter.setPaymentMethodString("paypalmobiel");
                parameter.setSaveReference(billingAgreement);
                // Only a billing agreement equal to "1" adds the user's name and credentials to
                // the request. A value of "0", or null when there was no link, sends just the save
                // reference.
                if (billingAgreement != null && billingAgreement.equals("1")) {
                    User user = userRepository.getUser();
                    parameter.setUserName(user.getUsernameOrEmail());
                    parameter.setCredentials(user.getCredentials());
                }
                break;
            case 3: // iDEAL
                parameter.setPaymentMethodString("idealmobiel");
                break;
            case 15: // Klarna
                parameter.setPaymentMethodString("sofortmobiel");
                break;
            case 36: // Sodexo
                parameter.setPaymentMethodString("sodexostatus");
                break;
            case 16: // Mister Cash
                parameter.setPaymentMethodString("mrcashmobiel");
                break;
            case 26: // PostFinance
                parameter.setPaymentMethodString("postfinancestatus");
                break;
            case 31: // PayU
                parameter.setPaymentMethodString("payumobiel");
                break;
            case 30: // Google Pay
                GooglePayRequestData googlePayData = (GooglePayRequestData) getIntent().getParcelableExtra("google_pay_data");
                if (googlePayData != null) {
                    // The method 30 data is attached only on the first round (counter 1). The
                    // second round, and any pending retries, send null.
                    parameter.setGooglePayData(counter == 1 ? googlePayData : null);
                    parameter.setPaymentMethodString("androidpaymobiel");
                } else {
                    // When the method 30 data is missing, no request is sent. The progress dialog
                    // is closed and the error is handled as a failed status request.
                    RequestError requestError = new RequestError();
                    requestError.setErrorMessage("Invalid Google Pay data received from API");
                    progressDialog.dismiss();
                    processError(requestError);
                    return;
                }

                break;
            // Any method code not listed here sends no request.
            default:
                return;
        }

        dataset.getRequestHelper().sendOnlinePaymentStatusRequest(parameter, new RequestEventHandler(this) {
            @Override
            public void onResult(RequestResult result) {
                progressDialog.dismiss();
                TakeawayLog.log("Send order status request WS result received.");
                showEmergencyMessage(result.getEmergencyMessage());

                // Google Pay needs a second status request before the result is final
                if (order.getPaymentMethod().equals(String.valueOf(30)) && counter == 1) {
                    // Raising counter to 2 before the second call makes that call omit the method
                    // 30 data and makes its result go to processOnlinePayment.
                    counter++;
                    finishOrder();
                } else {
                    processOnlinePayment(result);
                }
            }

            @Override
            public void onError(RequestError requestError) {
                progressDialog.dismiss();
                TakeawayLog.log(new Throwable(requestError.getErrorMessage()));
                TakeawayLog.log("Send order status request WS request error with code: " + requestError.getErrorCode());
                processError(requestError);
            }
        });
    }

    /**
     * Runs the restaurant lookup on a new thread, because getBlocking waits for its result. The
     * decoding and the dialog updates are then posted back to the UI thread. Counter is raised
     * first, so a pending status sees how many rounds have failed.
     */
    public void processError(RequestError requestError) {
        counter++;
        new Thread() {
            public void run() {
                RestaurantResponse successBody = restaurantRepository
                        .getBlocking(new RestaurantParameters(
                                        order.getRestaurantId(),
                                        configRepository.getCurrentLanguage()
                                ),
                                new CachePolicy(
                                        CachePolicy.Type.ALWAYS,
                                        0)
                        ).getSuccessBody();
                // The restaurant is only checked for presence. A null success body and a null
                // restaurant both lead to the status-three dialog, whose dismiss callback finishes
                // the activity.
                Restaurant restaurant = successBody != null ? successBody.getRestaurant() : null;

                runOnUiThread(() -> {
                    if (restaurant == null) {
                        TakeawayAlertDialog dialog = new TakeawayAlertDialog(FinishPaymentActivity.this);
                        AlertDialogExtensionsKt.setConnectionErrorMessage(dialog);
                        dialog.setMessage(DIALOG_TEXT_PROVIDER_PAGE_CHECKOUT, DIALOG_TEXT_PROVIDER_SECTION_PAYMENT, "online_status_three");
                        AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
                        dialog.setDismissCallback(DIALOG_CALLBACK_STATUS_ERROR);
                        dialog.show();
                        finishPaymentDialog.setStatusMessage(getString(R.string.contact_page, R.string.payment_section, R.string.payment_online_status_three));
                        return;
                    }

                    int errorCode;
                    int paymentMethod;

                    // Error codes are encoded as paymentMethod * 100 + status
                    try {
                        // Worked example: an error code of "3106" gives 3106 / 100 = 31 as the
                        // method and 3106 % 100 = 6 as the status, which is PENDING.
                        paymentMethod = Integer.parseInt(requestError.getErrorCode()) / 100;
                        errorCode = Integer.parseInt(requestError.getErrorCode()) % 100;
                    } catch (NumberFormatException e) {
                        // When the code isn't numeric, the method comes from the order and the
                        // status is -1, which reaches the default branch of processErrorCode as a
                        // failed payment.
                        paymentMethod = Integer.parseInt(order.getPaymentMethod());
                        errorCode = -1;
                    }

                    processErrorCode(errorCode, paymentMethod);
                });
            }
        }.start();
    }

    private void processErrorCode(final int errorCode, final int paymentMethod) {
        switch (errorCode) {
            case SODEXO_INSUFFICIENT_BALANCE:
                finishPaymentDialog.setStatusMessage(getString(R.string.contact_page, R.string.payment_section, R.string.sodexo_error_insufficient_balance));
                trackPaymentError(paymentMethod, AnalyticsPaymentStatus.INSUFFICIENT_BALANCE);
                break;
            case PENDING:
                // For example, with counter 2 and method 31, the next status request is posted
                // 15000 ms later; other methods wait 10000 ms. Only the first pending reply, at
                // counter 2, starts the dialog's pending-mode delay.
                if (counter < MAX_COUNTER) {
                    runn = FinishPaymentActivity.this::finishOrder;
                    handler = new Handler();
                    handler.postDelayed(runn, paymentMethod == 31 ? 15000 : 10000);
                    if (counter == 2) {
                        finishPaymentDialog.startPendingModeDelay();
                    }

                    break;
                }
                // Fallthrough to expired
            case EXPIRED:
            case ANDROID_PAY_EXPIRED:
                finishPaymentDialog.setStatusMessage(getString(R.string.contact_page, R.string.payment_section, R.string.payment_online_status_two));
                trackPaymentError(paymentMethod, AnalyticsPaymentStatus.EXPIRED);
                break;
            case CANCELLED:
                finishPaymentDialog.setStatusMessage(getString(R.string.contact_page, R.string.payment_section, R.string.payment_online_status_four));
                trackPaymentError(paymentMethod, AnalyticsPaymentStatus.CANCELLED);
                break;
            default:
                finishPaymentDialog.setStatusMessage(getString(R.string.contact_page, R.string.payment_section, R.string.payment_online_status_three));
                trackPaymentError(paymentMethod, AnalyticsPaymentStatus.FAILED);
        }
    }

    /**
     * The Integer method code is converted to an analytics payment method, and the error is sent
     * along with the delivery type and checkout type V2.
     */
    private void trackPaymentError(Integer paymentMethod, AnalyticsPaymentStatus status) {
        trackingManager.trackPaymentError(analyticsTitleManager.getPaymentError(), analyticsPaymentMethodMapper.map(paymentMethod), status, deliveryType, AnalyticsCheckoutType.V2);
    }

    public void processOnlinePayment(RequestResult requestResult) {
        // The success text is set only on a dialog that is still showing. Even so, the dialog is
        // dismissed at the end of this method.
        boolean isFinishPaymentDialogShowing =
                finishPaymentDialog != null && finishPaymentDialog.isShowing();
        if (isFinishPaymentDialogShowing) {
            finishPaymentDialog.setStatusMessage(getString(R.string.contact_page, R.string.payment_section, R.string.payment_online_status_success));
        }

        // The cast assumes the result of an online payment status request. The order number, cid
        // and order information it provides go into the order before the success page arguments
        // are built from it.
        OnlinePaymentStatusRequestResult onlinePaymentStatusRequestResult = (OnlinePaymentStatusRequestResult) requestResult;
        order.setOrderNumber(onlinePaymentStatusRequestResult.getOrderNumber());
        order.setCid(onlinePaymentStatusRequestResult.getCid());
        order.setOrderInformation(onlinePaymentStatusRequestResult.getOrderId());

        String clientId = onlinePaymentStatusRequestResult.getClientId();
        // The client id from the response is stored only when none is stored yet, a country is
        // loaded, and the user is not logged in.
        if ((clientIdsRepository.getClientId() == null || clientIdsRepository.getClientId().length() == 0) && configRepository.getCountryLiveData().getValue() != null && !userRepository.getUser().isLoggedIn()) {
            clientIdsRepository.setClientId(clientId);
        }

        TakeawayLog.log("Process online payment success.Open Success screen.");

        Intent intent = new Intent(this, SuccessPageActivityImpl.class);
        // The order itself provides the number, the tracking URLs, the payment method and the
        // address. Restaurant data and prices come from the details arguments read in onCreate.
        intent.putExtra("arguments", OrderDetailsActivity.Companion.getSuccessPageArguments(
                order.getOrderNumber(),
                order.getOrderInformation(),
                order.getFoodTrackUrl(),
                order.getShareFoodTrackUrl(),
                orderDetailsExtra.getRestaurantId(),
                orderDetailsExtra.getRestaurantName(),
                orderDetailsExtra.getRestaurantLogoUrl(),
                orderDetailsExtra.getDiscount(),
                orderDetailsExtra.getDeliveryCost(),
                orderDetailsExtra.getTransactionCost(),
                Integer.valueOf(order.getPaymentMethod()),
                orderDetailsExtra.getTotalPrice(),
                orderHasCoordinates,
                order.getAddress()
        ));

        startActivity(intent);
        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);

        finishPaymentDialog.dismiss();
    }

    /**
     * Removes a scheduled retry so that finishOrder does not run after the screen is left. When no
     * retry was ever scheduled, runn is null and nothing happens.
     */
    public void cancelRequest() {
        if (runn != null) {
            handler.removeCallbacks(runn);
        }
    }

    @Override
    protected void onDestroy() {
        cancelRequest();
        super.onDestroy();
    }

    @Override
    public void dismissTakeawayDialog() {
        super.dismissTakeawayDialog();
        // Clearing the reference stops onResume from showing a dismissed alert again.
        alertMessage = null;
    }

    @Override
    public void onBackPressed() {
        boolean isFinishPaymentDialogShowing =
                finishPaymentDialog != null && finishPaymentDialog.isShowing();

        // While the finish dialog is showing, back closes only the dialog. Once it is gone, back
        // cancels any scheduled retry and leaves the screen.
        if (isFinishPaymentDialogShowing) {
            finishPaymentDialog.close();
        } else {
            cancelRequest();
            super.onBackPressed();
        }
    }
}
