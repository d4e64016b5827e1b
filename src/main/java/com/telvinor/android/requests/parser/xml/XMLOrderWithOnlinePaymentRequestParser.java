package com.telvinor.android.requests.parser.xml;

import com.telvinor.android.requests.result.OrderWithOnlinePaymentRequestResult;

/**
 * {@code <rp><pu>payment url</pu><ep>1 external browser</ep><psi>payment status id</psi>
 * <rps>1 saved details used</rps><on>order number</on><cid>cid</cid><oin>order information</oin>
 * <ftr>tracker url</ftr><str>shareable tracker url</str></rp>}
 */
public class XMLOrderWithOnlinePaymentRequestParser extends XMLResultParser<OrderWithOnlinePaymentRequestResult> {

    public XMLOrderWithOnlinePaymentRequestParser() {
        super("rp", new OrderWithOnlinePaymentRequestResult());
    }

    @Override
    protected boolean setValue(OrderWithOnlinePaymentRequestResult result, String tag, String value) {
        switch (tag) {
            case "pu":
                result.setPaymentUrl(value);
                return true;
            case "ep":
                result.setExternalPayment(TRUE.equals(value));
                return true;
            case "psi":
                result.setPaymentStatusId(value);
                return true;
            case "rps":
                result.setRecurringPaymentSuccessful(TRUE.equals(value));
                return true;
            case "on":
                result.setOrderNumber(value);
                return true;
            case "cid":
                result.setCid(value);
                return true;
            case "oin":
                result.setOrderInformation(value);
                return true;
            case "ftr":
                result.setFoodTrackerUrl(value);
                return true;
            case "str":
                result.setShareFoodTrackUrl(value);
                return true;
            default:
                return false;
        }
    }
}
