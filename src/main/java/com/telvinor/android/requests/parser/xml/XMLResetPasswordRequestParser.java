package com.telvinor.android.requests.parser.xml;

import com.telvinor.android.requests.result.RequestResult;

/**
 * {@code <rs/>}: the reset mail was sent; otherwise an error.
 */
public class XMLResetPasswordRequestParser extends XMLResultParser<RequestResult> {

    public XMLResetPasswordRequestParser() {
        super("rs", new RequestResult());
    }

    @Override
    protected boolean setValue(RequestResult result, String tag, String value) {
        return false;
    }
}
