package com.telvinor.android.requests.parser.xml;

import com.telvinor.android.requests.result.RequestResult;

/**
 * {@code <io><ct>number of orders imported</ct></io>}: success or an error only.
 */
public class XMLImportOrderRequestParser extends XMLResultParser<RequestResult> {

    public XMLImportOrderRequestParser() {
        super("io", new RequestResult());
    }

    @Override
    protected boolean setValue(RequestResult result, String tag, String value) {
        return "ct".equals(tag);
    }
}
