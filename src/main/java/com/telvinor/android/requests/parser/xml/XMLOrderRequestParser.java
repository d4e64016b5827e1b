/*
 * Reads the "po" answer into an OrderRequestResult. The result is created on "po". Each of the six
 * child tags then sets current, processOkTag copies that element's text untrimmed into the
 * matching setter, and every end tag clears current. Children seen while ok is false are not
 * taken.
 */
package com.telvinor.android.requests.parser.xml;

import com.telvinor.android.requests.result.OrderRequestResult;

/**
 * Reads the "po" answer to "placeorder" and "reserveorder" into an {@link OrderRequestResult}.
 */
public class XMLOrderRequestParser extends XMLGenericParser {

    private OrderRequestResult result;
    private String current;

    @Override
    protected boolean parseStartTag(String tag) {
        switch (tag) {
            case "po":
                ok = true;
                result = new OrderRequestResult();
                requestResult = result;
                return true;
            case "on":
            case "oi":
            case "cid":
            case "cli":
            case "ftr":
            case "str":
                // Children count only after "po". Otherwise current is null, so processOkTag
                // returns false for their text.
                current = ok ? tag : null;
                return ok;
            default:
                return false;
        }
    }

    @Override
    protected boolean parseEndTag(String tag) {
        // "po" is claimed at its end even without ok. A child end is claimed only if it matches
        // the open child.
        boolean own = tag.equals("po") || (ok && tag.equals(current));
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
                // The text is stored as received, with no trimming.
                result.setOrderNumber(text);
                break;
            case "oi":
                result.setOrderId(text);
                break;
            case "cid":
                result.setCid(text);
                break;
            case "cli":
                result.setClientId(text);
                break;
            case "ftr":
                result.setFoodTrackerUrl(text);
                break;
            case "str":
                result.setShareFoodTrackUrl(text);
                break;
            default:
                return false;
        }
        return true;
    }
}
