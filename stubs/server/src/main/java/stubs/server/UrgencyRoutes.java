// Part of the stand-in for the app's backend API: the G3 coupon calls of OrderFlowApi: a page's urgency coupons
// (fetchCouponData; which offers a page makes, how long each lasts once offered, from urgency-data.json; the offers
// themselves are cart-data.json's) and applying or removing one on the customer's incomplete order, which the cart
// routes (CartRoutes) keep (v2/savePaymentAndCouponForOrder).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

final class UrgencyRoutes {

    private static final long HOUR = 3_600_000L;

    private final JsonObject data;
    private final Map<Long, JsonObject> offers = new HashMap<>();
    /** When each customer was first offered each urgency offer ("customerId/offerId" -> epoch millis). */
    private final Map<String, Long> firstOffered = new HashMap<>();
    private Router.Handler saveOnOrder;
    private Router.Handler orderDetails;

    private UrgencyRoutes(JsonObject data, JsonObject cart) {
        this.data = data;
        for (JsonElement element : cart.getAsJsonArray("offers")) {
            offers.put(element.getAsJsonObject().get("offerId").getAsLong(), element.getAsJsonObject());
        }
        long now = System.currentTimeMillis();
        for (Map.Entry<String, JsonElement> customer : data.getAsJsonObject("firstOfferedHoursAgo").entrySet()) {
            for (Map.Entry<String, JsonElement> offer : customer.getValue().getAsJsonObject().entrySet()) {
                firstOffered.put(customer.getKey() + "/" + offer.getKey(), now - offer.getValue().getAsLong() * HOUR);
            }
        }
    }

    /** Registers after CartRoutes: the apply goes through its order calls. */
    static void register(Router router, StubState state) {
        JsonObject data = StubState.readJson("/urgency-data.json");
        state.addCustomers(data.getAsJsonArray("customers"));
        UrgencyRoutes routes = new UrgencyRoutes(data, StubState.readJson("/cart-data.json"));
        routes.saveOnOrder = router.handlerOf("POST", "/CustomerService/savePaymentAndCouponForOrder");
        routes.orderDetails = router.handlerOf("GET", "/CustomerService/getOrderDetails");
        router.add("POST", "/CustomerService/fetchCouponData", Router.Auth.OPTIONAL, routes::fetchCouponData);
        router.add("POST", "/CustomerService/v2/savePaymentAndCouponForOrder", Router.Auth.REQUIRED, routes::saveCoupon);
    }

    /**
     * Query pageName, result (how many; 0 or absent: all). The page's urgency offers, in its order, leaving out those
     * the customer has used and those whose time is up: an offer lasts validityHours from the first time it was
     * offered to the customer (a visitor, not signed in, is offered each afresh). Answers {responseData: [coupon]}.
     */
    private synchronized StubReply fetchCouponData(StubRequest request) {
        String page = request.query("pageName");
        JsonArray pageOffers = page == null ? null : data.getAsJsonObject("pages").getAsJsonArray(page);
        String customer = request.customer == null ? null : request.customer.get("customerId").getAsString();
        JsonArray used = customer == null ? null : data.getAsJsonObject("used").getAsJsonArray(customer);
        int wanted = (int) number(request.query("result"));
        long now = System.currentTimeMillis();
        JsonArray coupons = new JsonArray();
        for (JsonElement element : pageOffers == null ? new JsonArray() : pageOffers) {
            if (wanted > 0 && coupons.size() == wanted) {
                break;
            }
            JsonObject urgency = element.getAsJsonObject();
            long offerId = urgency.get("offerId").getAsLong();
            if (used != null && used.contains(urgency.get("offerId"))) {
                continue;
            }
            long since = customer == null ? now : firstOffered.computeIfAbsent(customer + "/" + offerId, key -> now);
            long expiry = since + urgency.get("validityHours").getAsLong() * HOUR;
            if (expiry <= now) {
                continue;
            }
            JsonObject coupon = offers.get(offerId).deepCopy();
            coupon.remove("validityDays");
            coupon.add("itemType", urgency.get("itemType"));
            coupon.add("bottomVisibility", urgency.get("bottomVisibility"));
            coupon.add("couponExpiryPeriod", urgency.get("validityHours"));
            coupon.addProperty("expiryDate", expiry);
            coupons.add(coupon);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("statusCode", 200);
        reply.add("responseData", coupons);
        return StubReply.json(reply);
    }

    /**
     * Query orderId, paymentId, offerId ("0": none). The cart's order takes the offer and payment mode; the answer
     * says whether the offer now gives the order something: its discount on the bill (none below the offer's minimum
     * cart value). An order the cart refuses keeps its error.
     */
    private synchronized StubReply saveCoupon(StubRequest request) {
        StubReply saved = saveOnOrder.handle(request);
        if (saved.status != 200) {
            return saved;
        }
        JsonObject order = JsonParser.parseString(orderDetails.handle(request).body).getAsJsonObject();
        double discount = order.get("couponDiscount").getAsDouble();
        JsonObject result = new JsonObject();
        result.addProperty("isOfferApplied", order.get("offerId").getAsLong() > 0 && discount > 0);
        result.addProperty("couponAppliedAmt", discount);
        result.addProperty("cashbackDiscount", 0.0);
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "Success");
        reply.add("responseData", result);
        return StubReply.json(reply);
    }

    private static long number(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
