// Part of the stand-in for the app's backend API: the in-app rating of a placed order (HomePageApi getRatingDetails: the rating sheets' texts and rating options; OrderStatusApi saveInAppRatingDetails: the rating or skip, kept per order); texts, options and customers in rating-data.json.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

final class RatingRoutes {

    private final JsonObject sheet;
    /** customerId -> the order whose rating the customer is asked for. */
    private final Map<Integer, Long> ratedOrder = new HashMap<>();
    /** orderId -> the latest save {ratingId, comment, isSkip, redirectionStatus}. */
    private final Map<Long, JsonObject> saved = new HashMap<>();

    private RatingRoutes(JsonObject data) {
        sheet = data.getAsJsonObject("sheet");
        for (JsonElement order : data.getAsJsonArray("orders")) {
            JsonObject o = order.getAsJsonObject();
            ratedOrder.put(o.get("customerId").getAsInt(), o.get("orderId").getAsLong());
        }
    }

    static void register(Router router, StubState state, OrderRoutes orders) {
        JsonObject data = StubState.readJson("/rating-data.json");
        ReorderRoutes.seed(data, state, orders);
        RatingRoutes routes = new RatingRoutes(data);
        router.add("GET", "/CustomerService/getRatingDetails", Router.Auth.REQUIRED, routes::details);
        router.add("POST", "/CustomerService/saveInAppRatingDetails", Router.Auth.REQUIRED, routes::save);
    }

    /**
     * The rating sheets of the customer's order: {bottomsheetHeader, contentMaxLength, negButtonTxt, posButtonTxt,
     * ratingDetails [{orderId, ratingId, ratings, ratingReasonHeader, reasonList, and the comment, skip and
     * redirectionStatus saved with that rating}]}; responseData null for a customer with no order to rate.
     */
    private synchronized StubReply details(StubRequest request) {
        Long orderId = ratedOrder.get(request.customer.get("customerId").getAsInt());
        if (orderId == null) {
            return ChronicRoutes.envelope("No order to rate", null);
        }
        JsonObject data = sheet.deepCopy();
        JsonObject kept = saved.get(orderId);
        for (JsonElement element : data.getAsJsonArray("ratingDetails")) {
            JsonObject rating = element.getAsJsonObject();
            boolean mine = kept != null && kept.get("ratingId").getAsInt() == rating.get("ratingId").getAsInt();
            rating.addProperty("orderId", orderId);
            rating.addProperty("comment", mine ? kept.get("comment").getAsString() : "");
            rating.add("skip", mine ? kept.get("isSkip") : null);
            rating.add("redirectionStatus", mine ? kept.get("redirectionStatus") : null);
        }
        return ChronicRoutes.envelope(data);
    }

    /**
     * Body {orderId, ratingId, ratings, comment, reasonList [{reasonId, reasonName}], isSkip, redirectionStatus}. Keeps
     * it for the order; {responseData: {response: the thanks (empty for a skip), ctaTxt}}. 404 for an order not the
     * customer's to rate, 400 for an unknown rating or a reason it doesn't offer, 409 once the order's rating was saved
     * (not skipped).
     */
    private synchronized StubReply save(StubRequest request) {
        JsonElement body = request.json();
        if (body == null || !body.isJsonObject() || !body.getAsJsonObject().has("orderId")) {
            return StubReply.error(400, "orderId is required");
        }
        JsonObject save = body.getAsJsonObject();
        long orderId = save.get("orderId").getAsLong();
        if (!Long.valueOf(orderId).equals(ratedOrder.get(request.customer.get("customerId").getAsInt()))) {
            return StubReply.error(404, "No order " + orderId + " to rate for this customer");
        }
        JsonObject before = saved.get(orderId);
        if (before != null && !before.get("isSkip").getAsBoolean()) {
            return StubReply.error(409, "Order " + orderId + " is already rated");
        }
        JsonObject rating = null;
        for (JsonElement element : sheet.getAsJsonArray("ratingDetails")) {
            JsonObject r = element.getAsJsonObject();
            if (r.get("ratingId").getAsInt() == save.get("ratingId").getAsInt() && r.get("ratings").getAsInt() == save.get("ratings").getAsInt()) {
                rating = r;
            }
        }
        if (rating == null) {
            return StubReply.error(400, "Unknown rating " + save.get("ratingId"));
        }
        JsonArray reasons = save.has("reasonList") && save.get("reasonList").isJsonArray() ? save.getAsJsonArray("reasonList") : new JsonArray();
        for (JsonElement reason : reasons) {
            long id = reason.getAsJsonObject().get("reasonId").getAsLong();
            boolean offered = false;
            for (JsonElement r : rating.getAsJsonArray("reasonList")) {
                offered |= r.getAsJsonObject().get("reasonId").getAsLong() == id;
            }
            if (!offered) {
                return StubReply.error(400, "Reason " + id + " is not offered for rating " + rating.get("ratingId"));
            }
        }
        boolean skip = save.has("isSkip") && save.get("isSkip").getAsBoolean();
        JsonObject kept = new JsonObject();
        kept.addProperty("ratingId", rating.get("ratingId").getAsInt());
        kept.addProperty("comment", save.has("comment") && !save.get("comment").isJsonNull() ? save.get("comment").getAsString() : "");
        kept.addProperty("isSkip", skip);
        kept.addProperty("redirectionStatus", save.has("redirectionStatus") && save.get("redirectionStatus").getAsBoolean());
        kept.add("reasonList", reasons.deepCopy());
        saved.put(orderId, kept);
        JsonObject answer = new JsonObject();
        answer.addProperty("response", skip ? "" : sheet.get("thanks").getAsString());
        answer.addProperty("ctaTxt", sheet.get("thanksCta").getAsString());
        return ChronicRoutes.envelope(answer);
    }
}
