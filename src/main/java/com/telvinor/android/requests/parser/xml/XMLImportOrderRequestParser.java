package com.telvinor.android.requests.parser.xml;

import com.telvinor.android.requests.result.RequestResult;

/**
 * Reads the "io" answer to "importoldorders", which only confirms the import (and may carry the
 * shared notice).
 */
public class XMLImportOrderRequestParser extends XMLGenericParser {

    @Override
    protected boolean parseStartTag(String tag) {
        if (tag.equals("io")) {
            ok = true;
            requestResult = new RequestResult();
            return true;
        }
        return false;
    }

    @Override
    protected boolean parseEndTag(String tag) {
        return tag.equals("io");
    }

    @Override
    protected boolean processOkTag(String text) {
        return false;
    }
}
