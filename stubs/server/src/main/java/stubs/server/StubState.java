// Part of the stand-in for the app's backend API: in-memory state (customers, tokens, OTPs, onboarding answers) seeded from stub-data.json.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.Map;

final class StubState {

    static final String DEFAULT = "default";
    static final String SESSION = "session";
    static final String ACCESS = "access";
    static final String REFRESH = "refresh";

    /** subject is the customer id for access/refresh tokens, the client or device token otherwise. */
    record Token(String kind, String subject, long expiresAt) {
    }

    private static final class Otp {
        final String code;
        final long expiresAt;
        int attempts;

        Otp(String code, long expiresAt) {
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    /** Result of an OTP check: ok, or why not, with the attempts made on this OTP so far. */
    record OtpCheck(boolean ok, String error, int attempts) {
    }

    private final JsonObject data;
    private final Map<String, JsonObject> customersByMobile = new LinkedHashMap<>();
    private final Map<String, Token> tokens = new HashMap<>();
    private final Map<String, Otp> otps = new HashMap<>();
    private final Map<Integer, JsonArray> onboardingAnswers = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextCustomerId = 1;

    private StubState(JsonObject data) {
        this.data = data;
        for (JsonElement element : data.getAsJsonArray("customers")) {
            JsonObject customer = element.getAsJsonObject().deepCopy();
            customersByMobile.put(customer.get("mobileNo").getAsString(), customer);
            nextCustomerId = Math.max(nextCustomerId, customer.get("customerId").getAsInt() + 1);
        }
    }

    static StubState load() {
        return new StubState(readJson("/stub-data.json"));
    }

    /** A JSON data file of this server's class path (e.g. "/cart-data.json"), parsed. */
    static JsonObject readJson(String resource) {
        try (InputStream in = StubState.class.getResourceAsStream(resource)) {
            if (in == null) {
                throw new IllegalStateException(resource.substring(1) + " is not on the class path");
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A top-level section of the data file (read-only use: callers copy before changing). */
    JsonObject section(String name) {
        return data.getAsJsonObject(name);
    }

    int authSetting(String name) {
        return data.getAsJsonObject("auth").get(name).getAsInt();
    }

    // ---- tokens ----

    synchronized String issueToken(String kind, String subject, long ttlSeconds) {
        byte[] bytes = new byte[20];
        random.nextBytes(bytes);
        String token = HexFormat.of().formatHex(bytes);
        tokens.put(token, new Token(kind, subject, System.currentTimeMillis() + ttlSeconds * 1000));
        return token;
    }

    /** The live token of that kind, or null when unknown, of another kind or expired. "Bearer " is ignored. */
    synchronized Token token(String value, String kind) {
        if (value == null) {
            return null;
        }
        String raw = value.trim();
        if (raw.regionMatches(true, 0, "Bearer ", 0, 7)) {
            raw = raw.substring(7).trim();
        }
        Token token = tokens.get(raw);
        if (token != null && token.expiresAt <= System.currentTimeMillis()) {
            tokens.remove(raw);
            return null;
        }
        return token != null && token.kind.equals(kind) ? token : null;
    }

    /** Ends a token (a rotated refresh token, a signed-out or expired access token); "Bearer " is ignored. */
    synchronized void revoke(String value) {
        if (value != null) {
            String raw = value.trim();
            tokens.remove(raw.regionMatches(true, 0, "Bearer ", 0, 7) ? raw.substring(7).trim() : raw);
        }
    }

    synchronized JsonObject customerForAccessToken(String authorization) {
        Token token = token(authorization, ACCESS);
        return token == null ? null : customerById(Integer.parseInt(token.subject));
    }

    // ---- OTPs ----

    synchronized String newOtp(String mobileNo) {
        int length = authSetting("otpLength");
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < length; i++) {
            code.append(random.nextInt(10));
        }
        otps.put(mobileNo, new Otp(code.toString(), System.currentTimeMillis() + authSetting("otpTtlSeconds") * 1000L));
        return code.toString();
    }

    synchronized String otpFor(String mobileNo) {
        Otp otp = otps.get(mobileNo);
        return otp == null || otp.expiresAt <= System.currentTimeMillis() ? null : otp.code;
    }

    /** Checks an entered OTP; a right one is used up, and too many wrong ones drop it. */
    synchronized OtpCheck checkOtp(String mobileNo, String entered) {
        Otp otp = otps.get(mobileNo);
        if (otp == null || otp.expiresAt <= System.currentTimeMillis()) {
            otps.remove(mobileNo);
            return new OtpCheck(false, "OTP expired, please request a new OTP", 0);
        }
        otp.attempts++;
        if (otp.code.equals(entered)) {
            otps.remove(mobileNo);
            return new OtpCheck(true, null, otp.attempts);
        }
        if (otp.attempts >= authSetting("otpMaxAttempts")) {
            otps.remove(mobileNo);
        }
        return new OtpCheck(false, "Invalid OTP", otp.attempts);
    }

    // ---- customers ----

    /**
     * A route group's own test customers join the server's as a sign-up adds one, then take their data file's id and
     * details (all its fields but those named in {@code leave}); a mobile number the server knows is left as it is.
     */
    synchronized void addCustomers(JsonArray customers, String... leave) {
        for (JsonElement element : customers) {
            JsonObject seeded = element.getAsJsonObject();
            String mobile = seeded.get("mobileNo").getAsString();
            if (customersByMobile.containsKey(mobile)) {
                continue;
            }
            JsonObject customer = createCustomer(mobile);
            for (Map.Entry<String, JsonElement> field : seeded.entrySet()) {
                if (!Arrays.asList(leave).contains(field.getKey())) {
                    customer.add(field.getKey(), field.getValue().deepCopy());
                }
            }
            nextCustomerId = Math.max(nextCustomerId, customer.get("customerId").getAsInt() + 1);
        }
    }

    synchronized JsonObject customerByMobile(String mobileNo) {
        return customersByMobile.get(mobileNo);
    }

    synchronized JsonObject customerById(int customerId) {
        for (JsonObject customer : customersByMobile.values()) {
            if (customer.get("customerId").getAsInt() == customerId) {
                return customer;
            }
        }
        return null;
    }

    synchronized JsonObject customerByReferralCode(String code) {
        for (JsonObject customer : customersByMobile.values()) {
            if (customer.has("referralCode") && customer.get("referralCode").getAsString().equalsIgnoreCase(code)) {
                return customer;
            }
        }
        return null;
    }

    /** The customers who redeemed this customer's referral code (WalletRoutes' redeem marks them referredBy). */
    synchronized java.util.List<JsonObject> customersReferredBy(int referrerId) {
        java.util.List<JsonObject> referees = new java.util.ArrayList<>();
        for (JsonObject customer : customersByMobile.values()) {
            if (customer.has("referredBy") && customer.get("referredBy").getAsInt() == referrerId) {
                referees.add(customer);
            }
        }
        return referees;
    }

    /** A new customer from the data file's template, with the next free id and a referral code of its own. */
    synchronized JsonObject createCustomer(String mobileNo) {
        JsonObject customer = data.getAsJsonObject("newCustomer").deepCopy();
        int customerId = nextCustomerId++;
        customer.addProperty("customerId", customerId);
        customer.addProperty("mobileNo", mobileNo);
        customer.addProperty("referralCode", "TM" + customerId);
        customer.addProperty("createdOn", System.currentTimeMillis());
        customersByMobile.put(mobileNo, customer);
        return customer;
    }

    // ---- onboarding answers ----

    synchronized void saveOnboardingAnswers(int customerId, JsonArray answers) {
        onboardingAnswers.put(customerId, answers.deepCopy());
    }

    synchronized JsonArray onboardingAnswers(int customerId) {
        JsonArray answers = onboardingAnswers.get(customerId);
        return answers == null ? new JsonArray() : answers.deepCopy();
    }
}
