package com.telvinor.android.requests.parameters;

import com.telvinor.android.deprecateddata.Order;
import com.telvinor.android.repositories.config.country.Country;
import com.telvinor.android.repositories.enums.OrderMode;

/**
 * Parameters of "reserveorder" for an order paid online. The recurring-payment value tells whether saved
 * payment details are stored (1) or used (2); with payment security the re-entered password is
 * sent instead of the stored credentials.
 */
public class OrderWithOnlinePaymentRequestParameter {

    private Country country;
    private OnlinePaymentUserRequestParameter userParams;
    private String clientId;
    private String language;
    private Order order;
    private String placeId;
    private String latitude;
    private String longitude;
    private boolean isAddressAccurate;
    private OrderMode orderMode;
    private String packageName;
    private int recurringPaymentValue;
    private boolean paymentSecurityRequired;

    public Country getCountry() {
        return country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public OnlinePaymentUserRequestParameter getUserParams() {
        return userParams;
    }

    public void setUserParams(OnlinePaymentUserRequestParameter userParams) {
        this.userParams = userParams;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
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
