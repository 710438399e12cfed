// Part of the stand-in for the app's backend API: the doctor who reviewed an order (DashboardApi getDoctorDetails, postDoctorRating) and the customer's rating of the doctor's call on it (HomePageApi getDoctorCsatScore, saveDoctorCsat); doctors, the orders they reviewed and the call rating's feedback options in doctor-data.json, ratings kept per order.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

final class DoctorRoutes {

    private static final int DELIVERED = 55;
    /** "Doctor Consultation Done": an order that passed it was reviewed by its doctor. */
    private static final int CONSULTED = 142;

    private final OrderRoutes orders;
    /** doctorId -> {doctorId, doctorName, specialist, qualification, rating, ratingCount, customerCount, orders}. */
    private final Map<Long, JsonObject> doctors = new LinkedHashMap<>();
    /** orderId -> doctorId of the doctor who reviewed it. */
    private final Map<Long, Long> reviewedBy = new HashMap<>();
    /** orderId -> the rating its customer gave the doctor. */
    private final Map<Long, Float> orderRatings = new HashMap<>();
    /** The call rating sheet's texts and feedback options (doctor-data.json "csat"). */
    private final JsonObject csat;
    /** orderId -> the customer's call rating {score, feedback, feedbackOptions, submitted}, latest save. */
    private final Map<Long, JsonObject> callRatings = new HashMap<>();

    private DoctorRoutes(JsonObject data, OrderRoutes orders) {
        this.orders = orders;
        this.csat = data.getAsJsonObject("csat");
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
        router.add("GET", "/CustomerService/getDoctorCsatScore", Router.Auth.REQUIRED, routes::callRating);
        router.add("POST", "/CustomerService/saveDoctorCsat", Router.Auth.REQUIRED, routes::saveCallRating);
    }

    /**
     * Query orderId (the signed-in customer's order). The call rating of an order a doctor reviewed: {responseData:
     * {featureEnable, showOnHomepage and ratingEnabled (while not submitted), showOnOrderStatus, orderId,
     * bottomsheetHeader, cardHeader, rating (the score saved last, 0 before), rated (submitted), ratingFeedbackOption,
     * contentMaxLength, consultantDetail of the doctor}}; an order no doctor reviewed: featureEnable false. 404 for an
     * order not the customer's.
     */
    private synchronized StubReply callRating(StubRequest request) {
        JsonObject order = orders.orderOf(request);
        if (order == null) {
            return StubReply.error(404, "No order " + request.query("orderId") + " for this customer");
        }
        long orderId = order.get("orderId").getAsLong();
        JsonObject doctor = doctorOf(order);
        JsonObject data = new JsonObject();
        data.addProperty("orderId", orderId);
        data.addProperty("featureEnable", doctor != null);
        if (doctor != null) {
            JsonObject saved = callRatings.get(orderId);
            boolean rated = saved != null && saved.get("submitted").getAsBoolean();
            data.addProperty("showOnHomepage", !rated);
            data.addProperty("showOnOrderStatus", true);
            data.addProperty("ratingEnabled", !rated);
            data.addProperty("bottomsheetHeader", csat.get("bottomsheetHeader").getAsString());
            data.addProperty("cardHeader", csat.get("cardHeader").getAsString());
            data.addProperty("rating", saved == null ? 0 : saved.get("score").getAsInt());
            data.addProperty("rated", rated);
            data.add("ratingFeedbackOption", csat.getAsJsonArray("ratingFeedbackOption").deepCopy());
            data.addProperty("contentMaxLength", csat.get("contentMaxLength").getAsInt());
            JsonObject consultant = new JsonObject();
            consultant.addProperty("consultantName", doctor.get("doctorName").getAsString());
            consultant.addProperty("tagLabel", "Doctor");
            consultant.addProperty("tagType", "warning");
            consultant.addProperty("description", String.join(", ", strings(doctor.getAsJsonArray("specialist"))));
            consultant.add("imageSrc", new com.google.gson.JsonArray());
            data.add("consultantDetail", consultant);
        }
        return ChronicRoutes.envelope("", data);
    }

    /**
     * Body {orderId, score, feedback, feedbackOptions [option ids], submitted}. Keeps the order's call rating: a
     * submitted one needs 1 to 5 stars and at least one option of the rating's group; a dismissal (submitted false)
     * keeps the score so far (0 to 5). {message: the thanks for a submitted rating, empty for a dismissal,
     * responseData: {orderId, rating, rated}}. 400 for a missing order id, a score or option out of range or an order
     * no doctor reviewed, 404 for an order not the customer's, 409 for an order whose rating was already submitted.
     */
    private synchronized StubReply saveCallRating(StubRequest request) {
        JsonElement body = request.json();
        if (body == null || !body.isJsonObject() || !body.getAsJsonObject().has("orderId")) {
            return StubReply.error(400, "orderId is required");
        }
        JsonObject save = body.getAsJsonObject();
        int customerId = request.customer.get("customerId").getAsInt();
        String id = save.get("orderId").getAsString();
        JsonObject order = orders.orderOf(customerId, id);
        if (order == null) {
            return StubReply.error(404, "No order " + id + " for this customer");
        }
        if (doctorOf(order) == null) {
            return StubReply.error(400, "No doctor called about order " + id);
        }
        long orderId = order.get("orderId").getAsLong();
        JsonObject saved = callRatings.get(orderId);
        if (saved != null && saved.get("submitted").getAsBoolean()) {
            return StubReply.error(409, "The call on order " + id + " is already rated");
        }
        boolean submitted = save.has("submitted") && save.get("submitted").getAsBoolean();
        int score = save.has("score") && !save.get("score").isJsonNull() ? save.get("score").getAsInt() : 0;
        if (score < (submitted ? 1 : 0) || score > 5) {
            return StubReply.error(400, "A rating is 1 to 5 stars");
        }
        com.google.gson.JsonArray chosen = save.has("feedbackOptions") && save.get("feedbackOptions").isJsonArray()
                ? save.getAsJsonArray("feedbackOptions") : new com.google.gson.JsonArray();
        JsonObject group = groupOf(score);
        for (JsonElement option : chosen) {
            if (group == null || !optionIds(group).contains(option.getAsLong())) {
                return StubReply.error(400, "Option " + option + " is not offered for " + score + " stars");
            }
        }
        if (submitted && (chosen.isEmpty() || chosen.size() > group.get("maxSelectionCount").getAsInt())) {
            return StubReply.error(400, "Choose 1 to " + (group == null ? 0 : group.get("maxSelectionCount").getAsInt()) + " options");
        }
        JsonObject kept = new JsonObject();
        kept.addProperty("score", score);
        kept.addProperty("feedback", save.has("feedback") && !save.get("feedback").isJsonNull() ? save.get("feedback").getAsString() : "");
        kept.add("feedbackOptions", chosen.deepCopy());
        kept.addProperty("submitted", submitted);
        callRatings.put(orderId, kept);
        JsonObject data = new JsonObject();
        data.addProperty("orderId", orderId);
        data.addProperty("rating", score);
        data.addProperty("rated", submitted);
        return ChronicRoutes.envelope(submitted ? csat.get("thanks").getAsString() : "", data);
    }

    /** The feedback option group ("from-to" groupSets) a score falls in, else null. */
    private JsonObject groupOf(int score) {
        for (JsonElement element : csat.getAsJsonArray("ratingFeedbackOption")) {
            String[] range = element.getAsJsonObject().get("groupSets").getAsString().split("-");
            if (score >= Integer.parseInt(range[0]) && score <= Integer.parseInt(range[1])) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static java.util.Set<Long> optionIds(JsonObject group) {
        java.util.Set<Long> ids = new java.util.HashSet<>();
        for (JsonElement option : group.getAsJsonArray("optionsList")) {
            ids.add(option.getAsJsonObject().get("id").getAsLong());
        }
        return ids;
    }

    private static java.util.List<String> strings(com.google.gson.JsonArray array) {
        java.util.List<String> list = new java.util.ArrayList<>();
        for (JsonElement element : array) {
            list.add(element.getAsString());
        }
        return list;
    }


    /**
     * Query orderId (the signed-in customer's order). A delivered or consulted order reviewed by a doctor: {doctorId, doctorName,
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

    /** The doctor who reviewed the order when it is delivered or its doctor consultation is done, else null. */
    private JsonObject doctorOf(JsonObject order) {
        boolean consulted = false;
        for (JsonElement step : order.getAsJsonArray("history")) {
            consulted |= step.getAsJsonObject().get("statusId").getAsInt() == CONSULTED;
        }
        if (order.get("statusId").getAsInt() != DELIVERED && !consulted) {
            return null;
        }
        Long doctorId = reviewedBy.get(order.get("orderId").getAsLong());
        return doctorId == null ? null : doctors.get(doctorId);
    }

    private static double rating(JsonObject doctor) {
        return Math.round(doctor.get("rating").getAsDouble() * 10) / 10.0;
    }
}
