package com.telvinor.stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Clock;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The server's rules the jobs rest on, through real HTTP calls signed as the app signs them. */
public class StubServerRulesTest {

    private static final String PHONE = "phone-secret", TABLET = "tablet-secret";
    // Wednesday 2024-05-15, 18:00 in Amsterdam: the Amsterdam restaurants deliver.
    private static final Clock CLOCK = Clock.fixed(Instant.parse("2024-05-15T16:00:00Z"), ZoneOffset.UTC);

    private final HttpClient http = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build();
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = new StubServer(0, PHONE, TABLET, StubServer.defaultDataDir(), CLOCK, "telvinor").start();
    }

    @After
    public void stop() {
        server.close();
    }

    @Test
    public void signatureCoversEveryValueAndTheEndpointSecret() throws Exception {
        assertFalse(ws("geturls", "6.0.8", "1").contains("<nok>"));
        assertFalse(post("/androidtablet/", sign(TABLET, "geturls", "6.0.8", "1"), "geturls", "6.0.8", "1").contains("<nok>"));
        assertEquals("1001", error(post("/androidtablet/", sign(PHONE, "geturls", "6.0.8", "1"), "geturls", "6.0.8", "1")));
        assertEquals("1001", error(post("/android/", sign(PHONE, "geturls", "6.0.8", "1"), "geturls", "6.0.9", "1")));
        // a hash without the last value passes for the older checkvoucher only
        assertEquals("1001", error(post("/android/", sign(PHONE, "geturls", "6.0.8"), "geturls", "6.0.8", "7")));
    }

    @Test
    public void restaurantsAreThoseWhoseAreasCoverThePostcodeOrPosition() throws Exception {
        // 1011 NV: r1 lists area 1011; r3's polygon (52.360-52.385, 4.870-4.905) holds Waterlooplein,
        // the known address of 1011; r2 (areas 1012-1018, delivery only) must not be listed;
        // r4 only picks up, nearby. The app hashes the missing coordinates as "null".
        Map<String, Boolean> byPostcode = delivering(ws("getrestaurants", "1011 NV", "1", null, null, "en", "0", "0"));
        assertEquals(Map.of("r1", true, "r3", true, "r4", false), byPostcode);
        // Amagerbrogade 100 (55.6610, 12.6030): only r6's outer polygon holds it (cost 39, minimum 200);
        // r5's polygon starts at 55.670, so r5 is listed for pickup only.
        String answer = ws("getrestaurants", "", "7", "12.6030", "55.6610", "en", "0", "0");
        assertEquals(Map.of("r5", false, "r6", true), delivering(answer));
        String r6 = answer.substring(answer.indexOf("<id>r6</id>"));
        assertEquals("200.00", tag(r6, "ma"));
        assertEquals("39.00", tag(r6, "dc"));
    }

    @Test
    public void orderIsPricedWithDiscountsAndVoucher() throws Exception {
        // r1, delivery to 1012 LG, cash. 2 x Margherita 30 cm (12.00) + mozzarella (1.00) = 26.00,
        // Spaghetti 11.50: subtotal 37.50. d1 20% of the pizza without addons: 2 x 2.40 = 4.80;
        // d2 10% of a delivery order >= 30 (prices without addons 35.50): 3.55; discount 8.35.
        // 29.15 left: free delivery (range 20+); bag 0.20; WELCOME5 (minimum 15) takes 5.00.
        // Total 37.50 + 0.20 - 8.35 - 5.00 = 24.35.
        String placed = ws(order("placeorder", "0", "[{\"id\":\"p1-30\",\"qty\":2,\"adds\":[\"a1\"]},{\"id\":\"p4\"}]", "WELCOME5"));
        String details = ws("getorderdetails", "", tag(placed, "cli"), "1", tag(placed, "oi"), "11", "1");
        assertEquals(Arrays.asList("8.35", "5.00", "0.00", "24.35"),
                Arrays.asList(tag(details, "ds"), tag(details, "vc"), tag(details, "dc"), tag(details, "tt")));
    }

    @Test
    public void onlinePaymentIsPendingUntilPaid() throws Exception {
        // Quattro Formaggi 12.50 (the minimum), bag 0.20, delivery 2.50 (under 20), card costs 0.25: 15.45.
        String reserved = ws(order("reserveorder", "6", "[{\"id\":\"p3\"}]", ""));
        String paymentId = tag(reserved, "ps");
        assertEquals(server.getBaseUrl() + "/payment/" + paymentId, tag(reserved, "pu"));
        assertTrue(get(tag(reserved, "pu")).body().contains("15.45 EUR"));
        assertEquals("606", error(ws("creditcardmobiel", paymentId)));

        HttpResponse<String> paid = get(tag(reserved, "pu") + "/pay");
        assertEquals("telvinor://payment?ec=" + paymentId, paid.headers().firstValue("Location").orElse(null));
        String status = ws("creditcardmobiel", paymentId);
        assertEquals(tag(reserved, "on"), tag(status, "on"));
        assertEquals(server.store().order(tag(reserved, "on")).id(), tag(status, "oi"));
    }

    /** placeorder / reserveorder values (var1 = [0]) as the checkout sends them, for r1 and Damrak 1. */
    private static String[] order(String call, String method, String basket, String voucher) {
        String[] v = new String[41];
        Arrays.fill(v, "");
        String[][] set = {{"1", call}, {"3", "Test Guest"}, {"5", "Damrak 1"}, {"7", "1012 LG"}, {"8", "Amsterdam"},
                {"9", "0612345678"}, {"10", "guest@example.test"}, {"14", "0"}, {"15", "r1"}, {"16", basket},
                {"17", "11"}, {"18", "en"}, {"19", "1"}, {"21", method}, {"24", "1012"}, {"30", "0"}, {"31", "0"},
                {"32", voucher}, {"33", "52.3776"}, {"34", "4.8978"}};
        for (String[] pair : set) {
            v[Integer.parseInt(pair[0]) - 1] = pair[1];
        }
        return v;
    }

    /** Each listed restaurant id: whether it delivers there (the answer gives it cost ranges). */
    private static Map<String, Boolean> delivering(String answer) {
        Map<String, Boolean> map = new HashMap<>();
        for (String item : answer.split("<ri>")) {
            if (item.startsWith("<id>")) {
                map.put(tag(item, "id"), item.contains("<dcr>"));
            }
        }
        return map;
    }

    private String ws(String... values) throws Exception {
        return post("/android/", sign(PHONE, values), values);
    }

    /** MD5 of the values and the secret, a null value hashed as "null" as Java concatenation does. */
    private static String sign(String secret, String... values) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5")
                .digest((String.join("", values) + secret).getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, digest));
    }

    /** The form POST var0…varN (a null value sent as ""). */
    private String post(String path, String signature, String... values) throws Exception {
        StringBuilder form = new StringBuilder("var0=").append(signature);
        for (int i = 0; i < values.length; i++) {
            String value = values[i] == null ? "" : values[i];
            form.append("&var").append(i + 1).append('=').append(URLEncoder.encode(value, StandardCharsets.UTF_8));
        }
        HttpRequest request = HttpRequest.newBuilder(URI.create(server.getBaseUrl() + path))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form.toString())).build();
        return http.send(request, HttpResponse.BodyHandlers.ofString()).body();
    }

    private HttpResponse<String> get(String url) throws Exception {
        return http.send(HttpRequest.newBuilder(URI.create(url)).build(), HttpResponse.BodyHandlers.ofString());
    }

    private static String error(String answer) {
        assertTrue(answer, answer.contains("<nok>"));
        return tag(answer, "errorid");
    }

    private static String tag(String xml, String name) {
        Matcher matcher = Pattern.compile("<" + name + ">([^<]*)</" + name + ">").matcher(xml);
        assertTrue(name + " in " + xml, matcher.find());
        return matcher.group(1);
    }
}
