// Part of the stand-in for the app's backend API: the medicine search (DashboardApi.fetchElasticSearch) and the G3 search
// suggestions (SearchApi.getSearchSuggestions, elasticSearchType SEARCH_SUGGESTION), over the products in search-data.json.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class SearchRoutes {

    private final JsonArray products;

    private SearchRoutes(JsonObject data) {
        this.products = data.getAsJsonArray("products");
    }

    static void register(Router router) {
        SearchRoutes routes = new SearchRoutes(catalogue());
        // The app sends its access token when signed in and an empty one otherwise.
        router.add("GET", "/CustomerService/fetchFromElasticSearch", Router.Auth.OPTIONAL, routes::search);
    }

    /**
     * search-data.json with each product's base discount also as original_base_discount_double, and each substitute's
     * fields made from the substitute's own entry, so a product has one price wherever it is shown: its name, maker,
     * pack, MRP and base discount; subs_selling_price, the selling price (MRP less base discount) of
     * sub_recommended_qty packs; savings_value and savings_percentage, what those packs save against one pack of the
     * original at its selling price.
     */
    static JsonObject catalogue() {
        JsonObject data = StubState.readJson("/search-data.json");
        Map<String, JsonObject> byCode = new HashMap<>();
        for (JsonElement element : data.getAsJsonArray("products")) {
            byCode.put(field(element.getAsJsonObject(), "original_product_code"), element.getAsJsonObject());
        }
        for (JsonObject product : byCode.values()) {
            // the app makes a cart row of a search entry with this copy of the base discount (DatabaseHelper)
            product.add("original_base_discount_double", product.get("original_base_discount"));
            // the replace-all quantity screen caps a substitute at its entry's originalMaxCappedQty
            product.add("originalMaxCappedQty", product.get("max_capped_qty"));
            JsonObject subs = byCode.get(field(product, "subs_product_code"));
            if (subs == null) {
                continue;
            }
            for (String name : new String[] {"sku_name", "mother_brand", "company_nm", "mrp", "base_discount", "pack", "unit"}) {
                product.add("subs_" + name, subs.get("original_" + name));
            }
            double price = sellingPrice(subs) * product.get("sub_recommended_qty").getAsInt();
            double saving = sellingPrice(product) - price;
            product.addProperty("subs_selling_price", Math.round(price * 100) / 100.0);
            product.addProperty("savings_value", String.valueOf(Math.round(saving * 100) / 100.0));
            product.addProperty("savings_percentage", String.valueOf(Math.round(saving * 100 / sellingPrice(product))));
        }
        return data;
    }

    /** One pack's MRP less its base discount, in rupees and paise. */
    private static double sellingPrice(JsonObject product) {
        return Math.round(product.get("original_mrp").getAsDouble() * (100 - product.get("original_base_discount").getAsDouble())) / 100.0;
    }

    /**
     * Query searchString, elasticSearchType, sizeCount, page (from 0). A product matches when every
     * word of the search string starts a word of the searched fields (any case): the name and brand
     * for ORIGINAL_SKU_NAME (the default), the brand for ORIGINAL_MOTHER_BRAND, the composition for
     * ORIGINAL_COMPOSITION; FETCH_PRODUCT_DETAILS (a product's detail page) finds the one product of that code. Names that start with the search string come first, then by name.
     * Answers the search service's shape: {"hits": {"total": {"value": n}, "hits": [{"_id", "_score", "_source"}]}}
     * with the requested page only.
     */
    private StubReply search(StubRequest request) {
        String text = request.query("searchString") == null ? "" : request.query("searchString").trim().toLowerCase(Locale.ROOT);
        if (text.isEmpty()) {
            return StubReply.error(400, "searchString is required");
        }
        String type = request.query("elasticSearchType") == null ? "ORIGINAL_SKU_NAME" : request.query("elasticSearchType");
        int size = positive(request.query("sizeCount"), 20);
        if ("SEARCH_SUGGESTION".equalsIgnoreCase(type)) {
            return StubReply.json(suggestions(text, size));
        }
        int page = Math.max(0, positive(request.query("page"), 0));
        String[] words = text.split("\\s+");

        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : products) {
            JsonObject product = element.getAsJsonObject();
            if ("FETCH_PRODUCT_DETAILS".equalsIgnoreCase(type)
                    ? field(product, "original_product_code").equalsIgnoreCase(text)
                    : matches(searchedText(product, type), words)) {
                found.add(product);
            }
        }
        found.sort(Comparator.<JsonObject>comparingInt(p -> name(p).startsWith(text) ? 0 : 1).thenComparing(SearchRoutes::name));

        JsonArray hits = new JsonArray();
        for (int i = page * size; i < Math.min(found.size(), (page + 1) * size); i++) {
            JsonObject product = found.get(i);
            JsonObject hit = new JsonObject();
            hit.addProperty("_id", product.get("original_product_code").getAsString());
            hit.addProperty("_score", (double) (found.size() - i));
            hit.add("_source", product.deepCopy());
            hits.add(hit);
        }
        return StubReply.json(hitsOf(hits, found.size()));
    }

    /** Search hits as the app reads them: {"hits": {"total": {"value": total}, "hits": hits}}. */
    static JsonObject hitsOf(JsonArray hits, int total) {
        JsonObject count = new JsonObject();
        count.addProperty("value", total);
        JsonObject outer = new JsonObject();
        outer.add("total", count);
        outer.add("hits", hits);
        JsonObject found = new JsonObject();
        found.add("hits", outer);
        return found;
    }

    /**
     * The suggestion rows for a typed text: the products whose name or brand matches (as the search does), then the
     * matching brands and compositions, at most size rows, each product row with its card in "products". When nothing
     * matches, the text is taken for the product or brand word nearest to it (at most two letters off) and
     * didYouMeanTriggered is set.
     */
    private JsonObject suggestions(String text, int size) {
        JsonObject reply = new JsonObject();
        JsonArray rows = new JsonArray();
        JsonArray cards = new JsonArray();
        suggestionRows(text, size, rows, cards);
        boolean didYouMean = false;
        if (rows.size() == 0) {
            String nearest = nearestWord(text);
            if (nearest != null) {
                suggestionRows(nearest, size, rows, cards);
                didYouMean = rows.size() > 0;
            }
        }
        reply.add("suggestions", rows);
        reply.add("products", cards);
        reply.addProperty("didYouMeanTriggered", didYouMean);
        return reply;
    }

    private void suggestionRows(String text, int size, JsonArray rows, JsonArray cards) {
        String[] words = text.split("\\s+");
        List<JsonObject> found = new ArrayList<>();
        List<String> brands = new ArrayList<>();
        List<String> compositions = new ArrayList<>();
        for (JsonElement element : products) {
            JsonObject product = element.getAsJsonObject();
            if (matches(searchedText(product, "ORIGINAL_SKU_NAME"), words)) {
                found.add(product);
            }
            String brand = field(product, "original_mother_brand");
            if (matches(brand, words) && !brands.contains(brand)) {
                brands.add(brand);
            }
            String composition = field(product, "original_composition");
            if (matches(composition, words) && !compositions.contains(composition)) {
                compositions.add(composition);
            }
        }
        found.sort(Comparator.<JsonObject>comparingInt(p -> name(p).startsWith(text) ? 0 : 1).thenComparing(SearchRoutes::name));
        for (JsonObject product : found) {
            if (rows.size() >= size) {
                return;
            }
            String code = field(product, "original_product_code");
            rows.add(row(field(product, "original_sku_name"), "ORIGINAL_SKU_NAME", code, "in Medicines"));
            JsonObject card = new JsonObject();
            card.addProperty("productCode", code);
            card.addProperty("skuName", field(product, "original_sku_name"));
            card.addProperty("manufacturerName", field(product, "original_company_nm"));
            card.addProperty("packForm", field(product, "original_pack") + " " + field(product, "original_unit"));
            card.addProperty("drugType", field(product, "original_drug_type"));
            double mrp = product.get("original_mrp").getAsDouble();
            double discount = product.get("original_base_discount").getAsDouble();
            card.addProperty("mrp", mrp);
            card.addProperty("discount", discount);
            card.addProperty("sellingPrice", Math.round(mrp * (100 - discount)) / 100.0);
            card.addProperty("maxCappedQty", product.get("max_capped_qty").getAsInt());
            card.addProperty("subsFound", product.has("subs_found") && product.get("subs_found").getAsBoolean());
            cards.add(card);
        }
        for (String brand : brands) {
            if (rows.size() >= size) {
                return;
            }
            rows.add(row(brand, "ORIGINAL_MOTHER_BRAND", null, "in Brands"));
        }
        for (String composition : compositions) {
            if (rows.size() >= size) {
                return;
            }
            rows.add(row(composition, "ORIGINAL_COMPOSITION", null, "in Compositions"));
        }
    }

    private static JsonObject row(String text, String type, String productCode, String inSection) {
        JsonObject row = new JsonObject();
        row.addProperty("text", text);
        row.addProperty("type", type);
        if (productCode != null) {
            row.addProperty("productCode", productCode);
        }
        row.addProperty("inSection", inSection);
        return row;
    }

    /** The product or brand word (lower case) nearest to the text, at most two edits away; null when none is. */
    private String nearestWord(String text) {
        String best = null;
        int bestDistance = 3;
        for (JsonElement element : products) {
            JsonObject product = element.getAsJsonObject();
            for (String word : searchedText(product, "ORIGINAL_SKU_NAME").toLowerCase(Locale.ROOT).split("[^a-z0-9]+")) {
                int distance = distance(text, word);
                if (!word.isEmpty() && distance < bestDistance) {
                    best = word;
                    bestDistance = distance;
                }
            }
        }
        return best;
    }

    /** Levenshtein distance. */
    private static int distance(String a, String b) {
        int[] previous = new int[b.length() + 1];
        int[] current = new int[b.length() + 1];
        for (int j = 0; j <= b.length(); j++) {
            previous[j] = j;
        }
        for (int i = 1; i <= a.length(); i++) {
            current[0] = i;
            for (int j = 1; j <= b.length(); j++) {
                int substitute = previous[j - 1] + (a.charAt(i - 1) == b.charAt(j - 1) ? 0 : 1);
                current[j] = Math.min(substitute, Math.min(previous[j], current[j - 1]) + 1);
            }
            int[] swap = previous;
            previous = current;
            current = swap;
        }
        return previous[b.length()];
    }

    private static String searchedText(JsonObject product, String type) {
        switch (type.toUpperCase(Locale.ROOT)) {
            case "ORIGINAL_MOTHER_BRAND":
                return field(product, "original_mother_brand");
            case "ORIGINAL_COMPOSITION":
                return field(product, "original_composition");
            default:
                return field(product, "original_sku_name") + " " + field(product, "original_mother_brand");
        }
    }

    private static boolean matches(String searched, String[] words) {
        String[] parts = searched.toLowerCase(Locale.ROOT).split("[^a-z0-9]+");
        for (String word : words) {
            boolean found = false;
            for (String part : parts) {
                if (part.startsWith(word)) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    private static String name(JsonObject product) {
        return field(product, "original_sku_name").toLowerCase(Locale.ROOT);
    }

    private static String field(JsonObject product, String name) {
        JsonElement value = product.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static int positive(String value, int fallback) {
        try {
            int n = Integer.parseInt(value);
            return n > 0 ? n : fallback;
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
