// Part of the stand-in for the courier's returns service that the order status screen's return row asks (DashboardApi getClickpostReturnLink, reached through the setting truemeds.returnsLookupUrl): the return shipment of a customer's delivered order; its own customer and order in return-data.json.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

final class ReturnRoutes {

    /** The status an order has once delivered (order-data.json's statusNames). */
    private static final int DELIVERED = 55;

    private final StubState state;
    private final OrderRoutes orders;

    private ReturnRoutes(StubState state, OrderRoutes orders) {
        this.state = state;
        this.orders = orders;
    }

    /** Seeds return-data.json's customer and orders (as ReorderRoutes.seed does), then takes the return lookup. */
    static void register(Router router, StubState state, OrderRoutes orders) {
        ReorderRoutes.seed(StubState.readJson("/return-data.json"), state, orders);
        ReturnRoutes routes = new ReturnRoutes(state, orders);
        router.add("POST", "/api/v1/fetch_return_info/", Router.Auth.NONE, routes::returnInfo);
    }

    /**
     * Body {domain, reference_number (order id), phone_number}. The order of the customer with that mobile number, when
     * delivered: {meta: {status 200}, result: {shipment_uuid, awb, reference_number}} (the same order always gets the
     * same shipment); otherwise {meta: {status 400, message}} with HTTP 400.
     */
    private StubReply returnInfo(StubRequest request) {
        JsonElement body = request.json();
        JsonObject lookup = body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        String orderId = lookup.has("reference_number") ? lookup.get("reference_number").getAsString() : "";
        String mobile = lookup.has("phone_number") ? lookup.get("phone_number").getAsString() : "";
        JsonObject customer = state.customerByMobile(mobile);
        JsonObject order = customer == null || orderId.isEmpty() ? null
                : orders.orderOf(customer.get("customerId").getAsInt(), orderId);
        JsonObject meta = new JsonObject();
        JsonObject reply = new JsonObject();
        reply.add("meta", meta);
        if (order == null || order.get("statusId").getAsInt() != DELIVERED) {
            meta.addProperty("status", 400);
            meta.addProperty("message", order == null ? "No shipment for this order and phone number" : "Order not delivered yet");
            return StubReply.json(400, reply);
        }
        meta.addProperty("status", 200);
        meta.addProperty("message", "SUCCESS");
        JsonObject result = new JsonObject();
        result.addProperty("shipment_uuid", UUID.nameUUIDFromBytes(("return-" + orderId).getBytes(StandardCharsets.UTF_8)).toString());
        result.addProperty("awb", "RT" + orderId);
        result.addProperty("reference_number", orderId);
        reply.add("result", result);
        return StubReply.json(reply);
    }
}
