// Part of the stand-in for the app's backend API: the app's DashboardApi (login, onboarding answers, home details).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

final class DashboardRoutes {

    /** Customer fields the server keeps for itself; every other field is sent as the customer's details. */
    private static final List<String> INTERNAL_FIELDS = List.of("referralCode", "referredBy", "tmCash", "tmCredit", "orderCount", "deviceKey");

    private DashboardRoutes() {
    }

    static void register(Router router, StubState state) {
        router.add("POST", "/CustomerService/fetchDefaultToken", Router.Auth.NONE, request -> fetchDefaultToken(state, request));
        router.add("POST", "/CustomerService/fetchSessionToken", Router.Auth.NONE, request -> postFcmToken(state, request));
        router.add("POST", "/CustomerService/sendMobileOtp", Router.Auth.NONE, request -> sendMobileOtp(state, request));
        router.add("POST", "/CustomerService/verifyOtp", Router.Auth.NONE, request -> verifyOtp(state, request));
        router.add("GET", "/CustomerService/fetchOnBoardingCxScreening", Router.Auth.REQUIRED, request -> onboardingDetails(state, request));
        router.add("POST", "/CustomerService/saveCustomerOnBoardingScreenDetails", Router.Auth.REQUIRED, request -> saveOnboardingDetails(state, request));
        router.add("GET", "/CustomerService/getCustomerAndOrderDetailsForHome", Router.Auth.REQUIRED, request -> homeDetails(state, request));
        router.add("POST", "/CustomerService/getCustomerDetails", Router.Auth.REQUIRED, DashboardRoutes::userProfile);
    }

    static boolean isValidMobile(String mobileNo) {
        return mobileNo != null && mobileNo.matches("[6-9][0-9]{9}");
    }

    /** The customer's details as the app reads them (CustomerDto, CustomerDetails): all but the internal fields. */
    static JsonObject customerDetails(JsonObject customer) {
        JsonObject details = customer.deepCopy();
        INTERNAL_FIELDS.forEach(details::remove);
        return details;
    }

    /**
     * Body: Base64 of "TM_APP_V_<version>-<time>" (raw or as a JSON string). Answers a default
     * token as plain text, which the app then posts in place of an FCM token.
     */
    private static StubReply fetchDefaultToken(StubState state, StubRequest request) {
        String seed;
        try {
            seed = new String(Base64.getDecoder().decode(request.text()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return StubReply.error(400, "Default token seed is not Base64");
        }
        String prefix = state.section("auth").get("clientPrefix").getAsString();
        if (!seed.startsWith(prefix)) {
            return StubReply.error(400, "Unknown client");
        }
        String client = seed.contains("-") ? seed.substring(0, seed.indexOf('-')) : seed;
        return StubReply.text(state.issueToken(StubState.DEFAULT, client, state.authSetting("defaultTokenTtlSeconds")));
    }

    /**
     * postFCMToken. Body {"token", "client"}. Answers a session token as plain text, for sendMobileOtp and the
     * catalogue calls. A device without a push token (the app posts its empty stored FCM token) gets one too.
     */
    private static StubReply postFcmToken(StubState state, StubRequest request) {
        JsonElement body = request.json();
        String token = body != null && body.isJsonObject() ? string(body.getAsJsonObject(), "token") : null;
        if (body == null || !body.isJsonObject()) {
            return StubReply.error(400, "Request body missing");
        }
        String device = token == null ? "" : token;
        return StubReply.text(state.issueToken(StubState.SESSION, device, state.authSetting("sessionTokenTtlSeconds")));
    }

    /** Body {"mobileNum", "sessionToken"}. Makes an OTP for the number; answers {"isNewCustomer", ...}. */
    private static StubReply sendMobileOtp(StubState state, StubRequest request) {
        JsonElement body = request.json();
        if (body == null || !body.isJsonObject()) {
            return StubReply.error(400, "Request body missing");
        }
        String mobileNo = string(body.getAsJsonObject(), "mobileNum");
        if (!isValidMobile(mobileNo)) {
            return StubReply.error(400, "Please enter a valid mobile number");
        }
        if (state.token(string(body.getAsJsonObject(), "sessionToken"), StubState.SESSION) == null) {
            return StubReply.error(400, "Session expired, please try again");
        }
        String otp = state.newOtp(mobileNo);
        System.out.println("[stub-api] SMS to " + mobileNo + ": your OTP is " + otp);

        JsonObject reply = new JsonObject();
        reply.addProperty("isNewCustomer", state.customerByMobile(mobileNo) == null);
        reply.addProperty("mobileNo", mobileNo);
        reply.addProperty("otpLength", otp.length());
        reply.addProperty("otpValidForSecs", state.authSetting("otpTtlSeconds"));
        reply.addProperty("message", "OTP sent to " + mobileNo);
        return StubReply.json(reply);
    }

    /**
     * Query mobileNo, otp, deviceKey, skippedLogin, isIos, aaid, source. A right OTP signs the
     * customer in (creating one for a new number) and answers {"Response": {tokens}, "CustomerDto",
     * "isNewCustomer", "skippedLogin", "totalOtpAttempts"}; a wrong or stale one answers 400.
     */
    private static StubReply verifyOtp(StubState state, StubRequest request) {
        String mobileNo = request.query("mobileNo");
        if (!isValidMobile(mobileNo)) {
            return StubReply.error(400, "Please enter a valid mobile number");
        }
        StubState.OtpCheck check = state.checkOtp(mobileNo, request.query("otp"));
        if (!check.ok()) {
            return StubReply.error(400, check.error());
        }
        JsonObject customer = state.customerByMobile(mobileNo);
        boolean isNew = customer == null;
        if (isNew) {
            customer = state.createCustomer(mobileNo);
        }
        if (request.query("deviceKey") != null) {
            customer.addProperty("deviceKey", request.query("deviceKey"));
        }
        String customerId = customer.get("customerId").getAsString();
        int accessTtl = state.authSetting("accessTokenTtlSeconds");
        int refreshTtl = state.authSetting("refreshTokenTtlSeconds");

        JsonObject tokens = new JsonObject();
        tokens.addProperty("access_token", state.issueToken(StubState.ACCESS, customerId, accessTtl));
        tokens.addProperty("token_type", "Bearer");
        tokens.addProperty("expires_in", accessTtl);
        tokens.addProperty("refresh_token", state.issueToken(StubState.REFRESH, customerId, refreshTtl));
        tokens.addProperty("refresh_expires_in", refreshTtl);

        JsonObject reply = new JsonObject();
        reply.add("Response", tokens);
        reply.add("CustomerDto", customerDetails(customer));
        reply.addProperty("isNewCustomer", isNew);
        // The customer has now signed in, so the login is no longer skipped.
        reply.addProperty("skippedLogin", false);
        reply.addProperty("totalOtpAttempts", check.attempts());
        return StubReply.json(reply);
    }

    /** getOnboardingDetails. Answers {"conditions": [{id, name, value, imageUrl}], "bills": [{id, name, value}], "savedDetails"}. */
    private static StubReply onboardingDetails(StubState state, StubRequest request) {
        JsonObject reply = state.section("onboarding").deepCopy();
        reply.add("savedDetails", state.onboardingAnswers(request.customer.get("customerId").getAsInt()));
        return StubReply.json(reply);
    }

    /** saveMedicalBillsConditionsDetails. Query customerId; body [{conditionName, conditionDiscount, billValueName, billValue}]. */
    private static StubReply saveOnboardingDetails(StubState state, StubRequest request) {
        StubReply mismatch = checkCustomerId(request);
        if (mismatch != null) {
            return mismatch;
        }
        JsonElement body = request.json();
        if (body == null || !body.isJsonArray()) {
            return StubReply.error(400, "Onboarding details must be a JSON array");
        }
        int customerId = request.customer.get("customerId").getAsInt();
        state.saveOnboardingAnswers(customerId, body.getAsJsonArray());

        JsonObject reply = new JsonObject();
        reply.addProperty("Success", "Onboarding details saved");
        reply.addProperty("customerId", customerId);
        reply.addProperty("savedCount", body.getAsJsonArray().size());
        return StubReply.json(reply);
    }

    /** getHomePageCustomerDetails. Query customerId. Answers the fields of the app's CustomerAndOrderDetailForHome. */
    private static StubReply homeDetails(StubState state, StubRequest request) {
        StubReply mismatch = checkCustomerId(request);
        if (mismatch != null) {
            return mismatch;
        }
        JsonObject customer = request.customer;
        JsonObject reply = new JsonObject();
        JsonObject details = customerDetails(customer);
        if (!details.has("reorderVariant")) {
            details.add("reorderVariant", state.section("experiments").get("reorderVariant"));
        }
        reply.add("CustomerDetails", details);
        reply.addProperty("TmCash", number(customer, "tmCash"));
        reply.addProperty("TmCredit", number(customer, "tmCredit"));
        reply.add("liveOrders", new JsonArray());
        reply.add("ratingDetails", new JsonArray());
        reply.addProperty("isFtc", number(customer, "orderCount") == 0);
        reply.addProperty("prevPatientId", 0);
        reply.addProperty("prevPatientName", "");
        reply.addProperty("prevAddressId", 0);
        reply.addProperty("incompleteOrderId", 0);
        reply.addProperty("incompleteOrderImageCount", 0);
        reply.addProperty("incompleteOrderMedicineCount", 0);
        return StubReply.json(reply);
    }

    /** getUserProfile. Query customerId. Answers {"CustomerDetails": the token's customer} (the app's UserProfileResponse). */
    private static StubReply userProfile(StubRequest request) {
        StubReply mismatch = checkCustomerId(request);
        if (mismatch != null) {
            return mismatch;
        }
        JsonObject reply = new JsonObject();
        reply.add("CustomerDetails", customerDetails(request.customer));
        return StubReply.json(reply);
    }

    /** 403 when the customerId query names someone other than the token's customer; null when it matches or is absent. */
    static StubReply checkCustomerId(StubRequest request) {
        String customerId = request.query("customerId");
        if (customerId != null && !customerId.equals(request.customer.get("customerId").getAsString())) {
            return StubReply.error(403, "Token does not belong to customer " + customerId);
        }
        return null;
    }

    static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    static double number(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? 0 : value.getAsDouble();
    }
}
