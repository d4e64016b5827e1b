// Stand-in (test code, not part of the app) for the HTTP requests and answers of the app's servers.
package com.telvinor.stubserver;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A request as the handlers see it, an answer, and the form and date formats. */
final class Http {

    private Http() {
    }

    static final DateTimeFormatter HTTP_DATE =
            DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US).withZone(ZoneOffset.UTC);

    static final class Request {
        final String method, path;
        final Map<String, String> query;
        final Map<String, String> headers; // lower-case names
        final String body;
        /** "http://host:port" as the client addressed the server; links in answers point back to it. */
        final String base;

        Request(String method, String path, Map<String, String> query, Map<String, String> headers, String body, String base) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
            this.base = base;
        }

        String header(String name) {
            return headers.get(name.toLowerCase(Locale.ROOT));
        }

        String param(String name) {
            return query.get(name);
        }
    }

    static final class Response {
        final int status;
        final String contentType;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Response(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        Response header(String name, String value) {
            headers.put(name, value);
            return this;
        }

        static Response xml(String xml) {
            return new Response(200, "text/xml; charset=utf-8", xml.getBytes(StandardCharsets.UTF_8));
        }

        static Response json(String json) {
            return json(200, json);
        }

        static Response json(int status, String json) {
            return new Response(status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        }

        static Response html(String html) {
            return new Response(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }

        static Response redirect(String location) {
            return new Response(302, "text/plain", new byte[0]).header("Location", location);
        }

        static Response notFound() {
            return new Response(404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        }

        static Response notModified() {
            return new Response(304, null, new byte[0]);
        }
    }

    private static final Pattern FORM_KEY = Pattern.compile("(?:^|&)(var\\d+|version|systemversion|appname|language)=");

    /**
     * Reads a web service form. The hand-built bodies start with "&" and send some values
     * unescaped, so a value runs up to the next known field name, and a value that cannot be
     * decoded is kept as sent.
     */
    static Map<String, String> form(String body) {
        Map<String, String> form = new LinkedHashMap<>();
        Matcher matcher = FORM_KEY.matcher(body);
        String key = null;
        int valueStart = 0;
        while (matcher.find()) {
            if (key != null) {
                form.put(key, decode(body.substring(valueStart, matcher.start())));
            }
            key = matcher.group(1);
            valueStart = matcher.end();
        }
        if (key != null) {
            form.put(key, decode(body.substring(valueStart)));
        } else {
            form.putAll(query(body));
        }
        return form;
    }

    static Map<String, String> query(String query) {
        Map<String, String> map = new LinkedHashMap<>();
        if (query == null) {
            return map;
        }
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            map.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return map;
    }

    static String decode(String value) {
        try {
            return URLDecoder.decode(value, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return value;
        }
    }

    static String encode(String value) {
        return java.net.URLEncoder.encode(value == null ? "" : value, StandardCharsets.UTF_8);
    }

    static String date(Instant instant) {
        return HTTP_DATE.format(instant);
    }

    /** An If-Modified-Since date; null when absent or unreadable. */
    static Instant parseDate(String value) {
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        try {
            return ZonedDateTime.parse(value.trim(), HTTP_DATE).toInstant();
        } catch (RuntimeException e) {
            try {
                return ZonedDateTime.parse(value.trim(), DateTimeFormatter.RFC_1123_DATE_TIME).toInstant();
            } catch (RuntimeException ignored) {
                return null;
            }
        }
    }
}
