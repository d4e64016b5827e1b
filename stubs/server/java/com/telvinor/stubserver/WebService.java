// Stand-in (test code, not part of the app) for the app's XML web service.
package com.telvinor.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * The XML web service: a form POST of var0…varN on any path, var1 naming the call and var0 the
 * MD5 of var1…varN and the shared secret (see stubs/server/SCHEMA.md for the answers).
 */
final class WebService {

    static final int BAD_SIGNATURE = 1001, UNKNOWN_CALL = 1002, UNREADABLE = 1003;
    static final int WRONG_CREDENTIALS = 5101, TOKEN_INVALID = 5102, UNVERIFIED = 5, NO_ACCOUNT = 3;
    static final int CLOSED = 9001, PRODUCTS_UNAVAILABLE = 9002, OUTSIDE_AREA = 9003, BELOW_MINIMUM = 9004,
            PAYMENT_METHOD = 9006, NOT_FOUND = 9201, TIP_REFUSED = 9301;

    private static final DateTimeFormatter HISTORY_DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm");
    private static final DateTimeFormatter DETAILS_DATE = DateTimeFormatter.ofPattern("MM-dd-yyyy HH:mm");
    private static final int HISTORY_PAGE = 10;

    private final StubServer server;
    private final Data data;
    private final Store store;
    private final Random random = new Random();

    WebService(StubServer server) {
        this.server = server;
        this.data = server.data;
        this.store = server.store;
    }

    /** The values of one call: v(2) is var2. */
    private static final class Call {
        final Map<String, String> form;
        final Http.Request request;
        final int variant;

        Call(Map<String, String> form, Http.Request request, int variant) {
            this.form = form;
            this.request = request;
            this.variant = variant;
        }

        String v(int index) {
            String value = form.get("var" + index);
            return value != null ? value.trim() : "";
        }

        String language() {
            String language = form.get("language");
            return language == null || language.isEmpty() ? "en" : language;
        }
    }

    Http.Response handle(Http.Request request) {
        Map<String, String> form = Http.form(request.body);
        String secret = request.path.toLowerCase().contains("tablet") ? server.tabletSecret : server.phoneSecret;
        int variant = signatureVariant(form, secret);
        if (variant < 0) {
            return Http.Response.xml(Xml.error(BAD_SIGNATURE, "The request signature is not valid."));
        }
        Call call = new Call(form, request, variant);
        try {
            return Http.Response.xml(dispatch(call));
        } catch (Pricing.Refusal refusal) {
            return Http.Response.xml(Xml.error(String.valueOf(refusal.code), refusal.getMessage(), refusal.start, refusal.end));
        } catch (RuntimeException e) {
            return Http.Response.xml(Xml.error(UNREADABLE, "The request could not be read: " + e.getMessage()));
        }
    }

    private String dispatch(Call c) throws Pricing.Refusal {
        String name = c.v(1);
        switch (name) {
            case "getrestaurants": return restaurants(c);
            case "getdatafromgeolocation": return reverseGeocode(c);
            case "geturls": return legalUrls(c);
            case "getidealmobielbanks": return idealBanks();
            case "userauth": return login(c);
            case "createaccount": return createAccount(c);
            case "resendverificationemail": return resendVerification(c);
            case "resetpassword": return resetPassword(c);
            case "getuserinfo":
            case "getaddresslist": return userInfo(c);
            case "takeawaypayallowancesoverview": return allowances(c);
            case "preferences": return preferences(c);
            case "loyaltypoints": return loyaltyPoints(c);
            case "importoldorders": return importOrders(c);
            case "checkvoucher": return checkVoucher(c);
            case "recurringpayments": return recurringPayments(c);
            case "placeorder":
            case "reserveorder": return placeOrder(c);
            case "getorderhistory": return orderHistory(c);
            case "getorderdetails": return orderDetails(c);
            case "tippingplacepayment": return placeTip(c);
            case "tippingpaymentstatus": return tipStatus(c);
            default:
                for (Model.PaymentMethod method : data.payments.values()) {
                    if (name.equals(method.status)) {
                        return paymentStatus(c, method);
                    }
                }
                return Xml.error(UNKNOWN_CALL, "Unknown call \"" + name + "\".");
        }
    }

    // ---------------------------------------------------------------------------------- signature

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Which reading of the values var0 signs, -1 for none: 0 as sent; 1 with the empty
     * coordinates of "getrestaurants" hashed as the text "null" (the app hashes a null Double so
     * but sends ""); 2 with every empty value as "null"; 3 for "checkvoucher" only, without the last
     * value (its older form leaves var7 out of its hash). Hex case does not matter.
     */
    static int signatureVariant(Map<String, String> form, String secret) {
        String signature = form.get("var0");
        if (signature == null || form.get("var1") == null) {
            return -1;
        }
        int last = 1;
        for (String key : form.keySet()) {
            if (key.matches("var\\d+")) {
                last = Math.max(last, Integer.parseInt(key.substring(3)));
            }
        }
        List<String> values = new ArrayList<>();
        for (int i = 1; i <= last; i++) {
            String value = form.get("var" + i);
            values.add(value != null ? value : "");
        }
        List<List<String>> readings = new ArrayList<>();
        readings.add(values);
        List<String> nullCoordinates = new ArrayList<>(values);
        if ("getrestaurants".equals(values.get(0)) && values.size() > 4) {
            for (int i = 3; i <= 4; i++) {
                if (nullCoordinates.get(i).isEmpty()) {
                    nullCoordinates.set(i, "null");
                }
            }
        }
        readings.add(nullCoordinates);
        List<String> allNull = new ArrayList<>();
        for (String value : values) {
            allNull.add(value.isEmpty() ? "null" : value);
        }
        readings.add(allNull);
        if ("checkvoucher".equals(values.get(0))) {
            readings.add(values.subList(0, values.size() - 1));
        }
        for (int variant = 0; variant < readings.size(); variant++) {
            if (md5(String.join("", readings.get(variant)) + secret).equalsIgnoreCase(signature.trim())) {
                return variant;
            }
        }
        return -1;
    }

    // ---------------------------------------------------------------------------------- location

    private java.time.ZonedDateTime now(Model.Country country) {
        return ZonedDateTime.now(server.clock()).withZoneSameInstant(country.zone());
    }

    /** getrestaurants: the restaurants that deliver to the location, or let it pick up nearby. */
    private String restaurants(Call c) {
        Model.Country country = data.countryOrDefault(c.v(3));
        Double lng = Geo.parse(c.v(4));
        Double lat = Geo.parse(c.v(5));
        boolean openNow = "1".equals(c.v(8));
        String areaId = c.v(2).isEmpty() ? "" : country.areaId(c.v(2));
        Model.Address near = lat != null && lng != null ? data.nearestAddress(country, lat, lng) : null;
        if (near != null && Geo.distance(lat, lng, near.lat, near.lng) > 2000) {
            near = null;
        }
        if (areaId.isEmpty() && near != null) {
            areaId = country.areaId(near.postcode);
        }
        Geo.Location location = new Geo.Location(areaId, lat, lng);
        double[] position = Geo.position(data, country, location);
        ZonedDateTime now = now(country);

        Xml xml = new Xml().open("rl");
        Model.Address shown = near != null ? near : first(data.addressesInArea(country, areaId));
        if (shown != null || !areaId.isEmpty()) {
            xml.open("sl").el("st", shown != null ? shown.street : null).el("ci", shown != null ? shown.city : null)
                    .el("dai", areaId).end();
        }
        xml.open("ris");
        for (Model.Restaurant restaurant : data.restaurantsIn(country)) {
            Geo.Coverage coverage = Geo.coverage(data, restaurant, location);
            Double distance = position == null ? null
                    : Geo.distance(position[0], position[1], restaurant.address.lat, restaurant.address.lng);
            boolean pickupNearby = restaurant.picksUp() && distance != null && distance <= 5000;
            if (!coverage.delivers && !pickupNearby) {
                continue;
            }
            Hours deliveryHours = new Hours(restaurant.deliveryTimes, restaurant.deliveryExceptions);
            Hours pickupHours = new Hours(restaurant.pickupTimes, restaurant.pickupExceptions);
            int deliveryStatus = coverage.delivers ? deliveryHours.status(now) : Hours.CLOSED;
            int pickupStatus = restaurant.picksUp() ? pickupHours.status(now) : Hours.CLOSED;
            if (openNow && deliveryStatus != Hours.OPEN && pickupStatus != Hours.OPEN) {
                continue;
            }
            String next = null;
            if (deliveryStatus != Hours.OPEN && pickupStatus != Hours.OPEN) {
                next = Hours.hhmm((coverage.delivers ? deliveryHours : pickupHours).nextOpening(now));
            }
            xml.open("ri").el("id", restaurant.id).el("nm", restaurant.name).el("bn", restaurant.branch)
                    .el("lu", server.url(c.request, restaurant.logo)).el("hu", server.url(c.request, restaurant.header))
                    .el("hit", restaurant.headerType).el("ah", restaurant.orderModes);
            address(xml, restaurant);
            xml.el("rt", restaurant.rating).el("rc", restaurant.ratingCount).open("cs");
            for (Integer cuisine : Model.list(restaurant.cuisines)) {
                xml.el("ci", cuisine);
            }
            xml.end().el("dos", deliveryStatus).el("pos", pickupStatus).el("not", next)
                    .el("ma", coverage.delivers ? coverage.minimum : BigDecimal.ZERO);
            if (coverage.delivers) {
                xml.open("dcr");
                for (Model.Range range : Model.list(coverage.ranges)) {
                    range(xml, "co", range);
                }
                xml.end();
            }
            xml.el("ds", bestPercentage(restaurant, now)).flag("nw", restaurant.isNew).flag("sc", restaurant.stampCards)
                    .flag("sx", restaurant.sodexo).flag("din", restaurant.dineIn).el("ps", coverage.polygonStatus);
            if (distance != null) {
                xml.el("di", Math.round(distance));
            }
            xml.end();
        }
        xml.end();
        notice(xml, country, areaId);
        return xml.toString();
    }

    /** The notice of the delivery area, as the shared "ns" element of the answer. */
    private static void notice(Xml xml, Model.Country country, String areaId) {
        for (Model.Notice notice : Model.list(country.notices)) {
            if (notice.area.equals(areaId)) {
                xml.open("ns").flag("ex", notice.exit).open("desc");
                texts(xml, "ti", notice.title);
                texts(xml, "tx", notice.text);
                texts(xml, "btn", notice.button);
                xml.end().el("dwn", notice.download).end();
                return;
            }
        }
    }

    private static void texts(Xml xml, String tag, Map<String, String> texts) {
        if (texts != null) {
            xml.open(tag);
            for (Map.Entry<String, String> text : texts.entrySet()) {
                xml.el(text.getKey(), text.getValue());
            }
            xml.end();
        }
    }

    private static <T> T first(List<T> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    static void address(Xml xml, Model.Restaurant restaurant) {
        Model.RestaurantAddress a = restaurant.address;
        xml.open("ad").el("st", a.street).el("hn", a.number).el("pc", a.postcode).el("ci", a.city)
                .el("la", a.lat).el("ln", a.lng).end();
    }

    static void range(Xml xml, String tag, Model.Range range) {
        xml.open(tag).el("fr", Model.amount(range.from)).el("to", Model.amount(range.to)).el("dc", Model.amount(range.cost)).end();
    }

    /** The highest percentage discount that holds today, for any order mode. */
    private int bestPercentage(Model.Restaurant restaurant, ZonedDateTime now) {
        int best = 0;
        for (Model.Discount discount : Model.list(data.menus.get(restaurant.id).discounts)) {
            if (discount.calc == 1 && (discount.weekday == 0 || discount.weekday == now.getDayOfWeek().getValue())) {
                best = Math.max(best, Model.amount(discount.value).intValue());
            }
        }
        return best;
    }

    /** getdatafromgeolocation: the known address nearest to the position (within 1 km). */
    private String reverseGeocode(Call c) {
        Double lat = Geo.parse(c.v(2));
        Double lng = Geo.parse(c.v(3));
        Model.Address address = lat == null || lng == null ? null : data.nearestAddress(null, lat, lng);
        if (address == null || Geo.distance(lat, lng, address.lat, address.lng) > 1000) {
            return Xml.error(9101, "No address is known at this position.");
        }
        return new Xml().open("gl").el("cy", address.country).el("st", address.street).el("hn", address.number)
                .el("pc", address.postcode).el("ci", address.city).toString();
    }

    private String legalUrls(Call c) {
        Model.Country country = data.countryOrDefault(c.v(3));
        Xml xml = new Xml().open("lu");
        for (Integer type : Model.list(country.legal)) {
            xml.open("ul").el("ty", type)
                    .el("ur", c.request.base + "/legal/" + country.iso.toLowerCase() + "/" + type + "?lang=" + c.language()).end();
        }
        return xml.toString();
    }

    private String idealBanks() {
        Xml xml = new Xml().open("ib");
        for (Model.Country country : data.countriesByIso.values()) {
            for (Model.Bank bank : Model.list(country.idealBanks)) {
                xml.open("bk").el("id", bank.id).el("nm", bank.name).end();
            }
        }
        return xml.toString();
    }

    // ---------------------------------------------------------------------------------- accounts

    /** The account of an email and token; refused with 5102 when the token is not one issued for it. */
    private Model.User signedIn(String email, String token) throws Pricing.Refusal {
        Model.User user = store.userByToken(email, token);
        if (user == null) {
            throw new Pricing.Refusal(TOKEN_INVALID, "Your session is no longer valid. Please sign in again.");
        }
        return user;
    }

    private static boolean passwordMatches(Model.User user, String credentials) {
        return user.password != null && !credentials.isEmpty()
                && (credentials.equals(user.password) || credentials.equalsIgnoreCase(md5(user.password)));
    }

    /** userauth: password (with a mailed code when the account asks for one), token, or a social token. */
    private String login(Call c) throws Pricing.Refusal {
        String username = c.v(2);
        String credentials = c.v(3);
        if ("1".equals(c.v(7))) {
            return socialLogin(c);
        }
        Model.User user = store.userByEmail(username);
        if (user == null) {
            throw new Pricing.Refusal(WRONG_CREDENTIALS, "The email address or password is not correct.");
        }
        boolean byPassword = passwordMatches(user, credentials);
        if (!byPassword && store.userByToken(username, credentials) == null) {
            throw new Pricing.Refusal(WRONG_CREDENTIALS, "The email address or password is not correct.");
        }
        if (!user.verified) {
            throw new Pricing.Refusal(UNVERIFIED, "Please confirm your email address first.");
        }
        if (byPassword && user.twoFactor) {
            synchronized (store) {
                Store.Code pending = store.twoFactorCodes.get(user.email);
                String code = c.v(10);
                ZonedDateTime now = ZonedDateTime.now(server.clock());
                if (code.isEmpty()) {
                    Store.Code fresh = new Store.Code();
                    fresh.code = String.format("%06d", random.nextInt(1_000_000));
                    fresh.expires = now.plusMinutes(10);
                    store.twoFactorCodes.put(user.email, fresh);
                    store.mail(user.email, "Your sign-in code", "Your sign-in code is " + fresh.code + ". It is valid for 10 minutes.");
                    return new Xml().open("ua").open("tfa").el("es", "1").el("me", 10).end().toString();
                }
                if (pending == null || now.isAfter(pending.expires)) {
                    throw new Pricing.Refusal(5105, "The code has expired. Please ask for a new one.");
                }
                if (!pending.code.equals(code)) {
                    throw new Pricing.Refusal(5104, "The code is not correct.");
                }
                store.twoFactorCodes.remove(user.email);
            }
        }
        return loginAnswer(user, null);
    }

    private String loginAnswer(Model.User user, Integer socialResult) {
        String token = store.issueToken(user);
        int importable = 0;
        synchronized (store) {
            for (Store.Order order : store.orders.values()) {
                if (order.userId == null && user.email.equalsIgnoreCase(order.email)) {
                    importable++;
                }
            }
        }
        Integer socialType = null;
        for (Model.Social social : Model.list(user.social)) {
            socialType = social.type;
        }
        Xml xml = new Xml().open("ua").open("ui").el("id", user.id).el("fn", user.firstName).el("ln", user.lastName)
                .el("em", user.email).el("un", user.email).el("tk", token).el("ph", user.phone)
                .el("st", socialResult != null && socialType != null ? socialType : 0).el("oo", importable).end()
                .el("oi", importable);
        if (socialResult != null) {
            xml.el("sr", socialResult);
        }
        return xml.toString();
    }

    /**
     * A sign-in with a provider token: a token already linked to an account signs it in (5); a new
     * token with the email of an account links it (6); else a new account is made for it (10).
     */
    private String socialLogin(Call c) {
        String token = c.v(9);
        int type = Geo.parse(c.v(8)) == null ? 0 : Geo.parse(c.v(8)).intValue();
        if (token.isEmpty() || type == 0) {
            return new Xml().open("ua").el("sr", token.isEmpty() ? 1 : 0).toString();
        }
        synchronized (store) {
            for (Model.User user : store.users) {
                for (Model.Social social : Model.list(user.social)) {
                    if (social.type == type && social.token.equals(token)) {
                        return loginAnswer(user, 5);
                    }
                }
            }
            Model.User user = store.userByEmail(c.v(2));
            int result = 6;
            if (user == null) {
                user = new Model.User();
                user.id = "u" + store.nextId();
                user.email = "social-" + md5(type + token).substring(0, 10) + "@users.telvinor.test";
                user.firstName = "";
                user.lastName = "";
                user.verified = true;
                store.users.add(user);
                result = 10;
            }
            Model.Social social = new Model.Social();
            social.type = type;
            social.token = token;
            user.social = new ArrayList<>(Model.list(user.social));
            user.social.add(social);
            return loginAnswer(user, result);
        }
    }

    /** createaccount: a new, unconfirmed account; a mail with the confirmation link goes out. */
    private String createAccount(Call c) throws Pricing.Refusal {
        String email = c.v(2);
        String password = c.v(3);
        String name = c.v(4);
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Pricing.Refusal(5201, "This email address is not valid.");
        }
        if (password.length() < 6) {
            throw new Pricing.Refusal(5203, "The password needs at least 6 characters.");
        }
        if (name.isEmpty()) {
            throw new Pricing.Refusal(5204, "Please fill in your name.");
        }
        Model.User user;
        synchronized (store) {
            if (store.userByEmail(email) != null) {
                throw new Pricing.Refusal(5202, "There is already an account with this email address.");
            }
            user = new Model.User();
            user.id = "u" + store.nextId();
            user.email = email;
            user.password = password;
            int space = name.indexOf(' ');
            user.firstName = space < 0 ? name : name.substring(0, space);
            user.lastName = space < 0 ? "" : name.substring(space + 1);
            store.users.add(user);
        }
        sendVerification(c, user);
        String token = store.issueToken(user);
        return new Xml().open("ca").el("id", user.id).el("fn", user.firstName).el("ln", user.lastName).el("em", user.email)
                .el("tk", token).flag("av", user.verified).toString();
    }

    private void sendVerification(Call c, Model.User user) {
        String link = c.request.base + "/account/verify?email=" + Http.encode(user.email) + "&key=" + md5(user.id + user.email);
        store.mail(user.email, "Confirm your email address", "Open this link to confirm your email address: " + link);
    }

    private String resendVerification(Call c) {
        Model.User user = store.userByEmail(c.v(2));
        boolean sent = user != null && !user.verified;
        if (sent) {
            sendVerification(c, user);
        }
        return new Xml().open("rv").flag("sc", sent).toString();
    }

    /**
     * resetpassword: the account gets a new password by mail; refused with 3 for an address without
     * an account and with 5 for an account whose address is not confirmed yet.
     */
    private String resetPassword(Call c) throws Pricing.Refusal {
        Model.User user = store.userByEmail(c.v(2));
        if (user == null) {
            throw new Pricing.Refusal(NO_ACCOUNT, "There is no account with this email address.");
        }
        if (!user.verified) {
            throw new Pricing.Refusal(UNVERIFIED, "Please confirm your email address first.");
        }
        String password = Store.key().substring(0, 10);
        synchronized (store) {
            user.password = password;
        }
        store.mail(user.email, "Your new password", "Your new password is " + password + ".");
        return new Xml().empty("rs").toString();
    }

    /** getuserinfo / getaddresslist: the saved addresses and the pay-account allowances. */
    private String userInfo(Call c) throws Pricing.Refusal {
        Model.User user = signedIn(c.v(2), c.v(3));
        Xml xml = new Xml().open("us").open("ads");
        for (Model.UserAddress a : Model.list(user.addresses)) {
            Model.Address near = a.lat != null ? data.nearestAddress(null, a.lat, a.lng) : null;
            Model.Country country = near != null ? data.country(near.country) : data.countryOrDefault(c.v(4));
            String areaId = country.areaId(a.postcode);
            xml.open("ad").el("id", a.id).el("st", a.street).el("hn", a.number).el("pc", a.postcode).el("ci", a.city)
                    .el("cn", a.company).el("ph", a.phone).el("dai", areaId).el("dan", areaName(country, areaId))
                    .el("lat", a.lat).el("lng", a.lng);
            if (a.extra != null && !a.extra.isEmpty()) {
                xml.open("ex").el("ac", a.extra.get("accessCode")).el("an", a.extra.get("apartmentName"))
                        .el("dr", a.extra.get("door")).el("en", a.extra.get("entrance")).el("fn", a.extra.get("flatNumber"))
                        .el("fl", a.extra.get("floor")).el("ic", a.extra.get("intercom")).el("sk", a.extra.get("stock")).end();
            }
            xml.end();
        }
        xml.end().open("tpa");
        for (Model.Allowance allowance : Model.list(user.allowances)) {
            xml.open("al").el("id", allowance.id).el("am", cents(available(allowance))).end();
        }
        return xml.toString();
    }

    /** What an allowance still pays, in cents: its monthly balance, as far as its daily one (if it has one) goes. */
    private static int available(Model.Allowance allowance) {
        return allowance.daily == null ? allowance.monthly.balance : Math.min(allowance.daily.balance, allowance.monthly.balance);
    }

    private static void take(Model.Allowance allowance, int cents) {
        if (allowance.daily != null) {
            allowance.daily.balance -= cents;
        }
        allowance.monthly.balance -= cents;
    }

    private static BigDecimal cents(int cents) {
        return BigDecimal.valueOf(cents).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
    }

    /** The name of a delivery area: the city of its first known address, else the id. */
    private String areaName(Model.Country country, String areaId) {
        Model.Address address = first(data.addressesInArea(country, areaId));
        return address != null ? address.city : areaId;
    }

    private String allowances(Call c) {
        Model.User user = store.userByToken(c.v(2), c.v(3));
        Xml xml = new Xml().open("tao").open("its");
        if (user != null) {
            for (Model.Allowance allowance : Model.list(user.allowances)) {
                xml.open("it").el("id", allowance.id).el("cn", allowance.company).open("als");
                if (allowance.daily != null) {
                    xml.open("dl").el("bl", allowance.daily.balance).el("lm", allowance.daily.limit).end();
                }
                xml.open("ml").el("bl", allowance.monthly.balance).el("lm", allowance.monthly.limit).end()
                        .end().end();
            }
        }
        return xml.toString();
    }

    /** preferences: reads ("") or sets ("1"/"0") the newsletter subscription of an email. */
    private String preferences(Call c) {
        String email = c.v(2).toLowerCase();
        String change = c.v(4);
        int message = 0;
        boolean subscribed;
        synchronized (store) {
            boolean before = Boolean.TRUE.equals(store.newsletter.get(email));
            subscribed = change.isEmpty() ? before : "1".equals(change);
            if (!change.isEmpty()) {
                message = subscribedMessage(subscribed, "1".equals(c.v(5)));
            }
            store.newsletter.put(email, subscribed);
        }
        Model.User user = store.userByEmail(email);
        return new Xml().open("pf").flag("sb", subscribed).el("nl", message)
                .el("ci", user != null ? user.id : "c" + md5(email).substring(0, 8)).toString();
    }

    /** The message after a change: 1 / 0 (un)subscribed for a signed-in user, 3 / 2 for a guest. */
    private static int subscribedMessage(boolean subscribed, boolean signedIn) {
        return (signedIn ? 0 : 2) + (subscribed ? 1 : 0);
    }

    private String loyaltyPoints(Call c) throws Pricing.Refusal {
        Model.Country country = data.countryOrDefault(c.v(2));
        Xml xml = new Xml().open("lp");
        if (!c.v(3).isEmpty()) {
            xml.el("pt", signedIn(c.v(3), c.v(4)).loyaltyPoints);
        }
        return xml.el("ur", c.request.base + "/loyalty/" + country.iso.toLowerCase()).toString();
    }

    /** importoldorders: the guest orders of the client id, or of the account's email, move into the account. */
    private String importOrders(Call c) throws Pricing.Refusal {
        Model.User user = signedIn(c.v(2), c.v(3));
        String clientId = c.v(5);
        synchronized (store) {
            for (Store.Order order : store.orders.values()) {
                if (order.userId == null && ((!clientId.isEmpty() && clientId.equals(order.clientId))
                        || user.email.equalsIgnoreCase(order.email))) {
                    order.userId = user.id;
                }
            }
        }
        return new Xml().empty("io").toString();
    }

    // ---------------------------------------------------------------------------------- checkout

    /**
     * checkvoucher. The checkout's form: code, site code, restaurant id, email, customer id, the
     * basket's product ids. The older form (hash without its last value): user, client id, code,
     * country, subtotal, delivery type.
     */
    private String checkVoucher(Call c) throws Pricing.Refusal {
        boolean older = c.variant == 3 || (!data.vouchers.containsKey(c.v(2).toUpperCase())
                && data.vouchers.containsKey(c.v(4).toUpperCase()));
        Model.Voucher voucher;
        LocalDate today = LocalDate.now(server.clock());
        if (older) {
            voucher = Pricing.checkVoucher(data, store, c.v(4), null, null, amount(c.v(6)), today);
        } else {
            List<String> productIds = c.v(7).isEmpty() ? null : Arrays.asList(c.v(7).split("[,;| ]+"));
            voucher = Pricing.checkVoucher(data, store, c.v(2), c.v(4), productIds, null, today);
        }
        Xml xml = new Xml().open("vo").el("vc", voucher.code).el("nm", voucher.name).el("tp", voucher.type);
        if (voucher.type == 1) {
            xml.el("ic", Model.amount(voucher.credit)).el("cc", Pricing.credit(store, voucher));
        } else {
            xml.el("da", voucher.amount).el("dp", voucher.percentage);
        }
        return xml.el("ma", Model.amount(voucher.minimum)).el("pi", voucher.productId).toString();
    }

    private static BigDecimal amount(String text) {
        try {
            return text.isEmpty() ? null : new BigDecimal(text.replace(',', '.'));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** recurringpayments "get" (or "delete" of one method): the saved payment details of the account. */
    private String recurringPayments(Call c) throws Pricing.Refusal {
        Xml xml = new Xml().open("rcp");
        List<Integer> saved = new ArrayList<>();
        List<Integer> secured = new ArrayList<>();
        if ("0".equals(c.v(7))) {
            Model.User user = signedIn(c.v(5), c.v(6));
            Model.Country country = data.countryOrDefault(c.v(8));
            synchronized (store) {
                if ("delete".equals(c.v(2))) {
                    user.savedPayments = new ArrayList<>(Model.list(user.savedPayments));
                    user.savedPayments.remove(Integer.valueOf(c.v(3)));
                }
                for (Integer method : Model.list(user.savedPayments)) {
                    if (Model.list(country.recurringPayments).contains(method)) {
                        saved.add(method);
                        if (Model.list(user.securedPayments).contains(method)) {
                            secured.add(method);
                        }
                    }
                }
            }
        }
        xml.open("pms");
        for (Integer method : saved) {
            xml.el("pm", method);
        }
        xml.end().open("sps");
        for (Integer method : secured) {
            xml.el("pm", method);
        }
        return xml.toString();
    }

    /**
     * placeorder / reserveorder: checks the restaurant is open at the time asked, the address in
     * its area and the minimum reached, prices the basket from the menu with the discounts and the
     * voucher, and stores the order. An online payment method gets a payment session.
     */
    private String placeOrder(Call c) throws Pricing.Refusal {
        Model.Restaurant restaurant = data.restaurants.get(c.v(15));
        if (restaurant == null) {
            throw new Pricing.Refusal(CLOSED, "This restaurant is not available.");
        }
        Model.Country country = data.countryOf(restaurant);
        Model.Menu menu = data.menus.get(restaurant.id);
        boolean pickup = "1".equals(c.v(30));
        if (pickup ? !restaurant.picksUp() : !restaurant.delivers()) {
            throw new Pricing.Refusal(CLOSED, "This restaurant does not take " + (pickup ? "pickup" : "delivery") + " orders.");
        }
        int methodId = c.v(21).isEmpty() ? 0 : Integer.parseInt(c.v(21));
        Model.PaymentMethod method = data.payments.get(methodId);
        Model.RestaurantPayment restaurantPayment = restaurant.payment(methodId);
        if (method == null || restaurantPayment == null) {
            throw new Pricing.Refusal(PAYMENT_METHOD, "This payment method is not available at this restaurant.");
        }
        Model.User user = null;
        if (!c.v(27).isEmpty()) {
            user = store.userByToken(c.v(27), c.v(28));
            Model.User byPassword = store.userByEmail(c.v(27));
            if (user == null && byPassword != null && passwordMatches(byPassword, c.v(28))) {
                user = byPassword;
            }
            if (user == null) {
                throw new Pricing.Refusal(TOKEN_INVALID, "Your session is no longer valid. Please sign in again.");
            }
        }

        ZonedDateTime now = now(country);
        ZonedDateTime time = requestedTime(c.v(11), now);
        Hours hours = pickup ? new Hours(restaurant.pickupTimes, restaurant.pickupExceptions)
                : new Hours(restaurant.deliveryTimes, restaurant.deliveryExceptions);
        if (!hours.isOpen(time)) {
            ZonedDateTime next = hours.nextOpening(time);
            List<String> window = next != null ? hours.windowAtOrAfter(next) : null;
            throw new Pricing.Refusal(CLOSED, "The restaurant is closed at this time.",
                    window != null ? window.get(0) : null, window != null ? window.get(1) : null);
        }

        List<Pricing.Item> items = Pricing.parseItems(c.v(16));
        productRemarks(items, c.v(35));
        List<Store.Line> lines = Pricing.lines(menu, items, pickup, time);
        BigDecimal subtotal = Pricing.subtotal(lines);
        BigDecimal discount = Pricing.discount(menu, lines, pickup, time);

        String areaId = !c.v(24).isEmpty() ? country.areaId(c.v(24)) : country.areaId(c.v(7));
        BigDecimal deliveryCost = BigDecimal.ZERO;
        if (!pickup) {
            Geo.Coverage coverage = Geo.coverage(data, restaurant, new Geo.Location(areaId, Geo.parse(c.v(33)), Geo.parse(c.v(34))));
            if (!coverage.delivers) {
                throw new Pricing.Refusal(OUTSIDE_AREA, "The restaurant does not deliver to this address.");
            }
            BigDecimal counted = Pricing.minimumRelevant(menu, lines).subtract(discount);
            if (counted.compareTo(coverage.minimum) < 0) {
                throw new Pricing.Refusal(BELOW_MINIMUM, "The minimum order amount for this address is "
                        + Xml.money(coverage.minimum) + ".");
            }
            deliveryCost = coverage.cost(subtotal.subtract(discount));
        }
        BigDecimal bag = BigDecimal.ZERO;
        if (menu.bag != null && (menu.bag.modes == 2 || menu.bag.modes == (pickup ? 3 : 1))) {
            bag = Model.amount(pickup ? menu.bag.pickup : menu.bag.delivery);
        }

        Model.Voucher voucher = null;
        BigDecimal voucherValue = BigDecimal.ZERO;
        if (!c.v(32).isEmpty()) {
            List<String> sizeIds = new ArrayList<>();
            for (Store.Line line : lines) {
                sizeIds.add(line.sizeId);
            }
            voucher = Pricing.checkVoucher(data, store, c.v(32), restaurant.id, sizeIds, subtotal.subtract(discount), time.toLocalDate());
            voucherValue = Pricing.voucherValue(store, voucher, lines, subtotal.subtract(discount),
                    subtotal.add(bag).subtract(discount));
        }

        Store.Order order = new Store.Order();
        order.lines.addAll(lines);
        order.subtotal = subtotal;
        order.discount = discount;
        order.bag = bag;
        order.voucher = voucherValue;
        order.deliveryCost = deliveryCost;
        BigDecimal payable = order.itemsTotal().add(deliveryCost);
        if (methodId == 34) {
            order.takeawayPay = payAccount(user, payable);
        } else if (!c.v(38).isEmpty()) {
            order.takeawayPay = payAccountShare(user, c.v(38), payable);
        }
        order.transactionCost = Model.amount(restaurantPayment.costs).add(payable.subtract(order.takeawayPay).multiply(Model.amount(restaurantPayment.percentage))
                .divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP));
        order.restaurantId = restaurant.id;
        order.userId = user != null ? user.id : null;
        order.email = c.v(10);
        order.name = c.v(3);
        order.company = c.v(4);
        order.phone = c.v(9);
        order.street = pickup ? restaurant.address.street + " " + restaurant.address.number : c.v(5);
        order.postcode = pickup ? restaurant.address.postcode : c.v(7);
        order.city = pickup ? restaurant.address.city : c.v(8);
        order.areaId = areaId;
        order.areaName = areaName(country, areaId);
        order.addressId = c.v(29);
        order.lat = Geo.parse(c.v(33));
        order.lng = Geo.parse(c.v(34));
        order.remarks = c.v(13);
        ageChecks(order, c.v(26));
        order.mode = pickup ? 1 : 0;
        order.paymentMethod = methodId;
        order.placed = now;
        order.requested = time;
        order.voucherCode = voucher != null ? voucher.code : null;
        order.clientId = user == null ? (c.v(20).isEmpty() ? "c" + Store.key().substring(0, 12) : c.v(20)) : null;

        synchronized (store) {
            order.id = store.nextId();
            order.number = country.iso + order.id;
            order.information = "oi" + md5(order.id + Store.key()).substring(0, 16);
            order.state = method.online() ? "pending" : "placed";
            store.orders.put(order.id, order);
            if (voucher != null) {
                if (voucher.type == 1) {
                    store.voucherCredit.put(voucher.code, Pricing.credit(store, voucher).subtract(voucherValue));
                }
                if (voucher.singleUse) {
                    store.usedVouchers.add(voucher.code);
                }
            }
            if ("1".equals(c.v(14)) && !order.email.isEmpty()) {
                store.newsletter.put(order.email.toLowerCase(), true);
            }
        }
        String tracker = c.request.base + "/foodtracker/" + order.id;
        String shared = tracker + "?share=" + order.information;
        String customerId = user != null ? user.id : order.clientId;
        if (!method.online()) {
            return new Xml().open("po").el("on", order.number).el("oi", order.id).el("cid", customerId)
                    .el("cli", order.clientId).el("ftr", tracker).el("str", shared).toString();
        }

        Store.Payment payment = new Store.Payment();
        payment.id = "pay" + Store.key().substring(0, 16);
        payment.orderId = order.id;
        payment.method = methodId;
        payment.bankId = c.v(22);
        payment.saveDetails = "1".equals(c.v(31)) && user != null;
        // Saved details are charged at once; those the account keeps secured need the password again.
        boolean charged = "2".equals(c.v(31)) && user != null && Model.list(user.savedPayments).contains(methodId)
                && (!Model.list(user.securedPayments).contains(methodId) || passwordMatches(user, c.v(28)));
        synchronized (store) {
            store.payments.put(payment.id, payment);
            if (charged) {
                payment.state = "paid";
                order.state = "paid";
            }
        }
        String page = methodId == 30 || charged ? payment.id : c.request.base + "/payment/" + payment.id;
        return new Xml().open("ro").el("pu", page).flag("ep", false).el("ps", payment.id).flag("rp", charged)
                .el("on", order.number).el("cid", customerId).el("oi", order.information).el("ftr", tracker).el("str", shared)
                .toString();
    }

    /** Takes what the account's daily allowance covers; refused without an account or allowance. */
    private BigDecimal payAccount(Model.User user, BigDecimal payable) throws Pricing.Refusal {
        if (user == null || Model.list(user.allowances).isEmpty()) {
            throw new Pricing.Refusal(PAYMENT_METHOD, "There is no pay account allowance for this account.");
        }
        synchronized (store) {
            Model.Allowance allowance = user.allowances.get(0);
            int cents = payable.multiply(BigDecimal.valueOf(100)).intValue();
            int taken = Math.min(cents, available(allowance));
            take(allowance, taken);
            return cents(taken);
        }
    }

    /**
     * The pay-account share of an order paid the rest with another method: the allowances the app
     * named (var38, [{"id","amount"}]), each up to what its balances and the amount left allow.
     */
    private BigDecimal payAccountShare(Model.User user, String specification, BigDecimal payable) throws Pricing.Refusal {
        if (user == null) {
            throw new Pricing.Refusal(PAYMENT_METHOD, "There is no pay account allowance for this account.");
        }
        int left = payable.multiply(BigDecimal.valueOf(100)).intValue();
        int taken = 0;
        synchronized (store) {
            for (JsonElement element : JsonParser.parseString(specification).getAsJsonArray()) {
                JsonObject share = element.getAsJsonObject();
                Model.Allowance allowance = null;
                for (Model.Allowance candidate : Model.list(user.allowances)) {
                    if (candidate.id.equals(share.get("id").getAsString())) {
                        allowance = candidate;
                    }
                }
                if (allowance == null) {
                    throw new Pricing.Refusal(PAYMENT_METHOD, "There is no pay account allowance for this account.");
                }
                int asked = new BigDecimal(share.get("amount").getAsString()).multiply(BigDecimal.valueOf(100)).intValue();
                int cents = Math.min(Math.min(asked, left - taken), available(allowance));
                take(allowance, cents);
                taken += cents;
            }
        }
        return cents(taken);
    }

    /**
     * The age checks of the order: the "restrictions" ([{"productId","age"}]) of its address
     * details (var26), for the products of the order only.
     */
    private static void ageChecks(Store.Order order, String addressDetails) {
        if (!addressDetails.startsWith("{")) {
            return;
        }
        JsonElement restrictions = JsonParser.parseString(addressDetails).getAsJsonObject().get("restrictions");
        if (restrictions == null || !restrictions.isJsonArray()) {
            return;
        }
        for (JsonElement element : restrictions.getAsJsonArray()) {
            String productId = element.getAsJsonObject().get("productId").getAsString();
            for (Store.Line line : order.lines) {
                if (line.sizeId.equals(productId) || line.sizeId.startsWith(productId + "-")) {
                    order.ageChecks.put(productId, element.getAsJsonObject().get("age").getAsInt());
                }
            }
        }
    }

    /** The delivery time asked for: "" as soon as possible, "HH:mm" today (tomorrow when past), or a date and time. */
    private static ZonedDateTime requestedTime(String text, ZonedDateTime now) {
        if (text.isEmpty() || text.equalsIgnoreCase("ASAP")) {
            return now;
        }
        try {
            if (text.length() <= 8) {
                LocalTime time = LocalTime.parse(text.length() == 5 ? text : text.substring(0, 5));
                ZonedDateTime at = now.with(time);
                return at.isBefore(now.minusMinutes(5)) ? at.plusDays(1) : at;
            }
            return LocalDateTime.parse(text.replace(' ', 'T').substring(0, 16)).atZone(now.getZone());
        } catch (RuntimeException e) {
            return now;
        }
    }

    /** Product remarks (var35): a JSON object or array of notes by basket position. */
    private static void productRemarks(List<Pricing.Item> items, String text) {
        if (!text.startsWith("{") && !text.startsWith("[")) {
            return;
        }
        try {
            JsonElement json = JsonParser.parseString(text);
            for (int i = 0; i < items.size(); i++) {
                JsonElement note = json.isJsonArray()
                        ? (i < json.getAsJsonArray().size() ? json.getAsJsonArray().get(i) : null)
                        : ((JsonObject) json).get(String.valueOf(i));
                if (note != null && !note.isJsonNull() && items.get(i).remark == null) {
                    items.get(i).remark = note.getAsString();
                }
            }
        } catch (RuntimeException ignored) {
            // unreadable notes are left out
        }
    }

    /**
     * The status call of an online method: the order once paid; else error method*100+6 while
     * pending, +5 cancelled, +3 expired (a session pending for 30 minutes). Google Pay is paid by
     * the token in var3; PayPal with var3 "1" saves the details for the account.
     */
    private String paymentStatus(Call c, Model.PaymentMethod method) {
        Store.Payment payment = store.payment(c.v(2));
        if (payment == null) {
            return Xml.error(NOT_FOUND, "This payment is not known.");
        }
        Store.Order order = store.order(payment.orderId);
        synchronized (store) {
            if (method.id == 30 && !c.v(3).isEmpty() && "pending".equals(payment.state)) {
                store.settle(payment.id, true);
            }
            if ("pending".equals(payment.state)
                    && Duration.between(order.placed.toInstant(), server.clock().instant()).toMinutes() >= 30) {
                payment.state = "expired";
                order.state = "expired";
            }
            if (method.id == 18 && "1".equals(c.v(3)) && "paid".equals(payment.state) && order.userId != null) {
                Model.User user = store.userById(order.userId);
                if (user != null && !Model.list(user.savedPayments).contains(18)) {
                    user.savedPayments = new ArrayList<>(Model.list(user.savedPayments));
                    user.savedPayments.add(18);
                }
            }
        }
        switch (payment.state) {
            case "paid":
                return new Xml().open("pst").el("on", order.number).el("cid", order.userId != null ? order.userId : order.clientId)
                        .el("oi", order.id).el("cli", order.clientId).toString();
            case "cancelled":
                return Xml.error(payment.method * 100 + 5, "The payment was cancelled.");
            case "expired":
                return Xml.error(payment.method * 100 + 3, "The payment has expired.");
            default:
                return Xml.error(payment.method * 100 + 6, "The payment is not finished yet.");
        }
    }

    // ---------------------------------------------------------------------------------- orders

    /** Whose orders a call may see: an account's (by token) or a guest client id's ("1" in [guestFlag]). */
    private List<Store.Order> ordersOf(String email, String tokenOrClientId, String guestFlag) throws Pricing.Refusal {
        List<Store.Order> list = new ArrayList<>();
        if ("1".equals(guestFlag)) {
            for (Store.Order order : store.orders()) {
                if (!tokenOrClientId.isEmpty() && tokenOrClientId.equals(order.clientId)) {
                    list.add(order);
                }
            }
        } else {
            Model.User user = signedIn(email, tokenOrClientId);
            for (Store.Order order : store.orders()) {
                if (user.id.equals(order.userId)) {
                    list.add(order);
                }
            }
        }
        list.sort(Comparator.comparing((Store.Order order) -> order.placed).reversed());
        return list;
    }

    private boolean active(Store.Order order) {
        return !"cancelled".equals(order.state) && !"expired".equals(order.state)
                && Duration.between(order.requested.toInstant(), server.clock().instant()).toMinutes() < 60;
    }

    /** getorderhistory: pages of 10 orders, newest first. */
    private String orderHistory(Call c) throws Pricing.Refusal {
        List<Store.Order> orders = new ArrayList<>();
        Model.Country country = data.country(c.v(4));
        for (Store.Order order : ordersOf(c.v(2), c.v(3), c.v(7))) {
            if (country == null || data.restaurants.get(order.restaurantId).country.equals(country.iso)) {
                orders.add(order);
            }
        }
        int page = c.v(5).isEmpty() ? 0 : Integer.parseInt(c.v(5));
        Xml xml = new Xml().open("hi").el("ct", orders.size());
        for (int i = page * HISTORY_PAGE; i < Math.min(orders.size(), (page + 1) * HISTORY_PAGE); i++) {
            Store.Order order = orders.get(i);
            Model.Restaurant restaurant = data.restaurants.get(order.restaurantId);
            xml.open("or").el("id", order.id).el("ot", order.placed.format(HISTORY_DATE))
                    .el("ai", order.addressId == null || order.addressId.isEmpty() ? "0" : order.addressId)
                    .el("tt", order.total()).el("st", order.street).el("pc", order.postcode)
                    .el("dai", order.areaId).el("dan", order.areaName).el("cit", order.city).el("on", order.number)
                    .el("rd", restaurant.id).el("nm", restaurant.name)
                    .el("ftr", active(order) ? c.request.base + "/foodtracker/" + order.id : null)
                    .el("lu", server.url(c.request, restaurant.logo))
                    .el("rla", restaurant.address.lat).el("rln", restaurant.address.lng)
                    .el("cla", order.lat).el("cln", order.lng).el("dm", order.mode).end();
        }
        return xml.toString();
    }

    /** getorderdetails: email, token or client id, country, order id, site code, "1" for a guest. */
    private String orderDetails(Call c) throws Pricing.Refusal {
        Store.Order order = null;
        for (Store.Order candidate : ordersOf(c.v(2), c.v(3), c.v(7))) {
            if (candidate.id.equals(c.v(5)) || candidate.information.equals(c.v(5)) || candidate.number.equals(c.v(5))) {
                order = candidate;
            }
        }
        if (order == null) {
            return Xml.error(NOT_FOUND, "This order is not known.");
        }
        Model.Restaurant restaurant = data.restaurants.get(order.restaurantId);
        Xml xml = new Xml().open("od").el("on", order.number).el("nm", restaurant.name).el("rd", restaurant.id)
                .el("lu", server.url(c.request, restaurant.logo));
        for (Store.Line line : order.lines) {
            for (int i = 0; i < line.quantity; i++) {
                xml.open("pr").el("id", line.sizeId).el("nm", line.name).el("pc", line.unitPrice).el("rmk", line.remark);
                for (String[] addition : line.additions) {
                    xml.open("ad").el("id", addition[0]).el("nm", addition[1]).el("pc", addition[2]).end();
                }
                xml.end();
            }
        }
        String tracker = c.request.base + "/foodtracker/" + order.id;
        xml.el("rmk", order.remarks).el("ds", order.discount).el("tp", order.takeawayPay).el("vc", order.voucher)
                .el("tt", order.itemsTotal()).el("pm", order.paymentMethod).el("ftr", tracker)
                .el("str", tracker + "?share=" + order.information).el("ot", order.placed.format(DETAILS_DATE))
                .el("dm", order.mode).el("dc", order.deliveryCost).el("mf", order.transactionCost)
                .open("tip").el("am", order.tip != null ? order.tip : BigDecimal.ZERO).flag("pd", order.tipPaid).end()
                .flag("sco", restaurant.tipsToCourier);
        return xml.toString();
    }

    // ---------------------------------------------------------------------------------- tips

    /** tippingplacepayment: a tip for an order; paid at once with a Google Pay token, else through the tip page. */
    private String placeTip(Call c) throws Pricing.Refusal {
        Store.Order order = store.order(c.v(6));
        if (order == null) {
            return Xml.error(NOT_FOUND, "This order is not known.");
        }
        Model.Restaurant restaurant = data.restaurants.get(order.restaurantId);
        Model.Country country = data.countryOf(restaurant);
        int cents = c.v(9).isEmpty() ? 0 : Integer.parseInt(c.v(9));
        int methodId = c.v(7).isEmpty() ? -1 : Integer.parseInt(c.v(7));
        if (!restaurant.tipping || cents <= 0) {
            throw new Pricing.Refusal(TIP_REFUSED, "A tip cannot be given for this order.");
        }
        if (!Model.list(country.tippingMethods).contains(methodId)) {
            throw new Pricing.Refusal(PAYMENT_METHOD, "This payment method cannot be used for tips.");
        }
        Store.Tip tip = new Store.Tip();
        tip.invoiceKey = "tip" + Store.key().substring(0, 16);
        tip.orderId = order.id;
        tip.method = methodId;
        tip.cents = cents;
        tip.returnUrl = c.v(8);
        synchronized (store) {
            store.tips.put(tip.invoiceKey, tip);
        }
        if (!c.v(11).isEmpty()) {
            server.settleTip(tip.invoiceKey, "SUCCESS");
            return new Xml().open("tpp").el("ik", tip.invoiceKey).toString();
        }
        return new Xml().open("tpp").el("ik", tip.invoiceKey).el("pl", c.request.base + "/tip/" + tip.invoiceKey).toString();
    }

    /** tippingpaymentstatus: the tip's state; the browser's resultCode settles a pending tip. */
    private String tipStatus(Call c) {
        Store.Tip tip;
        synchronized (store) {
            tip = store.tips.get(c.v(2));
        }
        if (tip == null) {
            return Xml.error(NOT_FOUND, "This tip payment is not known.");
        }
        String result = Http.query(c.v(3)).getOrDefault("resultCode", "");
        if (result.equals("cancelled")) {
            server.settleTip(tip.invoiceKey, "CANCELLED");
        } else if (result.equals("refused") || result.equals("failure") || result.equals("expired")) {
            server.settleTip(tip.invoiceKey, "FAILED");
        }
        return new Xml().open("tps").el("st", tip.state).toString();
    }
}
