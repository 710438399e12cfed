// Part of the stand-in for the app's backend API: the app's WalletApi referral status (and the G3 WalletAndReferralApi's), HelpApi (help categories, FAQs) and LegalsApi privacy policy and acceptance, from accounthelp-data.json.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

final class AccountHelpRoutes {

    private AccountHelpRoutes() {
    }

    static void register(Router router, StubState state) {
        JsonObject data = StubState.readJson("/accounthelp-data.json");
        state.addCustomers(data.getAsJsonArray("customers"));
        // customerId -> policy type -> version accepted
        Map<Integer, Map<String, Integer>> accepted = new HashMap<>();
        for (JsonElement customerId : data.getAsJsonArray("acceptedCurrentPolicies")) {
            Map<String, Integer> versions = new HashMap<>();
            for (String type : data.getAsJsonObject("policyVersions").keySet()) {
                versions.put(type, data.getAsJsonObject("policyVersions").get(type).getAsInt());
            }
            accepted.put(customerId.getAsInt(), versions);
        }
        router.add("GET", "/CustomerService/getReferralStatus", Router.Auth.REQUIRED, request -> referralStatus(state, data, request));
        router.add("POST", "/CustomerService/faq/category", Router.Auth.OPTIONAL, request -> faqCategories(data));
        router.add("POST", "/CustomerService/faq/id/category", Router.Auth.OPTIONAL, request -> faqsOfCategory(data, request));
        router.add("POST", "/CustomerService/getHelpCategory", Router.Auth.OPTIONAL, request -> helpCategories(data));
        router.add("POST", "/CustomerService/getHelpCategoryDetails", Router.Auth.OPTIONAL, request -> helpCategoryDetails(data, request));
        router.add("POST", "/CustomerService/getPP", Router.Auth.NONE, request -> privacyPolicy(data));
        router.add("POST", "/CustomerService/acceptPPOrTNC", Router.Auth.REQUIRED, request -> accept(data, accepted, request));
        router.add("GET", "/CustomerService/checkIfCustomerAcceptedPPAndTNC", Router.Auth.REQUIRED, request -> acceptedPolicies(data, accepted, request));
    }

    /**
     * Query customerId, isNotified. The signed-in customer's referrals (the app's ReferralStatus,
     * {"array": [...]}): those of the data file, then each customer who redeemed this customer's
     * code (status "Registered", registered when the code was claimed).
     */
    private static StubReply referralStatus(StubState state, JsonObject data, StubRequest request) {
        StubReply mismatch = DashboardRoutes.checkCustomerId(request);
        if (mismatch != null) {
            return mismatch;
        }
        int customerId = request.customer.get("customerId").getAsInt();
        JsonArray array = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("referrals")) {
            JsonObject referral = element.getAsJsonObject();
            if (referral.get("referrerId").getAsInt() == customerId) {
                JsonObject item = referral.deepCopy();
                item.remove("referrerId");
                array.add(item);
            }
        }
        for (JsonObject referee : state.customersReferredBy(customerId)) {
            JsonObject item = new JsonObject();
            item.add("registeredCustomerName", referee.get("customerName"));
            item.add("registeredCustomerMobile", referee.get("mobileNo"));
            long claimedOn = referee.has("referredOn") ? referee.get("referredOn").getAsLong() : System.currentTimeMillis();
            item.addProperty("registeredDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(claimedOn)));
            item.addProperty("status", "Registered");
            item.addProperty("referralAmt", "0");
            item.addProperty("notified", false);
            array.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.add("array", array);
        reply.add("responseData", g3Referrals(array));
        return StubReply.json(reply);
    }

    /**
     * The same referrals as the G3 app reads them (ReferralStatusResponse.ResponseData): the order flow status, the
     * amount earned, a header once a reward is earned, and the three stages with their dates.
     */
    private static JsonArray g3Referrals(JsonArray array) {
        JsonArray referrals = new JsonArray();
        String[][] stages = {{"Registered", "registeredDate"}, {"Order Placed", "orderPlacedDate"}, {"Order Delivered", "deliveredDate"}};
        for (JsonElement element : array) {
            JsonObject item = element.getAsJsonObject();
            double amount = Double.parseDouble(item.get("referralAmt").getAsString());
            JsonObject entry = new JsonObject();
            entry.add("registeredCustomerName", item.get("registeredCustomerName"));
            entry.add("registeredCustomerMobile", item.get("registeredCustomerMobile"));
            entry.add("referralOrderFlowStatus", item.get("status"));
            entry.addProperty("referralAmount", amount);
            entry.addProperty("referralStatus", amount > 0 ? "You earned \u20b9" + Math.round(amount) : "");
            JsonArray list = new JsonArray();
            for (String[] stage : stages) {
                JsonElement date = item.get(stage[1]);
                boolean done = date != null && !date.isJsonNull();
                JsonObject stageEntry = new JsonObject();
                stageEntry.addProperty("stageName", stage[0]);
                stageEntry.addProperty("stageDate", done ? date.getAsString() : "");
                stageEntry.addProperty("completed", done);
                list.add(stageEntry);
            }
            entry.add("referralStages", list);
            referrals.add(entry);
        }
        return referrals;
    }

    /** The FAQ categories (the app's FaqCategoryResponse, {"payload": [{id, name}]}). */
    private static StubReply faqCategories(JsonObject data) {
        JsonArray payload = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("faqCategories")) {
            JsonObject category = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("id", category.get("id"));
            item.add("name", category.get("name"));
            payload.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.add("payload", payload);
        return StubReply.json(reply);
    }

    /** Query categoryId. That category's FAQs (the app's FaqResponse, {"payload": [{question, answer}]}); 404 for an unknown id. */
    private static StubReply faqsOfCategory(JsonObject data, StubRequest request) {
        String id = request.query("categoryId");
        for (JsonElement element : data.getAsJsonArray("faqCategories")) {
            JsonObject category = element.getAsJsonObject();
            if (category.get("id").getAsString().equals(id)) {
                JsonObject reply = new JsonObject();
                reply.add("payload", category.getAsJsonArray("faqs").deepCopy());
                return StubReply.json(reply);
            }
        }
        return StubReply.error(404, "No FAQ category " + id);
    }

    /** The help categories ({"Category": [{categoryId, categoryName}]}, the app's HelpCategory). */
    private static StubReply helpCategories(JsonObject data) {
        JsonArray categories = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("helpCategories")) {
            JsonObject category = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("categoryId", category.get("categoryId"));
            item.add("categoryName", category.get("categoryName"));
            categories.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.add("Category", categories);
        return StubReply.json(reply);
    }

    /** Query id. The questions and answers of that help category ({"Category": [{categoryId, issues, answers}]}); 404 for an unknown id. */
    private static StubReply helpCategoryDetails(JsonObject data, StubRequest request) {
        String id = request.query("id");
        for (JsonElement element : data.getAsJsonArray("helpCategories")) {
            JsonObject category = element.getAsJsonObject();
            if (category.get("categoryId").getAsString().equals(id)) {
                JsonArray details = new JsonArray();
                for (JsonElement detail : category.getAsJsonArray("details")) {
                    JsonObject item = detail.getAsJsonObject().deepCopy();
                    item.add("categoryId", category.get("categoryId"));
                    details.add(item);
                }
                JsonObject reply = new JsonObject();
                reply.add("Category", details);
                return StubReply.json(reply);
            }
        }
        return StubReply.error(404, "No help category " + id);
    }

    /** The privacy policy sections ({"Legals": [{header, description}]}, as getTNC answers). */
    private static StubReply privacyPolicy(JsonObject data) {
        JsonObject reply = new JsonObject();
        reply.add("Legals", data.getAsJsonArray("privacyPolicy").deepCopy());
        return StubReply.json(reply);
    }

    /**
     * Query customerId, type (PRIVACY_AND_POLICY or TERMS_AND_CONDITIONS). Records that the
     * signed-in customer accepted the current version of that policy; 400 for another type.
     */
    private static StubReply accept(JsonObject data, Map<Integer, Map<String, Integer>> accepted, StubRequest request) {
        StubReply mismatch = DashboardRoutes.checkCustomerId(request);
        if (mismatch != null) {
            return mismatch;
        }
        String type = request.query("type");
        JsonObject versions = data.getAsJsonObject("policyVersions");
        if (type == null || !versions.has(type)) {
            return StubReply.error(400, "Unknown policy type " + type);
        }
        int customerId = request.customer.get("customerId").getAsInt();
        int version = versions.get(type).getAsInt();
        synchronized (accepted) {
            accepted.computeIfAbsent(customerId, k -> new HashMap<>()).put(type, version);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("type", type);
        reply.addProperty("version", version);
        reply.addProperty("message", "Accepted");
        return StubReply.json(reply);
    }

    /**
     * Query customerId. Whether the signed-in customer accepted the current version of each policy
     * ({"acceptedPrivacyPolicy": bool, "acceptedTermsConditions": bool}).
     */
    private static StubReply acceptedPolicies(JsonObject data, Map<Integer, Map<String, Integer>> accepted, StubRequest request) {
        StubReply mismatch = DashboardRoutes.checkCustomerId(request);
        if (mismatch != null) {
            return mismatch;
        }
        JsonObject versions = data.getAsJsonObject("policyVersions");
        Map<String, Integer> mine;
        synchronized (accepted) {
            mine = new HashMap<>(accepted.getOrDefault(request.customer.get("customerId").getAsInt(), Map.of()));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("acceptedPrivacyPolicy",
                mine.getOrDefault("PRIVACY_AND_POLICY", 0) >= versions.get("PRIVACY_AND_POLICY").getAsInt());
        reply.addProperty("acceptedTermsConditions",
                mine.getOrDefault("TERMS_AND_CONDITIONS", 0) >= versions.get("TERMS_AND_CONDITIONS").getAsInt());
        return StubReply.json(reply);
    }
}
