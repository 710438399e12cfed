// Part of the stand-in for the app's backend API: the home page's categories, cross-selling lists, the customer's medicines and videos, and a product's details (DashboardApi, InfoOnMyMedicineApiKtx), over pdp-data.json, the search catalogue (search-data.json) and the OTC shop (otc-data.json).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class PdpRoutes {

    private final JsonObject data;
    /** The OTC shop: its super categories and where its products sit (the category pages' data, OtcRoutes). */
    private final JsonObject shop;
    /** The search catalogue by product code, in its file's order. */
    private final Map<String, JsonObject> products = new LinkedHashMap<>();

    private PdpRoutes(JsonObject data, JsonObject catalogue, JsonObject shop) {
        this.data = data;
        this.shop = shop;
        for (JsonElement element : catalogue.getAsJsonArray("products")) {
            JsonObject product = element.getAsJsonObject();
            products.put(product.get("original_product_code").getAsString(), product);
        }
    }

    static void register(Router router) {
        PdpRoutes routes = new PdpRoutes(StubState.readJson("/pdp-data.json"), SearchRoutes.catalogue(),
                StubState.readJson("/otc-data.json"));
        router.add("GET", "/CustomerService/fetchHomePageCategories", Router.Auth.NONE, routes::homePageCategories);
        router.add("POST", "/CustomerService/getCrossSellingRecommendedProducts", Router.Auth.NONE, routes::crossSelling);
        router.add("GET", "/CustomerService/fetchMedicineDetailsOfPatient", Router.Auth.REQUIRED, routes::patientMedicines);
        router.add("GET", "/CustomerService/videoFaq/all", Router.Auth.NONE, routes::videos);
        // Sent with and without the customer's token (DashboardApi.fetchMedicineDetails / getMedicineDetails).
        router.add("POST", "/CustomerService/fetchMedicineDetails", Router.Auth.OPTIONAL, routes::medicineDetails);
    }

    /**
     * Query isApp, warehouseId, sessionToken. The OTC shop's super categories with their categories
     * ({"categories": [{id, name, priority, categoryList: [{id, name, priority, subsTitle, image, type, collectionId,
     * subCategoryList}]}]}, as the G2 HomePageCategoryResponse reads it; each super category also carries its categories
     * as categoryLevel2List [{id, name, image, level, collectionId, subsTitle, subCategoryList}], as the G3
     * HomePageOtcResponse reads it); a category's subsTitle counts the shop's products it holds, and one holding none
     * is left out.
     */
    private StubReply homePageCategories(StubRequest request) {
        JsonArray superCategories = new JsonArray();
        for (JsonElement element : shop.getAsJsonArray("superCategories")) {
            JsonObject source = element.getAsJsonObject();
            JsonArray categoryList = new JsonArray();
            JsonArray level2List = new JsonArray();
            for (JsonElement c : source.getAsJsonArray("categories")) {
                JsonObject category = c.getAsJsonObject();
                int count = 0;
                for (JsonElement product : shop.getAsJsonArray("products")) {
                    if (product.getAsJsonObject().get("categoryId").equals(category.get("id"))) {
                        count++;
                    }
                }
                if (count == 0) {
                    continue;
                }
                JsonObject item = new JsonObject();
                item.add("id", category.get("id"));
                item.add("name", category.get("name"));
                item.add("priority", category.get("priority"));
                item.addProperty("subsTitle", count + (count == 1 ? " product" : " products"));
                item.addProperty("image", "");
                item.add("type", category.get("type"));
                item.add("collectionId", category.get("collectionId"));
                item.add("subCategoryList", new JsonArray());
                categoryList.add(item);
                JsonObject child = new JsonObject();
                for (String key : new String[] {"id", "name", "image", "collectionId", "subsTitle", "subCategoryList"}) {
                    child.add(key, item.get(key));
                }
                child.add("level", category.get("type"));
                level2List.add(child);
            }
            if (categoryList.isEmpty()) {
                continue;
            }
            JsonObject superCategory = new JsonObject();
            superCategory.add("id", source.get("id"));
            superCategory.add("name", source.get("name"));
            superCategory.add("priority", source.get("priority"));
            superCategory.add("categoryList", categoryList);
            superCategory.add("categoryLevel2List", level2List);
            superCategories.add(superCategory);
        }
        JsonObject reply = new JsonObject();
        reply.add("categories", superCategories);
        return StubReply.json(reply);
    }

    /**
     * Query type (trendingInCity, limitedOffer or newArrival), pageNumber (from 0), pageSize, productCode; body: the
     * names of the medicines in the cart. Trending: the products of pdp-data's trendingRank in that order; limited
     * offer: the products discounted by at least limitedOfferMinDiscount percent, in catalogue order; new arrivals: the
     * products of pdp-data's newArrivals in that order. All leave out the product asked about and those named in the
     * body. Answers {"productCodeList": [codes of the page], type: [products]}.
     */
    private StubReply crossSelling(StubRequest request) {
        JsonElement subTypes = request.json();
        if (subTypes != null && subTypes.isJsonArray() && (subTypes.getAsJsonArray().contains(new JsonPrimitive("LIMITED_OFFER"))
                || subTypes.getAsJsonArray().contains(new JsonPrimitive("NEW_ARRIVAL")))) {
            return homeSections(request, subTypes.getAsJsonArray());
        }
        String type = request.query("type");
        if (type != null && type.matches("TRENDING_IN_CITY|NEW_ARRIVAL|LIMITED_OFFER")) {
            return viewAll(request, type);
        }
        List<JsonObject> candidates = new ArrayList<>();
        if ("trendingInCity".equals(type) || "newArrival".equals(type)) {
            for (JsonElement code : data.getAsJsonArray("trendingInCity".equals(type) ? "trendingRank" : "newArrivals")) {
                JsonObject product = products.get(code.getAsString());
                if (product != null) {
                    candidates.add(product);
                }
            }
        } else if ("limitedOffer".equals(type)) {
            double minimum = data.get("limitedOfferMinDiscount").getAsDouble();
            for (JsonObject product : products.values()) {
                if (product.get("original_base_discount").getAsDouble() >= minimum) {
                    candidates.add(product);
                }
            }
        } else {
            return StubReply.error(400, "Unknown type " + type);
        }
        Set<String> leftOut = new HashSet<>();
        JsonElement body = request.json();
        if (body != null && body.isJsonArray()) {
            for (JsonElement name : body.getAsJsonArray()) {
                leftOut.add(name.getAsString().toLowerCase(Locale.ROOT));
            }
        }
        String asked = request.query("productCode") == null ? "" : request.query("productCode");
        candidates.removeIf(p -> p.get("original_product_code").getAsString().equals(asked)
                || leftOut.contains(p.get("original_sku_name").getAsString().toLowerCase(Locale.ROOT)));

        int size = positive(request.query("pageSize"), 10);
        int page = Math.max(0, (int) number(request.query("pageNumber")));
        JsonArray codes = new JsonArray();
        JsonArray list = new JsonArray();
        for (int i = page * size; i < Math.min(candidates.size(), (page + 1) * size); i++) {
            codes.add(candidates.get(i).get("original_product_code"));
            list.add(candidates.get(i).deepCopy());
        }
        JsonObject reply = new JsonObject();
        reply.add("productCodeList", codes);
        reply.add(type, list);
        return StubReply.json(reply);
    }

    /**
     * Query customerId, page (from 0), result (page size), patientId. The medicines the signed-in customer bought
     * before (pdp-data's patientMedicines: codes, or patients with their codes), as catalogue products:
     * {"customerId", "totalCount", "medicines": [...], "responseData" (the G3 item history's form: the same and
     * patientDetails, every patient's id and name)}; a patientId keeps that patient's. Another customer's list is refused (403).
     */
    private StubReply patientMedicines(StubRequest request) {
        String customerId = request.customer.get("customerId").getAsString();
        if (!customerId.equals(request.query("customerId"))) {
            return StubReply.error(403, "Not this customer's medicines");
        }
        JsonArray codes = data.getAsJsonObject("patientMedicines").getAsJsonArray(customerId);
        String patientId = request.query("patientId");
        Set<String> boughtCodes = new java.util.LinkedHashSet<>();
        JsonArray patientDetails = new JsonArray();
        if (codes != null) {
            for (JsonElement code : codes) {
                if (code.isJsonPrimitive()) {
                    boughtCodes.add(code.getAsString());
                    continue;
                }
                JsonObject patient = code.getAsJsonObject();
                JsonObject detail = new JsonObject();
                detail.add("patientId", patient.get("patientId"));
                detail.add("patientName", patient.get("patientName"));
                patientDetails.add(detail);
                if (patientId == null || patientId.isEmpty() || patientId.equals(patient.get("patientId").getAsString())) {
                    patient.getAsJsonArray("products").forEach(c -> boughtCodes.add(c.getAsString()));
                }
            }
        }
        List<JsonObject> bought = new ArrayList<>();
        for (String code : boughtCodes) {
            JsonObject product = products.get(code);
            if (product != null) {
                bought.add(product);
            }
        }
        int size = positive(request.query("result"), 10);
        int page = Math.max(0, (int) number(request.query("page")));
        JsonArray medicines = new JsonArray();
        for (int i = page * size; i < Math.min(bought.size(), (page + 1) * size); i++) {
            medicines.add(bought.get(i).deepCopy());
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("customerId", Long.parseLong(customerId));
        reply.addProperty("totalCount", bought.size());
        reply.add("medicines", medicines);
        JsonObject responseData = new JsonObject();
        responseData.addProperty("totalCount", bought.size());
        responseData.add("medicines", medicines);
        responseData.add("patientDetails", patientDetails);
        reply.add("responseData", responseData);
        return StubReply.json(reply);
    }

    /**
     * Query page (from 0), limit (videos a page), source (the page asking; all sources when absent). The videos of that
     * source grouped by category, as VideoUrlKt reads them: {"data": [{categoryId, categoryName, requestedBySource,
     * video_url: [...]}], "pages", "totalFaqs"}.
     */
    private StubReply videos(StubRequest request) {
        String source = request.query("source");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("videos")) {
            JsonObject video = element.getAsJsonObject();
            if (source == null || source.isEmpty() || source.equals(video.get("source").getAsString())) {
                found.add(video);
            }
        }
        int limit = positive(request.query("limit"), 10);
        int page = Math.max(0, (int) number(request.query("page")));
        Map<Integer, JsonObject> groups = new LinkedHashMap<>();
        for (int i = page * limit; i < Math.min(found.size(), (page + 1) * limit); i++) {
            JsonObject video = found.get(i);
            int categoryId = video.get("categoryId").getAsInt();
            JsonObject group = groups.computeIfAbsent(categoryId, id -> {
                JsonObject newGroup = new JsonObject();
                newGroup.addProperty("categoryId", id);
                newGroup.add("categoryName", video.get("categoryName"));
                newGroup.add("requestedBySource", video.get("source"));
                newGroup.add("video_url", new JsonArray());
                return newGroup;
            });
            JsonObject url = new JsonObject();
            for (String key : new String[] {"videoFaqId", "categoryId", "categoryName", "title", "description", "duration",
                    "language", "languageCode", "videoOrientation", "videoUrl", "thumbnailUrl"}) {
                url.add(key, video.get(key));
            }
            url.add("requestedBySource", video.get("source"));
            group.getAsJsonArray("video_url").add(url);
        }
        JsonArray list = new JsonArray();
        groups.values().forEach(list::add);
        JsonObject reply = new JsonObject();
        reply.add("data", list);
        reply.addProperty("pages", (found.size() + limit - 1) / limit);
        reply.addProperty("totalFaqs", found.size());
        return StubReply.json(reply);
    }

    /**
     * Body: the product code (a JSON string or plain text). The product's information page as MedicineDetailsResponseModel
     * reads it: {"MedicineDetails": {productCd, skuName, companyName, medIntroduction, ...}, "DoctorList": []}; 404 for a
     * product the catalogue lacks.
     */
    private StubReply medicineDetails(StubRequest request) {
        String code = request.text();
        JsonObject product = products.get(code);
        if (product == null) {
            return StubReply.error(404, "No such product: " + code);
        }
        JsonObject details = new JsonObject();
        details.addProperty("productCd", code);
        details.add("skuName", product.get("original_sku_name"));
        details.add("companyName", product.get("original_company_nm"));
        JsonObject text = data.getAsJsonObject("medicineDetails").getAsJsonObject(code);
        if (text != null) {
            for (Map.Entry<String, JsonElement> entry : text.entrySet()) {
                details.add(entry.getKey(), entry.getValue());
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("MedicineDetails", details);
        reply.add("DoctorList", new JsonArray());
        return StubReply.json(reply);
    }

    /**
     * The G3 home's form: body the subTypes asked, LIMITED_OFFER (discounted by at least limitedOfferMinDiscount) and
     * NEW_ARRIVAL (pdp-data's newArrivals), paged by pageNumber and pageSize. Answers {"responseData": {subType: [cards]}},
     * a card being {"product", "suggestion" (when a substitute is found)} with the fields the app's card reads.
     */
    private StubReply homeSections(StubRequest request, JsonArray subTypes) {
        int size = positive(request.query("pageSize"), 10);
        int page = Math.max(0, (int) number(request.query("pageNumber")));
        JsonObject lists = new JsonObject();
        for (JsonElement subType : subTypes) {
            List<JsonObject> candidates = new ArrayList<>();
            if (subType.getAsString().equals("LIMITED_OFFER")) {
                double minimum = data.get("limitedOfferMinDiscount").getAsDouble();
                products.values().stream().filter(p -> p.get("original_base_discount").getAsDouble() >= minimum).forEach(candidates::add);
            } else if (subType.getAsString().equals("NEW_ARRIVAL")) {
                data.getAsJsonArray("newArrivals").forEach(code -> candidates.add(products.get(code.getAsString())));
            } else {
                continue;
            }
            JsonArray cards = new JsonArray();
            for (int i = page * size; i < Math.min(candidates.size(), (page + 1) * size); i++) {
                JsonObject candidate = candidates.get(i);
                JsonObject card = new JsonObject();
                card.add("product", cardProduct(candidate, "original_"));
                if (candidate.has("subs_found") && candidate.get("subs_found").getAsBoolean()) {
                    JsonObject subs = cardProduct(candidate, "subs_");
                    card.add("suggestion", subs);
                }
                cards.add(card);
            }
            lists.add(subType.getAsString(), cards);
        }
        JsonObject reply = new JsonObject();
        reply.add("responseData", lists);
        return StubReply.json(reply);
    }

    private static JsonObject cardProduct(JsonObject product, String prefix) {
        JsonObject out = new JsonObject();
        double mrp = product.get(prefix + "mrp").getAsDouble();
        double discount = product.get(prefix + "base_discount").getAsDouble();
        out.add("productCode", product.get(prefix + "product_code"));
        out.add("skuName", product.get(prefix + "sku_name"));
        out.add("manufacturerName", product.get(prefix + "company_nm"));
        out.addProperty("mrp", mrp);
        out.addProperty("discount", discount);
        out.addProperty("sellingPrice", Math.round(mrp * (100 - discount)) / 100.0);
        return out;
    }

    private static int positive(String value, int fallback) {
        long n = number(value);
        return n > 0 ? (int) n : fallback;
    }

    private static long number(String value) {
        try {
            return Long.parseLong(value.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    // bindB
    /**
     * The home's view-all list: type TRENDING_IN_CITY (trendingRank), NEW_ARRIVAL (newArrivals) or LIMITED_OFFER
     * (discount at least limitedOfferMinDiscount), page pageNumber of pageSize, as a search answer under the
     * section's key: {"trendingInCity": {"hits": {"total": {"value": n}, "hits": [{"_source": product}]}}}.
     */
    private StubReply viewAll(StubRequest request, String type) {
        List<JsonObject> candidates = new ArrayList<>();
        if (type.equals("LIMITED_OFFER")) {
            double minimum = data.get("limitedOfferMinDiscount").getAsDouble();
            products.values().stream().filter(p -> p.get("original_base_discount").getAsDouble() >= minimum).forEach(candidates::add);
        } else {
            data.getAsJsonArray(type.equals("NEW_ARRIVAL") ? "newArrivals" : "trendingRank").forEach(code -> candidates.add(products.get(code.getAsString())));
        }
        int size = positive(request.query("pageSize"), 10);
        int page = Math.max(0, (int) number(request.query("pageNumber")));
        JsonArray hits = new JsonArray();
        for (int i = page * size; i < Math.min(candidates.size(), (page + 1) * size); i++) {
            JsonObject hit = new JsonObject();
            hit.add("_source", candidates.get(i).deepCopy());
            hits.add(hit);
        }
        JsonObject section = SearchRoutes.hitsOf(hits, candidates.size());
        JsonObject reply = new JsonObject();
        reply.add(type.equals("NEW_ARRIVAL") ? "newArrival" : type.equals("LIMITED_OFFER") ? "limitedOffer" : "trendingInCity", section);
        return StubReply.json(reply);
    }
}
