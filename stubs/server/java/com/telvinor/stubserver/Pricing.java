// Stand-in (test code, not part of the app) for the order pricing of the app's servers (menu, discounts, vouchers).
package com.telvinor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Prices an order from the menu: the products, sizes and additions sent, the menu's discounts
 * and a voucher. Amounts are in the restaurant's currency.
 */
final class Pricing {

    private Pricing() {
    }

    /** An order refused: the web service error code, its text and, for 9001, the next opening window. */
    static final class Refusal extends Exception {
        final int code;
        final String start, end;

        Refusal(int code, String text) {
            this(code, text, null, null);
        }

        Refusal(int code, String text, String start, String end) {
            super(text);
            this.code = code;
            this.start = start;
            this.end = end;
        }
    }

    /** One basket entry: a product or size id, how many, the addition ids chosen, a note. */
    static final class Item {
        String id, remark;
        int quantity = 1;
        final List<String> additions = new ArrayList<>();
    }

    /**
     * Reads the basket ("formattedOrder"): a JSON array of {"id", "qty", "adds": [ids], "rmk"}, or
     * the short form "id,qty[,additionId…];id,qty…".
     */
    static List<Item> parseItems(String formatted) throws Refusal {
        List<Item> items = new ArrayList<>();
        String text = formatted == null ? "" : formatted.trim();
        try {
            if (text.startsWith("[")) {
                JsonArray array = JsonParser.parseString(text).getAsJsonArray();
                for (JsonElement element : array) {
                    JsonObject object = element.getAsJsonObject();
                    Item item = new Item();
                    item.id = string(object, "id", "productId");
                    String quantity = string(object, "qty", "quantity");
                    item.quantity = quantity == null ? 1 : Integer.parseInt(quantity);
                    JsonElement adds = object.has("adds") ? object.get("adds") : object.get("additions");
                    if (adds != null && adds.isJsonArray()) {
                        for (JsonElement add : adds.getAsJsonArray()) {
                            item.additions.add(add.getAsString());
                        }
                    }
                    item.remark = string(object, "rmk", "remark");
                    items.add(item);
                }
            } else {
                for (String entry : text.split(";")) {
                    if (entry.trim().isEmpty()) {
                        continue;
                    }
                    String[] parts = entry.trim().split(",");
                    Item item = new Item();
                    item.id = parts[0].trim();
                    item.quantity = parts.length > 1 ? Integer.parseInt(parts[1].trim()) : 1;
                    for (int i = 2; i < parts.length; i++) {
                        if (!parts[i].trim().isEmpty()) {
                            item.additions.add(parts[i].trim());
                        }
                    }
                    items.add(item);
                }
            }
        } catch (RuntimeException e) {
            throw new Refusal(9002, "The order could not be read.");
        }
        if (items.isEmpty()) {
            throw new Refusal(9002, "The order holds no products.");
        }
        return items;
    }

    private static String string(JsonObject object, String name, String other) {
        JsonElement value = object.has(name) ? object.get(name) : object.get(other);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** The order lines, priced; refused when a product, size or addition cannot be ordered. */
    static List<Store.Line> lines(Model.Menu menu, List<Item> items, boolean pickup, ZonedDateTime time) throws Refusal {
        List<Store.Line> lines = new ArrayList<>();
        for (Item item : items) {
            Model.Size size = menu.sizes.get(item.id);
            if (size == null || item.quantity < 1) {
                throw new Refusal(9002, "A product of the order is not on the menu.");
            }
            int modes = size.product.orderModes();
            if (pickup ? modes == 1 : modes == 3) {
                throw new Refusal(9002, size.product.name + " cannot be ordered for " + (pickup ? "pickup." : "delivery."));
            }
            Model.Category category = menu.categoryOf(size.product);
            if (category == null) {
                throw new Refusal(9002, size.product.name + " is not on the menu.");
            }
            if (category.orderTimes != null && !new Hours(category.orderTimes, null).isOpen(time)) {
                throw new Refusal(9002, size.product.name + " cannot be ordered at this time.");
            }
            Store.Line line = new Store.Line();
            line.sizeId = size.id;
            line.name = size.fullName();
            line.quantity = item.quantity;
            line.remark = item.remark;
            BigDecimal unit = size.price(pickup);
            List<Model.Group> singleChoiceUsed = new ArrayList<>();
            for (String additionId : item.additions) {
                Model.Group group = groupOf(menu, size, additionId);
                Model.Addition addition = menu.additionsById.get(additionId);
                if (group == null || addition == null) {
                    throw new Refusal(9002, "A choice of " + size.product.name + " is not available.");
                }
                if (group.layout == 1) {
                    if (singleChoiceUsed.contains(group)) {
                        throw new Refusal(9002, "Only one " + group.name + " can be chosen.");
                    }
                    singleChoiceUsed.add(group);
                }
                BigDecimal price = addition.price(pickup);
                line.additions.add(new String[]{addition.id, addition.name, Xml.money(price)});
                unit = unit.add(price);
            }
            line.unitPrice = unit;
            lines.add(line);
        }
        return lines;
    }

    private static Model.Group groupOf(Model.Menu menu, Model.Size size, String additionId) {
        for (String groupId : Model.list(size.groups)) {
            Model.Group group = menu.groupsById.get(groupId);
            if (group != null && Model.list(group.additions).contains(additionId)) {
                return group;
            }
        }
        return null;
    }

    static BigDecimal subtotal(List<Store.Line> lines) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Store.Line line : lines) {
            sum = sum.add(line.unitPrice.multiply(BigDecimal.valueOf(line.quantity)));
        }
        return sum;
    }

    /** The part of the subtotal that counts towards the minimum order amount (no xfm products). */
    static BigDecimal minimumRelevant(Model.Menu menu, List<Store.Line> lines) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Store.Line line : lines) {
            Model.Size size = menu.sizes.get(line.sizeId);
            if (size != null && size.product.xfm == 1) {
                continue;
            }
            sum = sum.add(line.unitPrice.multiply(BigDecimal.valueOf(line.quantity)));
        }
        return sum;
    }

    /** One ordered unit: its size, its price without and with additions. */
    private static final class Unit {
        final String sizeId;
        final BigDecimal base, full;

        Unit(String sizeId, BigDecimal base, BigDecimal full) {
            this.sizeId = sizeId;
            this.base = base;
            this.full = full;
        }

        BigDecimal price(Model.Discount discount) {
            return discount.withAdditions == 1 ? full : base;
        }
    }

    static boolean applies(Model.Discount discount, boolean pickup, ZonedDateTime time) {
        int modes = discount.modes == null ? 2 : discount.modes;
        boolean modeOk = modes == 2 || (pickup ? modes == 3 : modes == 1);
        boolean dayOk = discount.weekday == 0 || discount.weekday == time.getDayOfWeek().getValue();
        return modeOk && dayOk;
    }

    /**
     * The sum of the menu's discounts that hold for the order. Product discounts take off each
     * listed unit; nth discounts the nth (and with repeat every nth) listed unit, the dearest
     * counted first; combination discounts each full set of one unit per group; order discounts
     * the order (or its listed products) from the minimum amount on. Never more than the subtotal.
     */
    static BigDecimal discount(Model.Menu menu, List<Store.Line> lines, boolean pickup, ZonedDateTime time) {
        List<Unit> units = new ArrayList<>();
        for (Store.Line line : lines) {
            Model.Size size = menu.sizes.get(line.sizeId);
            BigDecimal base = size.price(pickup);
            for (int i = 0; i < line.quantity; i++) {
                units.add(new Unit(line.sizeId, base, line.unitPrice));
            }
        }
        BigDecimal total = BigDecimal.ZERO;
        for (Model.Discount discount : Model.list(menu.discounts)) {
            if (!applies(discount, pickup, time)) {
                continue;
            }
            List<Unit> listed = listed(units, discount);
            switch (discount.type) {
                case 1:
                    for (Unit unit : listed) {
                        total = total.add(off(discount, unit.price(discount)));
                    }
                    break;
                case 2:
                    if (discount.nth > 0) {
                        listed.sort(Comparator.comparing((Unit unit) -> unit.price(discount)).reversed());
                        for (int i = discount.nth - 1; i < listed.size(); i += discount.nth) {
                            total = total.add(off(discount, listed.get(i).price(discount)));
                            if (discount.repeat != 1) {
                                break;
                            }
                        }
                    }
                    break;
                case 3:
                    total = total.add(combination(units, discount));
                    break;
                case 4:
                    BigDecimal base = BigDecimal.ZERO;
                    for (Unit unit : listed) {
                        base = base.add(unit.price(discount));
                    }
                    if (base.signum() > 0 && base.compareTo(Model.amount(discount.minimum)) >= 0) {
                        total = total.add(off(discount, base));
                    }
                    break;
                default:
                    break;
            }
        }
        return total.min(subtotal(lines)).setScale(2, RoundingMode.HALF_UP);
    }

    private static List<Unit> listed(List<Unit> units, Model.Discount discount) {
        List<Unit> listed = new ArrayList<>();
        for (Unit unit : units) {
            if (discount.groups == null || discount.groups.stream().anyMatch(group -> group.contains(unit.sizeId))) {
                listed.add(unit);
            }
        }
        return listed;
    }

    private static BigDecimal combination(List<Unit> units, Model.Discount discount) {
        List<List<Unit>> perGroup = new ArrayList<>();
        int sets = Integer.MAX_VALUE;
        for (List<String> group : Model.list(discount.groups)) {
            List<Unit> inGroup = new ArrayList<>();
            for (Unit unit : units) {
                if (group.contains(unit.sizeId)) {
                    inGroup.add(unit);
                }
            }
            inGroup.sort(Comparator.comparing((Unit unit) -> unit.price(discount)).reversed());
            perGroup.add(inGroup);
            sets = Math.min(sets, inGroup.size());
        }
        BigDecimal total = BigDecimal.ZERO;
        if (perGroup.isEmpty()) {
            return total;
        }
        for (int set = 0; set < sets; set++) {
            BigDecimal price = BigDecimal.ZERO;
            for (List<Unit> inGroup : perGroup) {
                price = price.add(inGroup.get(set).price(discount));
            }
            total = total.add(off(discount, price));
        }
        return total;
    }

    /** What a discount takes off a price: a percentage, an amount, or down to a special price. */
    static BigDecimal off(Model.Discount discount, BigDecimal price) {
        BigDecimal value = Model.amount(discount.value);
        switch (discount.calc) {
            case 2:
                return value.min(price);
            case 3:
                return price.subtract(value).max(BigDecimal.ZERO);
            default:
                return price.multiply(value).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        }
    }

    /**
     * Checks a voucher for a restaurant and basket; refused (9005) when unknown, expired, used,
     * for another restaurant, below its minimum or bound to a product not ordered.
     */
    static Model.Voucher checkVoucher(Data data, Store store, String code, String restaurantId, List<String> sizeIds,
                                      BigDecimal amount, LocalDate today) throws Refusal {
        Model.Voucher voucher = code == null ? null : data.vouchers.get(code.trim().toUpperCase());
        if (voucher == null) {
            throw new Refusal(9005, "This voucher code is not known.");
        }
        if (voucher.validUntil != null && today.isAfter(LocalDate.parse(voucher.validUntil))) {
            throw new Refusal(9005, "This voucher has expired.");
        }
        synchronized (store) {
            if (voucher.singleUse && store.usedVouchers.contains(voucher.code)) {
                throw new Refusal(9005, "This voucher has been used already.");
            }
            if (voucher.type == 1 && credit(store, voucher).signum() <= 0) {
                throw new Refusal(9005, "This voucher has no credit left.");
            }
        }
        if (restaurantId != null && !restaurantId.isEmpty() && voucher.restaurants != null
                && !voucher.restaurants.contains(restaurantId)) {
            throw new Refusal(9005, "This voucher is not valid at this restaurant.");
        }
        if (amount != null && amount.compareTo(Model.amount(voucher.minimum)) < 0) {
            throw new Refusal(9005, "This voucher needs an order of at least " + Xml.money(Model.amount(voucher.minimum)) + ".");
        }
        if (voucher.productId != null && sizeIds != null && !sizeIds.contains(voucher.productId)) {
            throw new Refusal(9005, "This voucher is for a product that is not in the basket.");
        }
        return voucher;
    }

    static BigDecimal credit(Store store, Model.Voucher voucher) {
        BigDecimal left = store.voucherCredit.get(voucher.code);
        return left != null ? left : Model.amount(voucher.credit);
    }

    /**
     * What a voucher takes off: a discount voucher its amount or percentage (of its product's units, additions
     * included, when it is bound to one, else of [discounted]); a credit voucher its credit, up to [payable].
     */
    static BigDecimal voucherValue(Store store, Model.Voucher voucher, List<Store.Line> lines,
                                   BigDecimal discounted, BigDecimal payable) {
        if (voucher.type == 1) {
            synchronized (store) {
                return credit(store, voucher).min(payable);
            }
        }
        BigDecimal base = discounted;
        if (voucher.productId != null) {
            base = BigDecimal.ZERO;
            for (Store.Line line : lines) {
                if (line.sizeId.equals(voucher.productId)) {
                    base = base.add(line.unitPrice.multiply(BigDecimal.valueOf(line.quantity)));
                }
            }
        }
        BigDecimal value = voucher.percentage != null
                ? base.multiply(voucher.percentage).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP)
                : Model.amount(voucher.amount);
        return value.min(base).min(payable).max(BigDecimal.ZERO);
    }
}
