package com.telvinor.android.requests.result;

import java.util.List;

/**
 * Answer to "recurringpayments": the payment methods with saved details, and those among them that
 * need the password again before the saved details are used.
 */
public class RecurringPaymentRequestResult extends RequestResult {

    private List<String> paymentMethodList;

    private List<String> specialPaymentList;

    public List<String> getPaymentMethodList() {
        return paymentMethodList;
    }

    public void setPaymentMethodList(List<String> paymentMethodList) {
        this.paymentMethodList = paymentMethodList;
    }

    public List<String> getSpecialPaymentList() {
        return specialPaymentList;
    }

    public void setSpecialPaymentList(List<String> specialPaymentList) {
        this.specialPaymentList = specialPaymentList;
    }
}
