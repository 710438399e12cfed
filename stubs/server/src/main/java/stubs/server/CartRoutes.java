// Part of the stand-in for the app's backend API: cart and checkout (CartApiKtx, the cart/checkout calls of OrdersApi, DashboardApi, HelpApiKtx): incomplete orders, their bill, offers, addresses, payment categories.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.function.Consumer;

final class CartRoutes {

    /** Online payment (Cashfree) and cash on delivery, as the app's payment mode ids name them. */
    static final int ONLINE = 16;
    static final int COD = 17;

    private static final class Order {
        final long orderId;
        final long subOrderId;
        final int customerId;
        final Map<String, Integer> lines = new LinkedHashMap<>();
        long offerId;
        int paymentModeId = ONLINE;
        int patientId;
        int addressId;
        /** The patient and address as the customer's lists held them when tagged on the order (those added in the app too). */
        JsonObject patient;
        JsonObject address;
        boolean confirmed;
        /** When the gateway took its payment; 0 while unpaid. */
        long paidAt;

        Order(long orderId, int customerId) {
            this.orderId = orderId;
            this.subOrderId = orderId * 10 + 1;
            this.customerId = customerId;
        }
    }

    private final JsonObject data;
    private final Map<String, JsonObject> products = new LinkedHashMap<>();
    private final Map<Long, Order> orders = new HashMap<>();
    private final Map<String, JsonObject> categories = new HashMap<>();
    private long nextOrderId = 5_000_001L;
    private int nextCategoryId = 1;
    private Router.Handler placedOrderDetails;
    /** The routes registered, asked at request time for the customer's current patients and addresses. */
    private Router router;
    /** Takes the orders checkout places (OrderRoutes.place): from then on the order history and status serve them. */
    private Consumer<JsonObject> placedOrders = order -> { };

    private CartRoutes(JsonObject data) {
        this.data = data;
        for (JsonElement element : data.getAsJsonArray("products")) {
            JsonObject product = element.getAsJsonObject();
            products.put(product.get("productCode").getAsString(), product);
        }
        // The products the search finds (search-data.json) are sold too, in this file's fields.
        for (JsonElement element : StubState.readJson("/search-data.json").getAsJsonArray("products")) {
            JsonObject source = element.getAsJsonObject();
            JsonObject product = new JsonObject();
            product.add("productCode", source.get("original_product_code"));
            product.add("medicineName", source.get("original_sku_name"));
            product.add("companyName", source.get("original_company_nm"));
            product.addProperty("packSize", source.get("original_pack").getAsString().replaceAll("[^0-9]", ""));
            product.add("unit", source.get("original_unit"));
            product.add("mrp", source.get("original_mrp"));
            product.add("discountPercent", source.get("original_base_discount"));
            product.add("rxRequired", source.get("original_rx_required"));
            product.add("subsProductCode", source.get("subs_product_code"));
            products.putIfAbsent(product.get("productCode").getAsString(), product);
        }
    }

    static CartRoutes register(Router router, Consumer<JsonObject> placedOrders) {
        CartRoutes routes = new CartRoutes(StubState.readJson("/cart-data.json"));
        routes.placedOrders = placedOrders;
        routes.router = router;
        // getOrderDetails also serves placed orders (OrderRoutes, registered before): those it hands on
        routes.placedOrderDetails = router.handlerOf("GET", "/CustomerService/getOrderDetails");
        router.add("POST", "/OrderManagementService/saveMedsAndCreateOrder", Router.Auth.REQUIRED, routes::saveMedsAndCreateOrder);
        router.add("POST", "/OrderManagementService/replaceMedForIncompleteOrder", Router.Auth.REQUIRED, routes::replaceMedicines);
        router.add("POST", "/OrderManagementService/editMedicine", Router.Auth.REQUIRED, routes::editMedicine);
        router.add("GET", "/CustomerService/getOrderDetails", Router.Auth.REQUIRED, routes::orderDetails);
        router.add("POST", "/CustomerService/getAllAddress", Router.Auth.REQUIRED, routes::addresses);
        router.add("POST", "/CustomerService/getAllPatient", Router.Auth.REQUIRED, routes::patients);
        router.add("GET", "/CustomerService/getCustomerDeliveryChargeData", Router.Auth.REQUIRED, routes::deliveryCharges);
        router.add("POST", "/CustomerService/setCustomerCategory", Router.Auth.REQUIRED, routes::setCustomerCategory);
        router.add("GET", "/CustomerService/getFtcCouponExpiryDate", Router.Auth.REQUIRED, routes::coupons);
        router.add("POST", "/CustomerService/savePaymentAndCouponForOrder", Router.Auth.REQUIRED, routes::savePaymentAndCoupon);
        // the coupon list page (CouponCodeActivity): its offers and the code a customer applies
        router.add("POST", "/CustomerService/offers/all", Router.Auth.REQUIRED, routes::offersAll);
        router.add("POST", "/CustomerService/saveCouponCode", Router.Auth.REQUIRED, routes::saveCouponCode);
        router.add("GET", "/ThirdPartyService/changePaymentMode", Router.Auth.REQUIRED, routes::changePaymentMode);
        router.add("POST", "/CustomerService/confirmOrder", Router.Auth.REQUIRED, routes::confirmOrder);
        router.add("GET", "/CustomerService/fetchIconMaster", Router.Auth.REQUIRED, routes::iconMaster);
        router.add("GET", "/CustomerService/updatePatientIdInSubOrder", Router.Auth.REQUIRED, routes::tagPatient);
        router.add("POST", "/CustomerService/saveAddressForOrder", Router.Auth.REQUIRED, routes::tagAddress);
        return routes;
    }

    /** A product sold here (this file's fields), null for a code not sold. */
    JsonObject product(String code) {
        return products.get(code);
    }

    /**
     * For ReorderRoutes: a new incomplete order of that customer, for that patient and address, holding the lines
     * of these products that are sold here (others are left out); its id, or 0 when none of them is sold.
     */
    synchronized long newOrder(int customerId, int patientId, int addressId, Map<String, Integer> lines) {
        Order order = new Order(nextOrderId, customerId);
        lines.forEach((code, quantity) -> {
            if (products.containsKey(code) && quantity > 0) {
                order.lines.put(code, quantity);
            }
        });
        if (order.lines.isEmpty()) {
            return 0;
        }
        nextOrderId++;
        order.patientId = patientId;
        order.addressId = addressId;
        orders.put(order.orderId, order);
        return order.orderId;
    }

    /**
     * For PrescriptionRoutes: a new incomplete order of that customer with no medicines yet (a first prescription
     * upload opens it), for that patient (0: the customer's first saved one) and first saved address; its id.
     */
    synchronized long newPrescriptionOrder(int customerId, int patientId) {
        Order order = new Order(nextOrderId++, customerId);
        order.patientId = patientId > 0 ? patientId : firstId(data.getAsJsonObject("patients"), customerId, "patientId");
        order.addressId = firstId(data.getAsJsonObject("addresses"), customerId, "addressId");
        orders.put(order.orderId, order);
        return order.orderId;
    }

    /** For ReorderRoutes: the lines {productCode: quantity} of that customer's incomplete order, or null. */
    synchronized Map<String, Integer> linesOf(int customerId, long orderId) {
        Order order = orders.get(orderId);
        return order == null || order.customerId != customerId || order.confirmed ? null : new LinkedHashMap<>(order.lines);
    }

    // ---- orders ----

    /**
     * Query orderId ("0" or absent: a new order), offerId; body: the cart's lines [{productCode, quantity}].
     * Makes the customer's incomplete order hold exactly these lines; a new order takes the customer's patient for new
     * orders (newOrderPatients; none when not listed) and first saved address. Answers {"orderId", "subOrderId"}; 400 for an empty cart or a product not sold here.
     */
    private synchronized StubReply saveMedsAndCreateOrder(StubRequest request) {
        Order order = ownOrder(request);
        if (order == null) {
            if (number(request.query("orderId")) > 0) {
                return StubReply.error(404, "No such order");
            }
            order = new Order(nextOrderId++, customerId(request));
            order.patientId = newOrderPatient(order.customerId);
            order.addressId = firstId(data.getAsJsonObject("addresses"), order.customerId, "addressId");
        }
        StubReply refused = setLines(order, request.json(), true);
        if (refused != null) {
            return refused;
        }
        refused = setOffer(order, request.query("offerId"));
        if (refused != null) {
            return refused;
        }
        orders.put(order.orderId, order);
        return orderIds(order);
    }

    /**
     * Query orderId, offerId; body: the cart's lines. The incomplete order's lines become these, its offer this one (0: none);
     * a line sent with cxAcceptedSubs true is its product's substitute, in the quantity sent.
     */
    private synchronized StubReply replaceMedicines(StubRequest request) {
        Order order = ownOrder(request);
        if (order == null || order.confirmed) {
            return StubReply.error(404, "No incomplete order " + request.query("orderId"));
        }
        StubReply refused = setLines(order, request.json(), true);
        if (refused == null) {
            refused = setOffer(order, request.query("offerId"));
        }
        return refused != null ? refused : orderIds(order);
    }

    /** Query orderId; body: changed lines. A quantity of 0 drops the line, any other sets it; other lines stay. */
    private synchronized StubReply editMedicine(StubRequest request) {
        Order order = ownOrder(request);
        if (order == null || order.confirmed) {
            return StubReply.error(404, "No incomplete order " + request.query("orderId"));
        }
        StubReply refused = setLines(order, request.json(), false);
        return refused != null ? refused : orderIds(order);
    }

    private StubReply setLines(Order order, JsonElement body, boolean replaceAll) {
        if (body == null || !body.isJsonArray()) {
            return StubReply.error(400, "A list of medicines is required");
        }
        Map<String, Integer> lines = replaceAll ? new LinkedHashMap<>() : new LinkedHashMap<>(order.lines);
        for (JsonElement element : body.getAsJsonArray()) {
            JsonObject line = element.getAsJsonObject();
            String code = DashboardRoutes.string(line, "productCode");
            if (!products.containsKey(code)) {
                return StubReply.error(400, "Product not available: " + code);
            }
            // a line whose substitute the customer accepted is that product's substitute
            String substitute = DashboardRoutes.string(products.get(code), "subsProductCode");
            if ("true".equals(DashboardRoutes.string(line, "cxAcceptedSubs")) && substitute != null) {
                code = substitute;
            }
            int quantity = (int) number(DashboardRoutes.string(line, "quantity"));
            if (quantity <= 0) {
                lines.remove(code);
            } else {
                lines.put(code, quantity);
            }
        }
        if (lines.isEmpty() && replaceAll) {
            return StubReply.error(400, "The cart is empty");
        }
        order.lines.clear();
        order.lines.putAll(lines);
        return null;
    }

    private StubReply setOffer(Order order, String offerId) {
        long id = number(offerId);
        if (id > 0 && offer(id) == null) {
            return StubReply.error(400, "Invalid offer " + offerId);
        }
        order.offerId = Math.max(0, id);
        return null;
    }

    private static StubReply orderIds(Order order) {
        JsonObject reply = new JsonObject();
        reply.addProperty("orderId", order.orderId);
        reply.addProperty("subOrderId", order.subOrderId);
        return StubReply.json(reply);
    }

    /**
     * Query orderId. The order with its lines and bill, in the two shapes the app reads: the cart's
     * {orderId, patientId, finalCalcAmt{...}} and order summary's MyMedicines / TotalMrp / DELIVERY_CHARGE ... keys.
     */
    private synchronized StubReply orderDetails(StubRequest request) {
        Order order = ownOrder(request);
        if (order == null && placedOrderDetails != null) {
            return placedOrderDetails.handle(request);
        }
        if (order == null) {
            return StubReply.error(404, "No such order");
        }
        JsonObject bill = bill(order);
        JsonObject reply = new JsonObject();
        reply.addProperty("orderId", order.orderId);
        reply.addProperty("patientId", order.patientId);
        reply.add("finalCalcAmt", bill);
        JsonArray medicines = new JsonArray();
        // the order's lines as the prescription screen reads them (which need a prescription); no status before it is placed
        JsonArray mappings = new JsonArray();
        for (Map.Entry<String, Integer> line : order.lines.entrySet()) {
            JsonObject product = products.get(line.getKey());
            JsonObject mapping = new JsonObject();
            mapping.addProperty("orgProductCd", line.getKey());
            mapping.addProperty("orgMedName", product.get("medicineName").getAsString());
            mapping.addProperty("orgQuantity", line.getValue());
            mapping.addProperty("orgRxRequired", product.get("rxRequired").getAsBoolean());
            mapping.addProperty("cxAcceptedSubs", false);
            mapping.addProperty("statusId", 0);
            mappings.add(mapping);
            JsonObject prescribed = new JsonObject();
            prescribed.addProperty("productCode", line.getKey());
            prescribed.addProperty("medicineName", product.get("medicineName").getAsString());
            prescribed.addProperty("companyName", product.get("companyName").getAsString());
            prescribed.addProperty("packSize", product.get("packSize").getAsString());
            prescribed.add("unit", product.get("unit"));
            prescribed.addProperty("originalQuantity", line.getValue());
            prescribed.addProperty("quantity", line.getValue());
            prescribed.addProperty("price", Math.round(product.get("mrp").getAsDouble() * line.getValue() * 100) / 100.0);
            prescribed.addProperty("discountedPrice", Math.round(unitSellingPrice(product) * line.getValue() * 100) / 100.0);
            prescribed.addProperty("discount", product.get("discountPercent").getAsDouble());
            prescribed.addProperty("rxRequired", product.get("rxRequired").getAsBoolean());
            prescribed.addProperty("outOfStock", false);
            prescribed.addProperty("isDeliverable", true);
            JsonObject medicine = new JsonObject();
            medicine.add("prescribed", prescribed);
            medicines.add(medicine);
        }
        reply.add("MyMedicines", medicines);
        reply.add("productSubsMappingList", mappings);
        reply.addProperty("TotalMrp", bill.get("subsMrp").getAsDouble());
        reply.addProperty("TotalMrpAfterDiscount", bill.get("sellingPrice").getAsDouble());
        reply.addProperty("couponDiscount", bill.get("couponDiscountPrice").getAsDouble());
        reply.addProperty("DELIVERY_CHARGE", bill.get("deliveryCharge").getAsDouble());
        reply.addProperty("DELIVERY_ON_AMOUNT", charges().get("deliveryOnAmount").getAsDouble());
        reply.addProperty("processingFee", bill.get("packagingCharge").getAsDouble());
        reply.addProperty("tmCash", 0.0);
        reply.addProperty("tmCredit", 0.0);
        reply.addProperty("offerId", order.offerId);
        reply.addProperty("paymentModeId", order.paymentModeId);
        reply.addProperty("confirmed", order.confirmed);
        JsonObject address = addressOf(order);
        if (address != null) {
            reply.addProperty("selectedAddressId", order.addressId);
            reply.addProperty("addressDetails", formatted(address));
        }
        JsonObject patient = new JsonObject();
        patient.addProperty("patientId", order.patientId);
        patient.add("images", new JsonArray());
        JsonArray patients = new JsonArray();
        patients.add(patient);
        reply.add("patientsDetails", patients);
        return StubReply.json(reply);
    }

    /**
     * The bill of an order: MRP and selling price of its lines, the offer's discount when the selling total reaches
     * its minimum (percent up to its maximum, or flat), delivery below the free-delivery amount, the processing fee.
     */
    private JsonObject bill(Order order) {
        double mrp = 0;
        double selling = 0;
        for (Map.Entry<String, Integer> line : order.lines.entrySet()) {
            JsonObject product = products.get(line.getKey());
            mrp += product.get("mrp").getAsDouble() * line.getValue();
            selling += unitSellingPrice(product) * line.getValue();
        }
        mrp = round(mrp);
        selling = round(selling);
        JsonObject offer = order.offerId > 0 ? offer(order.offerId) : null;
        double coupon = offer == null ? 0 : couponDiscount(offer, selling);
        JsonObject charges = charges();
        double delivery = selling - coupon < charges.get("deliveryOnAmount").getAsDouble() ? charges.get("deliveryCharge").getAsDouble() : 0;
        double fee = charges.get("processingFee").getAsDouble();
        double total = round(selling - coupon);
        JsonObject bill = new JsonObject();
        bill.addProperty("id", order.subOrderId);
        bill.addProperty("orderId", order.orderId);
        bill.addProperty("customerId", order.customerId);
        bill.addProperty("subsMrp", mrp);
        bill.addProperty("sellingPrice", selling);
        bill.addProperty("orderValue", selling);
        bill.addProperty("discount", round(mrp - selling));
        bill.addProperty("couponDiscountPrice", coupon);
        bill.addProperty("deliveryCharge", delivery);
        bill.addProperty("packagingCharge", fee);
        bill.addProperty("adjustmentAmt", 0.0);
        bill.addProperty("tmCash", 0.0);
        bill.addProperty("tmCredit", 0.0);
        bill.addProperty("totalAmount", total);
        bill.addProperty("finalAmount", round(total + delivery + fee));
        bill.addProperty("savingValue", round(mrp - selling + coupon));
        if (offer != null && coupon > 0) {
            bill.addProperty("Promocode", offer.get("promoCode").getAsString());
        }
        return bill;
    }

    private static double couponDiscount(JsonObject offer, double selling) {
        if (selling < offer.get("minCartValue").getAsDouble()) {
            return 0;
        }
        double value = offer.get("discountValue").getAsDouble();
        if ("PERCENT".equals(offer.get("discountType").getAsString())) {
            return round(Math.min(selling * value / 100, offer.get("maxDiscount").getAsDouble()));
        }
        return round(Math.min(value, selling));
    }

    private static double unitSellingPrice(JsonObject product) {
        return round(product.get("mrp").getAsDouble() * (100 - product.get("discountPercent").getAsDouble()) / 100);
    }

    /** Query orderId, paymentId (16 online, 17 cash on delivery), offerId. */
    private synchronized StubReply savePaymentAndCoupon(StubRequest request) {
        Order order = ownOrder(request);
        if (order == null || order.confirmed) {
            return StubReply.error(404, "No incomplete order " + request.query("orderId"));
        }
        StubReply refused = setPaymentMode(order, request.query("paymentId"));
        if (refused == null) {
            refused = setOffer(order, request.query("offerId"));
        }
        return refused != null ? refused : StubReply.json(status("Payment mode and offer saved"));
    }

    /** Query orderId, paymentModeId. */
    private synchronized StubReply changePaymentMode(StubRequest request) {
        Order order = ownOrder(request);
        if (order == null) {
            return StubReply.error(404, "No such order");
        }
        StubReply refused = setPaymentMode(order, request.query("paymentModeId"));
        return refused != null ? refused : StubReply.json(status("Payment mode changed"));
    }

    private static StubReply setPaymentMode(Order order, String mode) {
        int id = (int) number(mode);
        if (id != ONLINE && id != COD) {
            return StubReply.error(400, "Unknown payment mode " + mode);
        }
        order.paymentModeId = id;
        return null;
    }

    /**
     * Query orderId, paymentId, offerId. The order is confirmed in its payment mode: it leaves the incomplete orders
     * and is handed, placed, to the order history; an online one is placed with its payment still due (this call
     * takes none), which the order status screen then asks for.
     */
    private synchronized StubReply confirmOrder(StubRequest request) {
        Order order = ownOrder(request);
        if (order == null || order.confirmed) {
            return StubReply.error(404, "No incomplete order " + request.query("orderId"));
        }
        StubReply refused = setPaymentMode(order, request.query("paymentId"));
        if (refused != null) {
            return refused;
        }
        place(order);
        return StubReply.json(status("Order confirmed"));
    }

    /**
     * An online order whose payment the gateway reported paid is placed like a cash one, keeping the payment and its
     * time; false when none waits.
     */
    synchronized boolean confirmPaid(long orderId) {
        Order order = orders.get(orderId);
        if (order == null || order.confirmed || order.paymentModeId != ONLINE) {
            return false;
        }
        order.paidAt = System.currentTimeMillis();
        place(order);
        return true;
    }

    /** The incomplete order is confirmed and handed to the placed orders (OrderRoutes). */
    private void place(Order order) {
        order.confirmed = true;
        orders.remove(order.orderId);
        placedOrders.accept(placed(order));
    }

    /**
     * A confirmed order as the order history keeps it: status 2 (placed) since now, its patient, address, payment
     * mode (paid, with its time as the server writes it, when the gateway took the payment), charges and lines.
     */
    private JsonObject placed(Order order) {
        JsonObject bill = bill(order);
        JsonObject placed = new JsonObject();
        placed.addProperty("orderId", order.orderId);
        placed.addProperty("customerId", order.customerId);
        placed.addProperty("statusId", 2);
        JsonObject step = new JsonObject();
        step.addProperty("statusId", 2);
        step.addProperty("at", System.currentTimeMillis());
        step.addProperty("userName", "app");
        JsonArray history = new JsonArray();
        history.add(step);
        placed.add("history", history);
        placed.add("eddDaysAfterOrder", charges().get("eddDaysAfterOrder"));
        JsonObject patient = new JsonObject();
        JsonArray patients = data.getAsJsonObject("patients").getAsJsonArray(String.valueOf(order.customerId));
        JsonArray known = patients == null ? new JsonArray() : patients.deepCopy();
        if (order.patient != null) {
            known.add(order.patient);
        }
        for (JsonElement element : known) {
            JsonObject saved = element.getAsJsonObject();
            if (saved.get("patientId").getAsInt() == order.patientId) {
                patient.addProperty("patientId", order.patientId);
                patient.add("patientName", saved.get("patientName"));
                patient.add("relationName", saved.has("patientRelation") ? saved.get("patientRelation") : saved.get("relationName"));
                patient.add("age", saved.get("age"));
                patient.add("genderName", saved.get("genderName"));
            }
        }
        placed.add("patient", patient);
        JsonObject address = addressOf(order);
        placed.add("address", address == null ? new JsonObject() : address.deepCopy());
        JsonObject mode = new JsonObject();
        mode.addProperty("serialId", order.paymentModeId);
        mode.addProperty("value", order.paymentModeId == COD ? "COD" : "ONLINE");
        placed.add("paymentMode", mode);
        if (order.paidAt != 0) {
            placed.addProperty("paid", true);
            placed.addProperty("paymentTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date(order.paidAt)));
        }
        placed.add("deliveryCharge", bill.get("deliveryCharge"));
        placed.add("packagingCharge", bill.get("packagingCharge"));
        placed.addProperty("tmCash", 0.0);
        placed.add("couponDiscount", bill.get("couponDiscountPrice"));
        if (bill.has("Promocode")) {
            placed.add("couponCode", bill.get("Promocode"));
        }
        JsonArray medicines = new JsonArray();
        for (Map.Entry<String, Integer> line : order.lines.entrySet()) {
            JsonObject product = products.get(line.getKey());
            JsonObject medicine = new JsonObject();
            medicine.addProperty("productCode", line.getKey());
            medicine.add("medicineName", product.get("medicineName"));
            medicine.add("companyName", product.get("companyName"));
            medicine.add("pack", product.get("packSize"));
            medicine.addProperty("quantity", line.getValue());
            medicine.add("mrp", product.get("mrp"));
            medicine.add("discount", product.get("discountPercent"));
            // the unit price the bill charged (rounded to the paisa), so the order's amounts are the bill's
            medicine.addProperty("sellingPrice", unitSellingPrice(product));
            medicine.add("rxRequired", product.get("rxRequired"));
            medicines.add(medicine);
        }
        placed.add("medicines", medicines);
        return placed;
    }

    /** The signed-in customer's order named by query orderId, or null. */
    private Order ownOrder(StubRequest request) {
        Order order = orders.get(number(request.query("orderId")));
        return order != null && order.customerId == customerId(request) ? order : null;
    }

    // ---- customer data ----

    /** Query customerId (checked against the token). {"AddressList": [address with isServiceable]}. */
    private StubReply addresses(StubRequest request) {
        JsonArray list = new JsonArray();
        JsonArray saved = data.getAsJsonObject("addresses").getAsJsonArray(String.valueOf(customerId(request)));
        if (saved != null) {
            for (JsonElement element : saved) {
                JsonObject address = element.getAsJsonObject().deepCopy();
                address.addProperty("selected", list.isEmpty());
                list.add(address);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("AddressList", list);
        return StubReply.json(reply);
    }

    /** {"PatientList": [patient]} of the signed-in customer. */
    private StubReply patients(StubRequest request) {
        JsonArray saved = data.getAsJsonObject("patients").getAsJsonArray(String.valueOf(customerId(request)));
        JsonObject reply = new JsonObject();
        reply.add("PatientList", saved == null ? new JsonArray() : saved.deepCopy());
        return StubReply.json(reply);
    }

    /** The order's address: the one tagged on it, else the customer's saved one of that id. */
    private JsonObject addressOf(Order order) {
        if (order.address != null && order.address.get("addressId").getAsInt() == order.addressId) {
            return order.address;
        }
        return savedAddress(order.customerId, order.addressId);
    }

    private JsonObject savedAddress(int customerId, int addressId) {
        JsonArray saved = data.getAsJsonObject("addresses").getAsJsonArray(String.valueOf(customerId));
        if (saved != null) {
            for (JsonElement element : saved) {
                if (element.getAsJsonObject().get("addressId").getAsInt() == addressId) {
                    return element.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static String formatted(JsonObject address) {
        return DashboardRoutes.string(address, "addressline1") + ", " + DashboardRoutes.string(address, "addressline2") + ", "
                + DashboardRoutes.string(address, "cityName") + " - " + DashboardRoutes.string(address, "pincode");
    }

    /** The patient a new order of that customer takes (newOrderPatients), 0 for none. */
    private int newOrderPatient(int customerId) {
        JsonElement patientId = data.getAsJsonObject("newOrderPatients").get(String.valueOf(customerId));
        return patientId == null ? 0 : patientId.getAsInt();
    }

    /**
     * updatePatientIdInSubOrder. Query orderId, patientId, customerId (checked against the token). The incomplete
     * order's patient becomes this one, which must be one of the customer's patients (getAllPatient's answer now).
     * {"orderId", "patientId"}; 400 for another patient, 404 for no such incomplete order.
     */
    private synchronized StubReply tagPatient(StubRequest request) {
        return tag(request, "patientId", "/CustomerService/getAllPatient", "PatientList");
    }

    /** saveAddressForOrder. Query orderId, addressId, customerId: as tagPatient, for one of the customer's addresses. */
    private synchronized StubReply tagAddress(StubRequest request) {
        return tag(request, "addressId", "/CustomerService/getAllAddress", "AddressList");
    }

    private StubReply tag(StubRequest request, String key, String listPath, String listKey) {
        StubReply mismatch = DashboardRoutes.checkCustomerId(request);
        if (mismatch != null) {
            return mismatch;
        }
        Order order = ownOrder(request);
        if (order == null || order.confirmed) {
            return StubReply.error(404, "No incomplete order " + request.query("orderId"));
        }
        long id = number(request.query(key));
        JsonObject own = null;
        JsonElement list = JsonParser.parseString(router.handlerOf("POST", listPath).handle(request).body);
        if (list.isJsonObject() && list.getAsJsonObject().has(listKey)) {
            for (JsonElement element : list.getAsJsonObject().getAsJsonArray(listKey)) {
                if (element.getAsJsonObject().has(key) && element.getAsJsonObject().get(key).getAsLong() == id) {
                    own = element.getAsJsonObject();
                }
            }
        }
        if (own == null) {
            return StubReply.error(400, "Not this customer's " + key + ": " + request.query(key));
        }
        if (key.equals("patientId")) {
            order.patientId = (int) id;
            order.patient = own;
        } else {
            order.addressId = (int) id;
            order.address = own;
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("orderId", order.orderId);
        reply.addProperty(key, id);
        return StubReply.json(reply);
    }

    private static int firstId(JsonObject byCustomer, int customerId, String key) {
        JsonArray saved = byCustomer.getAsJsonArray(String.valueOf(customerId));
        return saved == null || saved.isEmpty() ? 0 : saved.get(0).getAsJsonObject().get(key).getAsInt();
    }

    /** Delivery charges and free-delivery amounts (DeliveryChargeData). */
    private StubReply deliveryCharges(StubRequest request) {
        JsonObject charges = charges();
        JsonObject reply = new JsonObject();
        for (String key : new String[] {"baseDiscount", "deliveryCharge", "deliveryChargeSubs", "deliveryOnAmount", "deliveryOnAmountSubs"}) {
            reply.add(key, charges.get(key));
        }
        reply.add("srcTypeMaster", new JsonArray());
        return StubReply.json(reply);
    }

    /** Query category, categoryType, sourceVersion. Keeps the customer's variant per experiment: {category, categoryType, id, sourceVersion}. */
    private synchronized StubReply setCustomerCategory(StubRequest request) {
        String type = request.query("categoryType");
        if (type == null || type.isBlank()) {
            return StubReply.error(400, "categoryType is required");
        }
        String key = customerId(request) + "/" + type;
        JsonObject category = categories.get(key);
        if (category == null) {
            category = new JsonObject();
            category.addProperty("id", nextCategoryId++);
        }
        category.addProperty("category", request.query("category") == null ? "" : request.query("category"));
        category.addProperty("categoryType", type);
        category.addProperty("sourceVersion", request.query("sourceVersion") == null ? "" : request.query("sourceVersion"));
        categories.put(key, category);
        return StubReply.json(category);
    }

    /** The offers (FtcCouponResponse): {currentDate, expiryDate, payLoad, nftcPayLoad, variantName}. */
    private StubReply coupons(StubRequest request) {
        long now = System.currentTimeMillis();
        JsonArray payload = new JsonArray();
        int serialId = 1;
        for (JsonElement element : data.getAsJsonArray("offers")) {
            payload.add(offerItem(element.getAsJsonObject(), now, serialId++));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("currentDate", now);
        reply.addProperty("expiryDate", now + 86_400_000L);
        reply.add("payLoad", payload);
        reply.add("nftcPayLoad", payload.deepCopy());
        reply.addProperty("variantName", "A");
        return StubReply.json(reply);
    }

    /**
     * The coupon list (CustomerService/offers/all): query result is the page size. Answers {payload: {currentDate,
     * expiryDate, data}}, each offer with its payment mode in the service's words ("Online Payment", "COD Payment",
     * "Online And Cod Payment").
     */
    private StubReply offersAll(StubRequest request) {
        long now = System.currentTimeMillis();
        long size = number(request.query("result"));
        JsonArray list = new JsonArray();
        int serialId = 1;
        for (JsonElement element : data.getAsJsonArray("offers")) {
            if (size > 0 && list.size() >= size) {
                break;
            }
            JsonObject offer = element.getAsJsonObject();
            JsonObject item = offerItem(offer, now, serialId++);
            String mode = offer.get("applicableOn").getAsString();
            item.addProperty("applicableOn", "cod".equals(mode) ? "COD Payment"
                    : "online".equals(mode) ? "Online Payment" : "Online And Cod Payment");
            list.add(item);
        }
        JsonObject payload = new JsonObject();
        payload.addProperty("currentDate", now);
        payload.addProperty("expiryDate", now + 86_400_000L);
        payload.add("data", list);
        JsonObject reply = new JsonObject();
        reply.add("payload", payload);
        return StubReply.json(reply);
    }

    /** Query couponCode, orderId: the customer's incomplete order takes the offer of that promo code; a code no offer has changes nothing. */
    private synchronized StubReply saveCouponCode(StubRequest request) {
        Order order = ownOrder(request);
        if (order == null || order.confirmed) {
            return StubReply.error(404, "No incomplete order " + request.query("orderId"));
        }
        String code = request.query("couponCode");
        for (JsonElement element : data.getAsJsonArray("offers")) {
            JsonObject offer = element.getAsJsonObject();
            if (offer.get("promoCode").getAsString().equalsIgnoreCase(code == null ? "" : code.trim())) {
                order.offerId = offer.get("offerId").getAsLong();
                return StubReply.json(status("Coupon code saved"));
            }
        }
        // a code no offer has leaves the order as it is (the app tells the customer itself)
        return StubReply.json(status("No offer has coupon code " + code));
    }

    /** One offer of cart-data.json as the coupon services give it, valid for its validityDays from now; serialId numbers its discount type. */
    private static JsonObject offerItem(JsonObject offer, long now, int serialId) {
        JsonObject item = new JsonObject();
        item.add("offerId", offer.get("offerId"));
        item.add("promoCode", offer.get("promoCode"));
        item.add("title", offer.get("title"));
        item.add("description", offer.get("description"));
        item.add("discountValue", offer.get("discountValue"));
        item.add("maxDiscount", offer.get("maxDiscount"));
        item.add("minCartValue", offer.get("minCartValue"));
        item.add("applicableOn", offer.get("applicableOn"));
        item.add("termsAndConditions", offer.get("termsAndConditions"));
        // the first-time offer lists read the terms as one text, a line each
        StringBuilder terms = new StringBuilder();
        for (JsonElement term : offer.getAsJsonArray("termsAndConditions")) {
            terms.append(terms.length() > 0 ? "\n" : "").append(term.getAsJsonObject().get("description").getAsString());
        }
        item.addProperty("ftcUrgencyDescription", terms.toString());
        JsonObject type = new JsonObject();
        type.add("name", offer.get("discountType"));
        // the type as the app reads it: a percentage up to the cap, or a flat amount
        type.addProperty("value", "PERCENT".equals(offer.get("discountType").getAsString()) ? "DISCOUNT BY PERCENTAGE UPTO" : "DISCOUNT BY VALUE");
        type.addProperty("active", true);
        type.addProperty("serialId", serialId);
        item.add("discountType", type);
        item.addProperty("couponCodeRequired", true);
        item.addProperty("offersVisible", true);
        item.addProperty("offersVisibleOnOrderSummary", true);
        item.addProperty("validity", now + offer.get("validityDays").getAsLong() * 86_400_000L);
        item.addProperty("image", "");
        return item;
    }

    /** Query iconType: "payment" gives the payment categories with their options (PaymentOptionsResponse). */
    private StubReply iconMaster(StubRequest request) {
        JsonArray reply = new JsonArray();
        if (!"payment".equalsIgnoreCase(request.query("iconType"))) {
            return StubReply.json(reply);
        }
        int iconId = 1;
        for (JsonElement element : data.getAsJsonArray("paymentCategories")) {
            JsonObject category = element.getAsJsonObject();
            JsonArray options = new JsonArray();
            for (JsonElement name : category.getAsJsonArray("options")) {
                JsonObject option = new JsonObject();
                option.addProperty("active", true);
                option.addProperty("createdOn", 0L);
                option.addProperty("iconId", iconId++);
                option.add("iconName", name);
                option.addProperty("iconPath", "");
                option.add("iconSubType", category.get("paymentCategory"));
                option.addProperty("iconType", "payment");
                option.addProperty("isPaymentMethodSelected", false);
                options.add(option);
            }
            JsonObject item = new JsonObject();
            item.add("paymentCategory", category.get("paymentCategory"));
            item.add("paymentModeUrl", category.get("paymentModeUrl"));
            item.add("paymentModeUrlId", category.get("paymentModeUrlId"));
            item.add("paymentOptions", options);
            reply.add(item);
        }
        return StubReply.json(reply);
    }

    // ---- helpers ----

    private JsonObject charges() {
        return data.getAsJsonObject("charges");
    }

    private JsonObject offer(long offerId) {
        for (JsonElement element : data.getAsJsonArray("offers")) {
            if (element.getAsJsonObject().get("offerId").getAsLong() == offerId) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static int customerId(StubRequest request) {
        return request.customer.get("customerId").getAsInt();
    }

    private static JsonObject status(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "success");
        reply.addProperty("message", message);
        return reply;
    }

    private static long number(String value) {
        try {
            return value == null || value.isBlank() ? 0 : new BigDecimal(value.trim()).longValue();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double round(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }
}
