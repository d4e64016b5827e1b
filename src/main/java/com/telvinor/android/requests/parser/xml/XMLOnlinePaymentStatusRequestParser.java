package com.telvinor.android.requests.parser.xml;

import com.telvinor.android.requests.result.OnlinePaymentStatusRequestResult;

/**
 * {@code <pst><on>order number</on><cid>cid</cid><oi>order id</oi><ci>client id</ci></pst>}; an
 * unpaid order answers an error instead.
 */
public class XMLOnlinePaymentStatusRequestParser extends XMLResultParser<OnlinePaymentStatusRequestResult> {

    public XMLOnlinePaymentStatusRequestParser() {
        super("pst", new OnlinePaymentStatusRequestResult());
    }

    @Override
    protected boolean setValue(OnlinePaymentStatusRequestResult result, String tag, String value) {
        switch (tag) {
            case "on":
                result.setOrderNumber(value);
                return true;
            case "cid":
                result.setCid(value);
                return true;
            case "oi":
                result.setOrderId(value);
                return true;
            case "ci":
                result.setClientId(value);
                return true;
            default:
                return false;
        }
    }
}
