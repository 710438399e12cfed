// Part of the stand-in for the app's backend API: order tickets (DashboardApi getAllIssueMedicines, raiseOrderIssues, getTicketIssueDetails): issues raised on an order's medicines, kept per order (issue categories in ticket-data.json).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class TicketRoutes {

    private final OrderRoutes orders;
    private final Router router;
    /** issue category id -> name. */
    private final Map<Integer, String> categories = new LinkedHashMap<>();
    /** The tickets raised, oldest first: {ticketId, orderId, customerId, createdOn, images, issues[{medicineId, issueId, ...}]}. */
    private final List<JsonObject> tickets = new ArrayList<>();
    private int nextTicket;

    private TicketRoutes(JsonObject data, OrderRoutes orders, Router router) {
        this.orders = orders;
        this.router = router;
        for (JsonElement element : data.getAsJsonArray("issueCategories")) {
            JsonObject category = element.getAsJsonObject();
            categories.put(category.get("categoryId").getAsInt(), category.get("categoryName").getAsString());
        }
        nextTicket = data.get("firstTicketNumber").getAsInt();
    }

    /** Seeds ticket-data.json's customers and orders (as ReorderRoutes.seed does), then takes the ticket calls. */
    static void register(Router router, StubState state, OrderRoutes orders) {
        JsonObject data = StubState.readJson("/ticket-data.json");
        ReorderRoutes.seed(data, state, orders);
        TicketRoutes routes = new TicketRoutes(data, orders, router);
        router.add("GET", "/CustomerService/getAllIssueMedicines", Router.Auth.REQUIRED, routes::issueMedicines);
        router.add("POST", "/CustomerService/raiseOrderIssues", Router.Auth.REQUIRED, routes::raiseOrderIssues);
        router.add("GET", "/CustomerService/getTicketIssueDetails", Router.Auth.REQUIRED, routes::ticketDetails);
    }

    /**
     * Query orderId, customerId. The order's medicines ({orderProductName, medicineId, orderProductQty, orderProducPrice},
     * with the issueId of a ticket already raised on one), the issue categories and the order's tickets, newest first.
     */
    private synchronized StubReply issueMedicines(StubRequest request) {
        StubReply mismatch = DashboardRoutes.checkCustomerId(request);
        if (mismatch != null) {
            return mismatch;
        }
        JsonObject order = orders.orderOf(request);
        if (order == null) {
            return StubReply.error(404, "No order " + request.query("orderId") + " for this customer");
        }
        long orderId = order.get("orderId").getAsLong();
        Map<String, Integer> raised = new HashMap<>();
        List<JsonObject> ofOrder = new ArrayList<>();
        for (JsonObject ticket : tickets) {
            if (ticket.get("orderId").getAsLong() == orderId) {
                ofOrder.add(0, ticket);
                for (JsonElement issue : ticket.getAsJsonArray("issues")) {
                    raised.put(issue.getAsJsonObject().get("medicineId").getAsString(), issue.getAsJsonObject().get("issueId").getAsInt());
                }
            }
        }
        JsonArray medicines = new JsonArray();
        for (Map.Entry<String, JsonObject> entry : medicinesOf(order).entrySet()) {
            JsonObject medicine = entry.getValue();
            JsonObject item = new JsonObject();
            item.addProperty("orderProductName", medicine.get("medicineName").getAsString());
            item.addProperty("medicineId", entry.getKey());
            item.addProperty("orderProductQty", medicine.get("quantity").getAsInt());
            item.addProperty("orderProducPrice", selling(medicine));
            if (raised.containsKey(entry.getKey())) {
                item.addProperty("issueId", raised.get(entry.getKey()));
            }
            medicines.add(item);
        }
        JsonArray issueCategories = new JsonArray();
        categories.forEach((id, name) -> {
            JsonObject category = new JsonObject();
            category.addProperty("categoryId", id);
            category.addProperty("categoryName", name);
            issueCategories.add(category);
        });
        JsonArray recent = new JsonArray();
        for (JsonObject ticket : ofOrder) {
            JsonObject item = new JsonObject();
            item.addProperty("ticketTitle", title(ticket));
            item.addProperty("ticketId", ticket.get("ticketId").getAsString());
            item.addProperty("creationTime", ticket.get("createdOn").getAsString());
            item.addProperty("ticketStatus", "Open");
            item.addProperty("ticketStatusId", "1");
            item.addProperty("updationTime", ticket.get("createdOn").getAsString());
            recent.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.add("medicines", medicines);
        reply.add("issueCategories", issueCategories);
        reply.add("recentTickets", recent);
        return StubReply.json(reply);
    }

    /**
     * Query orderId, isReturn, customerId; body {"medIssues": [{issueId, description, orderProductName, medicineId,
     * orderProductQty, orderProductPrice}], "images": [data URIs]}. Keeps a ticket for the order; {"200": message with the
     * ticket id}. 400 without issues or pictures, for a medicine not in the order or an unknown issue; 409 for a medicine
     * that already has a ticket.
     */
    private synchronized StubReply raiseOrderIssues(StubRequest request) {
        StubReply mismatch = DashboardRoutes.checkCustomerId(request);
        if (mismatch != null) {
            return mismatch;
        }
        JsonObject order = orders.orderOf(request);
        if (order == null) {
            return StubReply.error(404, "No order " + request.query("orderId") + " for this customer");
        }
        JsonElement body = request.json();
        if (body == null || !body.isJsonObject() || !body.getAsJsonObject().has("medIssues")
                || body.getAsJsonObject().getAsJsonArray("medIssues").isEmpty()) {
            return StubReply.error(400, "Select a medicine and its issue");
        }
        if (!body.getAsJsonObject().has("images") || body.getAsJsonObject().getAsJsonArray("images").isEmpty()) {
            return StubReply.error(400, "Add a picture of the issue");
        }
        long orderId = order.get("orderId").getAsLong();
        Map<String, JsonObject> medicines = medicinesOf(order);
        JsonArray issues = new JsonArray();
        for (JsonElement element : body.getAsJsonObject().getAsJsonArray("medIssues")) {
            JsonObject issue = element.getAsJsonObject();
            String medicineId = issue.has("medicineId") ? issue.get("medicineId").getAsString() : "";
            if (!medicines.containsKey(medicineId)) {
                return StubReply.error(400, "Medicine " + medicineId + " is not in order " + orderId);
            }
            int issueId = issue.has("issueId") ? issue.get("issueId").getAsInt() : 0;
            if (!categories.containsKey(issueId)) {
                return StubReply.error(400, "Unknown issue " + issueId);
            }
            for (JsonObject ticket : tickets) {
                for (JsonElement earlier : ticket.getAsJsonArray("issues")) {
                    if (ticket.get("orderId").getAsLong() == orderId
                            && earlier.getAsJsonObject().get("medicineId").getAsString().equals(medicineId)) {
                        return StubReply.error(409, "An issue is already raised for " + medicines.get(medicineId).get("medicineName").getAsString());
                    }
                }
            }
            JsonObject kept = new JsonObject();
            kept.addProperty("medicineId", medicineId);
            kept.addProperty("issueId", issueId);
            kept.addProperty("description", issue.has("description") && !issue.get("description").isJsonNull() ? issue.get("description").getAsString() : "");
            kept.addProperty("orderProductName", medicines.get(medicineId).get("medicineName").getAsString());
            issues.add(kept);
        }
        String ticketId = "TM" + nextTicket++;
        JsonArray images = new JsonArray();
        JsonArray sent = body.getAsJsonObject().getAsJsonArray("images");
        for (int i = 1; i <= sent.size(); i++) {
            images.add(ticketId + "-" + i + ".jpg");
            // the image storage's address of the picture (truemeds.ticketImageUrl + its name): the bytes sent
            String uri = sent.get(i - 1).getAsString();
            byte[] bytes = Base64.getDecoder().decode(uri.substring(uri.indexOf(',') + 1));
            router.add("GET", "/tickets/" + ticketId + "-" + i + ".jpg", Router.Auth.NONE, r -> StubReply.image("image/jpeg", bytes));
        }
        JsonObject ticket = new JsonObject();
        ticket.addProperty("ticketId", ticketId);
        ticket.addProperty("orderId", orderId);
        ticket.addProperty("customerId", request.customer.get("customerId").getAsInt());
        ticket.addProperty("createdOn", String.valueOf(System.currentTimeMillis()));
        ticket.addProperty("isReturn", "true".equals(request.query("isReturn")));
        ticket.add("images", images);
        ticket.add("issues", issues);
        tickets.add(ticket);
        JsonObject reply = new JsonObject();
        reply.addProperty("200", "Your ticket " + ticketId + " is raised for order " + orderId);
        return StubReply.json(reply);
    }

    /** Query ticketId, customerId. {ticketId, ticketStatus, creationTime, resolution, images (a JSON-array string), medicines[{orderProductName, issueCategory, description}]}. */
    private synchronized StubReply ticketDetails(StubRequest request) {
        StubReply mismatch = DashboardRoutes.checkCustomerId(request);
        if (mismatch != null) {
            return mismatch;
        }
        int customerId = request.customer.get("customerId").getAsInt();
        for (JsonObject ticket : tickets) {
            if (ticket.get("ticketId").getAsString().equals(request.query("ticketId")) && ticket.get("customerId").getAsInt() == customerId) {
                JsonArray medicines = new JsonArray();
                for (JsonElement element : ticket.getAsJsonArray("issues")) {
                    JsonObject issue = element.getAsJsonObject();
                    JsonObject item = new JsonObject();
                    item.add("orderProductName", issue.get("orderProductName"));
                    item.addProperty("issueCategory", categories.get(issue.get("issueId").getAsInt()));
                    item.add("description", issue.get("description"));
                    medicines.add(item);
                }
                JsonObject reply = new JsonObject();
                reply.addProperty("ticketId", ticket.get("ticketId").getAsString());
                reply.addProperty("ticketStatus", "Open");
                reply.addProperty("creationTime", ticket.get("createdOn").getAsString());
                reply.addProperty("resolution", "");
                reply.addProperty("images", ticket.getAsJsonArray("images").toString());
                reply.add("medicines", medicines);
                return StubReply.json(reply);
            }
        }
        return StubReply.error(404, "No ticket " + request.query("ticketId") + " for this customer");
    }

    /** The ticket's issue names, as its title ("Damaged product, Wrong medicine"). */
    private String title(JsonObject ticket) {
        List<String> names = new ArrayList<>();
        for (JsonElement issue : ticket.getAsJsonArray("issues")) {
            String name = categories.get(issue.getAsJsonObject().get("issueId").getAsInt());
            if (!names.contains(name)) {
                names.add(name);
            }
        }
        return String.join(", ", names);
    }

    /** The order's medicines by id (order id and position: 51061 -> "510611", "510612"...). */
    private static Map<String, JsonObject> medicinesOf(JsonObject order) {
        Map<String, JsonObject> byId = new LinkedHashMap<>();
        JsonArray medicines = order.getAsJsonArray("medicines");
        for (int i = 0; i < medicines.size(); i++) {
            byId.put(order.get("orderId").getAsString() + (i + 1), medicines.get(i).getAsJsonObject());
        }
        return byId;
    }

    private static double selling(JsonObject medicine) {
        double value = medicine.get("mrp").getAsDouble() * medicine.get("quantity").getAsInt() * (100 - medicine.get("discount").getAsDouble()) / 100;
        return Math.round(value * 100) / 100.0;
    }
}
