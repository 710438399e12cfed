// Part of the stand-in for the app's backend API: the app's OrdersApi order history and order status (orders kept in memory, seeded from order-data.json).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class OrderRoutes {

    private static final long DAY = 24L * 60 * 60 * 1000;

    private final JsonObject statusNames;
    private final Set<Integer> activeStatusIds = new HashSet<>();
    private final Set<Integer> substituteOfferStatusIds = new HashSet<>();
    /** The search entries by product code (OrderHistoryRoutes.searchEntries), whose substitutes an order in progress offers; the medicines' search answers from them too. */
    private final Map<String, JsonObject> searchEntries = OrderHistoryRoutes.searchEntries(StubState.readJson("/order-history-data.json"));
    private final List<JsonObject> orders = new ArrayList<>();

    private OrderRoutes(JsonObject data) {
        statusNames = data.getAsJsonObject("statusNames");
        for (JsonElement id : data.getAsJsonArray("activeStatusIds")) {
            activeStatusIds.add(id.getAsInt());
        }
        for (JsonElement id : data.getAsJsonArray("substituteOfferStatusIds")) {
            substituteOfferStatusIds.add(id.getAsInt());
        }
        for (JsonElement order : data.getAsJsonArray("orders")) {
            orders.add(order.getAsJsonObject().deepCopy());
        }
    }

    static OrderRoutes register(Router router) {
        OrderRoutes routes = new OrderRoutes(StubState.readJson("/order-data.json"));
        router.add("POST", "/CustomerService/fetchAllOrdersofCustomers", Router.Auth.REQUIRED, routes::ordersOfCustomer);
        router.add("GET", "/OrderManagementService/getAllPatientsOrderDetails", Router.Auth.REQUIRED, routes::patientsOrderDetails);
        router.add("POST", "/CustomerService/getOrderStatus", Router.Auth.REQUIRED, routes::orderStatus);
        router.add("GET", "/CustomerService/getOrderDetails", Router.Auth.REQUIRED, routes::orderDetails);
        router.add("GET", "/CustomerService/fetchDoctorOrderConfirmdAndBoxVerifiedDetails", Router.Auth.REQUIRED, routes::modification);
        router.add("GET", "/CustomerService/saveAlternateNumberForOrder", Router.Auth.REQUIRED, routes::saveAlternateNumber);
        return routes;
    }

    /** saveAlternateNumberForOrder. Query orderId, alternateNumber (ten digits): kept on the customer's own order. */
    private synchronized StubReply saveAlternateNumber(StubRequest request) {
        JsonObject order = ownOrder(request);
        if (order == null) {
            return notFound(request);
        }
        String number = request.query("alternateNumber");
        if (number == null || !number.matches("[6-9][0-9]{9}")) {
            return StubReply.error(400, "Enter a valid mobile number");
        }
        order.addProperty("alternateNumber", number);
        JsonObject reply = new JsonObject();
        reply.addProperty("orderId", order.get("orderId").getAsLong());
        reply.addProperty("alternateNumber", number);
        return StubReply.json(reply);
    }

    /** Keeps an order the checkout has just placed (same shape as the orders of order-data.json). */
    synchronized void place(JsonObject order) {
        orders.add(order.deepCopy());
    }

    /**
     * getOrdersByStatusFilterMyOrders. Query customerId, page, result, patientIds (comma list, empty for all);
     * body: the status ids wanted (empty for all). The signed-in customer's orders, newest first, one page:
     * {"count", "patientList", "currentOrder" (active statuses), "pastOrder" (the rest), "responseData" (the G3
     * history's form: patientList, ordersList)}; an empty object when no order matches, which the app reads as "no
     * orders" (a count of 0 leaves its orders tab loading).
     */
    private synchronized StubReply ordersOfCustomer(StubRequest request) {
        StubReply mismatch = DashboardRoutes.checkCustomerId(request);
        if (mismatch != null) {
            return mismatch;
        }
        int customerId = request.customer.get("customerId").getAsInt();
        Set<Integer> statusIds = new HashSet<>();
        JsonElement body = request.json();
        if (body != null && body.isJsonArray()) {
            for (JsonElement id : body.getAsJsonArray()) {
                statusIds.add(id.getAsInt());
            }
        }
        Set<Integer> patientIds = new HashSet<>();
        String patients = request.query("patientIds");
        if (patients != null) {
            for (String id : patients.split(",")) {
                if (!id.isBlank()) {
                    patientIds.add(Integer.parseInt(id.trim()));
                }
            }
        }
        int page = intQuery(request, "page", 0);
        int result = Math.max(1, intQuery(request, "result", 10));

        Map<Integer, String> patientList = new LinkedHashMap<>();
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject order : ordersOf(customerId)) {
            JsonObject patient = order.getAsJsonObject("patient");
            patientList.putIfAbsent(patient.get("patientId").getAsInt(), patient.get("patientName").getAsString());
            if ((statusIds.isEmpty() || statusIds.contains(order.get("statusId").getAsInt()))
                    && (patientIds.isEmpty() || patientIds.contains(patient.get("patientId").getAsInt()))) {
                matching.add(order);
            }
        }
        if (matching.isEmpty()) {
            return StubReply.json(new JsonObject());
        }
        JsonArray current = new JsonArray();
        JsonArray past = new JsonArray();
        JsonArray ordersList = new JsonArray();
        for (int i = page * result; i < Math.min(matching.size(), (page + 1) * result); i++) {
            JsonObject order = matching.get(i);
            (activeStatusIds.contains(order.get("statusId").getAsInt()) ? current : past).add(listItem(order));
            ordersList.add(historyItem(order));
        }
        JsonArray patientArray = new JsonArray();
        patientList.forEach((id, name) -> {
            JsonObject patient = new JsonObject();
            patient.addProperty("patientId", id);
            patient.addProperty("patientName", name);
            patientArray.add(patient);
        });
        JsonObject reply = new JsonObject();
        reply.addProperty("count", matching.size());
        reply.add("patientList", patientArray);
        reply.add("currentOrder", current);
        reply.add("pastOrder", past);
        // the G3 order history's form of the same page (AllCustomersOrdersResponseModel)
        JsonObject responseData = new JsonObject();
        responseData.add("patientList", patientArray);
        responseData.add("ordersList", ordersList);
        reply.add("responseData", responseData);
        return StubReply.json(reply);
    }

    /** getAllPatientsOrderDetails. Query orderId. The order's patient, status and medicines (the app's OrderStatusMain). */
    private synchronized StubReply patientsOrderDetails(StubRequest request) {
        JsonObject order = ownOrder(request);
        if (order == null) {
            return notFound(request);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("orderId", order.get("orderId").getAsLong());
        reply.add("statusId", status(order.get("statusId").getAsInt(), lastChange(order)));
        JsonArray patients = new JsonArray();
        JsonObject patient = order.getAsJsonObject("patient").deepCopy();
        patient.addProperty("active", true);
        patient.add("images", new JsonArray());
        patients.add(patient);
        reply.add("patientsDetails", patients);
        JsonArray myMedicines = new JsonArray();
        for (JsonElement element : order.getAsJsonArray("medicines")) {
            JsonObject medicine = medicine(element.getAsJsonObject());
            JsonObject item = new JsonObject();
            item.add("prescribed", medicine);
            item.add("recommended", medicine.deepCopy());
            item.add("composition", new JsonArray());
            item.addProperty("finalSubsId", 0);
            myMedicines.add(item);
        }
        reply.add("MyMedicines", myMedicines);
        double[] amounts = amounts(order);
        reply.addProperty("orderValue", amounts[1]);
        reply.addProperty("savingValue", amounts[0] - amounts[1]);
        reply.addProperty("edd", date(edd(order)));
        reply.addProperty("modifiedOn", lastChange(order));
        reply.addProperty("alternateNumber", order.has("alternateNumber") ? order.get("alternateNumber").getAsString() : "");
        reply.addProperty("isReOrder", false);
        return StubReply.json(reply);
    }

    /** getOrderStatus. Query orderId, customerId. The order's tracking history (the app's DeliveryStatusMain). */
    private synchronized StubReply orderStatus(StubRequest request) {
        StubReply mismatch = DashboardRoutes.checkCustomerId(request);
        if (mismatch != null) {
            return mismatch;
        }
        JsonObject order = ownOrder(request);
        if (order == null) {
            return notFound(request);
        }
        JsonArray history = new JsonArray();
        String deliveryPartner = "";
        long drCallTime = 0;
        for (JsonElement element : order.getAsJsonArray("history")) {
            JsonObject step = element.getAsJsonObject();
            int statusId = step.get("statusId").getAsInt();
            JsonObject item = new JsonObject();
            item.addProperty("statusId", statusId);
            item.addProperty("status", statusName(statusId));
            item.addProperty("date", step.get("at").getAsLong());
            item.addProperty("modifiedOn", step.get("at").getAsLong());
            item.addProperty("userName", step.get("userName").getAsString());
            if (step.has("awbNbr")) {
                JsonObject shipment = new JsonObject();
                shipment.addProperty("awbNbr", step.get("awbNbr").getAsString());
                shipment.addProperty("deliveryPartner", step.get("deliveryPartner").getAsString());
                item.add("getShipmentSummaryResponse", shipment);
                deliveryPartner = step.get("deliveryPartner").getAsString();
            }
            if (statusId == 142) {
                drCallTime = step.get("at").getAsLong();
            }
            if (step.has("drCallAt")) {
                drCallTime = step.get("drCallAt").getAsLong(); // the doctor's call as booked while the order waits for it
            }
            history.add(item);
        }
        double[] amounts = amounts(order);
        JsonObject tracking = new JsonObject();
        tracking.addProperty("orderId", order.get("orderId").getAsString());
        tracking.addProperty("currentStatus", order.get("statusId").getAsInt());
        tracking.addProperty("statusId", order.get("statusId").getAsString());
        tracking.addProperty("date", String.valueOf(orderDate(order)));
        tracking.addProperty("edd", date(edd(order)));
        tracking.addProperty("orderPrice", String.valueOf(round(amounts[2])));
        tracking.addProperty("savingPrice", String.valueOf(round(amounts[0] - amounts[1])));
        if (drCallTime != 0) {
            tracking.addProperty("drCallTime", drCallTime);
        }
        if (order.has("paymentTime")) {
            tracking.add("paymentTime", order.get("paymentTime"));
        }
        tracking.add("orderStatus", history);
        JsonObject reply = new JsonObject();
        reply.add("orderTracking", tracking);
        reply.addProperty("clickPostTrackingUrl", "");
        reply.addProperty("isDoctorCallMissed", false);
        reply.addProperty("isCallbackRequested", false);
        reply.addProperty("deliveryPartnerName", deliveryPartner);
        reply.addProperty("deliveryPartnerNumber", "");
        reply.addProperty("currentTimestamp", System.currentTimeMillis());
        reply.addProperty("isReorder", false);
        return StubReply.json(reply);
    }

    /** getOrderDetails. Query orderId. Address, payment mode, amounts and items of the order (the app's OrderDetailsMain). */
    private synchronized StubReply orderDetails(StubRequest request) {
        JsonObject order = ownOrder(request);
        if (order == null) {
            return notFound(request);
        }
        int statusId = order.get("statusId").getAsInt();
        JsonObject reply = new JsonObject();
        reply.addProperty("orderId", order.get("orderId").getAsLong());
        reply.add("orderStatus", status(statusId, lastChange(order)));
        reply.add("paymentMode", order.getAsJsonObject("paymentMode").deepCopy());
        reply.add("AddressDetails", order.getAsJsonObject("address").deepCopy());
        reply.addProperty("orderDate", orderDate(order));
        reply.addProperty("deliveryDate", date(edd(order)));
        reply.addProperty("patientId", order.getAsJsonObject("patient").get("patientId").getAsInt());
        JsonArray items = new JsonArray();
        for (JsonElement element : order.getAsJsonArray("medicines")) {
            JsonObject medicine = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("orgProductCd", medicine.get("productCode").getAsString());
            item.addProperty("orgMedName", medicine.get("medicineName").getAsString());
            item.addProperty("orgCompanyName", medicine.get("companyName").getAsString());
            item.addProperty("orgPackSize", medicine.get("pack").getAsString());
            item.addProperty("orgUnit", "Tablet");
            item.addProperty("orgGenericBranded", "Branded");
            item.addProperty("orgQuantity", medicine.get("quantity").getAsInt());
            item.addProperty("orgMrp", medicine.get("mrp").getAsDouble() * medicine.get("quantity").getAsInt());
            item.addProperty("orgDiscount", medicine.get("discount").getAsDouble());
            item.addProperty("orgAvailable", true);
            item.addProperty("orgColdStorage", false);
            item.addProperty("disabled", false);
            item.addProperty("coldChainDisabled", false);
            item.addProperty("orgRxRequired", medicine.get("rxRequired").getAsBoolean());
            item.addProperty("cxAcceptedSubs", false);
            item.addProperty("cxKeepOriginal", true);
            item.addProperty("statusId", statusId);
            item.addProperty("originalAvailabilityStatus", "AVAILABLE");
            // While the order is in progress, a product whose search entry names another product as its substitute
            // offers it: the entry's substitute fields, its recommended packs for each ordered pack at the entry's
            // prices. Otherwise (none, or the order is past that) the substitute fields repeat the original.
            JsonObject entry = substituteOfferStatusIds.contains(statusId) ? searchEntries.get(medicine.get("productCode").getAsString()) : null;
            if (entry != null && entry.has("subs_sku_name") && entry.has("subs_found") && entry.get("subs_found").getAsBoolean()
                    && !entry.get("subs_product_code").getAsString().equals(medicine.get("productCode").getAsString())) {
                int packs = medicine.get("quantity").getAsInt() * entry.get("sub_recommended_qty").getAsInt();
                item.addProperty("subsProductCd", entry.get("subs_product_code").getAsString());
                item.addProperty("subsMedName", entry.get("subs_sku_name").getAsString());
                item.addProperty("subsCompanyName", entry.get("subs_company_nm").getAsString());
                item.addProperty("subsPackSize", entry.get("subs_pack").getAsString());
                item.addProperty("subsUnit", entry.get("subs_unit").getAsString());
                item.addProperty("subsQuantity", packs);
                item.addProperty("subsMrp", round(entry.get("subs_mrp").getAsDouble() * packs));
                item.addProperty("subsSellingPrice", round(entry.get("subs_selling_price").getAsDouble() * medicine.get("quantity").getAsInt()));
            } else {
                item.addProperty("subsProductCd", medicine.get("productCode").getAsString());
                item.addProperty("subsMedName", medicine.get("medicineName").getAsString());
                item.addProperty("subsCompanyName", medicine.get("companyName").getAsString());
                item.addProperty("subsPackSize", medicine.get("pack").getAsString());
                item.addProperty("subsUnit", "Tablet");
                item.addProperty("subsQuantity", medicine.get("quantity").getAsInt());
                item.addProperty("subsMrp", medicine.get("mrp").getAsDouble() * medicine.get("quantity").getAsInt());
                item.addProperty("subsSellingPrice", round(selling(medicine)));
            }
            item.addProperty("subsAvailabilityStatus", "AVAILABLE");
            items.add(item);
        }
        reply.add("productSubsMappingList", items);
        double[] amounts = amounts(order);
        JsonObject finalCalcAmt = new JsonObject();
        finalCalcAmt.addProperty("totalAmount", round(amounts[0]));
        finalCalcAmt.addProperty("subsMrp", round(amounts[0]));
        finalCalcAmt.addProperty("discount", round(amounts[0] - amounts[1]));
        finalCalcAmt.addProperty("deliveryCharge", order.get("deliveryCharge").getAsDouble());
        finalCalcAmt.addProperty("packagingCharge", order.get("packagingCharge").getAsDouble());
        finalCalcAmt.addProperty("tmCash", order.get("tmCash").getAsDouble());
        finalCalcAmt.addProperty("tmCredit", 0);
        // the order's own coupon discount and code, as it was placed
        finalCalcAmt.addProperty("couponDiscountPrice", order.has("couponDiscount") ? order.get("couponDiscount").getAsDouble() : 0);
        finalCalcAmt.addProperty("finalAmount", round(amounts[2]));
        if (order.has("couponCode")) {
            finalCalcAmt.add("Promocode", order.get("couponCode"));
            reply.add("Promocode", order.get("couponCode"));
        }
        reply.add("finalCalcAmt", finalCalcAmt);
        reply.addProperty("savings", round(amounts[0] - amounts[1]));
        reply.add("ImageMasterDto", new JsonArray());
        reply.addProperty("otcOrder", false);
        return StubReply.json(reply);
    }

    /**
     * fetchDoctorOrderConfirmdAndBoxVerifiedDetails. Query orderId. The medicines as the doctor confirmed them (ordered)
     * and as the box was verified (a medicine's "packed" fields over the ordered ones; "packed": null, not in stock);
     * isModified when any medicine was packed otherwise.
     */
    private synchronized StubReply modification(StubRequest request) {
        JsonObject order = ownOrder(request);
        if (order == null) {
            return notFound(request);
        }
        JsonArray confirmed = new JsonArray();
        JsonArray verified = new JsonArray();
        boolean modified = false;
        for (JsonElement element : order.getAsJsonArray("medicines")) {
            JsonObject ordered = element.getAsJsonObject();
            confirmed.add(medLine(ordered, ordered, true));
            modified |= ordered.has("packed");
            boolean inStock = !ordered.has("packed") || !ordered.get("packed").isJsonNull();
            verified.add(medLine(ordered, inStock && ordered.has("packed") ? OrderG3Routes.packedOf(ordered) : ordered, inStock));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("isModified", modified);
        reply.add("DoctorOrderConfirmed", medList(confirmed));
        reply.add("BoxVerified", medList(verified));
        return StubReply.json(reply);
    }

    /** One line of a modification list (the app's CurrentMedList): selling price is the line total. */
    private static JsonObject medLine(JsonObject ordered, JsonObject current, boolean active) {
        JsonObject line = new JsonObject();
        line.addProperty("orgProductCd", ordered.get("productCode").getAsString());
        line.addProperty("orgProductName", ordered.get("medicineName").getAsString());
        line.addProperty("orgProductQty", ordered.get("quantity").getAsInt());
        line.addProperty("orgProductActive", true);
        line.addProperty("subsProductCd", ordered.get("productCode").getAsString());
        line.addProperty("currProductCd", current.get("productCode").getAsString());
        line.addProperty("currProductName", current.get("medicineName").getAsString());
        line.addProperty("currProductQty", current.get("quantity").getAsInt());
        line.addProperty("currProductMrp", current.get("mrp").getAsDouble());
        line.addProperty("currProductSellingPrice", round(selling(current)));
        line.addProperty("currProductActive", active);
        return line;
    }

    private static JsonObject medList(JsonArray lines) {
        JsonObject list = new JsonObject();
        list.add("currentMedList", lines);
        return list;
    }

    // ---- for the other order routes (OrderHistoryRoutes) ----

    /** The search entries by product code, which the medicines' search (mostSoldProducts) answers from. */
    Map<String, JsonObject> searchEntries() {
        return searchEntries;
    }

    /** The order named by the orderId query when it is the signed-in customer's, else null. */
    synchronized JsonObject orderOf(StubRequest request) {
        return ownOrder(request);
    }

    /** The customer's order of that id, else null. */
    synchronized JsonObject orderOf(int customerId, String orderId) {
        for (JsonObject order : ordersOf(customerId)) {
            if (order.get("orderId").getAsString().equals(orderId.trim())) {
                return order;
            }
        }
        return null;
    }

    /** Moves the order to a new status, as a step of its history made now by that user. */
    synchronized void changeStatus(JsonObject order, int statusId, String userName) {
        JsonObject step = new JsonObject();
        step.addProperty("statusId", statusId);
        step.addProperty("at", Math.max(System.currentTimeMillis(), lastChange(order) + 1));
        step.addProperty("userName", userName);
        order.getAsJsonArray("history").add(step);
        order.addProperty("statusId", statusId);
    }

    boolean isActive(int statusId) {
        return activeStatusIds.contains(statusId);
    }

    // ---- helpers ----

    /** The customer's orders, newest first (also the home details' live orders and ratings). */
    synchronized List<JsonObject> ordersOf(int customerId) {
        List<JsonObject> own = new ArrayList<>();
        for (JsonObject order : orders) {
            if (order.get("customerId").getAsInt() == customerId) {
                own.add(order);
            }
        }
        own.sort(Comparator.comparingLong(OrderRoutes::orderDate).reversed());
        return own;
    }

    /** The order named by the orderId query when it is the signed-in customer's, else null. */
    private JsonObject ownOrder(StubRequest request) {
        String orderId = request.query("orderId");
        if (orderId == null) {
            return null;
        }
        for (JsonObject order : ordersOf(request.customer.get("customerId").getAsInt())) {
            if (order.get("orderId").getAsString().equals(orderId.trim())) {
                return order;
            }
        }
        return null;
    }

    static StubReply notFound(StubRequest request) {
        return StubReply.error(404, "No order " + request.query("orderId") + " for this customer");
    }

    /** One row of the orders list: the fields of the app's myorders.Order and orders.PastOrderItem. */
    private JsonObject listItem(JsonObject order) {
        int statusId = order.get("statusId").getAsInt();
        double[] amounts = amounts(order);
        JsonObject patient = order.getAsJsonObject("patient");
        JsonObject item = new JsonObject();
        item.addProperty("orderId", order.get("orderId").getAsLong());
        item.addProperty("orderStatus", statusName(statusId));
        item.addProperty("orderStatusId", statusId);
        item.addProperty("statusId", statusId);
        item.addProperty("patientId", patient.get("patientId").getAsInt());
        item.addProperty("patientName", patient.get("patientName").getAsString());
        item.addProperty("orderDate", orderDate(order));
        item.addProperty("lastModifiedOn", lastChange(order));
        item.addProperty("edd", edd(order));
        item.addProperty("deliveredDate", statusId == 55 ? lastChange(order) : 0);
        item.addProperty("orderamount", round(amounts[2]));
        item.addProperty("payableAmount", round(amounts[2]));
        item.addProperty("totalSaving", round(amounts[0] - amounts[1]));
        item.addProperty("hasError", false);
        JsonArray medicines = new JsonArray();
        JsonArray delivered = new JsonArray();
        for (JsonElement medicine : order.getAsJsonArray("medicines")) {
            JsonObject line = medicine.getAsJsonObject();
            medicines.add(line.get("medicineName").getAsString());
            JsonObject deliveredLine = new JsonObject();
            deliveredLine.add("productCode", line.get("productCode"));
            deliveredLine.add("productName", line.get("medicineName"));
            deliveredLine.add("requestedQuantity", line.get("quantity"));
            deliveredLine.addProperty("sellingPrice", round(selling(line)));
            delivered.add(deliveredLine);
        }
        item.add("medicines", medicines);
        item.add("deliveredMedicines", delivered);
        return item;
    }

    /** One order of the G3 history (AllCustomersOrdersResponseModel.ResponseData.Orders): its date, patient, products. */
    private JsonObject historyItem(JsonObject order) {
        int statusId = order.get("statusId").getAsInt();
        JsonObject patient = order.getAsJsonObject("patient");
        JsonObject item = new JsonObject();
        item.addProperty("orderId", order.get("orderId").getAsLong());
        item.addProperty("date", date(orderDate(order)));
        item.addProperty("deliveredTimeDifference", statusId == 55
                ? "Delivered " + Math.max(0, (System.currentTimeMillis() - lastChange(order)) / DAY) + " days ago" : statusName(statusId));
        item.addProperty("orderForPatientName", patient.get("patientName").getAsString());
        JsonArray products = new JsonArray();
        for (JsonElement element : order.getAsJsonArray("medicines")) {
            JsonObject medicine = element.getAsJsonObject();
            JsonObject product = new JsonObject();
            product.addProperty("productCode", medicine.get("productCode").getAsString());
            product.addProperty("skuName", medicine.get("medicineName").getAsString());
            product.addProperty("quantity", medicine.get("quantity").getAsInt());
            products.add(product);
        }
        item.add("productNameList", products);
        JsonObject mxEvents = new JsonObject();
        mxEvents.addProperty("patientId", patient.get("patientId").getAsLong());
        item.add("mxEvents", mxEvents);
        return item;
    }

    /** A medicine as the app's mvvm.data.Prescribed / Recommended. */
    private static JsonObject medicine(JsonObject medicine) {
        JsonObject item = new JsonObject();
        item.addProperty("productCode", medicine.get("productCode").getAsString());
        item.addProperty("medicineName", medicine.get("medicineName").getAsString());
        item.addProperty("companyName", medicine.get("companyName").getAsString());
        item.addProperty("pack", medicine.get("pack").getAsString());
        item.addProperty("originalQuantity", medicine.get("quantity").getAsInt());
        item.addProperty("subsQuantity", medicine.get("quantity").getAsInt());
        item.addProperty("price", round(medicine.get("mrp").getAsDouble() * medicine.get("quantity").getAsInt()));
        item.addProperty("discountPercentage", medicine.get("discount").getAsDouble());
        item.addProperty("discountedPrice", round(selling(medicine)));
        item.addProperty("rxRequired", medicine.get("rxRequired").getAsBoolean());
        item.addProperty("orgAvailable", true);
        // one batch: its quantity and prices (the order screens' price list, whose tooltip shows from two batches)
        JsonObject batch = new JsonObject();
        batch.addProperty("quantity", medicine.get("quantity").getAsInt());
        batch.addProperty("mrp", medicine.get("mrp").getAsDouble());
        batch.addProperty("sellingPrice", round(selling(medicine) / medicine.get("quantity").getAsInt()));
        batch.addProperty("discountPercentage", medicine.get("discount").getAsDouble());
        JsonArray batches = new JsonArray();
        batches.add(batch);
        item.add("priceInfoList", batches);
        return item;
    }

    private JsonObject status(int statusId, long lastModifiedOn) {
        JsonObject status = new JsonObject();
        status.addProperty("serialId", statusId);
        status.addProperty("name", statusName(statusId));
        status.addProperty("value", statusName(statusId).toUpperCase(Locale.ROOT).replace(' ', '_'));
        status.addProperty("lastModifiedOn", lastModifiedOn);
        status.addProperty("active", true);
        return status;
    }

    private String statusName(int statusId) {
        return statusName(statusId, "Order Status " + statusId);
    }

    /** The status's name in order-data.json, else the fallback. */
    String statusName(int statusId, String fallback) {
        JsonElement name = statusNames.get(String.valueOf(statusId));
        return name == null ? fallback : name.getAsString();
    }

    /** {MRP total, selling total, payable (selling + charges - coupon discount - TM cash)}. */
    static double[] amounts(JsonObject order) {
        double mrp = 0;
        double selling = 0;
        for (JsonElement element : order.getAsJsonArray("medicines")) {
            JsonObject medicine = element.getAsJsonObject();
            mrp += round(medicine.get("mrp").getAsDouble() * medicine.get("quantity").getAsInt());
            selling += selling(medicine);
        }
        double payable = selling + order.get("deliveryCharge").getAsDouble() + order.get("packagingCharge").getAsDouble()
                - (order.has("couponDiscount") ? order.get("couponDiscount").getAsDouble() : 0) - order.get("tmCash").getAsDouble();
        return new double[] {mrp, selling, Math.max(0, payable)};
    }

    /**
     * The line's selling total, to the paisa (so the bill's figures, summed from the lines, add up): its billed unit
     * price (sellingPrice, a placed order's) times the quantity, else by its discount.
     */
    private static double selling(JsonObject medicine) {
        if (medicine.has("sellingPrice")) {
            return round(medicine.get("sellingPrice").getAsDouble() * medicine.get("quantity").getAsInt());
        }
        return round(medicine.get("mrp").getAsDouble() * medicine.get("quantity").getAsInt() * (100 - medicine.get("discount").getAsDouble()) / 100);
    }

    private static long orderDate(JsonObject order) {
        return order.getAsJsonArray("history").get(0).getAsJsonObject().get("at").getAsLong();
    }

    private static long lastChange(JsonObject order) {
        JsonArray history = order.getAsJsonArray("history");
        return history.get(history.size() - 1).getAsJsonObject().get("at").getAsLong();
    }

    static long edd(JsonObject order) {
        return orderDate(order) + order.get("eddDaysAfterOrder").getAsLong() * DAY;
    }

    /** The app reads dates of delivery as "dd MMM yyyy". */
    static String date(long epochMillis) {
        return new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(new Date(epochMillis));
    }

    static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static int intQuery(StubRequest request, String name, int fallback) {
        try {
            return Integer.parseInt(request.query(name));
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
