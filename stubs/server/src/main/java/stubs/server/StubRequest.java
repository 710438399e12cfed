// Part of the stand-in for the app's backend API: one parsed HTTP request (query, headers, body).
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class StubRequest {

    final String method;
    final String path;
    final String body;
    private final Map<String, String> query;
    private final HttpExchange exchange;
    /** The signed-in customer, set by the router when a valid access token came with the request. */
    JsonObject customer;

    private StubRequest(HttpExchange exchange, Map<String, String> query, String body) {
        this.exchange = exchange;
        this.method = exchange.getRequestMethod();
        this.path = exchange.getRequestURI().getPath();
        this.query = query;
        this.body = body;
    }

    static StubRequest read(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                query.putIfAbsent(name, value);
            }
        }
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        return new StubRequest(exchange, query, body);
    }

    /** A query parameter, or null when the app left it out (Retrofit drops null values). */
    String query(String name) {
        return query.get(name);
    }

    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** The body parsed as JSON, or null when it is empty or not JSON. */
    JsonElement json() {
        try {
            JsonElement element = JsonParser.parseString(body);
            return element.isJsonNull() ? null : element;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The body as one string: raw text, or the value of a JSON string literal. */
    String text() {
        String trimmed = body.trim();
        if (trimmed.startsWith("\"")) {
            JsonElement element = json();
            if (element != null && element.isJsonPrimitive()) {
                return element.getAsString();
            }
        }
        return trimmed;
    }
}
