// Stand-in (test code, not part of the app) for the XML writer of the app's web service.
package com.telvinor.stubserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Writes the web service's XML without white space between elements (the app's SAX parsers keep
 * the text between tags). Elements with a null value are left out.
 */
final class Xml {

    private final StringBuilder out = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
    private final Deque<String> open = new ArrayDeque<>();

    Xml open(String tag) {
        out.append('<').append(tag).append('>');
        open.push(tag);
        return this;
    }

    Xml end() {
        out.append("</").append(open.pop()).append('>');
        return this;
    }

    Xml el(String tag, Object value) {
        if (value != null) {
            String text = value instanceof BigDecimal ? money((BigDecimal) value) : String.valueOf(value);
            out.append('<').append(tag).append('>').append(escape(text)).append("</").append(tag).append('>');
        }
        return this;
    }

    /** "1" or "0". */
    Xml flag(String tag, boolean value) {
        return el(tag, value ? "1" : "0");
    }

    Xml empty(String tag) {
        out.append('<').append(tag).append("/>");
        return this;
    }

    @Override
    public String toString() {
        while (!open.isEmpty()) {
            end();
        }
        return out.toString();
    }

    /** An amount with two decimals and a dot, e.g. "12.50". */
    static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String escape(String text) {
        StringBuilder sb = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            switch (c) {
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '&': sb.append("&amp;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&apos;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /** The error answer every call may give. */
    static String error(int code, String text) {
        return error(String.valueOf(code), text, null, null);
    }

    static String error(String code, String text, String start, String end) {
        Xml xml = new Xml().open("nok").open("error").el("errorid", code).el("errortext", text);
        if (start != null || end != null) {
            xml.open("errorextra").el("start", start).el("end", end).end();
        }
        return xml.toString();
    }
}
