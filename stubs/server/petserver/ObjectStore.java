// A small working replacement of the shop's object store (image uploads), for runs and tests (not the real server).
// PUT /oss/<name> with the file bytes as body stores the object and answers 200 with its URL as plain
// text; GET /oss/<name> serves it back (404 if absent). Everything is kept in memory.
package petserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ObjectStore {
    static final String BASE = "/oss/";

    private final HttpServer http;
    private final ExecutorService pool;
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private final Map<String, String> types = new ConcurrentHashMap<>();

    private ObjectStore(HttpServer http) {
        this.http = http;
        this.pool = Executors.newFixedThreadPool(2, r -> {
            Thread t = new Thread(r, "object-store");
            t.setDaemon(true);
            return t;
        });
    }

    /** Starts a store on 127.0.0.1 at the given port (0 = any free port). */
    public static ObjectStore start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        ObjectStore s = new ObjectStore(http);
        http.createContext(BASE, s::serve);
        http.setExecutor(s.pool);
        http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/oss/" */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + BASE;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The bytes stored under a name, or null. */
    public byte[] get(String name) {
        return objects.get(name);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String name = ex.getRequestURI().getRawPath().substring(BASE.length());
            String method = ex.getRequestMethod().toUpperCase();
            if (name.isEmpty() || name.contains("..")) {
                send(ex, 400, "text/plain;charset=utf-8", "bad object name".getBytes(StandardCharsets.UTF_8));
            } else if (method.equals("PUT") || method.equals("POST")) {
                byte[] body = ShopServer.readAll(ex.getRequestBody());
                objects.put(name, body);
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                types.put(name, type == null || type.isEmpty() ? "application/octet-stream" : type);
                send(ex, 200, "text/plain;charset=utf-8", (baseUrl() + name).getBytes(StandardCharsets.UTF_8));
            } else if (method.equals("GET") || method.equals("HEAD")) {
                byte[] body = objects.get(name);
                if (body == null) {
                    send(ex, 404, "text/plain;charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
                } else if (method.equals("HEAD")) {
                    ex.getResponseHeaders().set("Content-Type", types.get(name));
                    ex.sendResponseHeaders(200, -1);
                } else {
                    send(ex, 200, types.get(name), body);
                }
            } else if (method.equals("DELETE")) {
                objects.remove(name);
                types.remove(name);
                send(ex, 200, "text/plain;charset=utf-8", new byte[0]);
            } else {
                send(ex, 405, "text/plain;charset=utf-8", "method not allowed".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }
}
