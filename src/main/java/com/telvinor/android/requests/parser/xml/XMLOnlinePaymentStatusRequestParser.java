/*
 * Reads the "pst" success answer into an OnlinePaymentStatusRequestResult. The result is created
 * on "pst". The texts of on, cid, oi and cli are then copied into it untrimmed, using current to
 * know which child is open. current is cleared on every end tag, and children are only taken once
 * ok is set.
 */
package com.telvinor.android.requests.parser.xml;

import com.telvinor.android.requests.result.OnlinePaymentStatusRequestResult;

/**
 * Reads the "pst" answer of a paid online payment into an {@link OnlinePaymentStatusRequestResult}.
 * A payment that is not paid yet answers with an error instead.
 */
public class XMLOnlinePaymentStatusRequestParser extends XMLGenericParser {

    private OnlinePaymentStatusRequestResult result;
    private String current;

    @Override
    protected boolean parseStartTag(String tag) {
        switch (tag) {
            case "pst":
                ok = true;
                result = new OnlinePaymentStatusRequestResult();
                requestResult = result;
                return true;
            case "on":
            case "cid":
            case "oi":
            case "cli":
                // Before "pst", children are not taken and current stays null, so their text is
                // dropped.
                current = ok ? tag : null;
                return ok;
            default:
                return false;
        }
    }

    @Override
    protected boolean parseEndTag(String tag) {
        // The root end is always claimed, and a child end only when it matches the open child.
        boolean own = tag.equals("pst") || (ok && tag.equals(current));
        current = null;
        return own;
    }

    @Override
    protected boolean processOkTag(String text) {
        if (current == null) {
            return false;
        }
        switch (current) {
            case "on":
                // Values are stored as received, with no trimming.
                result.setOrderNumber(text);
                break;
            case "cid":
                result.setCid(text);
                break;
            case "oi":
                result.setOrderId(text);
                break;
            case "cli":
                result.setClientId(text);
                break;
            default:
                return false;
        }
        return true;
    }
}
