// Stand-in (test code, not part of the app) for the web pages the app opens (legal, food tracker, payment, tip, mailbox).
package com.telvinor.stubserver;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * The pages the app opens in a browser or web view: legal pages, the food tracker of an order,
 * the payment page and the tip page (both send the browser back to the app), the confirmation
 * link of an account, a mailbox of the mails the server "sent", and the images the data names.
 */
final class Pages {

    private final StubServer server;
    private final Data data;
    private final Store store;

    Pages(StubServer server) {
        this.server = server;
        this.data = server.data;
        this.store = server.store;
    }

    Http.Response handle(Http.Request request) {
        String[] parts = request.path.substring(1).split("/");
        String last = parts.length > 1 ? parts[parts.length - 1] : "";
        switch (parts[0]) {
            case "img": return image(request.path);
            case "legal": return legal(parts.length > 2 ? parts[1] : "", last);
            case "foodtracker": return foodTracker(parts.length > 1 ? parts[1] : "");
            case "payment": return payment(request, parts);
            case "tip": return tip(parts);
            case "account": return verify(request);
            case "mailbox": return mailbox(Http.decode(last));
            case "loyalty": return page("Loyalty shop", "<p>Collect points with every order and exchange them in the shop.</p>");
            case "site": return page("Telvinor " + last.toUpperCase(), "<p>Order food from the restaurants near you.</p>");
            case "hygiene": return hygiene(last);
            case "video": return video(parts.length > 2 ? parts[1] : "", last);
            default: return Http.Response.notFound();
        }
    }

    private static Http.Response page(String title, String body) {
        return Http.Response.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                + "content=\"width=device-width\"><title>" + Xml.escape(title) + "</title></head><body><h1>"
                + Xml.escape(title) + "</h1>" + body + "</body></html>");
    }

    /** The how-to-order video page of a country in a language its data lists. */
    private Http.Response video(String iso, String language) {
        Model.Country country = data.country(iso);
        if (country == null || country.howToOrderVideos == null || !country.howToOrderVideos.containsKey(language)) {
            return Http.Response.notFound();
        }
        return page("How to order – " + country.names.get("en"),
                "<video controls src=\"/img/video/" + Xml.escape(iso + "-" + language) + ".mp4\"></video>");
    }

    private Http.Response legal(String iso, String type) {
        Model.Country country = data.country(iso);
        String title;
        switch (type) {
            case "1": title = "About us"; break;
            case "2": title = "Disclaimer"; break;
            case "3": title = "Privacy statement"; break;
            case "5": title = "Frequently asked questions"; break;
            case "6": title = "Loyalty shop terms"; break;
            case "7": title = "Pay account for companies"; break;
            default: return Http.Response.notFound();
        }
        if (country == null || !Model.list(country.legal).contains(Integer.valueOf(type))) {
            return Http.Response.notFound();
        }
        return page(title + " – " + country.names.get("en"),
                "<p>" + Xml.escape(title) + " of " + Xml.escape(country.platformName) + ". Questions: "
                        + Xml.escape(country.supportEmail) + "</p>");
    }

    /** The status of an order, from the time since it is due: received, being prepared, on its way / ready, delivered. */
    static String trackerStatus(Store.Order order, java.time.Instant now) {
        switch (order.state) {
            case "pending": return "Waiting for the payment";
            case "cancelled": return "Cancelled";
            case "expired": return "Payment expired";
            default: break;
        }
        long minutes = Duration.between(order.requested.toInstant(), now).toMinutes();
        if (minutes < 5) {
            return "Order received";
        } else if (minutes < 20) {
            return "Being prepared";
        } else if (minutes < 45) {
            return order.mode == 1 ? "Ready for pickup" : "On its way";
        }
        return order.mode == 1 ? "Picked up" : "Delivered";
    }

    private Http.Response foodTracker(String orderId) {
        Store.Order order = store.order(orderId);
        if (order == null) {
            return Http.Response.notFound();
        }
        Model.Restaurant restaurant = data.restaurants.get(order.restaurantId);
        return page("Order " + order.number, "<p id=\"restaurant\">" + Xml.escape(restaurant.name) + "</p><p id=\"status\">"
                + trackerStatus(order, server.clock().instant()) + "</p><p>Due at " + Hours.hhmm(order.requested) + "</p>");
    }

    /**
     * payment/&lt;id&gt; shows the order and its amount; payment/&lt;id&gt;/pay and /cancel settle the
     * payment and send the browser back to the app's scheme with the payment id.
     */
    private Http.Response payment(Http.Request request, String[] parts) {
        Store.Payment payment = parts.length > 1 ? store.payment(parts[1]) : null;
        if (payment == null) {
            return Http.Response.notFound();
        }
        Store.Order order = store.order(payment.orderId);
        Model.PaymentMethod method = data.payments.get(payment.method);
        if (parts.length > 2 && (parts[2].equals("pay") || parts[2].equals("cancel"))) {
            store.settle(payment.id, parts[2].equals("pay"));
            String back = server.scheme + "://payment?" + method.returnParam + "=" + Http.encode(payment.id);
            if (payment.method == 18 && payment.saveDetails) {
                back += "&reference=1";
            }
            return Http.Response.redirect(back);
        }
        String bank = "";
        for (Model.Country country : data.countriesByIso.values()) {
            for (Model.Bank candidate : Model.list(country.idealBanks)) {
                if (candidate.id.equals(payment.bankId)) {
                    bank = " at " + candidate.name;
                }
            }
        }
        String amount = Xml.money(order.total().subtract(order.takeawayPay())) + " " + data.countryOf(data.restaurants.get(order.restaurantId)).currency;
        String base = request.base + "/payment/" + payment.id;
        return page("Pay with " + method.name + bank, "<p>Order " + order.number + ": " + amount + "</p><p>State: "
                + payment.state + "</p><p><a id=\"pay\" href=\"" + base + "/pay\">Pay " + amount + "</a></p><p><a id=\"cancel\" href=\""
                + base + "/cancel\">Cancel</a></p>");
    }

    /** tip/&lt;key&gt; shows the tip; /pay and /cancel settle it and return to the URL the app gave. */
    private Http.Response tip(String[] parts) {
        Store.Tip tip;
        synchronized (store) {
            tip = parts.length > 1 ? store.tips.get(parts[1]) : null;
        }
        if (tip == null) {
            return Http.Response.notFound();
        }
        if (parts.length > 2 && (parts[2].equals("pay") || parts[2].equals("cancel"))) {
            boolean pay = parts[2].equals("pay");
            server.settleTip(tip.invoiceKey, pay ? "SUCCESS" : "CANCELLED");
            String back = tip.returnUrl == null || tip.returnUrl.isEmpty() ? server.scheme + "://tip" : tip.returnUrl;
            return Http.Response.redirect(back + (back.contains("?") ? "&" : "?") + "resultCode=" + (pay ? "authorised" : "cancelled"));
        }
        String amount = Xml.money(BigDecimal.valueOf(tip.cents).movePointLeft(2));
        String base = "/tip/" + tip.invoiceKey;
        return page("Tip " + amount, "<p>State: " + tip.state + "</p><p><a id=\"pay\" href=\"" + base + "/pay\">Pay tip</a></p>"
                + "<p><a id=\"cancel\" href=\"" + base + "/cancel\">Cancel</a></p>");
    }

    private Http.Response verify(Http.Request request) {
        Model.User user = store.userByEmail(request.param("email"));
        if (user == null || !WebService.md5(user.id + user.email).equals(request.param("key"))) {
            return page("Link not valid", "<p>This confirmation link is not valid.</p>");
        }
        synchronized (store) {
            user.verified = true;
        }
        return page("Email address confirmed", "<p>You can now sign in with " + Xml.escape(user.email) + ".</p>");
    }

    private Http.Response mailbox(String email) {
        StringBuilder body = new StringBuilder("<ul>");
        List<Store.Mail> mails = store.mailsTo(email);
        for (Store.Mail mail : mails) {
            body.append("<li><b>").append(Xml.escape(mail.subject)).append("</b>: ").append(Xml.escape(mail.text)).append("</li>");
        }
        return page("Mails to " + email, body.append("</ul>").toString());
    }

    private Http.Response hygiene(String smileyId) {
        Model.Hygiene hygiene = data.hygiene != null ? data.hygiene.get(smileyId) : null;
        if (hygiene == null) {
            return Http.Response.notFound();
        }
        StringBuilder body = new StringBuilder("<ul>");
        for (Model.Inspection inspection : hygiene.inspections.values()) {
            body.append("<li>").append(inspection.inspectionDate).append(": ").append(inspection.rate).append("</li>");
        }
        return page("Hygiene inspections", body.append("</ul>").toString());
    }

    /** A plain PNG for any path under /img: one colour drawn from the path, wide for headers. */
    private Http.Response image(String path) {
        boolean wide = path.contains("/header/");
        int width = wide ? 320 : 96;
        int height = wide ? 160 : 96;
        int rgb = path.hashCode() | 0x808080;
        byte[] raw = new byte[height * (1 + width * 3)];
        for (int y = 0, i = 0; y < height; y++) {
            raw[i++] = 0;
            for (int x = 0; x < width; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteBuffer header = ByteBuffer.allocate(13).putInt(width).putInt(height).put((byte) 8).put((byte) 2);
        chunk(png, "IHDR", header.array());
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!deflater.finished()) {
            compressed.write(buffer, 0, deflater.deflate(buffer));
        }
        chunk(png, "IDAT", compressed.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return new Http.Response(200, "image/png", png.toByteArray()).header("Last-Modified", Http.date(server.dataStamp));
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] content) {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(content);
        out.writeBytes(ByteBuffer.allocate(4).putInt(content.length).array());
        out.writeBytes(type.getBytes(StandardCharsets.US_ASCII));
        out.writeBytes(content);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
