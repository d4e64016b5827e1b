// Stand-in (test code, not part of the app) for what the app's servers keep while they run (accounts, tokens, orders, payments).
package com.telvinor.stubserver;

import java.math.BigDecimal;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/**
 * What the server keeps while it runs: the accounts (those of the data files and the new ones),
 * the tokens it issued, mails it "sent", the orders, payment sessions and tip payments. All
 * access goes through the server's lock (the methods are synchronized).
 */
public final class Store {

    /** A mail the server would have sent: to, subject, text. */
    public static final class Mail {
        public final String to, subject, text;

        Mail(String to, String subject, String text) {
            this.to = to;
            this.subject = subject;
            this.text = text;
        }
    }

    static final class Line {
        String sizeId, name, remark;
        int quantity;
        /** Price of one, additions included. */
        BigDecimal unitPrice;
        final List<String[]> additions = new ArrayList<>(); // id, name, price
    }

    /** A placed order with the prices the server computed. */
    public static final class Order {
        String id, number, information, restaurantId, userId, clientId, email, name, phone, company;
        String street, postcode, city, areaId, areaName, addressId, remarks, voucherCode;
        Double lat, lng;
        /** 0 delivery, 1 pickup. */
        int mode;
        int paymentMethod;
        final List<Line> lines = new ArrayList<>();
        BigDecimal subtotal, discount, voucher, bag, deliveryCost, transactionCost, takeawayPay = BigDecimal.ZERO;
        ZonedDateTime placed, requested;
        /** "placed" (paid on delivery), "pending", "paid", "cancelled" or "expired". */
        String state;
        BigDecimal tip;
        boolean tipPaid;
        /** The age checks the order came with: product id to the age the courier checks. */
        final Map<String, Integer> ageChecks = new LinkedHashMap<>();

        public String id() {
            return id;
        }

        public String state() {
            return state;
        }

        /** The delivery address's street line, or the restaurant's for a pickup order. */
        public String street() {
            return street;
        }

        /** The delivery note (or the dine-in table) the order came with. */
        public String remarks() {
            return remarks;
        }

        /** The time the order was asked for. */
        public ZonedDateTime requested() {
            return requested;
        }

        /** The age checks the order came with: product id to the age the courier checks. */
        public Map<String, Integer> ageChecks() {
            return ageChecks;
        }

        /** What the pay account took of the order. */
        public BigDecimal takeawayPay() {
            return takeawayPay;
        }

        /** What the customer pays: products, bag and costs, less discounts and voucher. */
        public BigDecimal total() {
            return itemsTotal().add(deliveryCost).add(transactionCost);
        }

        /** Products and bag less discounts and voucher (the order details' "tt"). */
        public BigDecimal itemsTotal() {
            return subtotal.add(bag).subtract(discount).subtract(voucher).max(BigDecimal.ZERO);
        }

        public BigDecimal discount() {
            return discount;
        }

        public BigDecimal voucher() {
            return voucher;
        }

        public BigDecimal deliveryCost() {
            return deliveryCost;
        }
    }

    /** An online payment of an order: pending until the payment page (or a token) settles it. */
    public static final class Payment {
        String id, orderId, bankId;
        int method;
        boolean saveDetails;
        /** "pending", "paid", "cancelled" or "expired". */
        String state = "pending";

        public String id() {
            return id;
        }

        public String state() {
            return state;
        }
    }

    /** A tip paid for an order. */
    static final class Tip {
        String invoiceKey, orderId, returnUrl;
        int method, cents;
        /** PENDING, SUCCESS, FAILED or CANCELLED. */
        String state = "PENDING";
    }

    static final class Code {
        String code;
        ZonedDateTime expires;
    }

    final List<Model.User> users;
    final Map<String, Model.User> tokens = new HashMap<>();
    final Set<String> refreshTokens = new HashSet<>();
    final Map<String, Code> twoFactorCodes = new HashMap<>();
    final List<Mail> mails = new ArrayList<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, Payment> payments = new HashMap<>();
    final Map<String, Tip> tips = new HashMap<>();
    final Map<String, BigDecimal> voucherCredit = new HashMap<>();
    final List<String> usedVouchers = new ArrayList<>();
    final Map<String, Boolean> newsletter = new HashMap<>();
    private final AtomicLong sequence = new AtomicLong(1000);

    Store(Data data) {
        users = new ArrayList<>(data.users);
        for (Model.User user : users) {
            newsletter.put(user.email.toLowerCase(), user.newsletter);
        }
    }

    String nextId() {
        return String.valueOf(sequence.incrementAndGet());
    }

    static String key() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    synchronized Model.User userByEmail(String email) {
        if (email == null) {
            return null;
        }
        for (Model.User user : users) {
            if (user.email.equalsIgnoreCase(email.trim())) {
                return user;
            }
        }
        return null;
    }

    synchronized Model.User userById(String id) {
        for (Model.User user : users) {
            if (user.id.equals(id)) {
                return user;
            }
        }
        return null;
    }

    /** The account a token was issued to, when it was issued for that email (or any email if blank). */
    synchronized Model.User userByToken(String email, String token) {
        Model.User user = token == null ? null : tokens.get(token);
        if (user == null || email == null || email.isEmpty() || user.email.equalsIgnoreCase(email)) {
            return user;
        }
        return null;
    }

    /** Takes back a refresh token this store issued and issues its successor; null for one it never issued. */
    synchronized String renewRefreshToken(String refreshToken) {
        if (!refreshTokens.remove(refreshToken)) {
            return null;
        }
        String next = "rt" + key();
        refreshTokens.add(next);
        return next;
    }

    synchronized String issueToken(Model.User user) {
        String token = key();
        tokens.put(token, user);
        return token;
    }

    synchronized void mail(String to, String subject, String text) {
        mails.add(new Mail(to, subject, text));
    }

    /** The mails sent to an address, oldest first. */
    public synchronized List<Mail> mailsTo(String email) {
        List<Mail> list = new ArrayList<>();
        for (Mail mail : mails) {
            if (mail.to.equalsIgnoreCase(email)) {
                list.add(mail);
            }
        }
        return list;
    }

    public synchronized Order order(String idOrInformation) {
        for (Order order : orders.values()) {
            if (order.id.equals(idOrInformation) || order.information.equals(idOrInformation)
                    || order.number.equals(idOrInformation)) {
                return order;
            }
        }
        return null;
    }

    public synchronized List<Order> orders() {
        return new ArrayList<>(orders.values());
    }

    /** Whether the address gets the newsletter. */
    public synchronized boolean subscribed(String email) {
        return Boolean.TRUE.equals(newsletter.get(email.toLowerCase()));
    }

    public synchronized Payment payment(String id) {
        return payments.get(id);
    }

    /** Settles a pending payment as the payment page does: paid, or cancelled. */
    public synchronized boolean settle(String paymentId, boolean paid) {
        Payment payment = payments.get(paymentId);
        if (payment == null || !"pending".equals(payment.state)) {
            return false;
        }
        payment.state = paid ? "paid" : "cancelled";
        Order order = orders.get(payment.orderId);
        if (order != null) {
            order.state = payment.state;
            Model.User user = userById(order.userId);
            if (paid && payment.saveDetails && user != null && !Model.list(user.savedPayments).contains(payment.method)) {
                user.savedPayments = new ArrayList<>(Model.list(user.savedPayments));
                user.savedPayments.add(payment.method);
            }
        }
        return true;
    }
}
