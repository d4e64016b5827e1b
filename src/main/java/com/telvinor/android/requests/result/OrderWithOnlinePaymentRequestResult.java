/*
 * Holds the values a reserveorder answer for an online-paid order gives: the payment page or
 * status id, two flags, and the order data. The parser copies them in through plain setters, with
 * no checks. Any field whose tag was absent stays null, and the two boolean fields stay false.
 */
package com.telvinor.android.requests.result;

/**
 * Answer to "reserveorder" for an order paid online: where to pay (the payment page, or the payment
 * id when saved details were used), the id to ask the payment status with, and the order data.
 */
public class OrderWithOnlinePaymentRequestResult extends RequestResult {

    /**
     * Set from "pu", untrimmed. It is null when the answer has no "pu".
     */
    private String paymentUrl;

    /**
     * Set from "ep". It is true only when that text matched the parser's TRUE constant.
     */
    private boolean isExternalPayment;

    /**
     * Set from "ps", as received.
     */
    private String paymentStatusId;

    /**
     * Set from "rp" by the same rule as the external-payment flag.
     */
    private boolean isRecurringPaymentSuccessful;

    private String orderNumber;

    private String cid;

    /**
     * Set from the answer's "oi" element.
     */
    private String orderInformation;

    private String foodTrackerUrl;

    private String shareFoodTrackUrl;

    public String getPaymentUrl() {
        return paymentUrl;
    }

    public void setPaymentUrl(String paymentUrl) {
        this.paymentUrl = paymentUrl;
    }

    /**
     * The accessor drops the field's "is" prefix: the field isExternalPayment is read by
     * isExternalPayment() and written by setExternalPayment().
     */
    public boolean isExternalPayment() {
        return isExternalPayment;
    }

    public void setExternalPayment(boolean isExternalPayment) {
        this.isExternalPayment = isExternalPayment;
    }

    public String getPaymentStatusId() {
        return paymentStatusId;
    }

    public void setPaymentStatusId(String paymentStatusId) {
        this.paymentStatusId = paymentStatusId;
    }

    /**
     * Like the external-payment flag, this reads false when "rp" was absent.
     */
    public boolean isRecurringPaymentSuccessful() {
        return isRecurringPaymentSuccessful;
    }

    public void setRecurringPaymentSuccessful(boolean isRecurringPaymentSuccessful) {
        this.isRecurringPaymentSuccessful = isRecurringPaymentSuccessful;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getOrderInformation() {
        return orderInformation;
    }

    public void setOrderInformation(String orderInformation) {
        this.orderInformation = orderInformation;
    }

    public String getFoodTrackerUrl() {
        return foodTrackerUrl;
    }

    public void setFoodTrackerUrl(String foodTrackerUrl) {
        this.foodTrackerUrl = foodTrackerUrl;
    }

    public String getShareFoodTrackUrl() {
        return shareFoodTrackUrl;
    }

    public void setShareFoodTrackUrl(String shareFoodTrackUrl) {
        this.shareFoodTrackUrl = shareFoodTrackUrl;
    }
}
