package com.telvinor.android.requests.result;

/**
 * Answer to "placeorder" and "reserveorder" for an order paid on delivery or pickup: the order
 * number, its tracker links, the order id and, for a guest, the client id the server gave.
 */
public class OrderRequestResult extends RequestResult {

    private String orderNumber;

    private String foodTrackerUrl;

    private String shareFoodTrackUrl;

    private String cid;

    private String orderId;

    private String clientId;

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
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

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }
}
