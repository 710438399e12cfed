// Part of the stand-in for the app's backend API: the medicine search (DashboardApi.fetchElasticSearch), over the products in search-data.json.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class SearchRoutes {

    private final JsonArray products;

    private SearchRoutes(JsonObject data) {
        this.products = data.getAsJsonArray("products");
    }

    static void register(Router router) {
        SearchRoutes routes = new SearchRoutes(StubState.readJson("/search-data.json"));
        // The app sends its access token when signed in and an empty one otherwise.
        router.add("GET", "/CustomerService/fetchFromElasticSearch", Router.Auth.OPTIONAL, routes::search);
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
        JsonObject total = new JsonObject();
        total.addProperty("value", found.size());
        JsonObject outer = new JsonObject();
        outer.add("total", total);
        outer.add("hits", hits);
        JsonObject reply = new JsonObject();
        reply.add("hits", outer);
        return StubReply.json(reply);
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
