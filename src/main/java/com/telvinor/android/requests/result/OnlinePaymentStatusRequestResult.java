package com.telvinor.android.requests.result;

/**
 * Answer to a payment status call once the online payment went through: the order number, the
 * order id and, for a guest, the client id.
 */
public class OnlinePaymentStatusRequestResult extends RequestResult {

    private String orderNumber;

    private String cid;

    private String orderId;

    private String clientId;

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
