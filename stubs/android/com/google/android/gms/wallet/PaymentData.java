// Stand-in for Google Pay (play-services-wallet): the payment data Google Pay returns, as JSON.
package com.google.android.gms.wallet;

import android.content.Intent;

import androidx.annotation.Nullable;

/**
 * Holds the payment JSON it is given; getFromIntent reads that JSON back from a string extra,
 * giving null when the intent or extra is missing.
 */
public final class PaymentData {
    private static final String EXTRA_PAYMENT_DATA = "com.google.android.gms.wallet.PaymentData";

    private final String json;

    private PaymentData(String json) {
        this.json = json;
    }

    public static PaymentData fromJson(String json) {
        return new PaymentData(json);
    }

    @Nullable
    public static PaymentData getFromIntent(Intent data) {
        String json = data == null ? null : data.getStringExtra(EXTRA_PAYMENT_DATA);
        return json == null ? null : new PaymentData(json);
    }

    public String toJson() {
        return json;
    }
}
