/*
 * Carries the values of an order paid online as a mutable holder, with a getter and setter per
 * field and no checks. It mirrors OrderRequestParameter, except that the user's login state, name,
 * password and credentials come as one OnlinePaymentUserRequestParameter. It also adds
 * recurringPaymentValue and paymentSecurityRequired for saved payment details.
 */
package com.telvinor.android.requests.parameters;

import com.telvinor.android.deprecateddata.Order;
import com.telvinor.android.repositories.config.country.Country;
import com.telvinor.android.repositories.enums.OrderMode;

/**
 * Values of "reserveorder" for an order paid online: the order, the user, the country and language,
 * where it goes, and how saved payment details are used (1 save, 2 use saved, 0 neither; the
 * password is sent again when paymentSecurityRequired).
 */
public class OrderWithOnlinePaymentRequestParameter {

    private Order order;

    /**
     * Held as one object whose fields are final, so changing the user means setting a new
     * userParams.
     */
    private OnlinePaymentUserRequestParameter userParams;

    private Country country;

    private String language;

    private String clientId;

    private String placeId;

    private String latitude;

    private String longitude;

    /**
     * Because the field is named isAddressAccurate, its getter is getIsAddressAccurate rather than
     * isAddressAccurate as in OrderRequestParameter.
     */
    private boolean isAddressAccurate;

    private OrderMode orderMode;

    private String packageName;

    /**
     * An int that starts at 0, the "neither" value of the class comment, so an instance that never
     * calls setRecurringPaymentValue neither saves nor uses saved details. Values other than 0, 1
     * and 2 are not rejected.
     */
    private int recurringPaymentValue;

    /**
     * Starts false and is separate from userParams, so a password can be present in userParams
     * while this flag stays false.
     */
    private boolean paymentSecurityRequired;

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public OnlinePaymentUserRequestParameter getUserParams() {
        return userParams;
    }

    public void setUserParams(OnlinePaymentUserRequestParameter userParams) {
        this.userParams = userParams;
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

    public boolean getIsAddressAccurate() {
        return isAddressAccurate;
    }

    public void setIsAddressAccurate(boolean isAddressAccurate) {
        this.isAddressAccurate = isAddressAccurate;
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

    public int getRecurringPaymentValue() {
        return recurringPaymentValue;
    }

    public void setRecurringPaymentValue(int recurringPaymentValue) {
        this.recurringPaymentValue = recurringPaymentValue;
    }

    public boolean isPaymentSecurityRequired() {
        return paymentSecurityRequired;
    }

    public void setPaymentSecurityRequired(boolean paymentSecurityRequired) {
        this.paymentSecurityRequired = paymentSecurityRequired;
    }
}
