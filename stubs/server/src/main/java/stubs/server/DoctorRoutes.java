// Part of the stand-in for the app's backend API: the doctor who reviewed an order (DashboardApi getDoctorDetails, postDoctorRating); doctors and the orders they reviewed in doctor-data.json, ratings kept per order.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

final class DoctorRoutes {

    private static final int DELIVERED = 55;

    private final OrderRoutes orders;
    /** doctorId -> {doctorId, doctorName, specialist, qualification, rating, ratingCount, customerCount, orders}. */
    private final Map<Long, JsonObject> doctors = new LinkedHashMap<>();
    /** orderId -> doctorId of the doctor who reviewed it. */
    private final Map<Long, Long> reviewedBy = new HashMap<>();
    /** orderId -> the rating its customer gave the doctor. */
    private final Map<Long, Float> orderRatings = new HashMap<>();

    private DoctorRoutes(JsonObject data, OrderRoutes orders) {
        this.orders = orders;
        for (JsonElement element : data.getAsJsonArray("doctors")) {
            JsonObject doctor = element.getAsJsonObject();
            long doctorId = doctor.get("doctorId").getAsLong();
            doctors.put(doctorId, doctor);
            for (JsonElement orderId : doctor.getAsJsonArray("orders")) {
                reviewedBy.put(orderId.getAsLong(), doctorId);
            }
        }
    }

    /** Seeds doctor-data.json's customer and order (as ReorderRoutes.seed does), then takes the doctor calls. */
    static void register(Router router, StubState state, OrderRoutes orders) {
        JsonObject data = StubState.readJson("/doctor-data.json");
        ReorderRoutes.seed(data, state, orders);
        DoctorRoutes routes = new DoctorRoutes(data, orders);
        router.add("GET", "/CustomerService/doctor/getDoctorDetails", Router.Auth.REQUIRED, routes::doctorDetails);
        router.add("POST", "/CustomerService/rating/doctor", Router.Auth.REQUIRED, routes::rateDoctor);
    }

    /**
     * Query orderId (the signed-in customer's order). A delivered order reviewed by a doctor: {doctorId, doctorName,
     * specialist[], qualification[], rating, customerCount, orderRating (0 when not rated yet)}; any other order: no
     * doctor, {doctorId: 0, rating: 0, customerCount: 0, orderRating: 0} without name or lists. 404 for an order not the
     * customer's.
     */
    private synchronized StubReply doctorDetails(StubRequest request) {
        JsonObject order = orders.orderOf(request);
        if (order == null) {
            return StubReply.error(404, "No order " + request.query("orderId") + " for this customer");
        }
        JsonObject doctor = doctorOf(order);
        JsonObject reply = new JsonObject();
        if (doctor == null) {
            reply.addProperty("doctorId", 0);
            reply.addProperty("rating", 0);
            reply.addProperty("customerCount", 0);
            reply.addProperty("orderRating", 0);
            return StubReply.json(reply);
        }
        long orderId = order.get("orderId").getAsLong();
        reply.addProperty("doctorId", doctor.get("doctorId").getAsLong());
        reply.addProperty("doctorName", doctor.get("doctorName").getAsString());
        reply.add("specialist", doctor.getAsJsonArray("specialist").deepCopy());
        reply.add("qualification", doctor.getAsJsonArray("qualification").deepCopy());
        reply.addProperty("rating", rating(doctor));
        reply.addProperty("customerCount", doctor.get("customerCount").getAsInt());
        reply.addProperty("orderRating", orderRatings.getOrDefault(orderId, 0f));
        return StubReply.json(reply);
    }

    /**
     * Body {customerId, doctorId, orderId, rating (1-5), comments}. Keeps the order's rating of its doctor:
     * {"status": "success"}. 403 for another customer's id, 400 for a rating out of range or a doctor who did not review the order, 404 for an order not
     * the customer's, 409 for an order already rated.
     */
    private synchronized StubReply rateDoctor(StubRequest request) {
        JsonElement body = request.json();
        if (body == null || !body.isJsonObject() || !body.getAsJsonObject().has("orderId") || !body.getAsJsonObject().has("rating")) {
            return StubReply.error(400, "orderId and rating are required");
        }
        JsonObject rating = body.getAsJsonObject();
        int customerId = request.customer.get("customerId").getAsInt();
        if (rating.has("customerId") && !rating.get("customerId").getAsString().equals(String.valueOf(customerId))) {
            return StubReply.error(403, "Token does not belong to customer " + rating.get("customerId").getAsString());
        }
        String orderId = rating.get("orderId").getAsString();
        JsonObject order = orders.orderOf(customerId, orderId);
        if (order == null) {
            return StubReply.error(404, "No order " + orderId + " for this customer");
        }
        JsonObject doctor = doctorOf(order);
        if (doctor == null || !rating.has("doctorId") || !doctor.get("doctorId").getAsString().equals(rating.get("doctorId").getAsString())) {
            return StubReply.error(400, "This doctor did not review order " + orderId);
        }
        float stars = rating.get("rating").getAsFloat();
        if (stars < 1 || stars > 5) {
            return StubReply.error(400, "A rating is 1 to 5 stars");
        }
        long id = order.get("orderId").getAsLong();
        if (orderRatings.containsKey(id)) {
            return StubReply.error(409, "Order " + orderId + " is already rated");
        }
        orderRatings.put(id, stars);
        doctor.addProperty("rating", (rating(doctor) * doctor.get("ratingCount").getAsInt() + stars) / (doctor.get("ratingCount").getAsInt() + 1));
        doctor.addProperty("ratingCount", doctor.get("ratingCount").getAsInt() + 1);
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "success");
        return StubReply.json(reply);
    }

    /** The doctor who reviewed the order when it is delivered, else null. */
    private JsonObject doctorOf(JsonObject order) {
        if (order.get("statusId").getAsInt() != DELIVERED) {
            return null;
        }
        Long doctorId = reviewedBy.get(order.get("orderId").getAsLong());
        return doctorId == null ? null : doctors.get(doctorId);
    }

    private static double rating(JsonObject doctor) {
        return Math.round(doctor.get("rating").getAsDouble() * 10) / 10.0;
    }
}
