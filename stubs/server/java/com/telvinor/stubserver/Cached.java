// Stand-in (test code, not part of the app) for the cached GET calls (/ws/<version>/...) of the app's servers.
package com.telvinor.stubserver;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * The cached GET calls under /ws/&lt;version&gt;/: configuration, restaurant and menu, additives and
 * allergens, impressum, reviews and tipping payment methods. Every answer carries Last-Modified
 * (when the data was read); an If-Modified-Since not older than that gets 304 without a body.
 */
final class Cached {

    private static final int REVIEW_PAGE = 10;
    private static final DateTimeFormatter REVIEW_DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm");

    private final StubServer server;
    private final Data data;

    Cached(StubServer server) {
        this.server = server;
        this.data = server.data;
    }

    Http.Response handle(Http.Request request) {
        String[] parts = request.path.replaceAll("^/ws/[^/]+/", "").split("/");
        java.time.Instant since = Http.parseDate(request.header("If-Modified-Since"));
        if (since != null && !since.isBefore(server.dataStamp)) {
            return Http.Response.notModified().header("Last-Modified", Http.date(server.dataStamp));
        }
        String xml = answer(request, parts);
        if (xml == null) {
            return Http.Response.notFound();
        }
        return Http.Response.xml(xml).header("Last-Modified", Http.date(server.dataStamp));
    }

    private static String part(String[] parts, int index) {
        return index < parts.length ? parts[index] : "";
    }

    private String answer(Http.Request request, String[] parts) {
        switch (parts[0]) {
            case "getconfiguration": return configuration(request);
            case "getrestaurant": return restaurant(request, part(parts, 1), false);
            case "getrestaurantdata": return restaurant(request, part(parts, 1), true);
            case "getproductinfo": return additivesAllergens(part(parts, 1), part(parts, 2), true);
            case "getaddoninfo": return additivesAllergens(part(parts, 1), part(parts, 2), false);
            case "getimpressumdata": return impressum(part(parts, 1));
            case "restaurantreviews": return reviews(part(parts, 1), part(parts, 2));
            case "gettippingpaymentmethods": return tippingMethods(part(parts, 1));
            default: return null;
        }
    }

    // ---------------------------------------------------------------------------------- configuration

    /** getconfiguration/&lt;language&gt;: the countries (with this app's variant) and the cuisines. */
    private String configuration(Http.Request request) {
        Xml xml = new Xml().open("av");
        for (Model.Country country : data.countriesByIso.values()) {
            String iso = country.iso.toLowerCase();
            xml.open("cd").open("apps").open("app").el("nm", country.platformName)
                    .open("sc").el("aph", country.sitePhone).el("atb", country.siteTablet).end()
                    .open("pks").el("and", server.applicationId).end()
                    .el("tw", country.twitter)
                    .el("fl", request.base + "/img/flag/" + iso + "-big.png").el("hl", request.base + "/img/flag/" + iso + ".png")
                    .el("lo", request.base + "/img/logo/" + iso + ".png").el("se", country.supportEmail)
                    .el("su", server.url(request, country.siteUrl));
            howToOrderVideos(xml, country, request);
            xml.end().end()
                    .empty("aca")
                    .el("ic", country.code).el("cy", country.iso).el("ss", country.cuisineOrder)
                    .el("tip", country.tipping).el("pse", country.postcodeSearch).el("si", country.selectedByIp)
                    .open("ls");
            for (String language : Model.list(country.languages)) {
                xml.el("la", language);
            }
            xml.end().el("e1", country.lenientExample).el("p1", country.lenientRegex)
                    .el("e2", country.strictExample).el("p2", country.strictRegex).el("p3", country.parentRegex)
                    .el("lyv", country.loyaltyVersion).el("lyn", country.loyaltyName);
            translations(xml, "cn", country.names);
            xml.el("pie", country.pickup).open("erp");
            for (Integer method : Model.list(country.recurringPayments)) {
                xml.el("pm", method);
            }
            xml.end().open("psw");
            for (String postcode : Model.list(country.testPostcodes)) {
                xml.el("pc", postcode);
            }
            xml.end().el("dcr", country.deliveryCostFilter).el("mor", country.minimumOrderFilter).end();
        }
        xml.open("cs");
        for (Model.Cuisine category : data.cuisines) {
            cuisine(xml, "ct", category, request);
        }
        return xml.toString();
    }

    private void cuisine(Xml xml, String tag, Model.Cuisine cuisine, Http.Request request) {
        xml.open(tag).el("ci", cuisine.id);
        translations(xml, "tr", cuisine.names);
        xml.el("im", server.url(request, cuisine.image));
        if (cuisine.sub != null) {
            xml.open("sc");
            for (Model.Cuisine sub : cuisine.sub) {
                cuisine(xml, "st", sub, request);
            }
            xml.end();
        }
        xml.end();
    }

    /** The country's how-to-order videos by language ("mva"), only where it has any. */
    private void howToOrderVideos(Xml xml, Model.Country country, Http.Request request) {
        if (country.howToOrderVideos == null || country.howToOrderVideos.isEmpty()) {
            return;
        }
        xml.open("mva");
        for (Map.Entry<String, String> video : country.howToOrderVideos.entrySet()) {
            xml.el(video.getKey(), server.url(request, video.getValue()));
        }
        xml.end();
    }

    private static void translations(Xml xml, String tag, Map<String, String> texts) {
        xml.open(tag);
        if (texts != null) {
            for (Map.Entry<String, String> text : texts.entrySet()) {
                xml.el(text.getKey(), text.getValue());
            }
        }
        xml.end();
    }

    // ---------------------------------------------------------------------------------- restaurant

    /** getrestaurant / getrestaurantdata: &lt;rd&gt; with the restaurant, and with its menu. */
    private String restaurant(Http.Request request, String id, boolean withMenu) {
        Model.Restaurant restaurant = data.restaurants.get(id);
        if (restaurant == null) {
            return Xml.error(WebService.CLOSED, "This restaurant is not available.");
        }
        Xml xml = new Xml().open("rd");
        restaurantElement(xml, request, restaurant);
        if (withMenu) {
            menu(xml, request, data.menus.get(id));
        }
        return xml.toString();
    }

    private void restaurantElement(Xml xml, Http.Request request, Model.Restaurant restaurant) {
        ZonedDateTime now = ZonedDateTime.now(server.clock()).withZoneSameInstant(data.countryOf(restaurant).zone());
        Hours delivery = new Hours(restaurant.deliveryTimes, restaurant.deliveryExceptions);
        Hours pickup = new Hours(restaurant.pickupTimes, restaurant.pickupExceptions);
        xml.open("rs").el("id", restaurant.id).el("nm", restaurant.name).el("fr", restaurant.chain).el("inf", restaurant.info)
                .el("ah", restaurant.orderModes).el("rt", restaurant.rating).el("rc", restaurant.ratingCount);
        WebService.address(xml, restaurant);
        xml.el("lu", server.url(request, restaurant.logo)).el("hu", server.url(request, restaurant.header));

        Model.Delivery areas = restaurant.delivery;
        xml.open("da");
        List<Model.Range> ranges = areas != null ? Model.list(areas.ranges) : new ArrayList<>();
        if (ranges.isEmpty()) {
            ranges.add(new Model.Range());
        }
        for (Model.Range range : ranges) {
            WebService.range(xml, "co", range);
        }
        if (areas != null && !Model.list(areas.areas).isEmpty()) {
            xml.open("pc");
            for (String area : areas.areas) {
                xml.el("pp", area);
            }
            xml.end();
        }
        xml.el("ma", Model.amount(areas != null ? areas.minimum : null));
        for (Model.Polygon polygon : areas != null ? Model.list(areas.polygons) : new ArrayList<Model.Polygon>()) {
            xml.open("pls").el("pl", polygon.polygon);
            for (Model.Range range : Model.list(polygon.ranges)) {
                WebService.range(xml, "pco", range);
            }
            xml.el("pma", Model.amount(polygon.minimum)).end();
        }
        xml.end();

        if (!delivery.isEmpty()) {
            xml.open("dt");
            delivery.writeWeek(xml);
            xml.end().open("det");
            delivery.writeExceptions(xml);
            xml.end();
        }
        if (!pickup.isEmpty()) {
            xml.open("pt");
            pickup.writeWeek(xml);
            xml.end().open("pet");
            pickup.writeExceptions(xml);
            xml.end();
        }
        xml.open("pms");
        for (Model.RestaurantPayment payment : Model.list(restaurant.payments)) {
            xml.open("pm").el("id", payment.id).el("co", Model.amount(payment.costs))
                    .el("pco", Model.amount(payment.percentage)).end();
        }
        xml.end().flag("tip", restaurant.tipping).flag("ft", restaurant.foodTracker).flag("ol", restaurant.online)
                .flag("sco", restaurant.tipsToCourier).flag("pn", restaurant.productNotes).el("sm", restaurant.smiley)
                .el("dos", restaurant.delivers() ? delivery.status(now) : Hours.CLOSED)
                .el("pos", restaurant.picksUp() ? pickup.status(now) : Hours.CLOSED).end();
    }

    private void menu(Xml xml, Http.Request request, Model.Menu menu) {
        xml.open("mn").open("cts");
        for (Model.Category category : Model.list(menu.categories)) {
            xml.open("ct").el("id", category.id).el("nm", category.name).el("ds", category.description)
                    .el("im", server.url(request, category.image)).open("ps");
            for (String productId : Model.list(category.products)) {
                xml.el("pi", productId);
            }
            xml.end();
            if (category.orderTimes != null) {
                xml.open("ots");
                new Hours(category.orderTimes, null).writeWeek(xml);
                xml.end();
            }
            xml.end();
        }
        xml.end().open("pss");
        for (Model.Size size : menu.sizes.values()) {
            size(xml, request, menu, size);
        }
        xml.end().open("prs");
        for (Model.Product product : Model.list(menu.products)) {
            List<Model.Size> sizes = product.allSizes();
            xml.open("pr");
            sizeFields(xml, request, menu, sizes.get(0));
            if (sizes.size() > 1) {
                xml.open("sz");
                for (Model.Size size : sizes.subList(1, sizes.size())) {
                    size(xml, request, menu, size);
                }
                xml.end();
            }
            xml.end();
        }
        xml.end().open("ags");
        for (Model.Group group : Model.list(menu.groups)) {
            group(xml, group);
        }
        xml.end().open("ads");
        for (Model.Addition addition : Model.list(menu.additions)) {
            xml.open("ad").el("id", addition.id).el("nm", addition.name).el("pc", Model.amount(addition.delivery))
                    .el("tc", Model.amount(addition.pickup)).el("xfm", addition.xfm);
            foodInformation(xml, addition.additives, addition.allergens, null, null);
            xml.end();
        }
        xml.end().open("dss");
        for (Model.Discount discount : Model.list(menu.discounts)) {
            discount(xml, discount);
        }
        xml.end();
        if (menu.bag != null) {
            Model.Bag bag = menu.bag;
            xml.open("pb").el("id", bag.id).el("nm", bag.name).el("ds", bag.description).el("pc", Model.amount(bag.delivery))
                    .el("tc", Model.amount(bag.pickup)).el("ah", bag.modes).end();
        }
        xml.end().open("pds");
        for (String productId : Model.list(menu.popular)) {
            xml.el("pi", productId);
        }
        xml.end();
    }

    private void size(Xml xml, Http.Request request, Model.Menu menu, Model.Size size) {
        xml.open("pr");
        sizeFields(xml, request, menu, size);
        xml.end();
    }

    private void sizeFields(Xml xml, Http.Request request, Model.Menu menu, Model.Size size) {
        Model.Product product = size.product;
        xml.el("id", size.id).el("xfm", product.xfm).el("nm", size.fullName()).el("ds", product.description)
                .el("pu", server.url(request, product.image)).el("tc", Model.amount(size.pickup)).el("pc", Model.amount(size.delivery))
                .el("ah", product.orderModes());
        foodInformation(xml, product.additives, product.allergens, product.nutrition, product.extra);
        if (!Model.list(size.groups).isEmpty()) {
            xml.open("ss");
            for (String groupId : size.groups) {
                Model.Group group = menu.groupsById.get(groupId);
                if (group != null) {
                    group(xml, group);
                }
            }
            xml.end();
        }
    }

    /** A group as the app knows it: name, layout and addon ids (the same in "ags" and in each size). */
    private static void group(Xml xml, Model.Group group) {
        xml.open("sz").el("nm", group.name).el("lt", group.layout).open("ais");
        for (String additionId : Model.list(group.additions)) {
            xml.el("ai", additionId);
        }
        xml.end().end();
    }

    private static void foodInformation(Xml xml, List<String> additives, List<String> allergens, String nutrition, Model.Extra extra) {
        if (Model.list(additives).isEmpty() && Model.list(allergens).isEmpty() && nutrition == null && extra == null) {
            return;
        }
        xml.open("fai");
        if (!Model.list(additives).isEmpty()) {
            xml.open("add");
            for (String code : additives) {
                xml.el("id", code);
            }
            xml.end();
        }
        if (!Model.list(allergens).isEmpty()) {
            xml.open("all");
            for (String code : allergens) {
                xml.el("id", code);
            }
            xml.end();
        }
        xml.el("nut", nutrition);
        if (extra != null) {
            xml.open("xtr");
            positive(xml, "abv", extra.abv);
            positive(xml, "caf", extra.caf);
            positive(xml, "kgm", extra.kgm);
            positive(xml, "ltr", extra.ltr);
            xml.el("dep", extra.dep).el("cld", extra.cld).el("clp", extra.clp).el("cgd", extra.cgd).el("cgp", extra.cgp).end();
        }
        xml.end();
    }

    private static void positive(Xml xml, String tag, double value) {
        if (value > 0) {
            xml.el(tag, value);
        }
    }

    private static void discount(Xml xml, Model.Discount discount) {
        xml.open("dc").el("id", discount.id).el("nm", discount.name).el("ds", discount.description)
                .el("tp", discount.type).el("ct", discount.calc)
                .el(discount.calc == 2 ? "am" : discount.calc == 3 ? "pr" : "pct", Model.amount(discount.value))
                .el("ca", discount.withAdditions).el("ah", discount.modes != null ? discount.modes : 2).el("wd", discount.weekday);
        if (discount.groups != null) {
            xml.open("pgs");
            for (List<String> group : discount.groups) {
                xml.open("pg");
                for (String productId : group) {
                    xml.el("pi", productId);
                }
                xml.end();
            }
            xml.end();
        }
        xml.el("pn", discount.nth).el("rp", discount.repeat).el("ma", Model.amount(discount.minimum)).end();
    }

    // ---------------------------------------------------------------------------------- details

    /** getproductinfo / getaddoninfo: the additive and allergen codes of a product (or size) or addon. */
    private String additivesAllergens(String restaurantId, String id, boolean product) {
        Model.Menu menu = data.menus.get(restaurantId);
        Model.Restaurant restaurant = data.restaurants.get(restaurantId);
        List<String> additives;
        List<String> allergens;
        if (menu != null && product && menu.sizes.containsKey(id)) {
            additives = menu.sizes.get(id).product.additives;
            allergens = menu.sizes.get(id).product.allergens;
        } else if (menu != null && !product && menu.additionsById.containsKey(id)) {
            additives = menu.additionsById.get(id).additives;
            allergens = menu.additionsById.get(id).allergens;
        } else {
            return Xml.error(WebService.PRODUCTS_UNAVAILABLE, "This product is not known.");
        }
        Xml xml = new Xml().open("ai").open("add");
        for (String code : Model.list(additives)) {
            xml.open("ad").el("cd", code).end();
        }
        xml.end().open("all");
        for (String code : Model.list(allergens)) {
            xml.open("al").el("cd", code).end();
        }
        return xml.end().el("alv", restaurant.allergensVerified).toString();
    }

    /** getimpressumdata: the legal owner of a restaurant, or its own name and address without one. */
    private String impressum(String restaurantId) {
        Model.Restaurant restaurant = data.restaurants.get(restaurantId);
        if (restaurant == null) {
            return Xml.error(WebService.CLOSED, "This restaurant is not available.");
        }
        Model.Impressum i = restaurant.impressum;
        Model.RestaurantAddress a = restaurant.address;
        if (i == null) {
            return new Xml().open("im").el("cn", restaurant.name).el("st", a.street + " " + a.number).el("pc", a.postcode)
                    .el("ci", a.city).toString();
        }
        return new Xml().open("im").el("cn", i.company).el("lr", i.representative).el("st", i.street).el("pc", i.postcode)
                .el("ci", i.city).el("em", i.email).el("ph", i.phone).el("rc", i.registerCourt).el("rn", i.registerNumber)
                .el("vat", i.vat).toString();
    }

    /** restaurantreviews/&lt;id&gt;/&lt;page&gt;: pages of 10 reviews, newest first; pages count from 1. */
    private String reviews(String restaurantId, String pageText) {
        if (!data.restaurants.containsKey(restaurantId)) {
            return Xml.error(WebService.CLOSED, "This restaurant is not available.");
        }
        List<Model.Review> reviews = new ArrayList<>(data.reviewsOf(restaurantId));
        reviews.sort(Comparator.comparing((Model.Review review) -> java.time.LocalDateTime.parse(review.time, REVIEW_DATE)).reversed());
        int page;
        try {
            page = Math.max(1, Integer.parseInt(pageText));
        } catch (NumberFormatException e) {
            page = 1;
        }
        Xml xml = new Xml().open("rvs");
        for (int i = (page - 1) * REVIEW_PAGE; i < Math.min(reviews.size(), page * REVIEW_PAGE); i++) {
            Model.Review review = reviews.get(i);
            boolean sunday = java.time.LocalDateTime.parse(review.time, REVIEW_DATE).getDayOfWeek() == java.time.DayOfWeek.SUNDAY;
            xml.open("ri").el("nm", review.name).el("ds", review.text).el("tm", review.time).el("qu", review.quality)
                    .el("dl", review.delivery).el("om", review.pickup ? 1 : 0).flag("su", sunday).end();
        }
        return xml.toString();
    }

    /** gettippingpaymentmethods/&lt;country&gt;: the methods a tip can be paid with, iDEAL with its banks. */
    private String tippingMethods(String countryCode) {
        Model.Country country = data.countryOrDefault(countryCode);
        Xml xml = new Xml().open("tpm");
        for (Integer id : Model.list(country.tippingMethods)) {
            Model.PaymentMethod method = data.payments.get(id);
            xml.open("pm").el("tx", method.name).el("vl", method.id);
            if (id == 3 && !Model.list(country.idealBanks).isEmpty()) {
                xml.open("bks");
                for (Model.Bank bank : country.idealBanks) {
                    xml.open("bk").el("tx", bank.name).el("vl", bank.id).end();
                }
                xml.end();
            }
            xml.end();
        }
        return xml.toString();
    }
}
