// Stand-in for the shop's backend (which can't be had): a small in-memory HTTP server that answers
// the app's API (paths under app/v1.0 and app/v1.1) with seed data from seed.json.
package com.raldavik.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Start standalone with {@code java -cp stub-server-1.0.jar:gson-2.8.5.jar com.raldavik.stubserver.StubServer 8080};
 * in-process with {@code StubServer s = StubServer.start(0); s.baseUrl(); ... s.stop();}.
 */
public final class StubServer {
    private final HttpServer http;
    private final ExecutorService pool;
    private final Router router = new Router();
    private Store store;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        store = new Store(baseUrl());
        AccountRoutes.register(router, this);
        ShopRoutes.register(router, this);
        OrderRoutes.register(router, this);
        TestRoutes.register(router, this);
    }

    /** Starts a server with fresh seed data on {@code port} (0 = any free port). */
    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stub server could not bind port " + port, e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    /** E.g. {@code http://127.0.0.1:41234/}, to be given to {@code ApiClient.initRetrofit}. */
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    private com.sun.net.httpserver.HttpsServer https;
    private java.io.File keyStore;

    /** Password of {@link #trustStore()}. */
    public static final String TRUST_STORE_PASSWORD = "stubstub";

    /**
     * The port of a TLS listener that serves the same routes, started on first use (the OSS client
     * only speaks https): its key is a self-signed one made with the JDK's keytool.
     */
    synchronized int httpsPort() {
        if (https == null) {
            try {
                java.io.File ks = trustStoreFile();
                java.security.KeyStore store = java.security.KeyStore.getInstance("PKCS12");
                try (InputStream in = new java.io.FileInputStream(ks)) { store.load(in, TRUST_STORE_PASSWORD.toCharArray()); }
                javax.net.ssl.KeyManagerFactory kmf = javax.net.ssl.KeyManagerFactory.getInstance(javax.net.ssl.KeyManagerFactory.getDefaultAlgorithm());
                kmf.init(store, TRUST_STORE_PASSWORD.toCharArray());
                javax.net.ssl.SSLContext ssl = javax.net.ssl.SSLContext.getInstance("TLS");
                ssl.init(kmf.getKeyManagers(), null, null);
                https = com.sun.net.httpserver.HttpsServer.create(new InetSocketAddress(0), 0);
                https.setHttpsConfigurator(new com.sun.net.httpserver.HttpsConfigurator(ssl));
                https.setExecutor(pool);
                https.createContext("/", this::handle);
                https.start();
            } catch (Exception e) {
                throw new IllegalStateException("stub server could not start its TLS listener", e);
            }
        }
        return https.getAddress().getPort();
    }

    /** The PKCS12 key store of the TLS listener, for a client to trust (password {@link #TRUST_STORE_PASSWORD}). */
    public synchronized String trustStore() {
        httpsPort();
        return keyStore.getAbsolutePath();
    }

    private java.io.File trustStoreFile() throws IOException, InterruptedException {
        if (keyStore == null) {
            java.io.File dir = java.nio.file.Files.createTempDirectory("stub-tls").toFile();
            java.io.File ks = new java.io.File(dir, "stub.p12");
            String host = java.net.URI.create(baseUrl()).getHost(); // the name clients reach this server by
            Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "stub", "-keyalg", "RSA",
                    "-keysize", "2048", "-validity", "3650", "-dname", "CN=stub", "-ext", "SAN=" + (host.matches("[0-9.]+|\\[.*\\]") ? "ip:" : "dns:") + host.replaceAll("[\\[\\]]", "") + ",dns:localhost",
                    "-keystore", ks.getAbsolutePath(), "-storetype", "PKCS12", "-storepass", TRUST_STORE_PASSWORD, "-keypass", TRUST_STORE_PASSWORD)
                    .redirectErrorStream(true).start();
            String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (p.waitFor() != 0) throw new IOException("keytool failed: " + out);
            ks.deleteOnExit();
            dir.deleteOnExit();
            keyStore = ks;
        }
        return keyStore;
    }

    public void stop() {
        if (https != null) https.stop(0);
        http.stop(0);
        pool.shutdownNow();
    }

    Store store() { return store; }

    /** Drops every user, cart and order: the seed is loaded again. */
    synchronized void reset() { store = new Store(baseUrl()); }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stub server (stand-in for the shop's backend) on " + s.baseUrl());
    }

    // ---- HTTP plumbing -------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getRawPath();
            byte[] raw = ex.getRequestBody().readAllBytes();
            // Any PUT outside the API paths is stored whole under its path and answered 200 with
            // an empty body. Unlike a real object store, it checks no request signature and sends
            // back no ETag header.
            if (method.equals("PUT") && !path.startsWith("/app/") && !path.startsWith("/__")) { // OSS upload
                synchronized (this) { store.uploads.put(path, raw); }
                send(ex, 200, "application/xml", "");
                return;
            }
            if (method.equals("GET") && store.uploads.containsKey(path)) {
                // The content type is always image/png, whatever bytes were uploaded. A real
                // object store returns the content type stored with the object.
                send(ex, 200, "image/png", store.uploads.get(path));
                return;
            }
            Router.Match m = router.find(method, path.substring(1));
            if (m == null) {
                send(ex, 404, "application/json", wrap(false, 404, "no such endpoint: " + method + " " + path, null).toString());
                return;
            }
            Req req = new Req(ex, m.params(), new String(raw, StandardCharsets.UTF_8));
            Object out;
            int code = 200, httpStatus = 200;
            String msg = "ok";
            boolean ok = true;
            try {
                synchronized (this) {
                    req.store = store;
                    out = m.handler().handle(req);
                }
            } catch (ApiError e) {
                out = null;
                ok = false;
                code = e.code;
                msg = e.getMessage();
                // Completable endpoints are judged by the HTTP status alone (the app never reads their body).
                if (m.completable()) httpStatus = code == 4001 ? 401 : 400;
            }
            if (out instanceof Raw r) send(ex, 200, r.contentType(), r.body());
            else send(ex, httpStatus, "application/json; charset=utf-8", wrap(ok, code, msg, out).toString());
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json", wrap(false, 500, String.valueOf(e), null).toString());
        }
    }

    static JsonObject wrap(boolean status, int code, String message, Object data) {
        return J.o("status", status, "code", code, "message", message, "data", data);
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        send(ex, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    /** A reply sent as is, outside the wrapper (the 3-D Secure page). */
    record Raw(String contentType, byte[] body) {
        Raw(String contentType, String body) { this(contentType, body.getBytes(StandardCharsets.UTF_8)); }
    }

    /** A business error: HTTP 200 with {status:false, code, message}, as the app expects. */
    static final class ApiError extends RuntimeException {
        final int code;
        ApiError(int code, String message) { super(message); this.code = code; }
    }

    static ApiError fail(String message) { return new ApiError(4000, message); }

    static ApiError notFound(String what) { return new ApiError(4000, what + " not found"); }

    /** Code 4004 makes the app open its page-not-found screen: only for pages, products and videos. */
    static ApiError pageNotFound(String what) { return new ApiError(4004, what + " not found"); }

    interface Handler { Object handle(Req r); }

    /** Routes by verb and path template ({@code app/v1.0/cart/{id}/quantity}); literal segments win over placeholders. */
    static final class Router {
        private record Route(String method, Pattern pattern, List<String> names, int literals, Handler handler, boolean completable) {}
        record Match(Map<String, String> params, Handler handler, boolean completable) {}
        private final List<Route> routes = new ArrayList<>();

        void get(String path, Handler h) { add("GET", path, h); }
        void post(String path, Handler h) { add("POST", path, h); }
        void put(String path, Handler h) { add("PUT", path, h); }
        void delete(String path, Handler h) { add("DELETE", path, h); }
        /** A POST the app calls as a Completable: success and failure are told by the HTTP status. */
        void postC(String path, Handler h) { add("POST", path, h, true); }

        void add(String method, String path, Handler h) { add(method, path, h, false); }

        void add(String method, String path, Handler h, boolean completable) {
            List<String> names = new ArrayList<>();
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            StringBuilder re = new StringBuilder();
            int last = 0;
            while (m.find()) {
                re.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            re.append(Pattern.quote(path.substring(last)));
            routes.add(new Route(method, Pattern.compile(re.toString()), names, path.split("/").length - names.size(), h, completable));
            routes.sort((a, b) -> b.literals - a.literals);
        }

        Match find(String method, String path) {
            for (Route r : routes) {
                if (!r.method.equals(method)) continue;
                Matcher m = r.pattern.matcher(path);
                if (!m.matches()) continue;
                Map<String, String> p = new LinkedHashMap<>();
                for (int i = 0; i < r.names.size(); i++) p.put(r.names.get(i), decode(m.group(i + 1)));
                return new Match(p, r.handler, r.completable);
            }
            return null;
        }

        int size() { return routes.size(); }
    }

    static String decode(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    /** One request: path parameters, query (repeated keys kept, {@code ids[]} also found as {@code ids}), JSON body, caller. */
    static final class Req {
        final HttpExchange ex;
        final Map<String, String> params;
        final Map<String, List<String>> query = new LinkedHashMap<>();
        final String rawBody;
        Store store;
        private JsonObject body;

        Req(HttpExchange ex, Map<String, String> params, String rawBody) {
            this.ex = ex;
            this.params = params;
            this.rawBody = rawBody;
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) for (String kv : q.split("&")) {
                if (kv.isEmpty()) continue;
                int eq = kv.indexOf('=');
                String k = decode(eq < 0 ? kv : kv.substring(0, eq)).replace("[]", "");
                query.computeIfAbsent(k, x -> new ArrayList<>()).add(eq < 0 ? "" : decode(kv.substring(eq + 1)));
            }
        }

        String p(String name) { return params.get(name); }

        int pi(String name) {
            try { return Integer.parseInt(params.get(name)); } catch (NumberFormatException e) { throw notFound(name + " " + params.get(name)); }
        }

        String q(String name) {
            List<String> v = query.get(name);
            return v == null || v.isEmpty() || v.get(0).isEmpty() ? null : v.get(0);
        }

        int qi(String name, int def) {
            try { return q(name) == null ? def : Integer.parseInt(q(name)); } catch (NumberFormatException e) { return def; }
        }

        List<String> qs(String name) { return query.getOrDefault(name, List.of()); }

        JsonObject body() {
            if (body == null) {
                JsonElement e = J.parse(rawBody);
                body = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            }
            return body;
        }

        String b(String key) { return J.str(body(), key); }

        /** A required body field: absent or blank fails with a message. */
        String need(String key) {
            String v = b(key);
            if (v == null || v.isBlank()) throw fail(key + " is required");
            return v;
        }

        String header(String name) { return ex.getRequestHeaders().getFirst(name); }

        String token() {
            String t = header("Authorization");
            if (t == null) return null;
            return t.startsWith("Bearer ") ? t.substring(7) : t.trim();
        }

        /** The logged-in caller; code 4001 when the token is missing or unknown. */
        Store.User user() {
            Store.User u = userOrNull();
            if (u == null) throw new ApiError(4001, "please log in");
            return u;
        }

        Store.User userOrNull() {
            String t = token();
            return t == null || t.isEmpty() ? null : store.byToken(t);
        }

        /** PaginationData for the 1-based page in {@code skip} of {@code num} items; the reply's skip is the next page. */
        JsonObject page(List<?> all) {
            int page = Math.max(1, qi("skip", 1));
            int num = Math.max(1, qi("num", 15));
            int from = Math.min(all.size(), (page - 1) * num);
            List<?> slice = all.subList(from, Math.min(all.size(), from + num));
            // size counts the items through this page: the app's lists go on while count > size.
            return J.o("list", slice, "count", all.size(), "size", from + slice.size(), "skip", page + 1);
        }
    }

    static byte[] resource(String name) {
        try (InputStream in = StubServer.class.getResourceAsStream(name)) {
            if (in == null) throw new IllegalStateException("missing resource " + name);
            return in.readAllBytes();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
