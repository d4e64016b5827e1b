/*
 * Hands an order off to its online payment page and then on to FinishPaymentActivity. onCreate
 * reads the order and flags from the intent extras. layoutLoaded then either forwards a link that
 * carries the app's own scheme or starts the payment flow, and startPaymentFlow opens the payment
 * URL in an external browser or in a Custom Tab. The isPaymentFlowStarted flag survives recreation
 * through onSaveInstanceState, so a second pass shows the close warning instead of reopening the
 * page. Dismissing that warning finishes the activity.
 */
package com.telvinor.android.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.telvinor.android.R;
import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.activity.content.BlankContent;
import com.telvinor.android.common.logs.TakeawayLog;
import com.telvinor.android.deprecateddata.Order;
import com.telvinor.android.orderdetails.OrderDetailsArguments;
import com.telvinor.android.repositories.config.country.Country;
import com.telvinor.android.repositories.payment.PaymentMethodKt;
import com.telvinor.android.ui.browser.ChromeCustomTabsTools;
import com.telvinor.android.ui.dialog.AlertDialogExtensionsKt;
import com.telvinor.android.ui.dialog.TakeawayAlertDialog;

import java.net.URISyntaxException;

public class ReservePaymentActivity extends TakeawayActivity {

    /**
     * Id given to the warning dialog's dismiss callback; onDialogResult finishes the activity only
     * when this id comes back.
     */
    private static final int DIALOG_CALLBACK_FINISH = 666;

    /**
     * Set once the payment page has been opened and restored in layoutLoaded, so a recreated
     * activity shows the warning instead of opening the page again.
     */
    private boolean isPaymentFlowStarted;
    private Order order;
    private OrderDetailsArguments orderDetailsExtra;
    private boolean isReorder;
    private String deliveryType;
    private boolean usedSavedPaymentMethod;
    private boolean orderHasCoordinates;

    /**
     * Packs each value under the keys that onCreate and layoutLoaded read back; the order is read
     * with getSerializableExtra and the details with getParcelableExtra, so the keys and types
     * here must match those reads.
     */
    public static Intent newIntent(Context ctx, Order order, OrderDetailsArguments orderDetailsExtra,
                                   boolean isReorder, String deliveryType, boolean usedSavedPaymentMethod,
                                   boolean orderHasCoordinates) {
        return new Intent(ctx, ReservePaymentActivity.class)
            .putExtra("extra_order", order)
            .putExtra("extra_order_details", orderDetailsExtra)
            .putExtra("extra_is_reorder", isReorder)
            .putExtra("delivery_type", deliveryType)
            .putExtra("used_saved_payment_method", usedSavedPaymentMethod)
            .putExtra("order_has_coordinates", orderHasCoordinates);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Handles a link with the app's scheme that arrives while this activity is already
        // running; the fields set in onCreate give the finish screen the same order context.
        if (intent.getData() != null
            && intent.getData().getScheme().equals(getString(R.string.scheme))) {
            // user opened link from external browser after payment
            Intent finishPaymentIntent = FinishPaymentActivity.newIntent(this,
                order,
                orderDetailsExtra,
                isReorder,
                deliveryType,
                usedSavedPaymentMethod,
                orderHasCoordinates);
            // The incoming link is copied as data, so FinishPaymentActivity receives exactly the
            // link that was opened.
            finishPaymentIntent.setData(intent.getData());
            startActivity(finishPaymentIntent);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before onResume and showCloseWarning, which read configRepository.
        TakeawayApplication.getOrderFlowComponent().inject(this);

        order = (Order) getIntent().getSerializableExtra("extra_order");
        orderDetailsExtra = getIntent().getParcelableExtra("extra_order_details");
        isReorder = getIntent().getBooleanExtra("extra_is_reorder", false);
        deliveryType = getIntent().getStringExtra("delivery_type");

        // finish() only schedules teardown, so execution continues and the remaining extras are
        // still read.
        if (order == null) {
            //something went wrong
            finish();
        }

        usedSavedPaymentMethod = getIntent()
            .getBooleanExtra("used_saved_payment_method", false);

        // Defaults to true when the extra is absent, while the other boolean flags default to
        // false.
        orderHasCoordinates = getIntent()
            .getBooleanExtra("order_has_coordinates", true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // With no country list loaded, activityOutofDate is called on every resume.
        if (configRepository.getCountryList().getValue() == null) {
            activityOutofDate();
        }
    }

    @Override
    protected void initContent() {
        // The screen has no content of its own; it only drives the payment hand-off and the
        // warning dialog.
        content = new BlankContent();
    }

    /**
     * Add the parameters to save
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only this flag is saved; the order and the other values are read again from the intent
        // after recreation.
        outState.putBoolean("isPaymentFlowStarted", isPaymentFlowStarted);
    }

    @Override
    protected void layoutLoaded(Bundle savedInstanceState) {
        super.layoutLoaded(savedInstanceState);
        // Covers a cold start from the payment link; the reorder and delivery values are read
        // straight from the intent and match what onCreate stored in the fields.
        if (getIntent().getData() != null
            && getIntent().getData().getScheme().equals(getString(R.string.scheme))) {
            // time to finish payment
            Intent finishPaymentIntent = FinishPaymentActivity.newIntent(this,
                order,
                orderDetailsExtra,
                getIntent().getBooleanExtra("extra_is_reorder", false),
                getIntent().getStringExtra("delivery_type"),
                usedSavedPaymentMethod,
                orderHasCoordinates);
            finishPaymentIntent.setData(getIntent().getData());
            startActivity(finishPaymentIntent);
            finish();
        } else {
            // Restoring the flag first lets startPaymentFlow choose between opening the page and
            // showing only the warning.
            if (savedInstanceState != null) {
                isPaymentFlowStarted = savedInstanceState.getBoolean("isPaymentFlowStarted");
            }

            Order order = (Order) getIntent().getSerializableExtra("extra_order");
            if (order != null) {
                startPaymentFlow();
            } else {
                //something went wrong
                finish();
            }
        }
    }

    private void startPaymentFlow() {
        if (isPaymentFlowStarted) {
            showCloseWarning();
        } else {
            isPaymentFlowStarted = true;
            // An empty URL is only logged; the code below still tries to open it.
            if (order.getPaymentUrl().getUrl().isEmpty()) {
                TakeawayLog.log(new IllegalArgumentException("Tried to open online payment intent with empty string as URL."));
            }
            if (order.getPaymentUrl().isExternalPayment()) {
                openExternalBrowser(order.getPaymentUrl().getUrl());
            } else {
                // The payment method is held as a numeric string, and a value that is not numeric
                // makes parseInt throw.
                boolean doesPaymentMethodSupportCustomTabs = PaymentMethodKt.doesPaymentMethodSupportCustomTabs(Integer.parseInt(
                    order.getPaymentMethod()));
                // A compatible browser is looked up only when the method does not support Custom
                // Tabs; otherwise the package stays null and openCustomTab receives null.
                String customTabsBrowserPackageName = doesPaymentMethodSupportCustomTabs ?
                    null :
                    ChromeCustomTabsTools.getCompatibleBrowser(this, order.getPaymentUrl().getUrl());
                // if payment method doesn't support Custom Tabs
                // and no compatible browser is installed,
                // open the OS browser. else open Custom Tab
                if (!doesPaymentMethodSupportCustomTabs && customTabsBrowserPackageName == null) {
                    openExternalBrowser(order.getPaymentUrl().getUrl());
                } else {
                    ChromeCustomTabsTools.openCustomTab(this, order.getPaymentUrl().getUrl(), customTabsBrowserPackageName);
                    showCloseWarning();
                }
            }
        }
    }


    public void showCloseWarning() {

        // The contact page template is formatted with the two resource ids as arguments; a
        // $CS_Email placeholder is swapped for the country's support address only when a country
        // is loaded, and is left as is otherwise.
        String contactEmail = getString(R.string.contact_page, R.string.payment_section, R.string.payment_cancel_external_payment_warning);

        Country country = configRepository.getCountryLiveData().getValue();
        if (country != null) {
            contactEmail = contactEmail.replace("$CS_Email", country.getCustomerSupportEmail());
        }

        TakeawayAlertDialog dialog = new TakeawayAlertDialog(this);
        AlertDialogExtensionsKt.setConnectionErrorMessage(dialog);
        dialog.setMessage(contactEmail);
        AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
        // On dismissal the dialog reports this id to onDialogResult, which closes the activity.
        dialog.setDismissCallback(DIALOG_CALLBACK_FINISH);
        dialog.show();
    }

    @Override
    public void onDialogResult(int id, Bundle result) {
        if (id == DIALOG_CALLBACK_FINISH) {
            finish();
        }
    }

    public void openExternalBrowser(String url) {

        try {
            // With URI_INTENT_SCHEME, an intent: link is parsed into its target intent and any
            // other URL becomes a view intent for that address; the chooser lets the user pick the
            // app that opens it.
            Intent intent = Intent.createChooser(Intent.parseUri(url, Intent.URI_INTENT_SCHEME), "");

            if (intent != null) {
                startActivity(intent);
                showCloseWarning();
            }
        } catch (URISyntaxException e) {
            // A malformed URL is only logged, so neither a page nor the warning appears and the
            // activity stays open.
            TakeawayLog.log(e);
        }
    }

}
