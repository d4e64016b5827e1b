/*
 * Carries the values of a saved-payment-details call as a mutable holder, with a getter and setter
 * per field and no checks. action is free text, so values other than "get" and "delete" are
 * accepted here. paymentMethod is an int, unlike the text payment method of
 * OnlinePaymentStatusRequestParameter.
 */
package com.telvinor.android.requests.parameters;

import com.telvinor.android.repositories.config.country.Country;

/**
 * Values of "recurringpayments": what to do with the saved payment details ("get", "delete") of a
 * payment method, for a logged-in user or a guest.
 */
public class RecurringPaymentRequestParameter {

    private String language;

    private String action;

    /**
     * Starts at 0 until it is set, and no range is checked.
     */
    private int paymentMethod;

    /**
     * Starts false. userName, credentials and clientId are all kept whatever its value, so a user
     * identity and a guest identity can be held at the same time.
     */
    private boolean loggedIn;

    private String userName;

    private String credentials;

    private Country country;

    private String clientId;

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public int getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(int paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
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

    public Country getCountry() {
        return country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }
}
