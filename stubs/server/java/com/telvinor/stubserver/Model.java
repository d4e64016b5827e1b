// Stand-in (test code, not part of the app) for the records of the data files of the app's servers.
package com.telvinor.stubserver;

import java.math.BigDecimal;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The records of the data files (read with Gson; see stubs/server/data). Lists left out of a file
 * read as empty lists through the accessors.
 */
final class Model {

    private Model() {
    }

    static <T> List<T> list(List<T> list) {
        return list != null ? list : new ArrayList<>();
    }

    static BigDecimal amount(BigDecimal value) {
        return value != null ? value : BigDecimal.ZERO;
    }

    static final class Country {
        String iso, code, timeZone, currency;
        Map<String, String> names;
        List<String> languages;
        String platformName;
        int sitePhone, siteTablet;
        String supportEmail, twitter, siteUrl;
        Map<String, String> howToOrderVideos;
        String lenientRegex, lenientExample, strictRegex, strictExample, parentRegex;
        String cuisineOrder;
        int tipping, postcodeSearch, selectedByIp, pickup, loyaltyVersion;
        String loyaltyName;
        List<Integer> recurringPayments;
        List<String> testPostcodes;
        String deliveryCostFilter, minimumOrderFilter;
        List<Integer> legal;
        List<Bank> idealBanks;
        List<Integer> tippingMethods;
        /** Notices the restaurant lists of a delivery area carry. */
        List<Notice> notices;

        ZoneId zone() {
            return ZoneId.of(timeZone);
        }

        /**
         * The delivery area id of a postcode, as the app makes it: upper case, no spaces, the part
         * the parent regex finds (the whole postcode without one).
         */
        String areaId(String postcode) {
            String normalized = postcode == null ? "" : postcode.replace(" ", "").toUpperCase();
            if (parentRegex != null && !normalized.isEmpty()) {
                Matcher matcher = Pattern.compile(parentRegex).matcher(normalized);
                if (matcher.find()) {
                    return matcher.group();
                }
            }
            return normalized;
        }
    }

    /** A notice for a delivery area: texts by language; [exit] asks the app to update. */
    static final class Notice {
        String area;
        boolean exit;
        String download;
        Map<String, String> title, text, button;
    }

    static final class Bank {
        String id, name;
    }

    static final class Cuisine {
        int id;
        String slug;
        Map<String, String> names;
        String image;
        List<Cuisine> sub;
    }

    static final class Address {
        String id, country, street, number, postcode, city;
        /** The country's name, for an address in a country the service does not serve. */
        String countryName;
        double lat, lng;
    }

    static final class PaymentMethod {
        int id;
        String name;
        /** Name of the status call (var1) of an online method; null for methods paid on delivery. */
        String status;
        /** Query parameter that carries the payment id back to the app. */
        String returnParam;

        boolean online() {
            return status != null;
        }
    }

    static final class Range {
        BigDecimal from, to, cost;

        boolean contains(BigDecimal value) {
            return value.compareTo(amount(from)) >= 0
                    && (amount(to).signum() == 0 || value.compareTo(to) < 0);
        }
    }

    static final class Polygon {
        String polygon;
        List<Range> ranges;
        BigDecimal minimum;
    }

    static final class Delivery {
        List<String> areas;
        List<Range> ranges;
        BigDecimal minimum;
        List<Polygon> polygons;
    }

    static final class RestaurantAddress {
        String street, number, postcode, city;
        double lat, lng;
    }

    static final class RestaurantPayment {
        int id;
        BigDecimal costs, percentage;
    }

    static final class Impressum {
        String company, representative, street, postcode, city, email, phone, registerCourt, registerNumber, vat;
    }

    static final class Restaurant {
        String id, country, name, branch, slug, chain, info;
        int orderModes;
        /** Minutes until an order arrives, or is ready to be picked up. */
        int deliveryMinutes, pickupMinutes;
        RestaurantAddress address;
        String logo, header;
        int headerType;
        double rating;
        int ratingCount;
        List<Integer> cuisines;
        Delivery delivery;
        Map<String, List<List<String>>> deliveryTimes, pickupTimes, deliveryExceptions, pickupExceptions;
        List<RestaurantPayment> payments;
        boolean tipping, tipsToCourier, foodTracker, online, productNotes, stampCards, isNew, sodexo, dineIn;
        String smiley, allergensVerified;
        Impressum impressum;

        boolean delivers() {
            return orderModes == 1 || orderModes == 2;
        }

        boolean picksUp() {
            return orderModes == 2 || orderModes == 3;
        }

        RestaurantPayment payment(int methodId) {
            for (RestaurantPayment payment : list(payments)) {
                if (payment.id == methodId) {
                    return payment;
                }
            }
            return null;
        }
    }

    static final class Menu {
        List<Category> categories;
        List<Product> products;
        List<Group> groups;
        List<Addition> additions;
        List<Discount> discounts;
        Bag bag;
        List<String> popular;

        /** Every orderable size by its id: the products themselves and their extra sizes. */
        final transient Map<String, Size> sizes = new LinkedHashMap<>();
        final transient Map<String, Group> groupsById = new LinkedHashMap<>();
        final transient Map<String, Addition> additionsById = new LinkedHashMap<>();

        void index() {
            for (Product product : list(products)) {
                for (Size size : product.allSizes()) {
                    sizes.put(size.id, size);
                }
            }
            for (Group group : list(groups)) {
                groupsById.put(group.id, group);
            }
            for (Addition addition : list(additions)) {
                additionsById.put(addition.id, addition);
            }
        }

        Category categoryOf(Product product) {
            for (Category category : list(categories)) {
                if (list(category.products).contains(product.id)) {
                    return category;
                }
            }
            return null;
        }
    }

    static final class Category {
        String id, name, description, image;
        List<String> products;
        Map<String, List<List<String>>> orderTimes;
    }

    static final class Extra {
        double abv, caf, kgm, ltr;
        BigDecimal dep, cld, clp, cgd, cgp;
    }

    /** A product; it is also its own first size (named [sizeName]), followed by [sizes]. */
    static final class Product {
        String id, name, description, image, sizeName;
        BigDecimal delivery, pickup;
        Integer modes;
        int xfm;
        List<String> groups;
        List<Size> sizes;
        List<String> additives, allergens;
        String nutrition;
        Extra extra;
        Integer age, maxQuantity;
        List<String> blockedHours;

        int orderModes() {
            return modes != null ? modes : 2;
        }

        List<Size> allSizes() {
            List<Size> all = new ArrayList<>();
            Size self = new Size();
            self.id = id;
            self.name = sizeName;
            self.delivery = delivery;
            self.pickup = pickup;
            self.groups = groups;
            self.product = this;
            all.add(self);
            for (Size size : list(sizes)) {
                size.product = this;
                all.add(size);
            }
            return all;
        }
    }

    static final class Size {
        String id, name;
        BigDecimal delivery, pickup;
        List<String> groups;
        transient Product product;

        /** "Name [size]" when the product comes in more than one size. */
        String fullName() {
            boolean sized = !list(product.sizes).isEmpty() && name != null;
            return sized ? product.name + " [" + name + "]" : product.name;
        }

        BigDecimal price(boolean pickup) {
            return amount(pickup ? this.pickup : delivery);
        }
    }

    static final class Group {
        String id, name;
        int layout;
        List<String> additions;
    }

    static final class Addition {
        String id, name;
        BigDecimal delivery, pickup;
        int xfm;
        List<String> additives, allergens;

        BigDecimal price(boolean pickup) {
            return amount(pickup ? this.pickup : delivery);
        }
    }

    static final class Discount {
        String id, name, description;
        /** 1 product, 2 nth, 3 combination, 4 order. */
        int type;
        /** 1 percentage, 2 amount off, 3 special price. */
        int calc;
        BigDecimal value;
        int withAdditions;
        Integer modes;
        int weekday;
        List<List<String>> groups;
        int nth, repeat;
        BigDecimal minimum;
    }

    static final class Bag {
        String id, name, description;
        BigDecimal delivery, pickup;
        int modes;
    }

    static final class Voucher {
        String code, name;
        /** 1 credit, 2 discount. */
        int type;
        BigDecimal amount, percentage, credit, minimum;
        String productId, validUntil;
        List<String> restaurants;
        boolean singleUse;
    }

    static final class Balance {
        int balance, limit;
    }

    static final class Allowance {
        String id, company;
        Balance daily, monthly;
    }

    static final class Social {
        int type;
        String token;
    }

    static final class UserAddress {
        String id, street, number, postcode, city, company, phone;
        Double lat, lng;
        Map<String, String> extra;
    }

    static final class User {
        String id, email, password, firstName, lastName, phone;
        boolean verified, twoFactor, newsletter;
        int loyaltyPoints;
        List<UserAddress> addresses;
        List<Allowance> allowances;
        List<Integer> savedPayments, securedPayments;
        List<Social> social;
    }

    static final class Review {
        String name, text, time;
        int quality, delivery;
        boolean pickup;
    }

    static final class Inspection {
        int rate;
        String inspectionDate;
    }

    static final class Hygiene {
        boolean isElite;
        Map<String, Inspection> inspections;
    }
}
