// Stand-in (test code, not part of the app) for the JSON services of the app's servers (BFF, Google address look-ups, feature URLs).
package com.telvinor.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The JSON services: the BFF (menu rules, hygiene rating, token refresh, search), the Google
 * address look-ups answered from the server's own addresses, and the feature URL list.
 */
final class Json {

    private static final Gson GSON = new Gson();

    private final StubServer server;
    private final Data data;

    Json(StubServer server) {
        this.server = server;
        this.data = server.data;
    }

    // ---------------------------------------------------------------------------------- BFF

    Http.Response bff(Http.Request request, String path) {
        if (path.startsWith("menu-rules/")) {
            return menuRules(path.substring("menu-rules/".length()));
        }
        if (path.startsWith("hygiene-rating/")) {
            return hygiene(request, path.substring("hygiene-rating/".length()));
        }
        if (path.equals("auth/token/refresh") && request.method.equals("POST")) {
            return refresh(request);
        }
        if (path.equals("search")) {
            return search(request);
        }
        return Http.Response.json(404, "{\"error\":\"not found\"}");
    }

    /**
     * menu-rules/&lt;restaurant&gt;: rules made from the menu, for a product and each of its sizes:
     * age consent (with the alcohol content) for products with an age, quantity limits, hours in
     * which the product is blocked, and a caffeine warning.
     */
    private Http.Response menuRules(String restaurantId) {
        Model.Menu menu = data.menus.get(restaurantId);
        if (menu == null) {
            return Http.Response.json(404, "{\"error\":\"unknown restaurant\"}");
        }
        JsonArray products = new JsonArray();
        for (Model.Product product : Model.list(menu.products)) {
            JsonArray rules = new JsonArray();
            if (product.age != null) {
                JsonObject rule = rule(product.id + "-age", "age_consent");
                rule.addProperty("age", product.age);
                rule.add("amount", amount(product.extra != null ? product.extra.abv : 0, "%"));
                rules.add(rule);
            }
            if (product.maxQuantity != null) {
                JsonObject rule = rule(product.id + "-quantity", "quantity_restriction");
                rule.addProperty("quantity", product.maxQuantity);
                rules.add(rule);
            }
            if (product.blockedHours != null) {
                JsonObject rule = rule(product.id + "-hours", "time_range_blocked");
                JsonObject range = new JsonObject();
                range.addProperty("start", product.blockedHours.get(0));
                range.addProperty("end", product.blockedHours.get(1));
                rule.add("range", range);
                rules.add(rule);
            }
            if (product.extra != null && product.extra.caf > 0) {
                JsonObject rule = rule(product.id + "-caffeine", "ingredient_amount_alert");
                rule.add("amount", amount(product.extra.caf, "mg/100ml"));
                rules.add(rule);
            }
            if (rules.size() == 0) {
                continue;
            }
            for (Model.Size size : menu.sizes.values()) {
                if (size.product == product) {
                    JsonObject entry = new JsonObject();
                    entry.addProperty("id", size.id);
                    entry.add("rules", rules);
                    products.add(entry);
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("products", products);
        answer.add("addons", new JsonArray());
        answer.add("dependencies", new JsonArray());
        return Http.Response.json(GSON.toJson(answer));
    }

    private static JsonObject rule(String id, String category) {
        JsonObject rule = new JsonObject();
        rule.addProperty("id", id);
        rule.addProperty("category", category);
        return rule;
    }

    /** An amount as a whole number and a scale: 5.1 % is {"value": 51, "scale": 1, "unit": "%"}. */
    private static JsonObject amount(double value, String unit) {
        BigDecimal decimal = BigDecimal.valueOf(value).stripTrailingZeros();
        int scale = Math.max(0, decimal.scale());
        JsonObject amount = new JsonObject();
        amount.addProperty("value", decimal.movePointRight(scale).intValue());
        amount.addProperty("scale", scale);
        amount.addProperty("unit", unit);
        return amount;
    }

    private Http.Response hygiene(Http.Request request, String smileyId) {
        Model.Hygiene hygiene = data.hygiene != null ? data.hygiene.get(smileyId) : null;
        if (hygiene == null) {
            return Http.Response.json(404, "{\"error\":\"unknown smiley id\"}");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("restaurantSmileyId", smileyId);
        answer.addProperty("url", request.base + "/hygiene/" + smileyId);
        answer.addProperty("isElite", hygiene.isElite);
        answer.add("inspections", GSON.toJsonTree(hygiene.inspections));
        return Http.Response.json(GSON.toJson(answer));
    }

    /** auth/token/refresh: a new token pair for a refresh token that this server issued. */
    private Http.Response refresh(Http.Request request) {
        String refreshToken = server.store().renewRefreshToken(Http.query(request.body).get("refreshToken"));
        if (refreshToken == null) {
            return Http.Response.json(401, "{\"error\":\"unknown refresh token\"}");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("accessToken", "at" + Store.key());
        answer.addProperty("refreshToken", refreshToken);
        return Http.Response.json(GSON.toJson(answer));
    }

    /**
     * search: restaurants (by name, branch or cuisine) and dishes (by name) that match the search
     * text, of the restaurants that deliver to the postal code (or pick up when
     * filterShippingType is "pickup"), in the country of x-country-code.
     */
    private Http.Response search(Http.Request request) {
        Model.Country country = data.countryOrDefault(request.header("x-country-code"));
        String text = request.param("searchString") == null ? "" : request.param("searchString").toLowerCase(Locale.ROOT);
        String postcode = request.param("postalCode");
        boolean pickup = "pickup".equalsIgnoreCase(request.param("filterShippingType"));
        String select = request.param("select");
        int page = parseInt(request.param("page"), 1);
        int limit = parseInt(request.param("limit"), 20);
        Geo.Location location = new Geo.Location(postcode == null ? "" : country.areaId(postcode), null, null);
        double[] position = Geo.position(data, country, location);
        ZonedDateTime now = ZonedDateTime.now(server.clock()).withZoneSameInstant(country.zone());

        List<JsonObject> restaurants = new ArrayList<>();
        List<JsonObject> dishes = new ArrayList<>();
        for (Model.Restaurant restaurant : data.restaurantsIn(country)) {
            Geo.Coverage coverage = Geo.coverage(data, restaurant, location);
            if (postcode != null && !postcode.isEmpty() && !(pickup ? restaurant.picksUp() : coverage.delivers)) {
                continue;
            }
            Hours hours = pickup ? new Hours(restaurant.pickupTimes, restaurant.pickupExceptions)
                    : new Hours(restaurant.deliveryTimes, restaurant.deliveryExceptions);
            JsonObject shipping = new JsonObject();
            shipping.addProperty("deliveryFeeDefault", coverage.cost(BigDecimal.ZERO).doubleValue());
            JsonObject distance = new JsonObject();
            if (position != null) {
                distance.addProperty("quantity", Math.round(Geo.distance(position[0], position[1], restaurant.address.lat, restaurant.address.lng)));
            }
            distance.addProperty("unit", "m");
            shipping.add("distance", distance);
            shipping.addProperty("duration", pickup ? restaurant.pickupMinutes : restaurant.deliveryMinutes);
            int status = hours.status(now);
            shipping.addProperty("isOpenForOrder", status == Hours.OPEN);
            shipping.addProperty("isOpenForPreorder", status == Hours.PREORDER);
            shipping.addProperty("minOrderValue", coverage.minimum.doubleValue());
            shipping.addProperty("nextOpeningHour", Hours.hhmm(hours.nextOpening(now)));
            JsonObject rating = new JsonObject();
            rating.addProperty("score", restaurant.rating / 2);
            rating.addProperty("votes", restaurant.ratingCount);
            String address = restaurant.address.street + " " + restaurant.address.number + ", " + restaurant.address.city;

            JsonArray cuisines = new JsonArray();
            boolean cuisineMatch = false;
            for (Integer id : Model.list(restaurant.cuisines)) {
                Model.Cuisine cuisine = data.subCuisine(id);
                if (cuisine == null) {
                    continue;
                }
                String name = cuisine.names.getOrDefault(language(request), cuisine.names.get("en"));
                JsonObject entry = new JsonObject();
                entry.addProperty("id", cuisine.id);
                entry.addProperty("name", name);
                entry.addProperty("slug", cuisine.slug);
                cuisines.add(entry);
                cuisineMatch |= name.toLowerCase(Locale.ROOT).contains(text);
            }
            if (text.isEmpty() || cuisineMatch || restaurant.name.toLowerCase(Locale.ROOT).contains(text)
                    || restaurant.branch.toLowerCase(Locale.ROOT).contains(text)) {
                JsonObject entry = new JsonObject();
                entry.addProperty("address", address);
                entry.addProperty("branchName", restaurant.branch);
                entry.add("cuisineTypes", cuisines);
                entry.addProperty("id", restaurant.id);
                entry.addProperty("logoUrl", server.url(request, restaurant.logo));
                entry.addProperty("name", restaurant.name);
                entry.addProperty("primarySlug", restaurant.slug);
                entry.add("rating", rating);
                entry.add("shippingInfoDetails", shipping);
                JsonObject supports = new JsonObject();
                supports.addProperty("discounts", !Model.list(data.menus.get(restaurant.id).discounts).isEmpty());
                supports.addProperty("stampCards", restaurant.stampCards);
                entry.add("supports", supports);
                restaurants.add(entry);
            }
            if (text.isEmpty()) {
                continue;
            }
            for (Model.Product product : Model.list(data.menus.get(restaurant.id).products)) {
                if (!product.name.toLowerCase(Locale.ROOT).contains(text)) {
                    continue;
                }
                JsonObject dishRestaurant = new JsonObject();
                dishRestaurant.addProperty("address", address);
                dishRestaurant.addProperty("branchName", restaurant.branch);
                dishRestaurant.addProperty("id", restaurant.id);
                dishRestaurant.addProperty("name", restaurant.name);
                dishRestaurant.addProperty("nextOpeningHour", orEmpty(Hours.hhmm(hours.nextOpening(now))));
                dishRestaurant.addProperty("primarySlug", restaurant.slug);
                dishRestaurant.add("rating", rating);
                dishRestaurant.add("shippingInfoDetails", shipping);
                JsonObject dish = new JsonObject();
                dish.addProperty("id", product.id);
                dish.addProperty("imageUrl", server.url(request, product.image != null ? product.image : restaurant.logo));
                dish.addProperty("isAvailable", status == Hours.OPEN);
                dish.addProperty("isAvailableForPreOrder", status == Hours.PREORDER);
                dish.addProperty("name", product.name);
                dish.addProperty("nextAvailableHour", orEmpty(Hours.hhmm(hours.nextOpening(now))));
                dish.addProperty("price", Model.amount(pickup ? product.pickup : product.delivery).movePointRight(2).intValue());
                dish.add("restaurant", dishRestaurant);
                dishes.add(dish);
            }
        }
        JsonObject answer = new JsonObject();
        JsonObject counts = new JsonObject();
        counts.addProperty("totalDishes", dishes.size());
        counts.addProperty("totalRestaurants", restaurants.size());
        answer.add("counts", counts);
        JsonObject currency = new JsonObject();
        currency.addProperty("code", country.currency);
        currency.addProperty("denominator", 100);
        answer.add("currency", currency);
        JsonObject pagination = new JsonObject();
        pagination.addProperty("limit", limit);
        pagination.addProperty("page", page);
        pagination.addProperty("totalPagesDishes", (dishes.size() + limit - 1) / limit);
        pagination.addProperty("totalPagesRestaurants", (restaurants.size() + limit - 1) / limit);
        answer.add("pagination", pagination);
        if (!"restaurants".equals(select)) {
            answer.add("dishes", page(dishes, page, limit));
        }
        if (!"dishes".equals(select)) {
            answer.add("restaurants", page(restaurants, page, limit));
        }
        return Http.Response.json(GSON.toJson(answer));
    }

    private static String orEmpty(String text) {
        return text != null ? text : "";
    }

    private static JsonArray page(List<JsonObject> all, int page, int limit) {
        JsonArray array = new JsonArray();
        for (int i = (page - 1) * limit; i >= 0 && i < Math.min(all.size(), page * limit); i++) {
            array.add(all.get(i));
        }
        return array;
    }

    private static int parseInt(String text, int fallback) {
        try {
            return text == null ? fallback : Math.max(1, Integer.parseInt(text));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String language(Http.Request request) {
        String language = request.header("accept-language");
        return language == null || language.length() < 2 ? "en" : language.substring(0, 2).toLowerCase(Locale.ROOT);
    }

    // ---------------------------------------------------------------------------------- Google

    /** place/autocomplete/json, place/details/json and geocode/json, from the known addresses. */
    Http.Response google(Http.Request request, String path) {
        switch (path) {
            case "place/autocomplete/json": return autocomplete(request);
            case "place/details/json": return details(request);
            case "geocode/json": return geocode(request);
            default: return Http.Response.json(404, "{\"status\":\"INVALID_REQUEST\",\"error_message\":\"unknown service\"}");
        }
    }

    private String formatted(Model.Address address, String language) {
        return address.street + " " + address.number + ", " + address.postcode + " " + address.city + ", "
                + countryName(address, language);
    }

    /** The name of the address's country: from the served countries, else the address's own. */
    private String countryName(Model.Address address, String language) {
        Model.Country country = data.country(address.country);
        return country == null ? address.countryName : country.names.getOrDefault(language, country.names.get("en"));
    }

    /** Whether every word of the input is found in the address text. */
    private static boolean matches(String text, String input) {
        String haystack = text.toLowerCase(Locale.ROOT).replace(",", " ");
        for (String word : input.toLowerCase(Locale.ROOT).replace(",", " ").split("\\s+")) {
            if (!word.isEmpty() && !haystack.contains(word)) {
                return false;
            }
        }
        return true;
    }

    private List<String> countries(Http.Request request) {
        List<String> countries = new ArrayList<>();
        String components = request.param("components");
        if (components != null) {
            for (String component : components.split("\\|")) {
                if (component.startsWith("country:")) {
                    countries.add(component.substring("country:".length()).toUpperCase(Locale.ROOT));
                }
            }
        }
        return countries;
    }

    private Http.Response autocomplete(Http.Request request) {
        String input = request.param("input") == null ? "" : request.param("input").trim();
        String language = request.param("language") == null ? "en" : request.param("language");
        List<String> countries = countries(request);
        JsonArray predictions = new JsonArray();
        for (Model.Address address : data.addresses) {
            String text = formatted(address, language);
            // A missing or blank input gives ZERO_RESULTS with an empty list here, whereas
            // Google's Place Autocomplete service requires the input parameter and answers
            // INVALID_REQUEST when it is absent; predictions also come only from the server's own
            // addresses, never from a wider address database.
            if (input.isEmpty() || (!countries.isEmpty() && !countries.contains(address.country)) || !matches(text, input)) {
                continue;
            }
            // Each prediction carries only description, reference, place_id, terms and types;
            // Google's service also sends matched_substrings and structured_formatting, which this
            // stub leaves out.
            JsonObject prediction = new JsonObject();
            prediction.addProperty("description", text);
            prediction.addProperty("reference", address.id);
            prediction.addProperty("place_id", address.id);
            JsonArray terms = new JsonArray();
            int offset = 0;
            for (String term : text.split(", ")) {
                JsonObject entry = new JsonObject();
                entry.addProperty("offset", offset);
                entry.addProperty("value", term);
                terms.add(entry);
                offset += term.length() + 2;
            }
            prediction.add("terms", terms);
            prediction.add("types", GSON.toJsonTree(Arrays.asList("street_address", "geocode")));
            predictions.add(prediction);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", predictions.size() > 0 ? "OK" : "ZERO_RESULTS");
        answer.add("predictions", predictions);
        return Http.Response.json(GSON.toJson(answer));
    }

    private JsonObject place(Model.Address address, String language) {
        JsonObject place = new JsonObject();
        JsonArray components = new JsonArray();
        components.add(component(address.number, address.number, "street_number"));
        components.add(component(address.street, address.street, "route"));
        components.add(component(address.city, address.city, "locality"));
        components.add(component(address.postcode, address.postcode, "postal_code"));
        components.add(component(countryName(address, language), address.country, "country"));
        place.add("address_components", components);
        place.addProperty("formatted_address", formatted(address, language));
        JsonObject location = new JsonObject();
        location.addProperty("lat", address.lat);
        location.addProperty("lng", address.lng);
        // The geometry holds only a location; Google's geocoding and place details answers also
        // give location_type and viewport, which are absent here.
        JsonObject geometry = new JsonObject();
        geometry.add("location", location);
        place.add("geometry", geometry);
        place.addProperty("place_id", address.id);
        place.add("types", GSON.toJsonTree(Arrays.asList("street_address")));
        return place;
    }

    private static JsonObject component(String longName, String shortName, String type) {
        JsonObject component = new JsonObject();
        component.addProperty("long_name", longName);
        component.addProperty("short_name", shortName);
        component.add("types", GSON.toJsonTree(Arrays.asList(type)));
        return component;
    }

    private Http.Response details(Http.Request request) {
        // With neither reference nor place_id the loop finds nothing and the answer is NOT_FOUND,
        // whereas Google's Place Details service answers INVALID_REQUEST when the place id is
        // missing.
        String reference = request.param("reference") != null ? request.param("reference") : request.param("place_id");
        JsonObject answer = new JsonObject();
        for (Model.Address address : data.addresses) {
            if (address.id.equals(reference)) {
                answer.addProperty("status", "OK");
                answer.add("result", place(address, request.param("language") == null ? "en" : request.param("language")));
                return Http.Response.json(GSON.toJson(answer));
            }
        }
        answer.addProperty("status", "NOT_FOUND");
        return Http.Response.json(GSON.toJson(answer));
    }

    /** geocode/json by "address" (every word found in a known address) or by "latlng" (nearest within 1 km). */
    private Http.Response geocode(Http.Request request) {
        String language = request.param("language") == null ? "en" : request.param("language");
        JsonArray results = new JsonArray();
        String latLng = request.param("latlng");
        if (latLng != null) {
            String[] parts = latLng.split(",");
            Double lat = Geo.parse(parts[0]);
            Double lng = parts.length > 1 ? Geo.parse(parts[1]) : null;
            Model.Address near = lat == null || lng == null ? null : data.nearestAddress(null, lat, lng);
            // Reverse geocoding here yields at most one result, the nearest known address, and
            // none when it lies over 1000 m away; Google's service returns several results for a
            // location (street address, route, locality and wider areas) drawn from its own map
            // data.
            if (near != null && Geo.distance(lat, lng, near.lat, near.lng) <= 1000) {
                results.add(place(near, language));
            }
        } else {
            // Without latlng, a missing or blank address gives ZERO_RESULTS here, where Google's
            // Geocoding service answers INVALID_REQUEST when both address and latlng are absent.
            String input = request.param("address") == null ? "" : request.param("address");
            for (Model.Address address : data.addresses) {
                if (!input.trim().isEmpty() && matches(formatted(address, language) + " " + address.postcode.replace(" ", ""), input)) {
                    results.add(place(address, language));
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", results.size() > 0 ? "OK" : "ZERO_RESULTS");
        answer.add("results", results);
        return Http.Response.json(GSON.toJson(answer));
    }

    // ---------------------------------------------------------------------------------- other

    /** api/feature-urls: this server as the one web service the Debug Settings can pick. */
    Http.Response featureUrls(Http.Request request) {
        JsonObject api = new JsonObject();
        api.addProperty("name", "Local stand-in server");
        api.addProperty("url", request.base);
        JsonArray apis = new JsonArray();
        apis.add(api);
        JsonObject answer = new JsonObject();
        answer.add("apis", apis);
        return Http.Response.json(GSON.toJson(answer));
    }

    /**
     * datafiles/&lt;key&gt;.json: the remote features in the shape the feature SDK reads (datafile
     * version 4): each feature of features.json is on for its countries (the "country" attribute the
     * app sends) and off for every other.
     */
    Http.Response datafile() {
        JsonArray flags = new JsonArray();
        JsonArray rollouts = new JsonArray();
        JsonArray audiences = new JsonArray();
        for (java.util.Map.Entry<String, List<String>> feature : data.features.entrySet()) {
            String key = feature.getKey();
            JsonArray conditions = new JsonArray();
            conditions.add("or");
            for (String iso : feature.getValue()) {
                JsonObject condition = new JsonObject();
                condition.addProperty("match", "exact");
                condition.addProperty("name", "country");
                condition.addProperty("type", "custom_attribute");
                condition.addProperty("value", iso);
                conditions.add(condition);
            }
            JsonObject audience = new JsonObject();
            audience.addProperty("id", "audience_" + key);
            audience.addProperty("name", key);
            audience.addProperty("conditions", GSON.toJson(conditions));
            audiences.add(audience);

            JsonObject variation = new JsonObject();
            variation.addProperty("id", "on_" + key);
            variation.addProperty("key", "on");
            variation.addProperty("featureEnabled", true);
            variation.add("variables", new JsonArray());
            JsonObject allocation = new JsonObject();
            allocation.addProperty("entityId", "on_" + key);
            allocation.addProperty("endOfRange", 10000);
            JsonObject rule = new JsonObject();
            rule.addProperty("id", "rule_" + key);
            rule.addProperty("key", "rule_" + key);
            rule.addProperty("status", "Running");
            rule.addProperty("layerId", "rollout_" + key);
            rule.add("audienceIds", GSON.toJsonTree(List.of("audience_" + key)));
            rule.add("variations", GSON.toJsonTree(List.of(variation)));
            rule.add("trafficAllocation", GSON.toJsonTree(List.of(allocation)));
            rule.add("forcedVariations", new JsonObject());
            JsonObject rollout = new JsonObject();
            rollout.addProperty("id", "rollout_" + key);
            rollout.add("experiments", GSON.toJsonTree(List.of(rule)));
            rollouts.add(rollout);

            JsonObject flag = new JsonObject();
            flag.addProperty("id", "feature_" + key);
            flag.addProperty("key", key);
            flag.addProperty("rolloutId", "rollout_" + key);
            flag.add("experimentIds", new JsonArray());
            flag.add("variables", new JsonArray());
            flags.add(flag);
        }
        JsonObject attribute = new JsonObject();
        attribute.addProperty("id", "attribute_country");
        attribute.addProperty("key", "country");
        JsonObject answer = new JsonObject();
        answer.addProperty("version", "4");
        answer.addProperty("projectId", "1");
        answer.addProperty("accountId", "1");
        answer.addProperty("revision", "1");
        answer.addProperty("anonymizeIP", true);
        answer.addProperty("botFiltering", false);
        answer.add("attributes", GSON.toJsonTree(List.of(attribute)));
        answer.add("audiences", audiences);
        answer.add("typedAudiences", new JsonArray());
        answer.add("featureFlags", flags);
        answer.add("rollouts", rollouts);
        answer.add("experiments", new JsonArray());
        answer.add("groups", new JsonArray());
        answer.add("events", new JsonArray());
        return Http.Response.json(GSON.toJson(answer));
    }
}
