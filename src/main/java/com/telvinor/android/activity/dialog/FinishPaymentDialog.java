package com.telvinor.android.activity.dialog;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.telvinor.android.R;
import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.common.TextProvider;
import com.telvinor.android.databinding.FinishPaymentDialogBinding;
import com.telvinor.android.deprecateddata.Order;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.config.country.Country;

import javax.inject.Inject;

/**
 * Shown while an online payment is confirmed: the payment method's name and logo, a progress bar
 * and the status of the payment. The screen that polls the status sets the final status; while the
 * payment stays pending, a note says that this can take a while.
 */
public class FinishPaymentDialog extends CleanedTakeawayDialog {

    /**
     * How long a pending payment is waited for before the pending note shows.
     */
    private static final long PENDING_MODE_DELAY = 10000;

    private static final String PAGE = "checkout";
    private static final String SECTION = "payment";

    @Inject
    ConfigRepository configRepository;

    private final Order order;
    private final String sectionText;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable pendingMode = this::showPendingMode;

    @Nullable
    private FinishPaymentDialogBinding binding;

    /**
     * @param sectionText the name of the order's payment method, shown as the header
     */
    public FinishPaymentDialog(Activity activity, Order order, String sectionText) {
        super(activity);
        this.order = order;
        this.sectionText = sectionText;
        if (TakeawayApplication.getOrderFlowComponent() != null) {
            TakeawayApplication.getOrderFlowComponent().inject(this);
        }
    }

    @Override
    protected String getName() {
        return "FINISH_PAYMENT_DIALOG";
    }

    @Override
    protected void onCreateContent(ViewGroup content, HeaderText header) {
        header.set(sectionText);
        binding = FinishPaymentDialogBinding.inflate(LayoutInflater.from(activity), content, true);
        binding.paymentLogo.setImageResource(paymentLogo(order.getPaymentMethod(), configRepository.getCountry()));
        binding.paymentStatusHeader.setText(TextProvider.get(PAGE, SECTION, "online_status_title"));
        binding.paymentStatus.setText(TextProvider.get(PAGE, SECTION, "online_status_one"));
        binding.progress.setVisibility(View.VISIBLE);
        binding.paymentFooter.setVisibility(View.GONE);
    }

    /**
     * Shows the outcome of the payment; the payment is no longer waited for.
     */
    public void setStatusMessage(String message) {
        handler.removeCallbacks(pendingMode);
        if (binding == null) {
            return;
        }
        binding.paymentStatus.setText(message);
        binding.progress.setVisibility(View.GONE);
        binding.paymentFooter.setVisibility(View.GONE);
    }

    /**
     * The payment is pending: unless an outcome comes first, the pending note shows after a while.
     */
    public void startPendingModeDelay() {
        handler.removeCallbacks(pendingMode);
        handler.postDelayed(pendingMode, PENDING_MODE_DELAY);
    }

    private void showPendingMode() {
        if (binding == null) {
            return;
        }
        binding.paymentFooter.setText(TextProvider.get(PAGE, SECTION, "online_status_pending"));
        binding.paymentFooter.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismiss() {
        handler.removeCallbacks(pendingMode);
        super.dismiss();
    }

    /**
     * The logo of an online payment method, as the receipt shows them; a credit card logo of its
     * own in the country with internal code 180.
     */
    @DrawableRes
    private static int paymentLogo(String paymentMethod, @Nullable Country country) {
        switch (Integer.parseInt(paymentMethod)) {
            case 3:
                return R.drawable.payment_ideal_new;
            case 6:
                return country != null && "180".equals(country.getCountryInternalCode())
                        ? R.drawable.payment_creditcard_pl
                        : R.drawable.payment_credit_card_new;
            case 15:
                return R.drawable.payment_klarna_new;
            case 16:
                return R.drawable.payment_bancontact_new;
            case 18:
                return R.drawable.payment_paypal_new;
            case 26:
                return R.drawable.ic_payment_post_finance;
            case 30:
                return R.drawable.payment_googlepay_new;
            case 31:
                return R.drawable.payment_payu_new;
            case 36:
                return R.drawable.ic_payment_sodexo_white;
            default:
                return R.drawable.payment_cash_new;
        }
    }
}
