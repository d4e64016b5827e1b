package com.telvinor.android.requests.parser.xml;

import com.telvinor.android.requests.result.RecurringPaymentRequestResult;

import java.util.ArrayList;

/**
 * {@code <rc><pm>payment method with saved details</pm>…<sp>method that needs the password</sp>…</rc>}
 */
public class XMLRecurringPaymentRequestParser extends XMLResultParser<RecurringPaymentRequestResult> {

    public XMLRecurringPaymentRequestParser() {
        super("rc", newResult());
    }

    private static RecurringPaymentRequestResult newResult() {
        RecurringPaymentRequestResult result = new RecurringPaymentRequestResult();
        result.setPaymentMethodList(new ArrayList<>());
        result.setSpecialPaymentList(new ArrayList<>());
        return result;
    }

    @Override
    protected boolean setValue(RecurringPaymentRequestResult result, String tag, String value) {
        switch (tag) {
            case "pm":
                result.getPaymentMethodList().add(value);
                return true;
            case "sp":
                result.getSpecialPaymentList().add(value);
                return true;
            default:
                return false;
        }
    }
}
