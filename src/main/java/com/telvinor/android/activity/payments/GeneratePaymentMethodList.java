package com.telvinor.android.activity.payments;

import android.util.Pair;

import androidx.annotation.DrawableRes;

import com.telvinor.android.R;
import com.telvinor.android.repositories.config.ConfigRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the checkout's payment methods (method id, name) into the rows it shows (icon, name), in
 * the same order, so row i stands for method i.
 */
public class GeneratePaymentMethodList {

    public List<Pair<Integer, String>> from(ConfigRepository configRepository, List<Pair<Integer, String>> paymentMethods) {
        List<Pair<Integer, String>> rows = new ArrayList<>();
        for (Pair<Integer, String> method : paymentMethods) {
            rows.add(new Pair<>(icon(configRepository, method.first), method.second));
        }
        return rows;
    }

    /**
     * The icon of a payment method, as the restaurant info shows them; cash for a method without
     * one. The online credit card has its own icon in one country.
     */
    @DrawableRes
    private int icon(ConfigRepository configRepository, int paymentMethodId) {
        switch (paymentMethodId) {
            case 2:
                return R.drawable.payment_pin_home_new;
            case 3:
                return R.drawable.payment_ideal_new;
            case 4:
                return R.drawable.payment_creditcard_home_new;
            case 6:
                return configRepository.countryMatches("180") ? R.drawable.payment_creditcard_pl : R.drawable.payment_credit_card_new;
            case 9:
                return R.drawable.ic_payment_meal_voucher;
            case 13:
            case 34:
                return R.drawable.payment_voucher_new;
            case 15:
                return R.drawable.payment_klarna_new;
            case 16:
                return R.drawable.payment_bancontact_new;
            case 17:
                return R.drawable.ic_payment_cheque;
            case 18:
                return R.drawable.payment_paypal_new;
            case 20:
                return R.drawable.payment_bancontactathome_new;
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
