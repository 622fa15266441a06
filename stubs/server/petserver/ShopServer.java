// A small working replacement of the shop's HTTP API server, for runs and tests (not the real server).
// ShopServer: the HTTP side. Every path the app's Retrofit services declare is served under /pet/,
// all parameters are read from the query string (POST too), and every answer is {code, msg, data}
// with code 0 for success. The handlers live in UserApi, ShopApi, OrderApi and SocialApi.
package petserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ShopServer {

    /** A failed request: answered with code 1 and this message. */
    static final class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg, null, false, false);
        }
    }

    /** An answer that is a plain HTML page rather than the JSON envelope. */
    static final class Html {
        final String text;

        Html(String text) {
            this.text = text;
        }
    }

    interface Handler {
        Object handle(Req r);
    }

    /** One request's parameters, with typed readers. Handlers may set msg for the answer. */
    static final class Req {
        final Map<String, String> p;
        String msg = "";

        Req(Map<String, String> p) {
            this.p = p;
        }

        boolean has(String k) {
            return p.containsKey(k);
        }

        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v;
        }

        /** A required text parameter. */
        String need(String k, String msg) {
            String v = s(k).trim();
            if (v.isEmpty()) throw new Fail(msg);
            return v;
        }

        long l(String k) {
            String v = s(k).trim();
            if (v.isEmpty()) return 0;
            try {
                return (long) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new Fail("参数错误：" + k);
            }
        }

        double d(String k) {
            String v = s(k).trim();
            if (v.isEmpty()) return 0;
            try {
                return Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new Fail("参数错误：" + k);
            }
        }

        int page() {
            return (int) Math.max(1, l("pageNumber"));
        }

        int size() {
            long s = l("pageSize");
            return s <= 0 ? 10 : (int) Math.min(s, 100000);
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final String BASE = "/pet/";

    final Db db;
    private final HttpServer http;
    private final ExecutorService pool;
    private final Map<String, Handler> routes = new HashMap<>();

    private ShopServer(HttpServer http, Db db) {
        this.http = http;
        this.db = db;
        this.pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "shop-server");
            t.setDaemon(true);
            return t;
        });
    }

    /** Starts a server on 127.0.0.1 at the given port (0 = any free port), with fresh seed data. */
    public static ShopServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        ShopServer s = new ShopServer(http, Db.load());
        UserApi.register(s);
        ShopApi.register(s);
        OrderApi.register(s);
        SocialApi.register(s);
        http.createContext(BASE, s::serve);
        http.setExecutor(s.pool);
        http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/pet/" */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + BASE;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    void on(String path, Handler h) {
        routes.put(path, h);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath().substring(BASE.length());
            while (path.startsWith("/")) path = path.substring(1);
            Map<String, String> params = new LinkedHashMap<>();
            parse(ex.getRequestURI().getRawQuery(), params);
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            byte[] body = readAll(ex.getRequestBody());
            if (ct != null && ct.startsWith("application/x-www-form-urlencoded") && body.length > 0) {
                parse(new String(body, StandardCharsets.UTF_8), params);
            }
            Handler h = routes.get(path);
            Map<String, Object> out = new LinkedHashMap<>();
            if (h == null) {
                out.put("code", 404);
                out.put("msg", "接口不存在：" + path);
                out.put("data", null);
                send(ex, 404, "application/json;charset=utf-8", GSON.toJson(out));
                return;
            }
            Req r = new Req(params);
            Object data;
            try {
                synchronized (db) {
                    data = h.handle(r);
                }
                if (data instanceof Html) {
                    send(ex, 200, "text/html;charset=utf-8", ((Html) data).text);
                    return;
                }
                out.put("code", 0);
                out.put("msg", r.msg);
                out.put("data", data);
            } catch (Fail f) {
                out.put("code", 1);
                out.put("msg", f.getMessage());
                out.put("data", null);
            }
            send(ex, 200, "application/json;charset=utf-8", GSON.toJson(out));
        } catch (RuntimeException e) {
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("code", 500);
            out.put("msg", "服务器错误：" + e);
            out.put("data", null);
            send(ex, 500, "application/json;charset=utf-8", GSON.toJson(out));
        } finally {
            ex.close();
        }
    }

    static void parse(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(decode(k), decode(v));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** Starts the API server and the object store: args = [apiPort [storePort]], defaults 8080 and 8081. */
    public static void main(String[] args) throws IOException {
        int apiPort = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        int storePort = args.length > 1 ? Integer.parseInt(args[1]) : 8081;
        ShopServer api = start(apiPort);
        ObjectStore store = ObjectStore.start(storePort);
        System.out.println("shop API:     " + api.baseUrl());
        System.out.println("object store: " + store.baseUrl());
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            api.stop();
            store.stop();
        }));
    }
}
