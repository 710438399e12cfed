// Part of the stand-in for the app's backend API: the home details' live orders and rating details, worked out from the
// stand-in's orders (over DashboardRoutes' answer), a doctor call asked for on a live order (callMe), the answer to the
// doctor-call confirmation (savePopUpReasons) and a delivered order's rating (saveRatingDetails); the rating options and
// customers 1821-1823 with their orders in homeorder-data.json.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

final class HomeOrderRoutes {

    private final OrderRoutes orders;
    private final JsonArray ratings;
    private final Router.Handler homeDetails;

    private HomeOrderRoutes(OrderRoutes orders, JsonArray ratings, Router.Handler homeDetails) {
        this.orders = orders;
        this.ratings = ratings;
        this.homeDetails = homeDetails;
    }

    static void register(Router router, StubState state, OrderRoutes orders) {
        JsonObject data = StubState.readJson("/homeorder-data.json");
        ReorderRoutes.seed(data, state, orders);
        String home = "/CustomerService/getCustomerAndOrderDetailsForHome";
        HomeOrderRoutes routes = new HomeOrderRoutes(orders, data.getAsJsonArray("ratings"), router.handlerOf("GET", home));
        router.add("GET", home, Router.Auth.REQUIRED, routes::home);
        router.add("GET", "/CustomerService/increaseDigitizedOrderRank", Router.Auth.REQUIRED, routes::callMe);
        router.add("GET", "/CustomerService/savePopUpReasons", Router.Auth.REQUIRED, routes::popUpReason);
        router.add("POST", "/CustomerService/saveRatingDetails", Router.Auth.REQUIRED, routes::saveRating);
    }

    /** The home details with liveOrders (the customer's orders not delivered or cancelled, newest first) and
     *  ratingDetails (the rating options for the newest delivered order not yet rated, each with its orderId; its reasons'
     *  icons addressed at this server). */
    private synchronized StubReply home(StubRequest request) {
        StubReply reply = homeDetails.handle(request);
        if (reply.status != 200) {
            return reply;
        }
        JsonObject body = JsonParser.parseString(reply.body).getAsJsonObject();
        JsonArray live = new JsonArray();
        JsonArray rating = new JsonArray();
        for (JsonObject order : orders.ordersOf(request.customer.get("customerId").getAsInt())) {
            int statusId = order.get("statusId").getAsInt();
            if (orders.isActive(statusId)) {
                live.add(liveOrder(order));
            } else if (statusId == 55 && rating.isEmpty() && order.has("rated") && !order.get("rated").getAsBoolean()) {
                for (JsonElement option : ratings) {
                    JsonObject item = option.getAsJsonObject().deepCopy();
                    item.addProperty("orderId", order.get("orderId").getAsLong());
                    for (JsonElement reason : item.getAsJsonArray("ratingReasonsList")) {
                        JsonObject r = reason.getAsJsonObject();
                        for (String icon : new String[]{"activeUrl", "inActiveUrl"}) {
                            // a reason's icon, a /media/ path of the data, is addressed at this server
                            if (r.get(icon).getAsString().startsWith("/media/")) {
                                r.addProperty(icon, "http://" + request.header("Host") + r.get(icon).getAsString());
                            }
                        }
                    }
                    rating.add(item);
                }
            }
        }
        body.add("liveOrders", live);
        body.add("ratingDetails", rating);
        return StubReply.json(body);
    }

    /** A live order as the app's LiveOrder reads it; its doctor call from the order's "doctorCall" (missed, confirmed). */
    private JsonObject liveOrder(JsonObject order) {
        double[] totals = OrderRoutes.amounts(order);
        int statusId = order.get("statusId").getAsInt();
        JsonObject live = new JsonObject();
        live.addProperty("orderId", order.get("orderId").getAsLong());
        live.addProperty("statusId", statusId);
        live.addProperty("orderStatus", String.valueOf(statusId));
        live.addProperty("orderStatusTitle", orders.statusName(statusId, "Order Status " + statusId));
        live.addProperty("orderStatusDescription", "");
        live.addProperty("orderBottomStatusTitle", "");
        live.addProperty("actionButtonTitle", statusId == 58 ? "Pay Now" : "Track Order");
        live.addProperty("paymentPending", statusId == 58);
        live.addProperty("paymentValue", OrderRoutes.round(totals[2]));
        live.addProperty("discount", totals[0] == 0 ? 0 : OrderRoutes.round(100 - totals[1] * 100 / totals[0]));
        live.addProperty("paymentMethod", order.getAsJsonObject("paymentMode").get("value").getAsString());
        live.addProperty("paymentMethodId", order.getAsJsonObject("paymentMode").get("serialId").getAsInt());
        live.addProperty("edd", new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(new Date(OrderRoutes.edd(order))));
        JsonArray names = new JsonArray();
        JsonArray codes = new JsonArray();
        boolean rx = false;
        for (JsonElement element : order.getAsJsonArray("medicines")) {
            JsonObject medicine = element.getAsJsonObject();
            names.add(medicine.get("medicineName").getAsString());
            codes.add(medicine.get("productCode").getAsString());
            rx |= medicine.get("rxRequired").getAsBoolean();
        }
        live.add("productNames", names);
        live.add("productCodes", codes);
        live.addProperty("noOfItem", names.size());
        live.addProperty("isRxRequired", rx);
        JsonObject address = order.getAsJsonObject("address");
        live.addProperty("shippingCity", DashboardRoutes.string(address, "cityName"));
        live.addProperty("shippingState", address.get("stateName").getAsString());
        live.addProperty("shippingPincode", address.get("pincode").getAsString());
        live.addProperty("addressType", address.get("addressType").getAsString());
        live.addProperty("patientType", order.getAsJsonObject("patient").get("relationName").getAsString());
        live.addProperty("patientAge", order.getAsJsonObject("patient").get("age").getAsString());
        Calendar now = Calendar.getInstance();
        live.addProperty("currentTimestamp", now.getTimeInMillis());
        live.addProperty("currentHour", now.get(Calendar.HOUR_OF_DAY));
        JsonObject call = order.getAsJsonObject("doctorCall");
        if (call != null) {
            Calendar cutOff = (Calendar) now.clone();
            cutOff.set(Calendar.HOUR_OF_DAY, call.get("cutOffHour").getAsInt());
            cutOff.set(Calendar.MINUTE, 0);
            live.addProperty("doctorCutOffTime", cutOff.getTimeInMillis());
            live.addProperty("doctorId", call.get("doctorId").getAsLong());
            live.addProperty("doctorName", call.get("doctorName").getAsString());
            live.addProperty("isDoctorCallMissed", call.get("missed").getAsBoolean());
            live.addProperty("isCallbackRequested", call.has("requestedAt"));
            live.addProperty("callDoctorStatus", call.has("requestedAt") ? "CALLBACK_REQUESTED" : call.get("status").getAsString());
            live.addProperty("isDoctorCallConfirm", call.get("confirmed").getAsBoolean() && !call.has("answer"));
        }
        return live;
    }

    /** callMe. Query orderId: the customer's live order whose doctor call was missed gets a callback; 409 once asked. */
    private synchronized StubReply callMe(StubRequest request) {
        JsonObject order = orders.orderOf(request);
        JsonObject call = order == null || !orders.isActive(order.get("statusId").getAsInt()) ? null : order.getAsJsonObject("doctorCall");
        if (call == null || !call.get("missed").getAsBoolean()) {
            return StubReply.error(404, "No missed doctor call on order " + request.query("orderId"));
        }
        if (call.has("requestedAt")) {
            return StubReply.error(409, "A callback is already requested");
        }
        call.addProperty("requestedAt", System.currentTimeMillis());
        return StubReply.text("Success");
    }

    /** savePopUpReasons. Query orderId, optionType (Yes, No, Closed): the answer to the order's doctor-call confirmation. */
    private synchronized StubReply popUpReason(StubRequest request) {
        JsonObject order = orders.orderOf(request);
        JsonObject call = order == null ? null : order.getAsJsonObject("doctorCall");
        String answer = request.query("optionType");
        if (call == null || !call.get("confirmed").getAsBoolean()) {
            return StubReply.error(404, "No doctor confirmation on order " + request.query("orderId"));
        }
        if (answer == null || !answer.matches("Yes|No|Closed")) {
            return StubReply.error(400, "Unknown option " + answer);
        }
        call.addProperty("answer", answer);
        return StubReply.text("Success");
    }

    /**
     * saveRatingDetails. Query orderId; body {rating, ratingName, ratingReasonHeader, customerFeedback, ratingReasons
     * [{reasonId...}]}. Kept on the customer's delivered order not yet rated (404 else); 400 for a rating or reason
     * not offered.
     */
    private synchronized StubReply saveRating(StubRequest request) {
        JsonObject order = orders.orderOf(request);
        if (order == null || !order.has("rated") || order.get("rated").getAsBoolean()) {
            return StubReply.error(404, "No order " + request.query("orderId") + " to rate");
        }
        JsonElement body = request.json();
        JsonObject save = body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        JsonObject option = null;
        for (JsonElement element : ratings) {
            if (save.has("rating") && element.getAsJsonObject().get("rating").getAsInt() == save.get("rating").getAsInt()) {
                option = element.getAsJsonObject();
            }
        }
        if (option == null) {
            return StubReply.error(400, "Unknown rating");
        }
        JsonArray reasons = save.has("ratingReasons") && save.get("ratingReasons").isJsonArray() ? save.getAsJsonArray("ratingReasons") : new JsonArray();
        for (JsonElement reason : reasons) {
            boolean offered = false;
            for (JsonElement r : option.getAsJsonArray("ratingReasonsList")) {
                offered |= r.getAsJsonObject().get("reasonId").getAsInt() == reason.getAsJsonObject().get("reasonId").getAsInt();
            }
            if (!offered) {
                return StubReply.error(400, "Reason " + reason.getAsJsonObject().get("reasonId") + " is not offered");
            }
        }
        order.addProperty("rated", true);
        order.add("rating", save.deepCopy());
        return StubReply.text("Success");
    }
}
