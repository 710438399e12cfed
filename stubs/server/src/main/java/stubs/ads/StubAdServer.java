// Stand-in for the Osmos retail-media ad servers (display ads, product ads, event tracking), on loopback only.
package stubs.ads;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import stubs.server.Loopback;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Serves the requests the SDK's fetcher and trackers make, computing answers from stub-ads.json:
 * <ul>
 *   <li>GET /v2/bsda?client_id&amp;cli_ubid&amp;pt&amp;pcnt_au&amp;au[]=[a, b] : display ads of the named ad units</li>
 *   <li>GET /v2/bsda/pt?... : display ads of every ad unit of the page type "pt"</li>
 *   <li>POST /pla/v1/list, POST /sda/v1, GET /sda : product ads ({"products": [...]}) filtered by sku_ids, keyword, categories</li>
 *   <li>POST /events, POST /aclick (also GET, for tracking URLs) : events, kept in order</li>
 *   <li>GET /media/NAME : a creative's image (a plain solid PNG); creative URLs on the ad CDN
 *   (https://cdn.ads.test/NAME in stub-ads.json) are served as baseUrl/media/NAME</li>
 * </ul>
 * Every ad and product answer needs a client_id; without one the server answers 400.
 */
public final class StubAdServer {

    /** One request received on an event endpoint. */
    public static final class ReceivedEvent {
        public final String path;
        public final Map<String, String> query;
        public final JsonObject body;

        ReceivedEvent(String path, Map<String, String> query, JsonObject body) {
            this.path = path;
            this.query = query;
            this.body = body;
        }

        /** A field of the JSON body (or, failing that, of the query), as text; null when absent. */
        public String field(String name) {
            JsonElement e = body.get(name);
            if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            return query.get(name);
        }
    }

    private static final Gson GSON = new Gson();
    private static final String CDN = "https://cdn.ads.test/";

    private final HttpServer http;
    private final JsonObject data;
    private final List<ReceivedEvent> events = Collections.synchronizedList(new ArrayList<>());

    private StubAdServer(HttpServer http, JsonObject data) {
        this.http = http;
        this.data = data;
    }

    /** Starts on the given port of 127.0.0.1; port 0 picks a free one. */
    public static StubAdServer start(int port) {
        JsonObject data = loadData();
        HttpServer http = Loopback.bind(port);
        StubAdServer server = new StubAdServer(http, data);
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    /** Events received so far, oldest first. */
    public List<ReceivedEvent> events() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    private static JsonObject loadData() {
        try (InputStream in = StubAdServer.class.getResourceAsStream("/stub-ads.json")) {
            if (in == null) throw new IllegalStateException("stub-ads.json missing from the class path");
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
            JsonObject body = readBody(ex);
            switch (path) {
                case "/events":
                case "/aclick":
                    events.add(new ReceivedEvent(path, query, body));
                    reply(ex, 200, "{\"status\":true}");
                    return;
                case "/v2/bsda":
                    displayAds(ex, query, parseList(query.get("au[]")));
                    return;
                case "/v2/bsda/pt":
                    displayAds(ex, query, pageTypeUnits(query.get("pt")));
                    return;
                case "/pla/v1/list":
                case "/sda/v1":
                case "/sda":
                    productAds(ex, merge(query, body));
                    return;
                default:
                    if (path.startsWith("/media/")) {
                        media(ex);
                        return;
                    }
                    reply(ex, 404, "{\"error\":\"no such endpoint: " + path + "\"}");
            }
        } catch (RuntimeException e) {
            reply(ex, 500, "{\"error\":\"" + e + "\"}");
        }
    }

    private void displayAds(HttpExchange ex, Map<String, String> query, List<String> units) throws IOException {
        String clientId = query.get("client_id");
        if (clientId == null || clientId.isEmpty()) {
            reply(ex, 400, "{\"error\":\"client_id is required\"}");
            return;
        }
        String cliUbid = query.getOrDefault("cli_ubid", "");
        int count = parseInt(query.get("pcnt_au"), Integer.MAX_VALUE);
        JsonObject adUnits = data.getAsJsonObject("adUnits");
        JsonObject ads = new JsonObject();
        for (String unit : units) {
            JsonArray out = new JsonArray();
            JsonArray defined = adUnits.has(unit) ? adUnits.getAsJsonArray(unit) : new JsonArray();
            for (int i = 0; i < defined.size() && out.size() < Math.max(count, 1); i++) {
                // In this stub, creative URLs that point at the ad CDN are rewritten to this
                // server's /media/ path, so the app loads ad images from loopback rather than from
                // the CDN named in stub-ads.json.
                JsonObject ad = JsonParser.parseString(GSON.toJson(defined.get(i))
                        .replace(CDN, baseUrl() + "/media/")).getAsJsonObject();
                String uclid = ad.get("uclid").getAsString();
                ad.addProperty("au", unit);
                // Both tracking URLs point back at this server's /aclick and /events, so the app's
                // click and impression hits land in events() here instead of at the real trackers.
                ad.addProperty("click_tracking_url", baseUrl() + "/aclick?uclid=" + uclid + "&cli_ubid=" + cliUbid);
                ad.addProperty("impression_tracking_url", baseUrl() + "/events?event_name=funnel_impression&uclid=" + uclid + "&cli_ubid=" + cliUbid);
                out.add(ad);
            }
            ads.add(unit, out);
        }
        JsonObject answer = new JsonObject();
        answer.add("ads", ads);
        reply(ex, 200, GSON.toJson(answer));
    }

    private static void media(HttpExchange ex) throws IOException {
        // Every /media/ path gets this same solid 32x16 PNG, whatever NAME it asks for, in this
        // stub, unlike the ad CDN, which serves each creative's own image.
        BufferedImage image = new BufferedImage(32, 16, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0x2E7D32));
        g.fillRect(0, 0, 32, 16);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        byte[] bytes = png.toByteArray();
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private List<String> pageTypeUnits(String pageType) {
        List<String> units = new ArrayList<>();
        JsonObject pages = data.getAsJsonObject("pageTypes");
        if (pageType != null && pages.has(pageType.toUpperCase(Locale.ROOT))) {
            for (JsonElement e : pages.getAsJsonArray(pageType.toUpperCase(Locale.ROOT))) units.add(e.getAsString());
        }
        return units;
    }

    private void productAds(HttpExchange ex, Map<String, String> params) throws IOException {
        String clientId = params.get("client_id");
        if (clientId == null || clientId.isEmpty()) {
            reply(ex, 400, "{\"error\":\"client_id is required\"}");
            return;
        }
        int count = parseInt(params.get("pcnt"), Integer.MAX_VALUE);
        List<String> skus = parseList(params.get("sku_ids"));
        List<String> categories = parseList(params.get("categories"));
        String keyword = params.getOrDefault("keyword", "").toLowerCase(Locale.ROOT);
        JsonArray products = new JsonArray();
        int rank = 1;
        for (JsonElement e : data.getAsJsonArray("products")) {
            JsonObject product = e.getAsJsonObject();
            String sku = product.get("skuId").getAsString();
            if (!skus.isEmpty() && !skus.contains(sku)) continue;
            if (!categories.isEmpty() && !categories.contains(product.get("categoryL1").getAsString())) continue;
            if (!keyword.isEmpty() && !product.get("name").getAsString().toLowerCase(Locale.ROOT).contains(keyword)) continue;
            if (products.size() >= count) break;
            JsonObject out = product.deepCopy();
            out.addProperty("uclid", "uclid-" + sku);
            out.addProperty("rank", rank++);
            products.add(out);
        }
        JsonObject answer = new JsonObject();
        answer.add("products", products);
        reply(ex, 200, GSON.toJson(answer));
    }

    private static Map<String, String> merge(Map<String, String> query, JsonObject body) {
        Map<String, String> all = new LinkedHashMap<>(query);
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            JsonElement v = e.getValue();
            all.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
        }
        return all;
    }

    /** "a", "[a, b]", "a|b", "a,b" or a JSON array: the list of values. */
    private static List<String> parseList(String raw) {
        List<String> out = new ArrayList<>();
        if (raw == null) return out;
        String s = raw.trim();
        if (s.startsWith("[") && s.endsWith("]")) s = s.substring(1, s.length() - 1);
        for (String part : s.split("[,|]")) {
            String v = part.trim();
            if (v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2) v = v.substring(1, v.length() - 1);
            if (!v.isEmpty()) out.add(v);
        }
        return out;
    }

    private static int parseInt(String raw, int fallback) {
        try {
            return raw == null ? fallback : (int) Double.parseDouble(raw);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            out.put(k, v);
        }
        return out;
    }

    private static JsonObject readBody(HttpExchange ex) throws IOException {
        byte[] bytes = ex.getRequestBody().readAllBytes();
        if (bytes.length == 0) return new JsonObject();
        JsonElement e = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static void reply(HttpExchange ex, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        StubAdServer server = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println(server.baseUrl());
    }
}
