// Part of the stand-in for the app's backend API: the G3 order pages' OrderStatusApi (order status, modification log, price lock), computed from the orders OrderRoutes keeps (order-g3-data.json adds orders modified while packed).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;

final class OrderG3Routes {

    private final OrderRoutes orders;
    private final JsonArray faqs;

    private OrderG3Routes(OrderRoutes orders, JsonArray faqs) {
        this.orders = orders;
        this.faqs = faqs;
    }

    static void register(Router router, StubState state, OrderRoutes orders) {
        JsonObject data = StubState.readJson("/order-g3-data.json");
        state.addCustomers(data.getAsJsonArray("customers"));
        for (JsonElement order : data.getAsJsonArray("orders")) {
            orders.place(order.getAsJsonObject());
        }
        OrderG3Routes routes = new OrderG3Routes(orders, data.getAsJsonArray("faqs"));
        router.add("GET", "/CustomerService/getOrderStatusAndDetailsData", Router.Auth.REQUIRED, routes::orderStatus);
        router.add("GET", "/CustomerService/fetchOrderModificationLog", Router.Auth.REQUIRED, routes::modificationLog);
        router.add("GET", "/CustomerService/getCostAbsorptionDetails", Router.Auth.REQUIRED, routes::costAbsorption);
        router.add("GET", "/CustomerService/getOrderModificationFaqs", Router.Auth.REQUIRED, routes::modificationFaqs);
        router.add("GET", "/CustomerService/calculateBillDetailsforApp", Router.Auth.REQUIRED, routes::bill);
        router.add("GET", "/CustomerService/getCustomerOrderDetails", Router.Auth.REQUIRED, routes::customerOrderDetails);
    }

    /**
     * calculateBillDetailsforApp. Query orderId. The bill of a placed order as packed: MRP and selling price of what
     * was packed (a removed item is not billed; a price change is locked at the ordered MRP, the difference
     * absorbed), charges, TM cash and the payable amount.
     */
    private StubReply bill(StubRequest request) {
        JsonObject order = orders.orderOf(request);
        if (order == null) {
            return OrderRoutes.notFound(request);
        }
        double mrp = 0, selling = 0, absorbed = 0;
        for (JsonElement element : order.getAsJsonArray("medicines")) {
            JsonObject ordered = element.getAsJsonObject();
            JsonObject packed = ordered;
            if (ordered.has("packed")) {
                if (ordered.get("packed").isJsonNull()) {
                    continue;
                }
                packed = packedOf(ordered);
            }
            int qty = packed.get("quantity").getAsInt();
            double packedMrp = packed.get("mrp").getAsDouble();
            boolean sameProduct = packed.get("productCode").getAsString().equals(ordered.get("productCode").getAsString());
            double billedMrp = sameProduct ? Math.min(packedMrp, ordered.get("mrp").getAsDouble()) : packedMrp;
            absorbed += (packedMrp - billedMrp) * qty;
            mrp += billedMrp * qty;
            selling += billedMrp * (100 - packed.get("discount").getAsDouble()) / 100 * qty;
        }
        double delivery = order.get("deliveryCharge").getAsDouble();
        double packaging = order.get("packagingCharge").getAsDouble();
        double tmCash = order.get("tmCash").getAsDouble();
        JsonObject sdkEvent = new JsonObject();
        sdkEvent.addProperty("priceLockApplied", absorbed > 0);
        sdkEvent.addProperty("absorptionAmount", OrderRoutes.round(absorbed));
        sdkEvent.addProperty("savingAmount", OrderRoutes.round(mrp - selling + absorbed));
        sdkEvent.addProperty("finalPriceLockAmount", OrderRoutes.round(selling));
        JsonObject data = new JsonObject();
        data.addProperty("mrp", OrderRoutes.round(mrp));
        data.addProperty("sellingPrice", OrderRoutes.round(selling));
        data.addProperty("discount", OrderRoutes.round(mrp - selling));
        data.addProperty("deliveryCharge", delivery);
        data.addProperty("packagingCharge", packaging);
        data.addProperty("tmCash", tmCash);
        data.addProperty("tmCredit", 0);
        data.addProperty("couponCode", "");
        data.addProperty("couponAppliedAmt", 0);
        data.addProperty("payableAmt", OrderRoutes.round(selling + delivery + packaging - tmCash));
        data.addProperty("paymentMode", order.getAsJsonObject("paymentMode").get("value").getAsString());
        data.add("sdkEvent", sdkEvent);
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "Success");
        reply.addProperty("statusCode", 200);
        reply.add("responseData", data);
        return StubReply.json(reply);
    }

    /** getCustomerOrderDetails. Query orderId. Whether a doctor or health advisor call is due (an Rx medicine), reorder, express. */
    private StubReply customerOrderDetails(StubRequest request) {
        JsonObject order = orders.orderOf(request);
        if (order == null) {
            return OrderRoutes.notFound(request);
        }
        boolean rx = false;
        for (JsonElement element : order.getAsJsonArray("medicines")) {
            JsonElement required = element.getAsJsonObject().get("rxRequired");
            rx |= required != null && required.getAsBoolean();
        }
        JsonObject data = new JsonObject();
        data.addProperty("healthAdvisorCallRequired", false);
        data.addProperty("drCallRequired", rx);
        data.addProperty("reorder", false);
        data.addProperty("isExpressDelivery", false);
        return envelope(data);
    }

    /** getOrderModificationFaqs. The order modification page's FAQ sections: type, title and questions of each kind of change. */
    private StubReply modificationFaqs(StubRequest request) {
        return envelope(faqs.deepCopy());
    }

    /**
     * getOrderStatusAndDetailsData. Query orderId, customerId. The order's current status, delivery date, whether
     * paying is open (an active order with an online payment mode not yet paid) or done, and the modification log
     * entry when packing changed any of its medicines.
     */
    private StubReply orderStatus(StubRequest request) {
        StubReply mismatch = DashboardRoutes.checkCustomerId(request);
        if (mismatch != null) {
            return mismatch;
        }
        JsonObject order = orders.orderOf(request);
        if (order == null) {
            return OrderRoutes.notFound(request);
        }
        int statusId = order.get("statusId").getAsInt();
        boolean online = !"COD".equals(order.getAsJsonObject("paymentMode").get("value").getAsString());
        boolean paid = order.has("paid") && order.get("paid").getAsBoolean();
        JsonObject data = new JsonObject();
        data.addProperty("orderId", order.get("orderId").getAsLong());
        data.addProperty("currentOrderStatus", orders.statusName(statusId, "Order Placed"));
        data.addProperty("currentOrderStatusId", statusId);
        data.addProperty("deliveryBy", OrderRoutes.date(OrderRoutes.edd(order)));
        data.addProperty("paymentEnable", orders.isActive(statusId) && online && !paid);
        data.addProperty("paymentDone", paid);
        int changes = changes(order).size();
        if (changes > 0) {
            JsonObject log = new JsonObject();
            log.addProperty("title", changes == 1 ? "1 item in your order was updated" : changes + " items in your order were updated");
            log.addProperty("iconName", "update_blue");
            data.add("orderModificationLog", log);
        }
        return envelope(data);
    }

    /**
     * fetchOrderModificationLog. Query orderId. One entry per ordered medicine that packing changed: replaced by
     * another product, its pack size or quantity changed, removed, or its MRP changed; with the counts the
     * page's analytics reports.
     */
    private StubReply modificationLog(StubRequest request) {
        JsonObject order = orders.orderOf(request);
        if (order == null) {
            return OrderRoutes.notFound(request);
        }
        JsonArray list = changes(order);
        int replaced = 0, disabled = 0, qtyReduced = 0, priceChanged = 0, packSizeChanged = 0;
        double disabledPrice = 0, qtyReducedPrice = 0;
        for (JsonElement element : list) {
            JsonObject entry = element.getAsJsonObject();
            JsonObject previous = entry.getAsJsonObject("previousProduct");
            switch (entry.get("modificationType").getAsString()) {
                case "REPLACED": replaced++; break;
                case "DISABLED":
                    disabled++;
                    disabledPrice += previous.get("sellingPrice").getAsDouble() * previous.get("qty").getAsInt();
                    break;
                case "QTY_REDUCED":
                    qtyReduced++;
                    JsonObject current = entry.getAsJsonObject("currentProduct");
                    qtyReducedPrice += previous.get("sellingPrice").getAsDouble()
                            * (previous.get("qty").getAsInt() - current.get("qty").getAsInt());
                    break;
                case "PACK_SIZE_CHANGED": packSizeChanged++; break;
                default: priceChanged++;
            }
        }
        JsonObject attributes = new JsonObject();
        attributes.addProperty("itemModifiedCount", list.size());
        attributes.addProperty("replacedCount", replaced);
        attributes.addProperty("disabledCount", disabled);
        attributes.addProperty("disabledSellingPrice", OrderRoutes.round(disabledPrice));
        attributes.addProperty("qtyReducedCount", qtyReduced);
        attributes.addProperty("qtyReducedSellingPrice", OrderRoutes.round(qtyReducedPrice));
        attributes.addProperty("priceChangedCount", priceChanged);
        attributes.addProperty("packSizeChangedCount", packSizeChanged);
        if (order.has("warehouseId")) {
            attributes.addProperty("warehouseId", order.get("warehouseId").getAsLong());
        }
        JsonObject data = new JsonObject();
        data.addProperty("icon", "");
        data.addProperty("title", list.size() == 1 ? "Update in your order" : "Updates in your order");
        data.add("medicinesList", list);
        data.add("eventAttributes", attributes);
        if (priceChanged > 0) {
            JsonObject priceLock = new JsonObject();
            priceLock.addProperty("message", "Price changes of your order are locked");
            priceLock.addProperty("showIcon", true);
            data.add("priceLock", priceLock);
        }
        return envelope(data);
    }

    /**
     * getCostAbsorptionDetails. Query orderId. One price lock option listing each medicine whose MRP changed while
     * packed (old and new MRP of the ordered quantity) under its total; no options when no price changed.
     */
    private StubReply costAbsorption(StubRequest request) {
        JsonObject order = orders.orderOf(request);
        if (order == null) {
            return OrderRoutes.notFound(request);
        }
        JsonArray items = new JsonArray();
        double total = 0;
        for (JsonElement element : changes(order)) {
            JsonObject entry = element.getAsJsonObject();
            if (!"PRICE_CHANGED".equals(entry.get("modificationType").getAsString())) {
                continue;
            }
            JsonObject previous = entry.getAsJsonObject("previousProduct");
            JsonObject current = entry.getAsJsonObject("currentProduct");
            int qty = previous.get("qty").getAsInt();
            double before = previous.get("mrp").getAsDouble() * qty;
            double after = current.get("mrp").getAsDouble() * qty;
            total += after - before;
            JsonObject product = new JsonObject();
            product.addProperty("name", previous.get("skuName").getAsString());
            product.addProperty("qty", qty);
            product.addProperty("mrp", rupees(after));
            product.addProperty("mrpDifference", rupees(after - before));
            product.addProperty("productId", previous.get("productCode").getAsString());
            product.addProperty("previousMrp", previous.get("mrp").getAsDouble());
            product.addProperty("updatedMrp", current.get("mrp").getAsDouble());
            JsonObject difference = new JsonObject();
            difference.addProperty("qty", qty);
            difference.addProperty("originalPrice", rupees(before));
            difference.addProperty("updatedPrice", rupees(after));
            difference.addProperty("differenceValue", rupees(after - before));
            JsonObject item = new JsonObject();
            item.add("product", product);
            item.add("priceDifference", difference);
            items.add(item);
        }
        JsonArray options = new JsonArray();
        if (items.size() > 0) {
            JsonObject text = new JsonObject();
            text.addProperty("text", rupees(total));
            JsonObject labelValue = new JsonObject();
            labelValue.addProperty("showIcon", false);
            labelValue.add("labelText", text);
            JsonObject subTotal = new JsonObject();
            subTotal.addProperty("label", "Price change locked");
            subTotal.add("labelValue", labelValue);
            JsonArray subTotals = new JsonArray();
            subTotals.add(subTotal);
            JsonObject group = new JsonObject();
            group.addProperty("header", "MRP changed");
            group.addProperty("value", rupees(total));
            group.add("items", items);
            JsonArray groups = new JsonArray();
            groups.add(group);
            JsonObject option = new JsonObject();
            option.addProperty("title", "Price lock");
            option.addProperty("type", "priceUpdated");
            option.add("subTotal", subTotals);
            option.add("itemsGroup", groups);
            options.add(option);
        }
        JsonObject data = new JsonObject();
        data.add("priceUpdateOptions", options);
        return envelope(data);
    }

    /**
     * The log entries of an order: each ordered medicine whose "packed" field is there (null: removed; else what
     * was packed instead, its fields overriding the ordered ones).
     */
    private static JsonArray changes(JsonObject order) {
        JsonArray list = new JsonArray();
        for (JsonElement element : order.getAsJsonArray("medicines")) {
            JsonObject ordered = element.getAsJsonObject();
            if (!ordered.has("packed")) {
                continue;
            }
            JsonObject previous = product(ordered);
            JsonObject entry = new JsonObject();
            JsonObject info = new JsonObject();
            entry.add("previousProduct", previous);
            if (ordered.get("packed").isJsonNull()) {
                entry.addProperty("type", "productRemoved");
                entry.addProperty("modificationType", "DISABLED");
                info.addProperty("title", "Item removed");
                info.addProperty("subtitle", "Not available at the warehouse; you will not pay for it");
            } else {
                JsonObject current = product(packedOf(ordered));
                entry.add("currentProduct", current);
                if (!previous.get("productCode").equals(current.get("productCode"))) {
                    entry.addProperty("type", "productReplaced");
                    entry.addProperty("modificationType", "REPLACED");
                    info.addProperty("title", "Item replaced");
                    info.addProperty("subtitle", "Replaced with " + current.get("skuName").getAsString());
                } else if (!previous.get("packForm").equals(current.get("packForm"))
                        || previous.get("qty").getAsInt() != current.get("qty").getAsInt()) {
                    entry.addProperty("type", "packSizeAndQuantityChange");
                    entry.addProperty("modificationType",
                            current.get("qty").getAsInt() < previous.get("qty").getAsInt() ? "QTY_REDUCED" : "PACK_SIZE_CHANGED");
                    info.addProperty("title", "Pack size or quantity updated");
                    info.addProperty("subtitle", current.get("qty").getAsInt() + " x " + current.get("packForm").getAsString());
                } else {
                    entry.addProperty("type", "priceUpdated");
                    entry.addProperty("modificationType", "PRICE_CHANGED");
                    info.addProperty("title", "Price updated");
                    info.addProperty("subtitle", "MRP " + rupees(previous.get("mrp").getAsDouble())
                            + " is now " + rupees(current.get("mrp").getAsDouble()));
                }
            }
            entry.add("modificationInfo", info);
            list.add(entry);
        }
        return list;
    }

    /** An ordered medicine with what the warehouse packed in its place laid over it. */
    static JsonObject packedOf(JsonObject ordered) {
        JsonObject packed = ordered.deepCopy();
        for (java.util.Map.Entry<String, JsonElement> field : ordered.getAsJsonObject("packed").entrySet()) {
            packed.add(field.getKey(), field.getValue().deepCopy());
        }
        return packed;
    }

    /** An order's medicine as the app's product card reads it. */
    private static JsonObject product(JsonObject medicine) {
        double mrp = medicine.get("mrp").getAsDouble();
        double discount = medicine.get("discount").getAsDouble();
        JsonObject product = new JsonObject();
        product.addProperty("productCode", medicine.get("productCode").getAsString());
        product.addProperty("skuName", medicine.get("medicineName").getAsString());
        product.addProperty("manufacturerName", medicine.get("companyName").getAsString());
        product.addProperty("packForm", medicine.get("pack").getAsString());
        product.addProperty("mrp", mrp);
        product.addProperty("discount", discount);
        product.addProperty("sellingPrice", OrderRoutes.round(mrp * (100 - discount) / 100));
        product.addProperty("qty", medicine.get("quantity").getAsInt());
        return product;
    }

    private static StubReply envelope(JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "Success");
        reply.addProperty("statusValue", "OK");
        reply.addProperty("statusCode", 200);
        reply.addProperty("timeTakenInMs", 1);
        reply.add("responseData", data);
        return StubReply.json(reply);
    }

    private static String rupees(double value) {
        return "\u20b9" + String.format(Locale.ENGLISH, "%.2f", value);
    }
}
