/*
 * Reads a checkvoucher answer into one CheckVoucherRequestResult whose Voucher is filled field by
 * field. On "vo", parseStartTag creates the voucher and the result together and links them, so
 * later writes to the voucher show up in the result. Each child tag then sets current,
 * processOkTag routes the element's text by current, and parseEndTag clears it. While ok is false,
 * no child tag is taken and its text is dropped.
 */
package com.telvinor.android.requests.parser.xml;

import com.telvinor.android.deprecateddata.Voucher;
import com.telvinor.android.requests.result.CheckVoucherRequestResult;

import java.math.BigDecimal;

/**
 * Reads the "vo" answer to "checkvoucher" into the voucher of a {@link CheckVoucherRequestResult}.
 * Amounts that are absent or empty stay zero.
 */
public class XMLCheckVoucherRequestParser extends XMLGenericParser {

    /**
     * Both are created on "vo". The voucher is the same object held by the result, so there is no
     * copy step at the end.
     */
    private CheckVoucherRequestResult result;
    private Voucher voucher;
    /**
     * The child tag whose text is being read, or null outside a child element.
     */
    private String current;

    @Override
    protected boolean parseStartTag(String tag) {
        switch (tag) {
            case "vo":
                ok = true;
                voucher = new Voucher();
                result = new CheckVoucherRequestResult();
                result.setVoucher(voucher);
                requestResult = result;
                return true;
            case "vc":
            case "nm":
            case "tp":
            case "ic":
            case "cc":
            case "da":
            case "dp":
            case "ma":
            case "pi":
                // A child only counts once "vo" has set ok. Otherwise current stays null, so
                // processOkTag returns false for its text.
                current = ok ? tag : null;
                return ok;
            default:
                return false;
        }
    }

    @Override
    protected boolean parseEndTag(String tag) {
        // The end of "vo" is always claimed, and a child end only when it matches the open child.
        // current is cleared either way, so text after an end tag is not stored.
        boolean own = tag.equals("vo") || (ok && tag.equals(current));
        current = null;
        return own;
    }

    @Override
    protected boolean processOkTag(String text) {
        if (current == null) {
            return false;
        }
        switch (current) {
            case "vc":
                voucher.setVoucherCode(text);
                break;
            case "nm":
                voucher.setName(text);
                break;
            case "tp":
                // Only tp and pi are trimmed. vc and nm are stored exactly as received.
                voucher.setType(text.trim());
                break;
            case "ic":
                voucher.setInitialCredit(amount(text));
                break;
            case "cc":
                voucher.setCurrentCredit(amount(text));
                break;
            case "da":
                voucher.setDiscountAmount(amount(text));
                break;
            case "dp":
                voucher.setDiscountPercentage(amount(text));
                break;
            case "ma":
                voucher.setMinimumAmount(amount(text));
                break;
            case "pi":
                voucher.setProductId(text.trim());
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * When parseCharsToDecimal yields null, this gives BigDecimal.ZERO, so the amount setters
     * never receive null.
     */
    private BigDecimal amount(String text) {
        BigDecimal value = parseCharsToDecimal(text);
        return value != null ? value : BigDecimal.ZERO;
    }
}
