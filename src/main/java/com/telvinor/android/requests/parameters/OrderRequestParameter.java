/*
 * Carries the values of an order paid on delivery or pickup as a mutable holder, with a getter and
 * setter per field and no checks. Object fields stay null until they are set, and loggedIn and
 * addressAccurate start false.
 */
package com.telvinor.android.requests.parameters;

import com.telvinor.android.deprecateddata.Order;
import com.telvinor.android.repositories.config.country.Country;
import com.telvinor.android.repositories.enums.OrderMode;

/**
 * Values of "placeorder" and "reserveorder" for an order paid on delivery or pickup: the order, who
 * places it, the country and language, and where it goes (coordinates, place id and whether they
 * are accurate).
 */
public class OrderRequestParameter {

    private Order order;

    private Country country;

    private String language;

    /**
     * The customer is held here as separate fields, whereas OrderWithOnlinePaymentRequestParameter
     * groups the user into one OnlinePaymentUserRequestParameter.
     */
    private boolean loggedIn;

    private String email;

    private String credentials;

    private String clientId;

    /**
     * placeId is held apart from the coordinates, and setting one does not fill the other.
     */
    private String placeId;

    /**
     * Latitude and longitude stay as text, and nothing here parses or range-checks them, so a
     * value like "52.37" is kept exactly as set.
     */
    private String latitude;

    private String longitude;

    private boolean addressAccurate;

    /**
     * orderMode is an enum reference, so it is null, not a default mode, until it is set.
     */
    private OrderMode orderMode;

    private String packageName;

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public Country getCountry() {
        return country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCredentials() {
        return credentials;
    }

    public void setCredentials(String credentials) {
        this.credentials = credentials;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * The boolean getters here use the is prefix, while the online-payment parameter class reads
     * its address flag with getIsAddressAccurate.
     */
    public boolean isAddressAccurate() {
        return addressAccurate;
    }

    public void setAddressAccurate(boolean addressAccurate) {
        this.addressAccurate = addressAccurate;
    }

    public OrderMode getOrderMode() {
        return orderMode;
    }

    public void setOrderMode(OrderMode orderMode) {
        this.orderMode = orderMode;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
