/*
 * Reads the "rcp" answer into two lists of payment method ids. Both lists are created empty on
 * "rcp". While "pms" or "sps" is open, list points at the matching one, and each "pm" inside
 * appends its trimmed text. inMethod marks an open "pm", so only text inside one is stored.
 */
package com.telvinor.android.requests.parser.xml;

import com.telvinor.android.requests.result.RecurringPaymentRequestResult;

import java.util.ArrayList;

/**
 * Reads the "rcp" answer to "recurringpayments": the methods with saved details ("pms") and those
 * that need the password again ("sps"), each as a list of "pm" ids.
 */
public class XMLRecurringPaymentRequestParser extends XMLGenericParser {

    /**
     * list is the section being filled, or null between sections.
     */
    private RecurringPaymentRequestResult result;
    private ArrayList<String> list;
    private boolean inMethod;

    @Override
    protected boolean parseStartTag(String tag) {
        switch (tag) {
            case "rcp":
                ok = true;
                result = new RecurringPaymentRequestResult();
                // Creating both lists up front means a missing section leaves an empty list rather
                // than null.
                result.setPaymentMethodList(new ArrayList<>());
                result.setSpecialPaymentList(new ArrayList<>());
                requestResult = result;
                return true;
            case "pms":
                // The cast holds because the lists were created as ArrayList on "rcp" just above.
                list = ok ? (ArrayList<String>) result.getPaymentMethodList() : null;
                return ok;
            case "sps":
                list = ok ? (ArrayList<String>) result.getSpecialPaymentList() : null;
                return ok;
            case "pm":
                // A "pm" counts only inside "pms" or "sps". Elsewhere inMethod is false and its
                // text is dropped.
                inMethod = list != null;
                return inMethod;
            default:
                return false;
        }
    }

    @Override
    protected boolean parseEndTag(String tag) {
        switch (tag) {
            case "rcp":
                // The root end is claimed even if "rcp" never started.
                return true;
            case "pms":
            case "sps":
                // The section end is claimed only if the section was open, and list is cleared so
                // stray "pm" elements are dropped.
                boolean own = list != null;
                list = null;
                return own;
            case "pm":
                boolean method = inMethod;
                inMethod = false;
                return method;
            default:
                return false;
        }
    }

    @Override
    protected boolean processOkTag(String text) {
        if (!inMethod) {
            return false;
        }
        // Each "pm" adds one entry, in document order. Duplicate ids are kept.
        list.add(text.trim());
        return true;
    }
}
