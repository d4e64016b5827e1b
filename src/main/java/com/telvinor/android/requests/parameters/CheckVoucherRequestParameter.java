package com.telvinor.android.requests.parameters;

/**
 * Values of "checkvoucher": the code, where it is used (site, restaurant) and by whom, and the
 * basket products a product voucher can apply to.
 */
public class CheckVoucherRequestParameter {

    private String voucherCode;

    private String siteCode;

    private String restaurantId;

    private String emailAddress;

    private String customerId;

    private String productIds;

    public String getVoucherCode() {
        return voucherCode;
    }

    public void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }

    public String getRestaurantId() {
        return restaurantId;
    }

    public void setRestaurantId(String restaurantId) {
        this.restaurantId = restaurantId;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getProductIds() {
        return productIds;
    }

    public void setProductIds(String productIds) {
        this.productIds = productIds;
    }

    /**
     * The values that identify the check, for the log of a failed one.
     */
    public String getParameters() {
        return "voucherCode=" + voucherCode + ", siteCode=" + siteCode + ", restaurantId=" + restaurantId
                + ", productIds=" + productIds;
    }
}
