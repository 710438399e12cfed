// Part of the stand-in for the app's backend API: the app's WalletApi (referral redeem) and WalletApiKtx (wallet balance from the transactions in wallet-data.json).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class WalletRoutes {

    private WalletRoutes() {
    }

    static void register(Router router, StubState state) {
        router.add("POST", "/CustomerService/redeem", Router.Auth.REQUIRED, request -> redeem(state, request));
        JsonObject wallets = StubState.readJson("/wallet-data.json");
        router.add("POST", "/CustomerService/wallet", Router.Auth.REQUIRED, request -> wallet(wallets, request));
    }

    /**
     * getWalletKtx. Query customerId. The signed-in customer's wallet (the app's TmTransactionResponse):
     * TM cash (cash and cashback transactions) and TM credit summed from the held transactions, the count of
     * each kind, and the customer's refer link; no banners.
     */
    private static StubReply wallet(JsonObject wallets, StubRequest request) {
        StubReply mismatch = DashboardRoutes.checkCustomerId(request);
        if (mismatch != null) {
            return mismatch;
        }
        int customerId = request.customer.get("customerId").getAsInt();
        double cash = 0;
        double credit = 0;
        int cashCount = 0;
        int creditCount = 0;
        int cashbackCount = 0;
        synchronized (wallets) {
            for (JsonElement element : wallets.getAsJsonArray("transactions")) {
                JsonObject transaction = element.getAsJsonObject();
                if (transaction.get("customerId").getAsInt() != customerId) {
                    continue;
                }
                double amount = transaction.get("amount").getAsDouble();
                switch (transaction.get("type").getAsString()) {
                    case "TM_CREDIT" -> {
                        credit += amount;
                        creditCount++;
                    }
                    case "TM_CASHBACK" -> {
                        cash += amount;
                        cashbackCount++;
                    }
                    default -> {
                        cash += amount;
                        cashCount++;
                    }
                }
            }
        }
        JsonObject payload = new JsonObject();
        String code = DashboardRoutes.string(request.customer, "referralCode");
        payload.addProperty("referLink", code == null ? "" : wallets.get("referLinkBase").getAsString() + code);
        payload.addProperty("truemedsCash", cash);
        payload.addProperty("truemedsCredit", credit);
        payload.addProperty("tmCashTransactions", cashCount);
        payload.addProperty("tmCreditTransactions", creditCount);
        payload.addProperty("tmCashbackTransactions", cashbackCount);
        JsonObject reply = new JsonObject();
        reply.add("payload", payload);
        reply.add("walletBanners", new JsonArray());
        return StubReply.json(reply);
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
