// Stand-in for Google Pay (play-services-wallet): without a Google Pay account on the device it is never ready to pay and no payment data can be had, so loading it fails; only a test can give the device an account (setAccount).
package com.google.android.gms.wallet;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PaymentsClient {

    /**
     * The Google Pay account of the device, as a test sets it up: whether it can pay, and the
     * payment data its payment sheet returns.
     */
    public interface Account {
        boolean isReadyToPay(String isReadyToPayRequestJson);

        /** The payment data (JSON) the sheet returns for the request; null when the user closes it. */
        @Nullable
        String loadPaymentData(String paymentDataRequestJson);
    }

    @Nullable
    private static volatile Account account;

    private final int environment;

    PaymentsClient(int environment) {
        this.environment = environment;
    }

    /** The device's account from now on; null: no account. */
    public static void setAccount(@Nullable Account deviceAccount) {
        account = deviceAccount;
    }

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        Account current = account;
        return Tasks.forResult(current != null && current.isReadyToPay(request.toJson()));
    }

    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        Account current = account;
        if (current == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED, "Google Pay is not available")));
        }
        String json = current.loadPaymentData(request.toJson());
        return json == null
                ? Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED, "The payment sheet was closed")))
                : Tasks.forResult(PaymentData.fromJson(json));
    }
}
