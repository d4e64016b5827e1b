// Stand-in (test code, not part of the app) for the app's servers, one small HTTP server for tests and the start.
package com.telvinor.stubserver;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A stand-in for the servers the app talks to, computing each answer from the request and the
 * data files (stubs/server/data): the XML web service (POST on /android, /androidtablet or any
 * other path), the cached GET calls (/ws/&lt;version&gt;/…), the BFF JSON calls (/api/v1/…, /search),
 * the Google address look-ups (/maps/api/…) and the pages the app opens. See stubs/server/README.md.
 *
 * <pre>
 * try (StubServer server = new StubServer(0, "local-phone-secret", "local-tablet-secret").start()) {
 *     server.getBaseUrl(); // http://127.0.0.1:&lt;port&gt;
 * }
 * </pre>
 */
public final class StubServer implements AutoCloseable {

    final Data data;
    final Store store;
    final String phoneSecret, tabletSecret;
    /** The URL scheme of the app, which the payment page returns to. */
    final String scheme;
    /** The application id whose variant the configuration names for each country. */
    final String applicationId = "com.telvinor.android";
    /** When the data was read: the Last-Modified of the cached answers. */
    final Instant dataStamp;

    private final int requestedPort;
    private volatile Clock clock;
    /** How far a client's Date may lie from the server's clock; null accepts any. */
    private volatile Duration clockTolerance;
    private ServerSocket socket;
    private ExecutorService executor;
    private final WebService webService;
    private final Cached cached;
    private final Json json;
    private final Pages pages;

    public StubServer(int port, String phoneSecret, String tabletSecret) throws IOException {
        this(port, phoneSecret, tabletSecret, defaultDataDir(), Clock.systemUTC(), "telvinor");
    }

    /**
     * @param port    the port to listen on, 0 for any free one
     * @param dataDir the data directory (stubs/server/data)
     * @param clock   the server's time: opening hours, order times and the Date header follow it
     * @param scheme  the app's URL scheme
     */
    public StubServer(int port, String phoneSecret, String tabletSecret, Path dataDir, Clock clock, String scheme)
            throws IOException {
        this.requestedPort = port;
        this.phoneSecret = phoneSecret;
        this.tabletSecret = tabletSecret;
        this.clock = clock;
        this.scheme = scheme;
        this.data = new Data(dataDir);
        this.store = new Store(data);
        this.dataStamp = clock.instant().truncatedTo(ChronoUnit.SECONDS);
        this.webService = new WebService(this);
        this.cached = new Cached(this);
        this.json = new Json(this);
        this.pages = new Pages(this);
    }

    /** stubs/server/data of the project: searched from the working directory upwards. */
    public static Path defaultDataDir() {
        Path dir = Paths.get("").toAbsolutePath();
        while (dir != null) {
            Path candidate = dir.resolve("stubs").resolve("server").resolve("data");
            if (Files.isDirectory(candidate)) {
                return candidate;
            }
            dir = dir.getParent();
        }
        throw new IllegalStateException("stubs/server/data not found from " + Paths.get("").toAbsolutePath());
    }

    public synchronized StubServer start() throws IOException {
        socket = new ServerSocket(requestedPort, 50, InetAddress.getByName("127.0.0.1"));
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stub-server");
            thread.setDaemon(true);
            return thread;
        });
        ServerSocket listening = socket;
        executor.execute(() -> {
            while (!listening.isClosed()) {
                try {
                    Socket connection = listening.accept();
                    executor.execute(() -> serve(connection));
                } catch (IOException e) {
                    // closed
                }
            }
        });
        return this;
    }

    @Override
    public synchronized void close() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
                // already closed
            }
            executor.shutdownNow();
            socket = null;
        }
    }

    public int getPort() {
        return socket.getLocalPort();
    }

    /** The web service base (Prefs.App.selectedBaseUrl), e.g. http://127.0.0.1:8080. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    /** The BFF base (Prefs.App.selectedBffBaseUrl). */
    public String getBffBaseUrl() {
        return getBaseUrl() + "/api/v1/";
    }

    /** The Google web services base. */
    public String getGoogleApiBaseUrl() {
        return getBaseUrl() + "/maps/api/";
    }

    public Clock clock() {
        return clock;
    }

    /** Moves the server's time, e.g. to a fixed moment in a test. */
    public void setClock(Clock clock) {
        this.clock = clock;
    }

    /**
     * Calls whose Date header (the device's time) lies further than [tolerance] from the server's
     * clock are refused with error 1004, as the real servers refuse a device whose clock is far off.
     * Null (the default) accepts any, which a server whose clock a test moves needs.
     */
    public void setClockTolerance(Duration tolerance) {
        this.clockTolerance = tolerance;
    }

    /** The refusal of a call whose Date is too far from the server's clock; null when it is accepted. */
    private Http.Response refuseClock(Http.Request request) {
        Duration tolerance = clockTolerance;
        Instant sent = tolerance == null ? null : Http.parseDate(request.header("Date"));
        if (sent == null || Duration.between(sent, clock.instant()).abs().compareTo(tolerance) <= 0) {
            return null;
        }
        return Http.Response.xml(Xml.error(1004, "The date and time of your device are not correct."));
    }

    /** The accounts, mails, orders and payments the server holds. */
    public Store store() {
        return store;
    }

    /** An absolute URL on this server for a data path ("/img/…"); null for null. */
    String url(Http.Request request, String path) {
        return path == null ? null : path.startsWith("http") ? path : request.base + path;
    }

    /** Settles a pending tip; a paid tip is noted on its order. */
    void settleTip(String invoiceKey, String state) {
        synchronized (store) {
            Store.Tip tip = store.tips.get(invoiceKey);
            if (tip == null || !"PENDING".equals(tip.state)) {
                return;
            }
            tip.state = state;
            Store.Order order = store.orders.get(tip.orderId);
            if ("SUCCESS".equals(state) && order != null) {
                order.tip = BigDecimal.valueOf(tip.cents).movePointLeft(2);
                order.tipPaid = true;
            }
        }
    }

    Http.Response route(Http.Request request) {
        String path = request.path;
        Http.Response refused = refuseClock(request);
        if (refused != null) {
            return refused;
        }
        if (request.method.equals("POST") && request.body.contains("var1=")) {
            return webService.handle(request);
        }
        if (path.startsWith("/ws/")) {
            return cached.handle(request);
        }
        if (path.startsWith("/api/v1/")) {
            return json.bff(request, path.substring("/api/v1/".length()));
        }
        if (path.equals("/search")) {
            return json.bff(request, "search");
        }
        if (path.startsWith("/maps/api/")) {
            return json.google(request, path.substring("/maps/api/".length()));
        }
        if (path.startsWith("/datafiles/")) {
            return json.datafile();
        }
        if (path.endsWith("/api/feature-urls")) {
            return json.featureUrls(request);
        }
        return pages.handle(request);
    }

    /**
     * One request on a connection, answered with "Connection: close". (The JDK's own HTTP server
     * sets the Date header to the machine's time; here it follows the server's clock.)
     */
    private void serve(Socket connection) {
        try (Socket open = connection) {
            open.setSoTimeout(30000);
            InputStream in = new BufferedInputStream(open.getInputStream());
            String requestLine = line(in);
            if (requestLine == null || requestLine.isEmpty()) {
                return;
            }
            String[] parts = requestLine.split(" ");
            Map<String, String> headers = new LinkedHashMap<>();
            for (String header = line(in); header != null && !header.isEmpty(); header = line(in)) {
                int colon = header.indexOf(':');
                if (colon > 0) {
                    headers.put(header.substring(0, colon).trim().toLowerCase(Locale.ROOT), header.substring(colon + 1).trim());
                }
            }
            OutputStream out = open.getOutputStream();
            if ("100-continue".equalsIgnoreCase(headers.get("expect"))) {
                out.write("HTTP/1.1 100 Continue\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
            }
            String body = new String(body(in, headers), StandardCharsets.UTF_8);
            String method = parts[0].toUpperCase(Locale.ROOT);
            URI uri = URI.create(parts.length > 1 ? parts[1] : "/");
            Http.Response response;
            try {
                String host = headers.getOrDefault("host", "127.0.0.1:" + getPort());
                response = route(new Http.Request(method, uri.getPath(), Http.query(uri.getRawQuery()), headers, body,
                        "http://" + host));
            } catch (RuntimeException e) {
                response = new Http.Response(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            }
            boolean noBody = response.status == 304 || method.equals("HEAD");
            StringBuilder head = new StringBuilder("HTTP/1.1 ").append(response.status).append(' ')
                    .append(reason(response.status)).append("\r\n");
            head.append("Date: ").append(Http.date(clock.instant())).append("\r\n");
            if (response.contentType != null) {
                head.append("Content-Type: ").append(response.contentType).append("\r\n");
            }
            for (Map.Entry<String, String> header : response.headers.entrySet()) {
                head.append(header.getKey()).append(": ").append(header.getValue()).append("\r\n");
            }
            head.append("Content-Length: ").append(noBody ? 0 : response.body.length).append("\r\n");
            head.append("Connection: close\r\n\r\n");
            out.write(head.toString().getBytes(StandardCharsets.UTF_8));
            if (!noBody) {
                out.write(response.body);
            }
            out.flush();
        } catch (IOException | RuntimeException e) {
            // the client went away
        }
    }

    private static String line(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        for (int c = in.read(); c != '\n'; c = in.read()) {
            if (c < 0) {
                return bytes.size() == 0 ? null : bytes.toString(StandardCharsets.ISO_8859_1);
            }
            if (c != '\r') {
                bytes.write(c);
            }
        }
        return bytes.toString(StandardCharsets.ISO_8859_1);
    }

    /** The request body: Content-Length bytes, or chunks. */
    private static byte[] body(InputStream in, Map<String, String> headers) throws IOException {
        if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            for (String size = line(in); size != null; size = line(in)) {
                int length = Integer.parseInt(size.split(";")[0].trim(), 16);
                if (length == 0) {
                    while (size != null && !size.isEmpty()) {
                        size = line(in);
                    }
                    break;
                }
                body.write(in.readNBytes(length));
                line(in);
            }
            return body.toByteArray();
        }
        String length = headers.get("content-length");
        return length == null ? new byte[0] : in.readNBytes(Integer.parseInt(length.trim()));
    }

    private static String reason(int status) {
        switch (status) {
            case 200: return "OK";
            case 302: return "Found";
            case 304: return "Not Modified";
            case 401: return "Unauthorized";
            case 404: return "Not Found";
            default: return "Error";
        }
    }

    /**
     * Runs the server until stopped: {@code [--port N] [--phone-secret S] [--tablet-secret S]
     * [--data DIR] [--scheme S]}; the defaults are those of the app's res/values/req.xml.
     */
    public static void main(String[] args) throws IOException {
        int port = 8080;
        String phoneSecret = "local-phone-secret";
        String tabletSecret = "local-tablet-secret";
        Path dataDir = null;
        String scheme = "telvinor";
        for (int i = 0; i + 1 < args.length; i += 2) {
            switch (args[i]) {
                case "--port": port = Integer.parseInt(args[i + 1]); break;
                case "--phone-secret": phoneSecret = args[i + 1]; break;
                case "--tablet-secret": tabletSecret = args[i + 1]; break;
                case "--data": dataDir = Paths.get(args[i + 1]); break;
                case "--scheme": scheme = args[i + 1]; break;
                default: throw new IllegalArgumentException("Unknown option " + args[i]);
            }
        }
        StubServer server = new StubServer(port, phoneSecret, tabletSecret, dataDir != null ? dataDir : defaultDataDir(),
                Clock.systemUTC(), scheme).start();
        server.setClockTolerance(Duration.ofDays(1));
        Runtime.getRuntime().addShutdownHook(new Thread(server::close));
        System.out.println("Stand-in server on " + server.getBaseUrl() + " (BFF " + server.getBffBaseUrl()
                + ", Google " + server.getGoogleApiBaseUrl() + ")");
        try {
            Thread.currentThread().join(); // the server's threads are daemons: wait until stopped
        } catch (InterruptedException e) {
            server.close();
        }
    }
}
