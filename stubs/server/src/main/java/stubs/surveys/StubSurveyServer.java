// Stand-in for the in-app survey service the IxlaTro SDK talks to (https://api.surveys.example/api/v1/...): a loopback HTTP server.
package stubs.surveys;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import stubs.server.Loopback;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Serves the survey SDK's endpoints on 127.0.0.1 with the data of survey-data.json: app keys,
 * the trigger lists and one survey per trigger. It keeps what it receives (users, created
 * triggers, shown / dismissed / completed surveys and every submitted answer) in memory.
 * An unknown app key or auth token gets 401; failWith(status) makes every request fail.
 */
public final class StubSurveyServer {
    private static final String API = "/api/v1";
    private static final Gson GSON = new Gson();

    private record Reply(int status, JsonObject body) {
    }

    private final HttpServer http;
    private final JsonObject data;
    private final Map<String, String> usersByToken = new LinkedHashMap<>();
    private final List<Map<String, String>> answers = new ArrayList<>();
    private final List<String> requests = new ArrayList<>();
    private final List<Map<String, String>> surveyEvents = new ArrayList<>();
    private volatile int failStatus;

    private StubSurveyServer(HttpServer http, JsonObject data) {
        this.http = http;
        this.data = data;
    }

    /** Starts on the given port of 127.0.0.1; 0 picks a free one. */
    public static StubSurveyServer start(int port) {
        try (InputStream in = StubSurveyServer.class.getResourceAsStream("survey-data.json")) {
            JsonObject data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            HttpServer http = Loopback.bind(port);
            StubSurveyServer server = new StubSurveyServer(http, data);
            http.createContext("/", server::handle);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** What replaces https://api.surveys.example in the SDK's addresses. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Every later request gets this status (e.g. 500); 0 serves normally again. */
    public void failWith(int status) {
        failStatus = status;
    }

    /** The answers received (POST survey/user/), each as the fields the SDK sent. */
    public synchronized List<Map<String, String>> answers() {
        return new ArrayList<>(answers);
    }

    /** Shown, dismissed and completed marks received, each with "event" plus the fields sent. */
    public synchronized List<Map<String, String>> surveyEvents() {
        return new ArrayList<>(surveyEvents);
    }

    /** "METHOD path" of every request received, in order. */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status;
        JsonObject reply;
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            synchronized (this) {
                requests.add(method + " " + path);
            }
            if (failStatus != 0) {
                status = failStatus;
                reply = message("Service unavailable");
            } else {
                Map<String, String> body = readBody(exchange);
                String token = exchange.getRequestHeaders().getFirst("auth-token");
                Reply result = route(method, path, token, body);
                status = result.status();
                reply = result.body();
            }
        } catch (RuntimeException e) {
            status = 500;
            reply = message(String.valueOf(e));
        }
        System.out.println("[stub-surveys] " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + status);
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized Reply route(String method, String path, String token, Map<String, String> body) {
        if (!path.startsWith(API)) {
            return new Reply(404, message("No such endpoint"));
        }
        String endpoint = path.substring(API.length());
        if (method.equals("GET") && endpoint.startsWith("/user/sampling/")) {
            if (!isAppKey(endpoint.substring("/user/sampling/".length()))) {
                return new Reply(401, message("Unknown app key"));
            }
            JsonObject payload = new JsonObject();
            payload.addProperty("user_date", "");
            return ok(payload);
        }
        if (method.equals("POST") && endpoint.equals("/user") && !usersByToken.containsKey(token)) {
            if (!isAppKey(body.get("app_key")) || body.get("user_id") == null) {
                return new Reply(401, message("Unknown app key"));
            }
            String authToken = "ixl-" + UUID.randomUUID();
            usersByToken.put(authToken, body.get("user_id"));
            JsonObject payload = new JsonObject();
            payload.addProperty("auth_token", authToken);
            return ok(payload);
        }
        if (!usersByToken.containsKey(token)) {
            return new Reply(401, message("Unknown auth token"));
        }
        if (method.equals("POST") && endpoint.equals("/user")) {
            JsonObject payload = new JsonObject();
            payload.addProperty("auth_token", token);
            return ok(payload);
        }
        if (method.equals("GET") && endpoint.equals("/user/triggers")) {
            JsonObject payload = new JsonObject();
            payload.add("triggers", data.get("active_triggers"));
            payload.add("all_triggers", data.get("all_triggers"));
            payload.add("trigger_with_events", data.get("trigger_with_events"));
            return ok(payload);
        }
        if (method.equals("POST") && endpoint.equals("/user/triggers")) {
            JsonArray all = data.getAsJsonArray("all_triggers");
            JsonElement trigger = GSON.toJsonTree(body.get("trigger"));
            if (!all.contains(trigger)) {
                all.add(trigger);
            }
            return ok(new JsonObject());
        }
        if (method.equals("POST") && endpoint.equals("/user/app-open")) {
            return ok(new JsonObject());
        }
        if (method.equals("PUT") && endpoint.startsWith("/user/")) {
            return ok(new JsonObject());
        }
        if (method.equals("POST") && endpoint.equals("/survey/user/")) {
            answers.add(body);
            JsonObject payload = new JsonObject();
            payload.addProperty("recorded", true);
            payload.addProperty("valid_response", true);
            return ok(payload);
        }
        if (method.equals("POST") && (endpoint.equals("/survey/user/shown") || endpoint.equals("/survey/user/dismiss")
                || endpoint.equals("/survey/user/mark-complete"))) {
            Map<String, String> event = new LinkedHashMap<>(body);
            event.put("event", endpoint.substring("/survey/user/".length()));
            surveyEvents.add(event);
            return ok(new JsonObject());
        }
        if (method.equals("GET") && endpoint.startsWith("/survey/user/")) {
            JsonObject survey = data.getAsJsonObject("surveys").getAsJsonObject(endpoint.substring("/survey/user/".length()));
            if (survey == null) {
                return new Reply(404, message("No survey for this trigger"));
            }
            return ok(survey.deepCopy());
        }
        return new Reply(404, message("No such endpoint: " + method + " " + path));
    }

    private boolean isAppKey(String key) {
        return key != null && data.getAsJsonArray("app_keys").contains(GSON.toJsonTree(key));
    }

    private static Reply ok(JsonObject payload) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "success");
        reply.add("data", payload);
        return new Reply(200, reply);
    }

    private static JsonObject message(String text) {
        JsonObject reply = new JsonObject();
        reply.addProperty("message", text);
        return reply;
    }

    private static Map<String, String> readBody(HttpExchange exchange) throws IOException {
        Map<String, String> fields = new LinkedHashMap<>();
        try (InputStream in = exchange.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                    fields.put(e.getKey(), e.getValue().isJsonNull() ? null : e.getValue().getAsString());
                }
            }
        }
        return fields;
    }

    public static void main(String[] args) {
        StubSurveyServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println(server.baseUrl());
    }
}
