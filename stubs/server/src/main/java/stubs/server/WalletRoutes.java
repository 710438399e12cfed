// Part of the stand-in for the app's backend API: the app's WalletApi (referral redeem).
package stubs.server;

import com.google.gson.JsonObject;

final class WalletRoutes {

    private WalletRoutes() {
    }

    static void register(Router router, StubState state) {
        router.add("POST", "/CustomerService/redeem", Router.Auth.REQUIRED, request -> redeem(state, request));
    }

    /**
     * Query customerId (the login screen leaves it out), mobile, referCode ("ref_" + code). The
     * signed-in customer is the token's. Answers one of {"Success", "SuccessText"}, {"Claimed"}
     * (already referred or already ordered) or {"Conflict"} (unknown or own code), all with 200.
     */
    private static StubReply redeem(StubState state, StubRequest request) {
        StubReply mismatch = DashboardRoutes.checkCustomerId(request);
        if (mismatch != null) {
            return mismatch;
        }
        JsonObject customer = request.customer;
        String code = request.query("referCode") == null ? "" : request.query("referCode").trim();
        if (code.regionMatches(true, 0, "ref_", 0, 4)) {
            code = code.substring(4);
        }
        JsonObject referrer = code.isEmpty() ? null : state.customerByReferralCode(code);

        JsonObject reply = new JsonObject();
        if (referrer == null || referrer == customer) {
            reply.addProperty("Conflict", referrer == null ? "Invalid referral code" : "You cannot use your own referral code");
        } else if (customer.has("referredBy") || DashboardRoutes.number(customer, "orderCount") > 0) {
            reply.addProperty("Claimed", "A referral has already been claimed for this account");
        } else {
            JsonObject referral = state.section("referral");
            customer.addProperty("referredBy", referrer.get("customerId").getAsInt());
            reply.addProperty("Success", "Referral code " + code.toUpperCase() + " applied");
            reply.addProperty("SuccessText", referral.get("successText").getAsString());
            reply.addProperty("referrerName", DashboardRoutes.string(referrer, "customerName"));
        }
        return StubReply.json(reply);
    }
}
