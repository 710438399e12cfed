// Part of the stand-in for the app's backend API: the Cashfree calls of the G3 payment flow (CashFreeApi); a payment stays
// unpaid until the app saves a gateway result for it (the gateway stand-in answers unpaid unless a test sets it).
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.LongPredicate;

final class PaymentRoutes {

    /** Payment session per order id, made by createOrderTokenInCashFree. */
    private final Map<String, String> sessions = new HashMap<>();
    /** Last gateway status the app saved per order id. */
    private final Map<String, String> results = new HashMap<>();
    /** Places a paid online order (CartRoutes.confirmPaid). */
    private final LongPredicate paidOrders;

    private PaymentRoutes(LongPredicate paidOrders) {
        this.paidOrders = paidOrders;
    }

    static void register(Router router, LongPredicate paidOrders) {
        PaymentRoutes routes = new PaymentRoutes(paidOrders);
        router.add("GET", "/ThirdPartyService/createOrderTokenInCashFree", Router.Auth.REQUIRED, routes::orderToken);
        router.add("POST", "/ThirdPartyService/v2/createOrderTokenInCashFree", Router.Auth.REQUIRED, routes::orderToken);
        router.add("GET", "/ThirdPartyService/cashFreePaymentStatusCheck", Router.Auth.REQUIRED, routes::statusCheck);
        router.add("POST", "/ThirdPartyService/saveCashFreeResponse", Router.Auth.REQUIRED, routes::saveResponse);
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

    /**
     * Body {"orderId", "txStatus"}: the gateway's result for an order with a payment session is kept, and a SUCCESS places
     * the order. An order without a session or a result without a status is refused.
     */
    private synchronized StubReply saveResponse(StubRequest request) {
        JsonElement body = request.json();
        JsonObject result = body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        String orderId = result.has("orderId") && !result.get("orderId").isJsonNull() ? result.get("orderId").getAsString() : null;
        if (orderId == null || !sessions.containsKey(orderId)) {
            return StubReply.error(404, "No payment for this order");
        }
        if (!result.has("txStatus") || result.get("txStatus").isJsonNull()) {
            return StubReply.error(400, "txStatus is required");
        }
        String txStatus = result.get("txStatus").getAsString().toUpperCase(Locale.ROOT);
        results.put(orderId, txStatus);
        boolean placed = "SUCCESS".equals(txStatus) && paidOrders.test(Long.parseLong(orderId));
        JsonObject reply = new JsonObject();
        reply.addProperty("orderId", orderId);
        reply.addProperty("txStatus", txStatus);
        reply.addProperty("orderPlaced", placed);
        return StubReply.json(reply);
    }

    /** Query orderId. An order with a session answers the result saved for it, PENDING before one; one without is not found. */
    private synchronized StubReply statusCheck(StubRequest request) {
        String orderId = request.query("orderId");
        if (orderId == null || !sessions.containsKey(orderId)) {
            return StubReply.error(404, "No payment for this order");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("orderAmount", "0.00");
        reply.addProperty("orderCurrency", "INR");
        String txStatus = results.getOrDefault(orderId, "PENDING");
        boolean paid = "SUCCESS".equals(txStatus);
        reply.addProperty("orderStatus", paid ? "PAID" : "ACTIVE");
        reply.addProperty("paymentMode", "");
        reply.addProperty("referenceId", "");
        reply.addProperty("status", "OK");
        reply.addProperty("txMsg", paid ? "Payment completed" : "Payment not completed");
        reply.addProperty("txStatus", txStatus);
        reply.addProperty("txTime", "");
        return StubReply.json(reply);
    }
}
