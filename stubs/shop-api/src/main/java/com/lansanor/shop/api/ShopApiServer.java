package com.lansanor.shop.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * Stands in for the shop's REST API: one small HTTP server on 127.0.0.1 that serves both apps
 * (app A under {@code /api/}, app B under {@code /PROD/v1/}) and the outside services the apps
 * reach (YotPo reviews and questions, Experian address validation, image search, Dynamic Yield,
 * Tangiblee, the Evnolia SDK's event collector, the social networks' sign-in pages, the web pages
 * of the gift card shop and of the refer-a-friend program), all from one {@link ShopState}.
 *
 * <p>Where the two apps read one path differently the server answers for the app it was started
 * for ({@code --app A|B}).
 *
 * <p>Start: {@code java -cp ... com.lansanor.shop.api.ShopApiServer --port 8090 --app A}, or
 * {@link #start(int, String)} from a test, then {@link #stop()}.
 */
public final class ShopApiServer {

    public enum App { A, B }

    /** Answers a request with the object to write as JSON, or a {@link Raw} body. */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A body that is not JSON. */
    public static final class Raw {
        final String type;
        final byte[] bytes;

        public Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** Path prefix of each service on this server; the shop's two prefixes answer the same routes. */
    static final String[][] PREFIXES = {
            {"/api/", "shop"}, {"/PROD/v1/", "shop"}, {"/yotpo/", "yotpo"}, {"/address/", "address"},
            {"/imagesearch/", "imagesearch"}, {"/dy/", "dy"}, {"/tangiblee/", "tangiblee"},
            {"/pubnub/", "pubnub"}, {"/evnolia/", "evnolia"}, {"/img/", "img"}, {"/social/", "social"},
            {"/web/", "web"}};

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final Map<String, List<Object[]>> routes = new HashMap<>();
    private final HttpServer http;
    private final ShopState state;
    private final App app;

    private ShopApiServer(int port, App app, ShopState state) throws IOException {
        this.app = app;
        this.state = state;
        AccountRoutes.register(this);
        CatalogRoutes.register(this);
        CartRoutes.register(this);
        AuctionRoutes.register(this);
        ServiceRoutes.register(this);
        SocialSignInRoutes.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::exchange);
        http.setExecutor(Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "shop-api");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    public static ShopApiServer start(int port, String app) throws IOException {
        return start(port, App.valueOf(app.toUpperCase(Locale.ROOT)), new ShopState());
    }

    public static ShopApiServer start(int port, App app, ShopState state) throws IOException {
        return new ShopApiServer(port, app, state);
    }

    public void stop() {
        http.stop(0);
    }

    /** The bound port (useful when started on port 0). */
    public int port() {
        return http.getAddress().getPort();
    }

    public ShopState state() {
        return state;
    }

    public App app() {
        return app;
    }

    public static void main(String[] args) throws Exception {
        int port = 8090;
        String app = null;
        for (int i = 0; i + 1 < args.length; i += 2) {
            if (args[i].equals("--port")) port = Integer.parseInt(args[i + 1]);
            if (args[i].equals("--app")) app = args[i + 1];
        }
        if (app == null || !app.matches("[AaBb]")) {
            System.err.println("usage: ShopApiServer [--port 8090] --app A|B");
            System.exit(2);
        }
        ShopApiServer s = start(port, app);
        System.out.println("Shop API stand-in for app " + s.app + " on http://127.0.0.1:" + s.port()
                + "/ (app A: /api/, app B: /PROD/v1/, events: /evnolia/events)");
        Thread.currentThread().join();
    }

    /** Registers a handler for one service, method and one or more paths ({@code {name}} matches a segment). */
    void route(String service, String method, Handler h, String... paths) {
        for (String p : paths) routes.computeIfAbsent(service + " " + method, k -> new ArrayList<>()).add(new Object[]{p.split("/"), h});
    }

    void shop(String method, Handler h, String... paths) {
        route("shop", method, h, paths);
    }

    private void exchange(HttpExchange ex) throws IOException {
        Object out;
        Req r = null;
        try {
            r = new Req(this, ex);
            Handler h = r.service == null ? null : match(r);
            if (h == null) {
                send(ex, 404, "application/json", GSON.toJson(Map.of("error", Map.of("code", "404", "message", "No such endpoint: " + ex.getRequestMethod() + " " + ex.getRequestURI().getPath()))).getBytes(StandardCharsets.UTF_8), r);
                return;
            }
            synchronized (state) {
                out = h.handle(r);
            }
        } catch (ShopState.ShopError e) {
            out = errorBody(r.service, e);
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json", GSON.toJson(Map.of("error", Map.of("code", "500", "message", String.valueOf(e)))).getBytes(StandardCharsets.UTF_8), r);
            return;
        }
        if (out instanceof Raw) send(ex, 200, ((Raw) out).type, ((Raw) out).bytes, r);
        else send(ex, 200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8), r);
    }

    /**
     * The error as the apps' models read it: {@code {"error": {"code", "message"}}} with the status
     * and message at the top too (the checkout reads those); YotPo's own form for its paths.
     */
    static Map<String, Object> errorBody(String service, ShopState.ShopError e) {
        if ("yotpo".equals(service)) return o("status", o("code", e.code.matches("\\d{1,3}") ? Integer.parseInt(e.code) : 400, "message", e.getMessage()));
        Map<String, Object> err = o("code", e.code, "message", e.getMessage());
        err.putAll(e.extra);
        return o("error", err, "status", false, "message", e.getMessage());
    }

    private Handler match(Req r) {
        List<Object[]> list = routes.getOrDefault(r.service + " " + r.method, List.of());
        String[] segs = r.path.split("/");
        for (Object[] route : list) {
            String[] pat = (String[]) route[0];
            if (pat.length != segs.length) continue;
            Map<String, String> vars = new HashMap<>();
            boolean ok = true;
            for (int i = 0; i < pat.length && ok; i++) {
                if (pat[i].startsWith("{")) vars.put(pat[i].substring(1, pat[i].length() - 1), segs[i]);
                else ok = pat[i].equalsIgnoreCase(segs[i]);
            }
            if (ok) {
                r.vars.putAll(vars);
                return (Handler) route[1];
            }
        }
        return null;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body, Req r) throws IOException {
        SimpleDateFormat f = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.ENGLISH);
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        ex.getResponseHeaders().set("Date", f.format(new Date(r == null ? System.currentTimeMillis() : r.state.now())));
        ex.getResponseHeaders().set("Content-Type", type);
        if (r != null) r.headersOut.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** A JSON object from key, value pairs (null values are left out when written). */
    public static Map<String, Object> o(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** A small solid placeholder picture, its colour taken from the name. */
    static Raw picture(String name) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.35f, 0.85f);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Raw("image/png", out.toByteArray());
    }

    /** One request: its service, path under the prefix, query, JSON body, and the session's user. */
    public static final class Req {
        public final ShopApiServer server;
        public final ShopState state;
        public final App app;
        public final String method, service, path;
        public final Map<String, String> query = new LinkedHashMap<>();
        public final Map<String, String> vars = new HashMap<>();
        public final JsonObject body;
        public final byte[] raw;
        final Map<String, String> headersOut = new LinkedHashMap<>();
        private final HttpExchange ex;

        Req(ShopApiServer server, HttpExchange ex) throws IOException {
            this.server = server;
            this.state = server.state;
            this.app = server.app;
            this.ex = ex;
            this.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            String full = ex.getRequestURI().getRawPath();
            String svc = null, rest = full;
            for (String[] p : PREFIXES) {
                if (full.startsWith(p[0])) {
                    svc = p[1];
                    rest = full.substring(p[0].length());
                    break;
                }
            }
            this.service = svc;
            this.path = decode(rest.replaceAll("/+$", ""));
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) for (String kv : q.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                query.put(decode(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : decode(kv.substring(i + 1)));
            }
            raw = ex.getRequestBody().readAllBytes();
            JsonObject b = new JsonObject();
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (raw.length > 0 && !ct.startsWith("multipart")) {
                try {
                    JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                    if (e.isJsonObject()) b = e.getAsJsonObject();
                    else if (e.isJsonArray()) b.add("items", e);
                } catch (RuntimeException notJson) {
                    for (String kv : new String(raw, StandardCharsets.UTF_8).split("&")) {
                        int i = kv.indexOf('=');
                        if (i > 0) b.addProperty(decode(kv.substring(0, i)), decode(kv.substring(i + 1)));
                    }
                }
            }
            body = b;
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        public String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        /** Base URL of this server as the client reached it (for picture links). */
        public String host() {
            String h = header("Host");
            return "http://" + (h == null ? "127.0.0.1:" + server.port() : h);
        }

        public String image(String name) {
            return host() + "/img/" + name + ".png";
        }

        public String q(String name) {
            String v = query.get(name);
            return v == null || v.isEmpty() || v.equals("null") ? null : v;
        }

        public int qi(String name, int def) {
            try {
                return q(name) == null ? def : Integer.parseInt(q(name));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The first of the given body keys that is present, as text. */
        public String b(String... names) {
            for (String n : names) {
                JsonElement e = body.get(n);
                if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return null;
        }

        /** The nested object under the key, or the body itself when the fields are sent flat. */
        public JsonObject obj(String key) {
            return body.has(key) && body.get(key).isJsonObject() ? body.getAsJsonObject(key) : body;
        }

        public boolean bb(String... names) {
            String v = b(names);
            return v != null && (v.equalsIgnoreCase("true") || v.equals("1"));
        }

        public double bd(double def, String... names) {
            try {
                return b(names) == null ? def : Double.parseDouble(b(names).replace("$", "").replace(",", ""));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        public int bi(int def, String... names) {
            return (int) Math.round(bd(def, names));
        }

        /** The session token: from the {@code session} cookie, a {@code C_session} header, or a bearer token. */
        String token() {
            List<String> found = new ArrayList<>();
            for (String h : Arrays.asList("Cookie", "C_session")) {
                List<String> values = ex.getRequestHeaders().get(h);
                if (values != null) for (String v : values) for (String part : v.split(";")) {
                    String p = part.trim();
                    if (p.startsWith("session=")) found.add(p.substring(8));
                }
            }
            String auth = header("Authorization");
            if (auth != null && auth.startsWith("Bearer ")) found.add(auth.substring(7).trim());
            for (int i = found.size() - 1; i >= 0; i--) if (state.sessions.containsKey(found.get(i))) return found.get(i);
            return null;
        }

        /** The signed-in user; a request without a session answers error M1013 (sign in again). */
        public ShopState.User user() {
            ShopState.User u = token() == null ? null : state.sessions.get(token());
            if (u == null || u.guest) throw new ShopState.ShopError("M1013", "Please sign in.");
            return u;
        }

        /** The session's user, signed in or a guest; a new guest session is opened when there is none. */
        public ShopState.User userOrGuest() {
            String t = token();
            if (t != null) return state.sessions.get(t);
            ShopState.User g = state.newUser(true);
            setSession(state.openSession(g));
            return g;
        }

        /** The session's user, a guest too (guest checkout keeps addresses and cards); no session answers M1013. */
        public ShopState.User sessionUser() {
            ShopState.User u = token() == null ? null : state.sessions.get(token());
            if (u == null) throw new ShopState.ShopError("M1013", "Please sign in.");
            return u;
        }

        public ShopState.User userOrNull() {
            String t = token();
            return t == null ? null : state.sessions.get(t);
        }

        /** Sends the session back the way the apps keep it: a {@code C_} header their cookie interceptors store, and a cookie. */
        public void setSession(String token) {
            headersOut.put("C_session", "session=" + token + "; Path=/");
            headersOut.put("Set-Cookie", "session=" + token + "; Path=/");
            // app B reads the signed-in user's id from this header
            headersOut.put("userId", state.sessions.get(token).id);
        }

        public void endSession() {
            String t = token();
            if (t != null) state.sessions.remove(t);
            headersOut.put("C_session", "session=; Path=/; expires=Thu, 01-Jan-1970 00:00:10 GMT");
            headersOut.put("Set-Cookie", "session=; Path=/; expires=Thu, 01-Jan-1970 00:00:10 GMT");
        }

        public void header(String name, String value) {
            headersOut.put(name, value);
        }
    }
}
