// Stand-in for the rewards SDK's server (theflyy.com.flyy: API, events and tracking hosts), loopback only.
package stubs.flyy;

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
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Small working replacement of the rewards server. Offers, quizzes and raffles come from flyy-data.json;
 * referral codes, shares, quiz plays, raffle tickets, events and tracking uploads are kept in memory per
 * user (the "ext-uid" header). One server answers the API, events and tracking hosts.
 */
public final class StubFlyyServer {

    private final HttpServer http;
    private final JsonObject data;
    private final Map<String, String> referralCodes = new HashMap<>();
    private final Map<String, Integer> shares = new HashMap<>();
    private final Map<String, Integer> quizScores = new LinkedHashMap<>();
    private final Map<String, Integer> raffleTickets = new HashMap<>();
    private final List<String> events = new ArrayList<>();
    private final List<String> trackedUsers = new ArrayList<>();
    private final Map<String, String> users = new HashMap<>();
    private int userSets;

    private StubFlyyServer(HttpServer http, JsonObject data) {
        this.http = http;
        this.data = data;
    }

    /** Starts on the given port of 127.0.0.1 (0 picks a free one), seeded from flyy-data.json. */
    public static StubFlyyServer start(int port) {
        JsonObject data;
        try (InputStream in = StubFlyyServer.class.getResourceAsStream("/flyy-data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        HttpServer http = Loopback.bind(port);
        StubFlyyServer server = new StubFlyyServer(http, data);
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    // ---- state, for tests ----

    public synchronized String referralCodeOf(String extUid) {
        return referralCodes.get(extUid);
    }

    public synchronized int sharesOf(String extUid) {
        return shares.getOrDefault(extUid, 0);
    }

    /** Right answers of the user's play of the quiz, or null when not played. */
    public synchronized Integer quizScoreOf(String extUid, int quizId) {
        return quizScores.get(extUid + "/" + quizId);
    }

    /** Records a play of the quiz by the user, as a finished earlier game would have. */
    public synchronized void recordQuizPlay(String extUid, int quizId, int correctAnswers) {
        quizScores.put(extUid + "/" + quizId, correctAnswers);
    }

    public synchronized int raffleTicketsOf(String extUid, int raffleId) {
        return raffleTickets.getOrDefault(extUid + "/" + raffleId, 0);
    }

    public synchronized List<String> events() {
        return new ArrayList<>(events);
    }

    /** How many set-user or login calls the server has answered. */
    public synchronized int userSets() {
        return userSets;
    }

    public synchronized List<String> trackedUsers() {
        return new ArrayList<>(trackedUsers);
    }

    // ---- HTTP ----

    private static final Pattern OFFER = Pattern.compile("/offers/(\\d+)");
    private static final Pattern SHARE = Pattern.compile("/offers/(\\d+)/share-link");
    private static final Pattern TNC = Pattern.compile("/offers/(\\d+)/accept-tnc");
    private static final Pattern QUIZ = Pattern.compile("/quiz/(\\d+)/questions(/scratch-card)?");
    private static final Pattern ANSWERS = Pattern.compile("/quiz/(\\d+)/answers");
    private static final Pattern RAFFLE = Pattern.compile("/raffles/(\\d+)");

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String user = exchange.getRequestHeaders().getFirst("ext-uid");
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject reply;
        int status = 200;
        Matcher m;
        synchronized (this) {
            if (partnerMissing(exchange, path)) {
                status = 401;
                reply = fail("Unknown partner");
            } else if (method.equals("GET") && path.equals("/app-info")) {
                reply = data.getAsJsonObject("app_info").deepCopy();
            } else if (method.equals("GET") && path.equals("/offers")) {
                reply = offers(query.get("tags"));
            } else if (method.equals("POST") && (m = SHARE.matcher(path)).matches()) {
                reply = share(Integer.parseInt(m.group(1)), user);
            } else if (method.equals("POST") && (m = TNC.matcher(path)).matches()) {
                reply = detail(Integer.parseInt(m.group(1))) == null ? fail("Offer not found") : ok("Accepted");
            } else if (method.equals("GET") && ((m = OFFER.matcher(path)).matches() || (m = Pattern.compile("/challenges/(\\d+)").matcher(path)).matches())) {
                JsonObject offer = detail(Integer.parseInt(m.group(1)));
                reply = offer == null ? fail("This offer is no longer live") : ok(null);
                if (offer != null && user != null && offer.has("show_referral_button")
                        && offer.get("show_referral_button").getAsBoolean()) offer.addProperty("button_text", codeOf(user));
                if (offer != null) reply.add("offer", offer);
            } else if (method.equals("GET") && (m = QUIZ.matcher(path)).matches()) {
                reply = questions(Integer.parseInt(m.group(1)), user);
            } else if (method.equals("POST") && (m = ANSWERS.matcher(path)).matches()) {
                reply = answers(Integer.parseInt(m.group(1)), user, body);
            } else if (method.equals("GET") && (m = RAFFLE.matcher(path)).matches()) {
                reply = raffle(Integer.parseInt(m.group(1)), user);
            } else if (method.equals("POST") && path.equals("/events")) {
                reply = event(user, JsonParser.parseString(body).getAsJsonObject());
            } else if (method.equals("POST") && (path.equals("/user/set") || path.equals("/user/login"))) {
                JsonObject in = JsonParser.parseString(body).getAsJsonObject();
                users.put(str(in, "ext_uid"), str(in, "referral_code"));
                userSets++;
                reply = ok(null);
            } else if (method.equals("POST") && path.equals("/track")) {
                trackedUsers.add(str(JsonParser.parseString(body).getAsJsonObject(), "ext_uid"));
                reply = ok(null);
            } else if (method.equals("GET") && path.equals("/scratch-cards/count")) {
                reply = new JsonObject();
                reply.addProperty("total_sc_count", 0);
            } else {
                status = 404;
                reply = fail("Not found");
            }
        }
        byte[] bytes = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** API calls carry the partner id given to Flyy.init; tracking uploads carry it in their body. */
    private boolean partnerMissing(HttpExchange exchange, String path) {
        if (path.equals("/track")) return false;
        String partner = exchange.getRequestHeaders().getFirst("partner-id");
        return partner == null || partner.isEmpty();
    }

    private JsonObject offers(String tags) {
        JsonObject reply = ok(null);
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("offers")) {
            JsonObject entry = new JsonObject();
            entry.add("name", e.getAsJsonObject().get("name"));
            entry.add("offer", e.getAsJsonObject().get("offer"));
            list.add(entry);
        }
        reply.add("offers", list);
        return reply;
    }

    /** The offer's detail; id 0 means the partner's live referral offer (the first with a referral button). */
    private JsonObject detail(int offerId) {
        for (JsonElement e : data.getAsJsonArray("offers")) {
            JsonObject detail = e.getAsJsonObject().getAsJsonObject("detail");
            boolean referral = detail.has("show_referral_button") && detail.get("show_referral_button").getAsBoolean();
            if (detail.get("id").getAsInt() == offerId || (offerId == 0 && referral)) return detail.deepCopy();
        }
        return null;
    }

    /** The user's referral code and the text to share; each call counts a share. */
    private JsonObject share(int offerId, String user) {
        if (user == null) return fail("Set the user first");
        JsonObject offer = detail(offerId);
        if (offer == null) return fail("This offer is no longer live");
        String code = codeOf(user);
        shares.merge(user, 1, Integer::sum);
        JsonObject reply = ok(null);
        reply.addProperty("referral_code", code);
        reply.addProperty("share_link", "https://web-sdk.example/r/" + code);
        reply.addProperty("share_message", str(offer, "title") + ": use my code " + code + " https://web-sdk.example/r/" + code);
        return reply;
    }

    /** The user's referral code, made when first asked for: a referral offer's detail shows it as its button text. */
    private String codeOf(String user) {
        return referralCodes.computeIfAbsent(user,
                u -> data.get("referral_prefix").getAsString() + (1000 + referralCodes.size() + 1));
    }

    private JsonObject quiz(int quizId) {
        for (JsonElement e : data.getAsJsonArray("quizzes")) {
            if (e.getAsJsonObject().get("id").getAsInt() == quizId) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject questions(int quizId, String user) {
        JsonObject quiz = quiz(quizId);
        if (quiz == null) return fail("Quiz not found");
        if (quizScores.containsKey(user + "/" + quizId)) return fail("Quiz already played");
        JsonObject reply = ok(null);
        JsonArray questions = new JsonArray();
        JsonArray key = new JsonArray();
        for (JsonElement e : quiz.getAsJsonArray("questions")) {
            JsonObject question = e.getAsJsonObject().deepCopy();
            JsonObject answer = new JsonObject();
            answer.add("key", question.get("id"));
            answer.add("value", question.remove("answer"));
            key.add(answer);
            questions.add(question);
        }
        reply.add("questions", questions);
        reply.addProperty("key", Base64.getEncoder().encodeToString(key.toString().getBytes(StandardCharsets.UTF_8)));
        reply.add("timer_type", quiz.get("timer_type"));
        reply.add("quiz_timer", quiz.get("quiz_timer"));
        reply.add("final_screen_data", quiz.get("final_screen_data"));
        return reply;
    }

    /** Scores the chosen answers against the quiz and records the play (one per user). */
    private JsonObject answers(int quizId, String user, String body) {
        JsonObject quiz = quiz(quizId);
        if (quiz == null) return fail("Quiz not found");
        if (quizScores.containsKey(user + "/" + quizId)) return fail("Quiz already played");
        Map<Integer, String> right = new HashMap<>();
        for (JsonElement e : quiz.getAsJsonArray("questions")) {
            right.put(e.getAsJsonObject().get("id").getAsInt(), str(e.getAsJsonObject(), "answer"));
        }
        int correct = 0;
        JsonElement answers = JsonParser.parseString(body).getAsJsonObject().get("answers");
        if (answers != null && answers.isJsonArray()) {
            for (JsonElement e : answers.getAsJsonArray()) {
                JsonObject chosenAnswer = e.getAsJsonObject();
                if (chosenAnswer.has("question_id") && str(chosenAnswer, "answer") != null
                        && str(chosenAnswer, "answer").equals(right.get(chosenAnswer.get("question_id").getAsInt()))) correct++;
            }
        }
        quizScores.put(user + "/" + quizId, correct);
        JsonObject reply = ok(null);
        reply.addProperty("correct_answers", correct);
        return reply;
    }

    private JsonObject raffle(int raffleId, String user) {
        for (JsonElement e : data.getAsJsonArray("raffles")) {
            JsonObject raffle = e.getAsJsonObject();
            if (raffle.get("id").getAsInt() == raffleId) {
                JsonObject reply = ok(null);
                JsonObject copy = raffle.deepCopy();
                copy.addProperty("user_tickets", raffleTickets.getOrDefault(user + "/" + raffleId, 0));
                reply.add("raffle", copy);
                reply.addProperty("show_attribute", false);
                return reply;
            }
        }
        return fail("Invalid Raffle");
    }

    /** An event of the host app; live raffles that list the event give the user its tickets. */
    private JsonObject event(String user, JsonObject in) {
        String key = str(in, "key");
        if (user == null || key == null) return fail("Missing user or event");
        events.add(user + ":" + key);
        for (JsonElement e : data.getAsJsonArray("raffles")) {
            JsonObject raffle = e.getAsJsonObject();
            if (!raffle.get("is_live").getAsBoolean()) continue;
            for (JsonElement ev : raffle.getAsJsonArray("events")) {
                if (key.equals(str(ev.getAsJsonObject(), "event_name"))) {
                    raffleTickets.merge(user + "/" + raffle.get("id").getAsInt(), ev.getAsJsonObject().get("tickets").getAsInt(), Integer::sum);
                }
            }
        }
        return ok("Event recorded");
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static JsonObject ok(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        if (message != null) o.addProperty("message", message);
        return o;
    }

    private static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("message", message);
        return o;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) map.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return map;
    }
}
