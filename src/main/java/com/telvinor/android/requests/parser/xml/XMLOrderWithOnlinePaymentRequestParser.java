/*
 * Reads the "ro" answer for an online-paid order into an OrderWithOnlinePaymentRequestResult. The
 * result is created on "ro". Each of the nine child tags sets current, and processOkTag copies its
 * text into the result: strings untrimmed, and "ep" and "rp" turned into booleans. Every end tag
 * clears current, and children are only taken once ok is set.
 */
package com.telvinor.android.requests.parser.xml;

import com.telvinor.android.requests.result.OrderWithOnlinePaymentRequestResult;

/**
 * Reads the "ro" answer to "reserveorder" for an order paid online into an
 * {@link OrderWithOnlinePaymentRequestResult}.
 */
public class XMLOrderWithOnlinePaymentRequestParser extends XMLGenericParser {

    private OrderWithOnlinePaymentRequestResult result;
    private String current;

    @Override
    protected boolean parseStartTag(String tag) {
        switch (tag) {
            case "ro":
                ok = true;
                result = new OrderWithOnlinePaymentRequestResult();
                requestResult = result;
                return true;
            case "pu":
            case "ep":
            case "ps":
            case "rp":
            case "on":
            case "cid":
            case "oi":
            case "ftr":
            case "str":
                // Before "ro", these children are not taken and their text is dropped.
                current = ok ? tag : null;
                return ok;
            default:
                return false;
        }
    }

    @Override
    protected boolean parseEndTag(String tag) {
        // The root end is always claimed, and a child end only when it matches the open child.
        boolean own = tag.equals("ro") || (ok && tag.equals(current));
        current = null;
        return own;
    }

    @Override
    protected boolean processOkTag(String text) {
        if (current == null) {
            return false;
        }
        switch (current) {
            case "pu":
                result.setPaymentUrl(text);
                break;
            case "ep":
                // true only when the trimmed text equals the TRUE constant inherited from
                // XMLGenericParser. Any other text, including empty text, gives false.
                result.setExternalPayment(TRUE.equals(text.trim()));
                break;
            case "ps":
                result.setPaymentStatusId(text);
                break;
            case "rp":
                // Same rule as "ep". A missing "rp" leaves the field at false.
                result.setRecurringPaymentSuccessful(TRUE.equals(text.trim()));
                break;
            case "on":
                result.setOrderNumber(text);
                break;
            case "cid":
                result.setCid(text);
                break;
            case "oi":
                // Here "oi" is stored as order information.
                result.setOrderInformation(text);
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
