package com.telvinor.android.requests.parser.xml;

import com.telvinor.android.requests.result.OrderRequestResult;

/**
 * {@code <po><on>order number</on><ftr>tracker url</ftr><str>shareable tracker url</str>
 * <cid>cid</cid><oi>order id</oi><ci>client id</ci></po>}
 */
public class XMLOrderRequestParser extends XMLResultParser<OrderRequestResult> {

    public XMLOrderRequestParser() {
        super("po", new OrderRequestResult());
    }

    @Override
    protected boolean setValue(OrderRequestResult result, String tag, String value) {
        switch (tag) {
            case "on":
                result.setOrderNumber(value);
                return true;
            case "ftr":
                result.setFoodTrackerUrl(value);
                return true;
            case "str":
                result.setShareFoodTrackUrl(value);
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
