// Part of the stand-in for the app's backend API: what the order screens call beyond the order list and status (OrderRoutes): pill reminders, the status video, the medicines' search entries and cancellation (seeded from order-history-data.json, kept in memory).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class OrderHistoryRoutes {

    private final OrderRoutes orders;
    private final List<JsonObject> reminders = new ArrayList<>();
    private final List<JsonObject> videos = new ArrayList<>();
    private final Map<String, JsonObject> catalogue;
    private final JsonArray cancelReasons;
    private final Set<Integer> notCancellable = new HashSet<>();
    private final Set<Integer> discardable = new HashSet<>();

    private OrderHistoryRoutes(JsonObject data, OrderRoutes orders) {
        this.orders = orders;
        for (JsonElement reminder : data.getAsJsonArray("reminders")) {
            reminders.add(reminder.getAsJsonObject().deepCopy());
        }
        for (JsonElement video : data.getAsJsonArray("videos")) {
            videos.add(video.getAsJsonObject());
        }
        catalogue = orders.searchEntries();
        JsonObject cancellation = data.getAsJsonObject("cancellation");
        cancelReasons = cancellation.getAsJsonArray("reasons");
        for (JsonElement id : cancellation.getAsJsonArray("notCancellableStatusIds")) {
            notCancellable.add(id.getAsInt());
        }
        for (JsonElement id : cancellation.getAsJsonArray("discardableStatusIds")) {
            discardable.add(id.getAsInt());
        }
    }

    /** The search entries by product code: the data file's catalogue, then the products the search finds
     *  (search-data.json; a cart row's substitute is looked up by code). */
    static Map<String, JsonObject> searchEntries(JsonObject data) {
        Map<String, JsonObject> entries = new LinkedHashMap<>();
        for (JsonElement entry : data.getAsJsonArray("catalogue")) {
            entries.put(entry.getAsJsonObject().get("original_product_code").getAsString(), entry.getAsJsonObject());
        }
        for (JsonElement entry : SearchRoutes.catalogue().getAsJsonArray("products")) {
            entries.putIfAbsent(entry.getAsJsonObject().get("original_product_code").getAsString(), entry.getAsJsonObject());
        }
        return entries;
    }

    static void register(Router router, OrderRoutes orders) {
        OrderHistoryRoutes routes = new OrderHistoryRoutes(StubState.readJson("/order-history-data.json"), orders);
        router.add("GET", "/CustomerService/getReminders", Router.Auth.REQUIRED, routes::reminders);
        router.add("GET", "/CustomerService/videoOrderStatus", Router.Auth.REQUIRED, routes::statusVideo);
        router.add("POST", "/CustomerService/callElasticSearch", Router.Auth.OPTIONAL, routes::searchByProductCodes);
        router.add("POST", "/OrderManagementService/getReasonsForOrderCancellation", Router.Auth.REQUIRED, routes::cancelReasons);
        router.add("GET", "/OrderManagementService/getSubReasonsForOrderCancellation", Router.Auth.REQUIRED, routes::cancelSubReasons);
        router.add("POST", "/OrderManagementService/cancelOrder", Router.Auth.REQUIRED, request -> routes.cancel(request, false));
        router.add("POST", "/CustomerService/discardOrder", Router.Auth.REQUIRED, request -> routes.cancel(request, true));
    }

    /**
     * getPillReminderData. Query customerId, patientId. The patient's reminder calls, {"array": [...]} with id, patientId,
     * patientName, reminderDate (dd/MM/yyyy), frequency (days); a patient without one gets a single entry of id 0, which the
     * app reads as "no reminder set".
     */
    private synchronized StubReply reminders(StubRequest request) {
        StubReply mismatch = DashboardRoutes.checkCustomerId(request);
        if (mismatch != null) {
            return mismatch;
        }
        String patientId = request.query("patientId");
        if (patientId == null || patientId.isBlank()) {
            return StubReply.error(400, "patientId is required");
        }
        int customerId = request.customer.get("customerId").getAsInt();
        JsonArray array = new JsonArray();
        for (JsonObject reminder : reminders) {
            if (reminder.get("customerId").getAsInt() == customerId
                    && reminder.get("patientId").getAsString().equals(patientId.trim())) {
                JsonObject item = reminder.deepCopy();
                item.remove("customerId");
                array.add(item);
            }
        }
        if (array.isEmpty()) {
            JsonObject none = new JsonObject();
            none.addProperty("id", 0);
            none.addProperty("patientId", patientId.trim());
            array.add(none);
        }
        JsonObject reply = new JsonObject();
        reply.add("array", array);
        return StubReply.json(reply);
    }

    /**
     * getOrderStatusVideo. Query orderId, source. The explainer videos for the order's current status, {"array": [...]}
     * (the app's OrderStatusVideo); the media addresses point at this server.
     */
    private StubReply statusVideo(StubRequest request) {
        JsonObject order = orders.orderOf(request);
        if (order == null) {
            return StubReply.error(404, "No order " + request.query("orderId") + " for this customer");
        }
        int statusId = order.get("statusId").getAsInt();
        String base = "http://" + request.header("Host");
        JsonArray array = new JsonArray();
        for (JsonObject video : videos) {
            for (JsonElement id : video.getAsJsonArray("statusIds")) {
                if (id.getAsInt() == statusId) {
                    JsonObject item = new JsonObject();
                    item.addProperty("videoFaqId", video.get("videoFaqId").getAsInt());
                    item.addProperty("categoryId", video.get("categoryId").getAsInt());
                    item.addProperty("title", video.get("title").getAsString());
                    item.addProperty("description", video.get("description").getAsString());
                    item.addProperty("languageCode", "en");
                    item.addProperty("videoOrientation", "portrait");
                    item.addProperty("duration", video.get("duration").getAsString());
                    item.addProperty("videoUrl", base + video.get("video").getAsString());
                    item.addProperty("gifUrl", base + video.get("gif").getAsString());
                    item.addProperty("thumbnailUrl", base + video.get("thumbnail").getAsString());
                    array.add(item);
                    break;
                }
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("array", array);
        return StubReply.json(reply);
    }

    /**
     * mostSoldProducts. Body {"size", "query": {"bool": {"should": [{"terms": {"original_product_code.keyword": [codes]}}]}}}:
     * the search entries (original and substitute) of those product codes, at most size, as {"hits": {"total", "hits":
     * [{"_id", "_score", "_source"}]}}; a null code matches nothing. A should clause {"terms": {"subs_product_code.keyword":
     * [codes]}} adds, after those, the entries whose substitute (subs_found) is one of those codes. Other query shapes are
     * not served.
     */
    private StubReply searchByProductCodes(StubRequest request) {
        JsonElement body = request.json();
        JsonArray codes;
        JsonArray subsCodes;
        int size;
        try {
            JsonObject query = body.getAsJsonObject();
            // A from offset in the body is not read here, so each reply starts at the first match,
            // unlike Elasticsearch, which skips that many hits before filling size.
            size = query.has("size") ? query.get("size").getAsInt() : 10;
            codes = null;
            subsCodes = null;
            for (JsonElement should : query.getAsJsonObject("query").getAsJsonObject("bool").getAsJsonArray("should")) {
                JsonObject terms = should.getAsJsonObject().getAsJsonObject("terms");
                if (terms != null && terms.has("original_product_code.keyword")) {
                    // Where several should clauses carry original_product_code terms, only the
                    // last one's codes are kept, whereas Elasticsearch matches a document on any
                    // of them. Should clauses of other kinds, and bool parts other than should,
                    // are ignored here, while Elasticsearch would apply them.
                    codes = terms.getAsJsonArray("original_product_code.keyword");
                }
                if (terms != null && terms.has("subs_product_code.keyword")) {
                    subsCodes = terms.getAsJsonArray("subs_product_code.keyword");
                }
            }
        } catch (RuntimeException e) {
            return StubReply.error(400, "Only product code terms queries are served");
        }
        if (codes == null && subsCodes == null) {
            return StubReply.error(400, "Only product code terms queries are served");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement code : codes == null ? new JsonArray() : codes) {
            JsonObject source = code.isJsonNull() ? null : catalogue.get(code.getAsString());
            if (source != null) {
                found.add(source);
            }
        }
        for (JsonObject source : catalogue.values()) {
            if (subsCodes != null && source.has("subs_found") && source.get("subs_found").getAsBoolean()
                    && subsCodes.contains(source.get("subs_product_code")) && !found.contains(source)) {
                found.add(source);
            }
        }
        JsonArray hits = new JsonArray();
        for (JsonObject source : found) {
            if (hits.size() < size) {
                JsonObject hit = new JsonObject();
                hit.addProperty("_index", "products");
                hit.addProperty("_id", source.get("id").getAsString());
                hit.addProperty("_score", 1.0);
                hit.add("_source", source.deepCopy());
                hits.add(hit);
            }
        }
        JsonObject total = new JsonObject();
        // The total here is the number of hits returned, so it never exceeds size, unlike
        // Elasticsearch, whose hits.total also counts the matches that size leaves out (up to its
        // tracking limit).
        total.addProperty("value", hits.size());
        total.addProperty("relation", "eq");
        JsonObject outer = new JsonObject();
        outer.add("total", total);
        outer.addProperty("max_score", 1.0);
        outer.add("hits", hits);
        JsonObject reply = new JsonObject();
        reply.add("hits", outer);
        return StubReply.json(reply);
    }

    /** getReasonsForOrderCancellation. The first-level reasons, {"reasonList": [{"reasonId", "name", "value"}]}. */
    private StubReply cancelReasons(StubRequest request) {
        JsonArray list = new JsonArray();
        for (JsonElement reason : cancelReasons) {
            list.add(reasonItem(reason.getAsJsonObject()));
        }
        JsonObject reply = new JsonObject();
        reply.add("reasonList", list);
        return StubReply.json(reply);
    }

    /** getSubsReasonsForOrderCancellation. Query reasonId. The issues under that reason, in the same shape. */
    private StubReply cancelSubReasons(StubRequest request) {
        JsonObject reason = reason(request.query("reasonId"));
        if (reason == null) {
            return StubReply.error(404, "No cancellation reason " + request.query("reasonId"));
        }
        JsonArray list = new JsonArray();
        for (JsonElement sub : reason.getAsJsonArray("subReasons")) {
            list.add(reasonItem(sub.getAsJsonObject()));
        }
        JsonObject reply = new JsonObject();
        reply.add("reasonList", list);
        return StubReply.json(reply);
    }

    /**
     * cancelOrder (query orderId, reasonId, notes, cancelledById) and discardWithReasonOrder (the same, with customerId):
     * the customer's own order, with a known reason (second-level; the older cancel sheet sends a first-level one),
     * leaves its status for cancelled (57) or, discarded before the pharmacist's check, 174; the reason and notes stay with the order. An order already on its way (or
     * closed) is refused, as is a discard after the pharmacist's check.
     */
    private StubReply cancel(StubRequest request, boolean discard) {
        StubReply mismatch = DashboardRoutes.checkCustomerId(request);
        if (mismatch != null) {
            return mismatch;
        }
        JsonObject order = orders.orderOf(request);
        if (order == null) {
            return StubReply.error(404, "No order " + request.query("orderId") + " for this customer");
        }
        JsonObject subReason = subReason(request.query("reasonId"));
        if (subReason == null) {
            subReason = reason(request.query("reasonId"));
        }
        if (subReason == null) {
            return StubReply.error(400, "Please select a reason for cancelling");
        }
        synchronized (orders) {
            int statusId = order.get("statusId").getAsInt();
            if (!orders.isActive(statusId) || notCancellable.contains(statusId)) {
                return StubReply.error(400, "Order " + order.get("orderId").getAsString() + " can no longer be cancelled");
            }
            if (discard && !discardable.contains(statusId)) {
                return StubReply.error(400, "Order " + order.get("orderId").getAsString() + " is past review: cancel it instead");
            }
            String notes = request.query("notes");
            JsonObject cancellation = new JsonObject();
            cancellation.addProperty("reasonId", subReason.get("reasonId").getAsString());
            cancellation.addProperty("reason", subReason.get("value").getAsString());
            cancellation.addProperty("notes", notes == null ? "" : notes);
            cancellation.addProperty("cancelledById", request.query("cancelledById"));
            order.add("cancellation", cancellation);
            orders.changeStatus(order, discard ? 174 : 57, "customer");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("orderId", order.get("orderId").getAsLong());
        reply.addProperty("statusId", order.get("statusId").getAsInt());
        reply.addProperty("message", discard ? "Order discarded" : "Order cancelled");
        return StubReply.json(reply);
    }

    private JsonObject reason(String reasonId) {
        for (JsonElement reason : cancelReasons) {
            if (reason.getAsJsonObject().get("reasonId").getAsString().equals(reasonId)) {
                return reason.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject subReason(String reasonId) {
        for (JsonElement reason : cancelReasons) {
            for (JsonElement sub : reason.getAsJsonObject().getAsJsonArray("subReasons")) {
                if (sub.getAsJsonObject().get("reasonId").getAsString().equals(reasonId)) {
                    return sub.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static JsonObject reasonItem(JsonObject reason) {
        JsonObject item = new JsonObject();
        item.addProperty("reasonId", reason.get("reasonId").getAsString());
        item.addProperty("name", reason.get("name").getAsString());
        item.addProperty("value", reason.get("value").getAsString());
        return item;
    }
}
