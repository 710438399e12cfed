// Part of the stand-in for the app's backend API: the Cashfree calls of the G3 payment flow (CashFreeApi); payments stay unpaid.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

final class PaymentRoutes {

    /** Payment session per order id, made by createOrderTokenInCashFree. */
    private final Map<String, String> sessions = new HashMap<>();

    private PaymentRoutes() {
    }

    static void register(Router router) {
        PaymentRoutes routes = new PaymentRoutes();
        router.add("GET", "/ThirdPartyService/createOrderTokenInCashFree", Router.Auth.REQUIRED, routes::orderToken);
        router.add("POST", "/ThirdPartyService/v2/createOrderTokenInCashFree", Router.Auth.REQUIRED, routes::orderToken);
        router.add("GET", "/ThirdPartyService/cashFreePaymentStatusCheck", Router.Auth.REQUIRED, routes::statusCheck);
        router.add("POST", "/ThirdPartyService/saveCashFreeResponse", Router.Auth.REQUIRED, request -> StubReply.json(new JsonObject()));
    }

    /** Query orderId (v2: also in the JSON body). Answers {"orderId", "paymentSessionId"}, the same session for the same order. */
    private synchronized StubReply orderToken(StubRequest request) {
        String orderId = request.query("orderId");
        JsonElement body = request.json();
        if (orderId == null && body != null && body.isJsonObject() && body.getAsJsonObject().has("orderId")) {
            orderId = body.getAsJsonObject().get("orderId").getAsString();
        }
        if (orderId == null || orderId.isBlank()) {
            return StubReply.error(400, "orderId is required");
        }
        String session = sessions.computeIfAbsent(orderId, id -> "session_" + UUID.randomUUID().toString().replace("-", ""));
        JsonObject reply = new JsonObject();
        reply.addProperty("orderId", orderId);
        reply.addProperty("paymentSessionId", session);
        return StubReply.json(reply);
    }

    /** Query orderId. Nothing is ever paid here: an order with a session is ACTIVE/PENDING, one without is not found. */
    private synchronized StubReply statusCheck(StubRequest request) {
        String orderId = request.query("orderId");
        if (orderId == null || !sessions.containsKey(orderId)) {
            return StubReply.error(404, "No payment for this order");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("orderAmount", "0.00");
        reply.addProperty("orderCurrency", "INR");
        reply.addProperty("orderStatus", "ACTIVE");
        reply.addProperty("paymentMode", "");
        reply.addProperty("referenceId", "");
        reply.addProperty("status", "OK");
        reply.addProperty("txMsg", "Payment not completed");
        reply.addProperty("txStatus", "PENDING");
        reply.addProperty("txTime", "");
        return StubReply.json(reply);
    }
}
