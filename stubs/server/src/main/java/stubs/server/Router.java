// Part of the stand-in for the app's backend API: routes each request by method and path, checks the token, logs and replies.
package stubs.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class Router implements HttpHandler {

    /** NONE ignores Authorization; OPTIONAL checks it only when sent; REQUIRED needs a live access token. */
    enum Auth { NONE, OPTIONAL, REQUIRED }

    interface Handler {
        StubReply handle(StubRequest request);
    }

    private record Route(Auth auth, Handler handler) {
    }

    private final Map<String, Route> routes = new HashMap<>();
    private final StubState state;
    /** When the last request came in or was answered (System.nanoTime). */
    private volatile long lastActivity = System.nanoTime();

    Router(StubState state) {
        this.state = state;
    }

    void add(String method, String path, Auth auth, Handler handler) {
        routes.put(method + " " + path, new Route(auth, handler));
    }

    /** The handler registered so far for this method and path, or null. */
    Handler handlerOf(String method, String path) {
        Route route = routes.get(method + " " + path);
        return route == null ? null : route.handler();
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        lastActivity = System.nanoTime();
        StubReply reply;
        try {
            StubRequest request = StubRequest.read(exchange);
            Route route = routes.get(request.method + " " + request.path);
            if (route == null) {
                reply = StubReply.error(404, "No such endpoint: " + request.method + " " + request.path);
            } else {
                reply = authorize(route.auth, request);
                if (reply == null) {
                    reply = route.handler.handle(request);
                }
            }
        } catch (Exception e) {
            reply = StubReply.error(500, String.valueOf(e));
        }
        System.out.println("[stub-api] " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + reply.status);
        byte[] body = reply.bytes != null ? reply.bytes : reply.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
        lastActivity = System.nanoTime();
    }

    /** Milliseconds since the last request came in or was answered. */
    long quietMillis() {
        return (System.nanoTime() - lastActivity) / 1_000_000;
    }

    /** Returns a 401 reply when the token check fails, else null (and sets request.customer). */
    private StubReply authorize(Auth auth, StubRequest request) {
        if (auth == Auth.NONE) {
            return null;
        }
        String header = request.header("Authorization");
        if (header == null || header.isBlank()) {
            return auth == Auth.REQUIRED ? StubReply.error(401, "Authorization token missing") : null;
        }
        JsonObject customer = state.customerForAccessToken(header);
        if (customer == null) {
            return StubReply.error(401, "Authorization token unknown or expired");
        }
        request.customer = customer;
        return null;
    }
}
