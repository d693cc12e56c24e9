// Stand-in for the app's server, for local runs and tests: a small HTTP server on 127.0.0.1 that
// answers the app's Retrofit endpoints from backend-data.json and keeps what the app sends in memory.
package com.lantania.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class BackendServer {
    /** The system property that points the app's hosts at a server; start() sets it. */
    public static final String URL_PROPERTY = "lantania.api.url";
    /** Billing answers unpaid (no ink for a purchase) unless a test sets this. */
    public static volatile boolean billingPaid;
    private static BackendServer running;

    final Store store;
    final String baseUrl;
    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();
    private final boolean log = Boolean.getBoolean("lantania.backend.log");

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private record Route(String method, Pattern pattern, List<String> names, Handler handler) {}

    /** A body that is not JSON: an image or a text page. */
    record Raw(String type, byte[] bytes) {}

    static final class Err extends RuntimeException {
        final int code;

        Err(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final class Req {
        String method, path;
        final Map<String, String> vars = new HashMap<>(), query = new HashMap<>();
        JsonObject body = new JsonObject();
        JsonArray array;
        byte[] raw;
        Store.Acct acct;

        long l(String k) {
            return Long.parseLong(vars.get(k));
        }

        String s(String k) {
            return vars.get(k);
        }

        String q(String k, String d) {
            return query.getOrDefault(k, d);
        }

        int qi(String k, int d) {
            String v = query.get(k);
            return v == null || v.isEmpty() ? d : (int) Long.parseLong(v);
        }

        String b(String k) {
            return Store.str(body, k);
        }
    }

    private BackendServer(int port) throws IOException {
        InetSocketAddress address = new InetSocketAddress(InetAddress.getLoopbackAddress(), port);
        boolean https = Boolean.getBoolean("lantania.backend.https");
        http = https ? HttpsServer.create(address, 0) : HttpServer.create(address, 0);
        if (https) ((HttpsServer) http).setHttpsConfigurator(new HttpsConfigurator(selfSigned()));
        baseUrl = (https ? "https" : "http") + "://127.0.0.1:" + http.getAddress().getPort() + "/";
        store = new Store(baseUrl);
        Routes.register(this);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** Starts the stand-in on a free loopback port (once per JVM), sets lantania.api.url, returns the base URL. */
    public static String start() {
        return start(0);
    }

    public static synchronized String start(int port) {
        if (running == null) {
            try {
                running = new BackendServer(port);
            } catch (IOException e) {
                throw new IllegalStateException("Backend stand-in did not start", e);
            }
        }
        // Set on every start: another sandbox of the same JVM (its own copy of this class) may have pointed it elsewhere.
        System.setProperty(URL_PROPERTY, running.baseUrl);
        return running.baseUrl;
    }

    /** The running stand-in's app settings, for a test that changes them as the server's operators would (a new required version). */
    public static synchronized JsonObject appSettings() {
        start();
        return running.store.d.getAsJsonObject("app_settings");
    }

    /** Starts a user's wait-until-free key timer on a series at the given instant (a test runs one out as the days would). */
    public static synchronized void startKeyTimer(long userId, long seriesId, String start) {
        start();
        running.store.acctOf(userId).keyTimers.put(seriesId, start);
    }

    public static synchronized void stop() {
        if (running != null) running.http.stop(0);
        running = null;
    }

    public static void main(String[] args) {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
    }

    /** Adds a route; {name} in the path matches one segment. */
    void on(String method, String path, Handler handler) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
        while (m.find()) names.add(m.group(1));
        String regex = path.replace(".", "\\.").replaceAll("\\{\\w+}", "([^/]+)");
        routes.add(new Route(method, Pattern.compile(regex), names, handler));
    }

    private void serve(HttpExchange x) throws IOException {
        int code = 200;
        Object out;
        String path = x.getRequestURI().getRawPath().replaceAll("^/+|/+$", "").replaceFirst("^(cosmos|story-event|telepathy-api)/", "");
        try {
            Req r = new Req();
            r.method = x.getRequestMethod();
            r.path = path;
            String query = x.getRequestURI().getRawQuery();
            if (query != null) {
                for (String kv : query.split("&")) {
                    int i = kv.indexOf('=');
                    if (i > 0) r.query.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
                }
            }
            r.raw = x.getRequestBody().readAllBytes();
            String text = new String(r.raw, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) r.body = JsonParser.parseString(text).getAsJsonObject();
            if (text.startsWith("[")) r.array = JsonParser.parseString(text).getAsJsonArray();
            out = null;
            boolean found = false;
            for (Route route : routes) {
                Matcher m = route.pattern.matcher(path);
                if (!route.method.equals(r.method) || !m.matches()) continue;
                for (int i = 0; i < route.names.size(); i++) r.vars.put(route.names.get(i), dec(m.group(i + 1)));
                synchronized (store) {
                    r.acct = store.acct(x.getRequestHeaders().getFirst("X-Auth-Token"), x.getRequestHeaders().getFirst("X-Device-Uuid"));
                    out = route.handler.handle(r);
                }
                found = true;
                break;
            }
            if (!found) throw new Err(404, "No such endpoint: " + r.method + " " + path);
        } catch (Err e) {
            code = e.code;
            out = Store.o("code", e.code, "ecode", 0, "message", e.getMessage(), "debug", "");
        } catch (Exception e) {
            code = e instanceof NumberFormatException || e instanceof IllegalStateException ? 400 : 500;
            out = Store.o("code", code, "ecode", 0, "message", String.valueOf(e), "debug", "");
        }
        byte[] bytes = new byte[0];
        String type = "application/json";
        if (out instanceof Raw raw) {
            bytes = raw.bytes();
            type = raw.type();
        } else if (out != null) {
            bytes = Store.clean(Store.j(out)).toString().getBytes(StandardCharsets.UTF_8);
        }
        if (log) System.err.println("backend " + x.getRequestMethod() + " /" + path + " -> " + code);
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) x.getResponseBody().write(bytes);
        x.close();
    }

    private static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** A small solid-colour PNG, its colour taken from the name so that images tell apart. */
    static Raw png(String name) throws IOException {
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.45f, 0.8f);
        for (int y = 0; y < 16; y++) for (int xx = 0; xx < 16; xx++) img.setRGB(xx, y, c.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Raw("image/png", out.toByteArray());
    }

    /**
     * For clients that refuse cleartext: a key made by the JDK's keytool for 127.0.0.1, also set as
     * this JVM's trust store so that the app's client (in the same JVM) accepts it.
     */
    private static SSLContext selfSigned() throws IOException {
        try {
            // One key per process: the trust store is process-wide, while each Robolectric sandbox loads this class anew.
            String kept = System.getProperty("lantania.backend.keystore");
            Path store = kept != null ? Paths.get(kept) : Files.createTempFile("backend-stand-in", ".p12");
            if (kept == null) {
                Files.delete(store);
                Process p = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(), "-genkeypair",
                        "-alias", "backend", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650", "-dname", "CN=127.0.0.1",
                        "-ext", "SAN=ip:127.0.0.1,dns:localhost", "-storetype", "PKCS12", "-keystore", store.toString(),
                        "-storepass", "changeit", "-keypass", "changeit").inheritIO().start();
                if (p.waitFor() != 0) throw new IOException("keytool failed");
                System.setProperty("lantania.backend.keystore", store.toString());
            }
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(store)) {
                ks.load(in, "changeit".toCharArray());
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, "changeit".toCharArray());
            SSLContext ctx = SSLContext.getInstance("TLS");
            ctx.init(kmf.getKeyManagers(), null, null);
            System.setProperty("javax.net.ssl.trustStore", store.toString());
            System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            return ctx;
        } catch (GeneralSecurityException | InterruptedException e) {
            throw new IOException(e);
        }
    }
}
