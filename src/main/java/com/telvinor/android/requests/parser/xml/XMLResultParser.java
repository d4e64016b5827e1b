package com.telvinor.android.requests.parser.xml;

import com.telvinor.android.requests.result.RequestResult;

/**
 * A parser for an answer whose success root holds plain child elements. The result exists only
 * once the root was read, so an answer without it gives no result.
 */
public abstract class XMLResultParser<T extends RequestResult> extends XMLGenericParser {

    private final String root;
    private final T result;
    private String currentTag;

    protected XMLResultParser(String root, T result) {
        this.root = root;
        this.result = result;
    }

    /**
     * Stores the text of one child element of the root.
     *
     * @return whether the element belongs to the result
     */
    protected abstract boolean setValue(T result, String tag, String value);

    @Override
    protected boolean parseStartTag(String tag) {
        if (root.equals(tag)) {
            ok = true;
            requestResult = result;
            return true;
        }
        currentTag = tag;
        return false;
    }

    @Override
    protected boolean parseEndTag(String tag) {
        if (tag.equals(currentTag)) {
            currentTag = null;
        }
        return root.equals(tag);
    }

    @Override
    protected boolean processOkTag(String value) {
        return currentTag != null && !ns && setValue(result, currentTag, value.trim());
    }
}
