/*
 * Fills a caller-supplied Order from a getorderdetails answer. Order-level fields are written as
 * their text arrives. Products are first gathered as raw strings in ProductLine buffers and turned
 * into Product objects only when "od" ends, when every "pr" and the "dm" value have been read.
 * line is the open "pr", addition the open "ad" inside it, and current the open field tag. Every
 * tag after "od" needs ok.
 */
package com.telvinor.android.requests.parser.xml;

import com.telvinor.android.deprecateddata.Choice;
import com.telvinor.android.deprecateddata.Order;
import com.telvinor.android.deprecateddata.Product;
import com.telvinor.android.deprecateddata.Size;
import com.telvinor.android.repositories.enums.OrderMode;
import com.telvinor.android.requests.result.RequestResult;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the "od" answer to "getorderdetails" into the order it was asked for: its number,
 * restaurant, remarks, payment method, tracker links, order mode and products. Each "pr" is one
 * unit, priced with its additions; its size keeps that price less the additions'. The result is a
 * plain {@link RequestResult}.
 */
public class XMLHistoryDetailsRequestParser extends XMLGenericParser {

    /**
     * The order is changed in place. The RequestResult created on "od" carries none of its data.
     */
    private final Order order;
    /**
     * Finished "pr" elements, in document order.
     */
    private final List<ProductLine> lines = new ArrayList<>();
    private ProductLine line;
    /**
     * The open "ad" as id, name and price in slots 0 to 2, or null outside an "ad".
     */
    private String[] addition;
    private String current;

    public XMLHistoryDetailsRequestParser(Order order) {
        this.order = order;
    }

    @Override
    protected boolean parseStartTag(String tag) {
        if (tag.equals("od")) {
            ok = true;
            requestResult = new RequestResult();
            return true;
        }
        if (!ok) {
            return false;
        }
        switch (tag) {
            case "pr":
                line = new ProductLine();
                return true;
            case "ad":
                // An "ad" is taken only inside a "pr", so every stored addition has a line to
                // join.
                if (line == null) {
                    return false;
                }
                addition = new String[3];
                return true;
            case "id":
            case "nm":
            case "pc":
                // id, nm and pc are read only inside a "pr", which includes its "ad" elements.
                // Elsewhere current is cleared and their text is dropped.
                current = line != null ? tag : null;
                return line != null;
            case "rmk":
            case "on":
            case "rd":
            case "pm":
            case "ftr":
            case "str":
            case "dm":
                // rmk is also listed here, but processOkTag sends it to the line's remark while a
                // "pr" is open.
                current = tag;
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean parseEndTag(String tag) {
        if (!ok) {
            return false;
        }
        switch (tag) {
            case "od":
                // Building the products here ensures the delivery method and all additions are
                // known.
                order.setProducts(products());
                return true;
            case "pr":
                if (line == null) {
                    return false;
                }
                // Clearing line makes later id, nm and pc text outside a "pr" ignored again.
                lines.add(line);
                line = null;
                return true;
            case "ad":
                if (addition == null) {
                    return false;
                }
                // line is set here, because an "ad" is only opened inside a "pr".
                line.additions.add(addition);
                addition = null;
                return true;
            default:
                // A field end tag is claimed only if it matches the open field.
                boolean own = tag.equals(current);
                current = null;
                return own;
        }
    }

    @Override
    protected boolean processOkTag(String text) {
        if (current == null) {
            return false;
        }
        String value = text.trim();
        if (line != null) {
            // Inside an "ad", the fields go to the addition. Otherwise they go to the line. Both
            // use the same slots: 0 id, 1 name, 2 price.
            String[] target = addition != null ? addition : line.values;
            switch (current) {
                case "id":
                    target[0] = value;
                    return true;
                case "nm":
                    target[1] = value;
                    return true;
                case "pc":
                    target[2] = value;
                    return true;
                // Inside a "pr", only id, nm, pc and rmk are stored. Order-level tags such as "on"
                // fall to the default and are not stored.
                case "rmk":
                    line.remark = value;
                    return true;
                default:
                    return false;
            }
        }
        switch (current) {
            case "on":
                order.setOrderNumber(value);
                break;
            case "rd":
                order.setRestaurantId(value);
                break;
            case "rmk":
                order.setRemarks(value);
                break;
            case "pm":
                order.setPaymentMethod(value);
                break;
            case "ftr":
                order.setFoodTrackUrl(value);
                break;
            case "str":
                order.setShareFoodTrackUrl(value);
                break;
            case "dm":
                // Any value other than "0" is stored as "1". For example, "2" becomes "1".
                order.setDeliveryMethod(value.equals("0") ? "0" : "1");
                break;
            default:
                return false;
        }
        return true;
    }

    private List<Product> products() {
        // "0" means delivery. Every other stored value, which can only be "1", means pickup.
        OrderMode mode = order.getDeliveryMethod().equals("0") ? OrderMode.DELIVERY : OrderMode.PICKUP;
        List<Product> products = new ArrayList<>();
        for (ProductLine productLine : lines) {
            List<Choice> choices = new ArrayList<>();
            // The line's price includes its additions, so each addition's price is subtracted. For
            // example, if the line's price parses to 12.00 and its additions to 1.50 and 0.50, the
            // size gets 10.00 and each choice keeps its own price.
            BigDecimal price = amount(productLine.values[2]);
            for (String[] add : productLine.additions) {
                BigDecimal addPrice = amount(add[2]);
                choices.add(new Choice(text(add[0]), text(add[1]), addPrice, addPrice, false));
                price = price.subtract(addPrice);
            }
            String id = text(productLine.values[0]);
            String name = text(productLine.values[1]);
            // The size reuses the product's id and name and gets the net price in both price
            // arguments.
            Size size = new Size(id, name, mode, price, price);
            // Missing ids or names have already become empty strings. The remark is null when the
            // "pr" had no rmk.
            products.add(new Product(id, name, "", size, choices, false, null, productLine.remark));
        }
        return products;
    }

    private BigDecimal amount(String value) {
        // A missing string, or a null from parseCharsToDecimal, counts as zero, so the subtraction
        // never sees null.
        BigDecimal amount = value != null ? parseCharsToDecimal(value) : null;
        return amount != null ? amount : BigDecimal.ZERO;
    }

    private static String text(String value) {
        return value != null ? value : "";
    }

    /** One "pr": id, name and price, its additions (id, name, price) and its remark. */
    private static class ProductLine {
        /**
         * Slot order is 0 id, 1 name, 2 price, the same as each addition array.
         */
        final String[] values = new String[3];
        final List<String[]> additions = new ArrayList<>();
        String remark;
    }
}
