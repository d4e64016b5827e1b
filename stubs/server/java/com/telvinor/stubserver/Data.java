// Stand-in (test code, not part of the app) for the data the app's servers hold, read from stubs/server/data.
package com.telvinor.stubserver;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The server's data, read once from its data directory: countries, cuisines, known addresses,
 * payment methods, restaurants with their menus and reviews, vouchers, hygiene ratings and the
 * accounts it starts with.
 */
final class Data {

    final Map<String, Model.Country> countriesByIso = new LinkedHashMap<>();
    final Map<String, Model.Country> countriesByCode = new LinkedHashMap<>();
    final List<Model.Cuisine> cuisines;
    final List<Model.Address> addresses;
    final Map<Integer, Model.PaymentMethod> payments = new LinkedHashMap<>();
    final Map<String, Model.Restaurant> restaurants = new LinkedHashMap<>();
    final Map<String, Model.Menu> menus = new LinkedHashMap<>();
    final Map<String, List<Model.Review>> reviews;
    final Map<String, Model.Voucher> vouchers = new LinkedHashMap<>();
    final Map<String, Model.Hygiene> hygiene;
    final List<Model.User> users;
    /** The remote features that are on, each with the countries it is on in. */
    final Map<String, List<String>> features;

    Data(Path dir) throws IOException {
        Gson gson = new Gson();
        for (Model.Country country : this.<List<Model.Country>>read(gson, dir.resolve("countries.json"),
                new TypeToken<List<Model.Country>>() { }.getType())) {
            countriesByIso.put(country.iso, country);
            countriesByCode.put(country.code, country);
        }
        cuisines = read(gson, dir.resolve("cuisines.json"), new TypeToken<List<Model.Cuisine>>() { }.getType());
        addresses = read(gson, dir.resolve("addresses.json"), new TypeToken<List<Model.Address>>() { }.getType());
        for (Model.PaymentMethod method : this.<List<Model.PaymentMethod>>read(gson, dir.resolve("payments.json"),
                new TypeToken<List<Model.PaymentMethod>>() { }.getType())) {
            payments.put(method.id, method);
        }
        for (Model.Restaurant restaurant : this.<List<Model.Restaurant>>read(gson, dir.resolve("restaurants.json"),
                new TypeToken<List<Model.Restaurant>>() { }.getType())) {
            restaurants.put(restaurant.id, restaurant);
            Path menuFile = dir.resolve("menus").resolve(restaurant.id + ".json");
            Model.Menu menu = Files.exists(menuFile) ? read(gson, menuFile, Model.Menu.class) : new Model.Menu();
            menu.index();
            menus.put(restaurant.id, menu);
        }
        reviews = read(gson, dir.resolve("reviews.json"), new TypeToken<Map<String, List<Model.Review>>>() { }.getType());
        for (Model.Voucher voucher : this.<List<Model.Voucher>>read(gson, dir.resolve("vouchers.json"),
                new TypeToken<List<Model.Voucher>>() { }.getType())) {
            vouchers.put(voucher.code.toUpperCase(), voucher);
        }
        hygiene = read(gson, dir.resolve("hygiene.json"), new TypeToken<Map<String, Model.Hygiene>>() { }.getType());
        users = read(gson, dir.resolve("users.json"), new TypeToken<List<Model.User>>() { }.getType());
        features = read(gson, dir.resolve("features.json"), new TypeToken<Map<String, List<String>>>() { }.getType());
    }

    private <T> T read(Gson gson, Path file, Type type) throws IOException {
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return gson.fromJson(reader, type);
        }
    }

    Model.Country country(String codeOrIso) {
        if (codeOrIso == null) {
            return null;
        }
        Model.Country country = countriesByCode.get(codeOrIso.trim());
        return country != null ? country : countriesByIso.get(codeOrIso.trim().toUpperCase());
    }

    /** The country of an internal code or ISO code, else the first one. */
    Model.Country countryOrDefault(String codeOrIso) {
        Model.Country country = country(codeOrIso);
        return country != null ? country : countriesByIso.values().iterator().next();
    }

    Model.Country countryOf(Model.Restaurant restaurant) {
        return countryOrDefault(restaurant.country);
    }

    List<Model.Restaurant> restaurantsIn(Model.Country country) {
        List<Model.Restaurant> list = new ArrayList<>();
        for (Model.Restaurant restaurant : restaurants.values()) {
            if (restaurant.country.equals(country.iso)) {
                list.add(restaurant);
            }
        }
        return list;
    }

    List<Model.Review> reviewsOf(String restaurantId) {
        List<Model.Review> list = reviews != null ? reviews.get(restaurantId) : null;
        return list != null ? list : Collections.emptyList();
    }

    Model.Cuisine subCuisine(int id) {
        for (Model.Cuisine category : cuisines) {
            for (Model.Cuisine sub : Model.list(category.sub)) {
                if (sub.id == id) {
                    return sub;
                }
            }
        }
        return null;
    }

    /** The known addresses of a country whose postcode lies in the delivery area [areaId]. */
    List<Model.Address> addressesInArea(Model.Country country, String areaId) {
        List<Model.Address> list = new ArrayList<>();
        for (Model.Address address : addresses) {
            if (address.country.equals(country.iso) && country.areaId(address.postcode).equals(areaId)) {
                list.add(address);
            }
        }
        return list;
    }

    Model.Address nearestAddress(Model.Country country, double lat, double lng) {
        Model.Address best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Model.Address address : addresses) {
            if (country != null && !address.country.equals(country.iso)) {
                continue;
            }
            double distance = Geo.distance(lat, lng, address.lat, address.lng);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = address;
            }
        }
        return best;
    }
}
