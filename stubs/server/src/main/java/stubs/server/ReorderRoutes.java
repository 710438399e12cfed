// Part of the stand-in for the app's backend API: reorder (OrdersApi.reOrder / OrdersApiKtx.reOrder): a past order's items become a new incomplete cart order (CartRoutes), whose details the reorder flow then reads; and the OTC products an order summary suggests (DashboardApi.fetchOTCProducts).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

final class ReorderRoutes {

    private final OrderRoutes orders;
    private final CartRoutes cart;
    /** The cart orders a reorder made: new order id -> the past order it repeats. */
    private final Map<Long, JsonObject> reorders = new HashMap<>();
    private Router.Handler placedOrderDetails;

    private ReorderRoutes(OrderRoutes orders, CartRoutes cart) {
        this.orders = orders;
        this.cart = cart;
    }

    /**
     * Seeds reorder-data.json's customers (through the state's own new-customer path, with the file's ids) and their
     * past orders (as placed orders of OrderRoutes), then takes the reorder call and the details of the orders it makes.
     */
    static void register(Router router, StubState state, OrderRoutes orders, CartRoutes cart) {
        JsonObject data = StubState.readJson("/reorder-data.json");
        seed(data, state, orders);
        ReorderRoutes routes = new ReorderRoutes(orders, cart);
        // getAllPatientsOrderDetails of placed orders stays OrderRoutes' (registered before): those it hands on
        routes.placedOrderDetails = router.handlerOf("GET", "/OrderManagementService/getAllPatientsOrderDetails");
        router.add("POST", "/OrderManagementService/reOrder", Router.Auth.REQUIRED, routes::reOrder);
        router.add("GET", "/OrderManagementService/getAllPatientsOrderDetails", Router.Auth.REQUIRED, routes::orderDetails);
        router.add("POST", "/CustomerService/fetchReOrderOTCProduct", Router.Auth.REQUIRED, routes::otcProducts);
    }

    /** A data file's customers ({customerId, mobileNo, ...}) and past orders (order-data.json's shape). */
    static void seed(JsonObject data, StubState state, OrderRoutes orders) {
        state.addCustomers(data.getAsJsonArray("customers"));
        for (JsonElement order : data.getAsJsonArray("orders")) {
            orders.place(order.getAsJsonObject());
        }
    }

    /**
     * Query orderId, customerId (checked against the token), variant, srcTypeId...; body: the patient ids the new order is
     * for (the order's patient). The customer's order named by orderId is repeated: its medicines that are still sold
     * become a new incomplete order. {"orderId": new id}; 400 without patients or for another patient, 404 for an order
     * not the customer's, 409 when none of its medicines is sold any more.
     */
    private synchronized StubReply reOrder(StubRequest request) {
        StubReply mismatch = DashboardRoutes.checkCustomerId(request);
        if (mismatch != null) {
            return mismatch;
        }
        JsonObject past = orders.orderOf(request);
        if (past == null) {
            return StubReply.error(404, "No order " + request.query("orderId") + " for this customer");
        }
        JsonElement body = request.json();
        if (body == null || !body.isJsonArray() || body.getAsJsonArray().isEmpty()) {
            return StubReply.error(400, "Patient list required");
        }
        int patientId = past.getAsJsonObject("patient").get("patientId").getAsInt();
        for (JsonElement id : body.getAsJsonArray()) {
            if (id.isJsonNull() || id.getAsInt() != patientId) {
                return StubReply.error(400, "Patient " + id + " is not the patient of order " + request.query("orderId"));
            }
        }
        Map<String, Integer> lines = new LinkedHashMap<>();
        for (JsonElement element : past.getAsJsonArray("medicines")) {
            JsonObject medicine = element.getAsJsonObject();
            lines.merge(medicine.get("productCode").getAsString(), medicine.get("quantity").getAsInt(), Integer::sum);
        }
        int customerId = request.customer.get("customerId").getAsInt();
        JsonObject address = past.getAsJsonObject("address");
        int addressId = address.has("addressId") ? address.get("addressId").getAsInt() : 0;
        long orderId = cart.newOrder(customerId, patientId, addressId, lines);
        if (orderId == 0) {
            return StubReply.error(409, "None of the medicines of order " + request.query("orderId") + " is available");
        }
        reorders.put(orderId, past);
        JsonObject reply = new JsonObject();
        reply.addProperty("orderId", orderId);
        return StubReply.json(reply);
    }

    /**
     * getAllPatientsOrderDetails of an order a reorder made: its current lines as MyMedicines (prescribed = recommended, the
     * past order's prices), medicineDetails, their totals (TotalMrp, subsTotal) and search entries (additionalDetails.hits, from the past order's lines),
     * the past order's patient and address, payment type; other orders go on to
     * OrderRoutes.
     */
    private synchronized StubReply orderDetails(StubRequest request) {
        long orderId;
        try {
            orderId = Long.parseLong(request.query("orderId").trim());
        } catch (RuntimeException e) {
            orderId = -1;
        }
        JsonObject past = reorders.get(orderId);
        int customerId = request.customer.get("customerId").getAsInt();
        Map<String, Integer> lines = past == null ? null : cart.linesOf(customerId, orderId);
        if (lines == null) {
            return placedOrderDetails.handle(request);
        }
        Map<String, JsonObject> medicines = new HashMap<>();
        for (JsonElement element : past.getAsJsonArray("medicines")) {
            medicines.put(element.getAsJsonObject().get("productCode").getAsString(), element.getAsJsonObject());
        }
        JsonArray myMedicines = new JsonArray();
        JsonArray medicineDetails = new JsonArray();
        long detailsId = orderId * 100;
        double totalMrp = 0;
        double subsTotal = 0;
        JsonArray hits = new JsonArray();
        for (Map.Entry<String, Integer> line : lines.entrySet()) {
            JsonObject medicine = medicines.get(line.getKey());
            if (medicine == null) {
                continue;
            }
            int quantity = line.getValue();
            double mrp = medicine.get("mrp").getAsDouble();
            double discount = medicine.get("discount").getAsDouble();
            JsonObject prescribed = new JsonObject();
            prescribed.addProperty("productCode", line.getKey());
            prescribed.addProperty("medicineName", medicine.get("medicineName").getAsString());
            prescribed.addProperty("companyName", medicine.get("companyName").getAsString());
            prescribed.addProperty("pack", medicine.get("pack").getAsString());
            prescribed.addProperty("originalQuantity", quantity);
            prescribed.addProperty("subsQuantity", quantity);
            prescribed.addProperty("price", mrp * quantity);
            prescribed.addProperty("discountedPrice", Math.round(mrp * quantity * (100 - discount)) / 100.0);
            totalMrp += mrp * quantity;
            subsTotal += prescribed.get("discountedPrice").getAsDouble();
            JsonObject source = new JsonObject();
            source.addProperty("original_product_code", line.getKey());
            source.add("original_sku_name", medicine.get("medicineName"));
            source.add("original_company_nm", medicine.get("companyName"));
            source.add("original_pack", medicine.get("pack"));
            source.add("original_unit", cart.product(line.getKey()).get("unit"));
            source.addProperty("original_mrp", mrp);
            source.addProperty("original_base_discount", discount);
            source.addProperty("original_available", true);
            source.addProperty("original_supplied_bytm", true);
            source.addProperty("max_capped_qty", 10);
            // no substitute: nothing saved (as a search entry without one)
            source.addProperty("savings_percentage", "0");
            JsonObject hit = new JsonObject();
            hit.addProperty("_id", line.getKey());
            hit.add("_source", source);
            hits.add(hit);
            prescribed.addProperty("discountPercentage", discount);
            prescribed.addProperty("rxRequired", medicine.get("rxRequired").getAsBoolean());
            prescribed.addProperty("orgAvailable", true);
            prescribed.addProperty("cxAcceptedSubs", false);
            prescribed.addProperty("cxKeepOriginal", true);
            prescribed.addProperty("productDetailsId", ++detailsId);
            prescribed.addProperty("prevOrderId", past.get("orderId").getAsLong());
            prescribed.addProperty("prevOrgProductId", detailsId);
            JsonObject item = new JsonObject();
            item.add("prescribed", prescribed);
            item.add("recommended", prescribed.deepCopy());
            myMedicines.add(item);
            JsonObject detail = new JsonObject();
            detail.addProperty("medicineId", detailsId);
            detail.addProperty("productCode", line.getKey());
            detail.addProperty("quantity", quantity);
            medicineDetails.add(detail);
        }
        JsonObject patient = past.getAsJsonObject("patient");
        JsonObject patientDetails = new JsonObject();
        patientDetails.add("patientId", patient.get("patientId"));
        patientDetails.add("patientName", patient.get("patientName"));
        patientDetails.add("relationName", patient.get("relationName"));
        patientDetails.add("images", new JsonArray());
        JsonArray patients = new JsonArray();
        patients.add(patientDetails);
        JsonObject address = past.getAsJsonObject("address");
        JsonObject reply = new JsonObject();
        reply.addProperty("orderId", orderId);
        reply.add("patientsDetails", patients);
        reply.add("MyMedicines", myMedicines);
        reply.add("medicineDetails", medicineDetails);
        reply.addProperty("TotalMrp", totalMrp);
        reply.addProperty("subsTotal", subsTotal);
        JsonObject outer = new JsonObject();
        outer.add("hits", hits);
        JsonObject additional = new JsonObject();
        additional.add("hits", outer);
        reply.add("additionalDetails", additional);
        reply.addProperty("selectedAddressId", address.has("addressId") ? address.get("addressId").getAsInt() : 0);
        reply.addProperty("addressDetails", String.join(", ", address.get("addressline1").getAsString(),
                address.get("addressline2").getAsString(), address.get("cityName").getAsString()) + " - " + address.get("pincode").getAsString());
        reply.addProperty("PaymentTypeId", past.getAsJsonObject("paymentMode").get("serialId").getAsInt());
        reply.addProperty("isReOrder", true);
        reply.addProperty("edd", "");
        return StubReply.json(reply);
    }

    /**
     * fetchReOrderOTCProduct (the order summary's OTC suggestions). Query orderId, customerId (checked against the token);
     * body: the product codes of the order. The search's available OTC products (is_otc; SearchRoutes.catalogue's entries,
     * so each has the search's price) that neither the body nor the customer's incomplete order of that id holds, as
     * search hits: {"reOrderCrossSellingProduct": {"hits": {"total": {"value": n}, "hits": [{"_id", "_score", "_source"}]}}}.
     */
    private StubReply otcProducts(StubRequest request) {
        StubReply mismatch = DashboardRoutes.checkCustomerId(request);
        if (mismatch != null) {
            return mismatch;
        }
        Set<String> held = new HashSet<>();
        JsonElement body = request.json();
        if (body != null && body.isJsonArray()) {
            for (JsonElement code : body.getAsJsonArray()) {
                held.add(code.getAsString());
            }
        }
        long orderId;
        try {
            orderId = Long.parseLong(request.query("orderId").trim());
        } catch (RuntimeException e) {
            orderId = -1;
        }
        Map<String, Integer> lines = cart.linesOf(request.customer.get("customerId").getAsInt(), orderId);
        if (lines != null) {
            held.addAll(lines.keySet());
        }
        JsonArray hits = new JsonArray();
        for (JsonElement element : SearchRoutes.catalogue().getAsJsonArray("products")) {
            JsonObject product = element.getAsJsonObject();
            String code = product.get("original_product_code").getAsString();
            if (product.get("is_otc").getAsBoolean() && product.get("original_available").getAsBoolean() && !held.contains(code)) {
                JsonObject hit = new JsonObject();
                hit.addProperty("_id", code);
                hit.addProperty("_score", 1.0);
                hit.add("_source", product);
                hits.add(hit);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("reOrderCrossSellingProduct", SearchRoutes.hitsOf(hits, hits.size()));
        return StubReply.json(reply);
    }
}
