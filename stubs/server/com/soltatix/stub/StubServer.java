// A stand-in server for the app's backend, for tests and local runs (see the class comment).
package com.soltatix.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A small in-memory stand-in for the app's backend, for tests and local runs (not the real service).
 * It answers the app's POST paths with the envelope {"code", "msg", "data"} (200 success, 401 no login),
 * computing each answer from the request and from state seeded by data.json; the session id arrives in
 * the "token" header. Each area registers its paths in its own *Routes class.
 */
public final class StubServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    final Store store = Store.load();
    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();

    /** One endpoint: returns the envelope's data or throws {@link Failure}. */
    interface Route {
        Object answer(Call call) throws Exception;
    }

    /** An answer with a code other than 200. */
    static final class Failure extends RuntimeException {
        final int code;

        Failure(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static {
        System.setProperty("java.awt.headless", "true");
    }

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        LoginRoutes.register(this);
        CommonRoutes.register(this);
        UserRoutes.register(this);
        CompanyRoutes.register(this);
        PolicyRoutes.register(this);
        StaffRoutes.register(this);
        WebRoutes.register(this);
        ManageRoutes.register(this);
        RecommendRoutes.register(this);
        http.start();
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("stub server on http://127.0.0.1:" + server.port());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code sent to this phone, as the SMS gateway's log would show it. */
    public String smsCode(String phone) {
        synchronized (store) {
            return store.smsCodes.get(phone);
        }
    }

    /** The code drawn into the verification image of this image session. */
    public String imageCode(String sessionId) {
        synchronized (store) {
            return store.imageCodes.get(sessionId);
        }
    }

    /** A session for the user with this phone in the first territory, as a login would open it. */
    public String session(String phone) {
        synchronized (store) {
            return LoginRoutes.open(store, store.find("users", "phone", phone));
        }
    }

    /** Makes the version check answer this version name, as a new release would. */
    public void versionName(String name) {
        synchronized (store) {
            store.data.getAsJsonObject("version").addProperty("versionName", name);
        }
    }

    /** A path that needs a login. */
    void post(String path, Route route) {
        routes.put(path, route);
    }

    /** A path open without a login. */
    void open(String path, Route route) {
        routes.put(path, route);
        open.add(path);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith(CommonRoutes.DOWNLOAD)) {
            byte[] file;
            synchronized (store) {
                file = CommonRoutes.download(store, path.substring(CommonRoutes.DOWNLOAD.length()));
            }
            send(exchange, file == null ? 404 : 200, "application/octet-stream", file == null ? new byte[0] : file);
            return;
        }
        JsonObject envelope = new JsonObject();
        int code = 200;
        String msg = "success";
        Object data = null;
        try {
            Route route = routes.get(path);
            if (route == null) {
                throw new Failure(404, "no such endpoint: " + path);
            }
            synchronized (store) {
                Call call = new Call(store, exchange);
                if (!open.contains(path) && call.session == null) {
                    throw new Failure(401, "未登录或登录已失效");
                }
                data = route.answer(call);
            }
        } catch (Failure e) {
            code = e.code;
            msg = e.getMessage();
        } catch (Exception e) {
            code = 500;
            msg = String.valueOf(e);
        }
        envelope.addProperty("code", code);
        envelope.addProperty("msg", msg);
        // A failure has no data: the app parses it whatever type the endpoint answers (JsonObject refuses null).
        if (code == 200) {
            envelope.add("data", GSON.toJsonTree(data));
        }
        send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
