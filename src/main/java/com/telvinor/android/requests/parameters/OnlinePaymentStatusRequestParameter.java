/*
 * Carries the values of a payment status call as a mutable holder, with a getter and setter per
 * field and no checks. Every field is an object reference, so each stays null until it is set, and
 * nothing here requires any of them to be filled.
 */
package com.telvinor.android.requests.parameters;

import com.telvinor.android.repositories.payment.GooglePayRequestData;

/**
 * Values of a payment status call: the call name of the payment method, the payment id and, per
 * method, the PayPal billing agreement flag with the user, or the Google Pay data.
 */
public class OnlinePaymentStatusRequestParameter {

    /**
     * paymentMethod and paymentMethodString are separate fields, and setting one does not change
     * the other.
     */
    private String paymentMethod;

    private String paymentMethodString;

    private String uniquePaymentId;

    /**
     * saveReference is text, not a boolean, so the flag is held in whatever form the caller sets.
     */
    private String saveReference;

    private String userName;

    private String credentials;

    private GooglePayRequestData googlePayData;

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getPaymentMethodString() {
        return paymentMethodString;
    }

    public void setPaymentMethodString(String paymentMethodString) {
        this.paymentMethodString = paymentMethodString;
    }

    public String getUniquePaymentId() {
        return uniquePaymentId;
    }

    public void setUniquePaymentId(String uniquePaymentId) {
        this.uniquePaymentId = uniquePaymentId;
    }

    public String getSaveReference() {
        return saveReference;
    }

    public void setSaveReference(String saveReference) {
        this.saveReference = saveReference;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCredentials() {
        return credentials;
    }

    public void setCredentials(String credentials) {
        this.credentials = credentials;
    }

    public GooglePayRequestData getGooglePayData() {
        return googlePayData;
    }

    public void setGooglePayData(GooglePayRequestData googlePayData) {
        this.googlePayData = googlePayData;
    }
}
