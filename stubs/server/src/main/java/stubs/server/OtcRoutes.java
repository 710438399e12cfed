// Part of the stand-in for the app's backend API: the OTC category pages of the G3 home layer (OrderFlowApi.fetchOtcProductsForCategories,
// HomePageApi.getPageBanners and getHomePageBanners), computed from otc-data.json's super categories, products and banners.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

final class OtcRoutes {

    private static final String[] SECTIONS = {"TOP", "MIDDLE", "BOTTOM", "ALERT"};

    private final JsonObject data;
    private final StubState state;

    private OtcRoutes(JsonObject data, StubState state) {
        this.data = data;
        this.state = state;
    }

    static void register(Router router, StubState state) {
        OtcRoutes routes = new OtcRoutes(StubState.readJson("/otc-data.json"), state);
        router.add("POST", "/CustomerService/fetchOtcProductsForCategories", Router.Auth.NONE, routes::products);
        router.add("GET", "/CustomerService/getPageBanners", Router.Auth.NONE, routes::pageBanners);
        router.add("POST", "/CustomerService/getBannersForHomePage", Router.Auth.OPTIONAL, routes::homeBanners);
    }

    /**
     * Body OtcProductsForCategoriesRequest {categories, type, collectionId, page, pageSize, isBrandOnly, sessionToken,
     * brands}. type LEVEL1 takes every product of the super category (categories, else collectionId), LEVEL2 those of
     * a category, LEVEL3 those of a sub category. brandNameList names the brands of that level (before the brand
     * filter); brands narrows the products to those brands (any case); totalCount counts the narrowed products and
     * productElastic holds the asked page of them (selling price = MRP less the base discount). The first page also
     * carries the level's top deals (discount at least topDealMinDiscount). A brand-only call answers the brands and
     * no products. Needs a live session token; an unknown super category or category is a 404.
     */
    private StubReply products(StubRequest request) {
        JsonElement element = request.json();
        if (element == null || !element.isJsonObject()) {
            return StubReply.error(400, "Request body missing");
        }
        JsonObject body = element.getAsJsonObject();
        if (state.token(DashboardRoutes.string(body, "sessionToken"), StubState.SESSION) == null) {
            return StubReply.error(401, "Session expired");
        }
        String type = DashboardRoutes.string(body, "type");
        int id = integer(body, "categories", 0);
        int collectionId = integer(body, "collectionId", 0);
        int page = Math.max(0, integer(body, "page", 0));
        int pageSize = Math.max(1, integer(body, "pageSize", 16));

        String field;
        if ("LEVEL3".equals(type)) {
            field = "subCategoryId";
        } else if ("LEVEL2".equals(type)) {
            field = "categoryId";
        } else {
            field = "superCategoryId";
            if (superCategory(id) == null) {
                id = collectionId;
            }
        }
        if (!known(field, id)) {
            return StubReply.error(404, "Category not found");
        }
        List<JsonObject> level = new ArrayList<>();
        for (JsonElement p : data.getAsJsonArray("products")) {
            JsonObject product = p.getAsJsonObject();
            if (integer(product, field, -1) == id) {
                level.add(product);
            }
        }
        Set<String> brandNames = new LinkedHashSet<>();
        level.stream().map(p -> DashboardRoutes.string(p, "original_mother_brand")).sorted().forEach(brandNames::add);
        Set<String> wanted = new LinkedHashSet<>();
        if (body.has("brands") && body.get("brands").isJsonArray()) {
            for (JsonElement b : body.getAsJsonArray("brands")) {
                wanted.add(b.getAsString().toLowerCase(Locale.ROOT));
            }
        }
        List<JsonObject> narrowed = new ArrayList<>();
        for (JsonObject product : level) {
            if (wanted.isEmpty() || wanted.contains(DashboardRoutes.string(product, "original_mother_brand").toLowerCase(Locale.ROOT))) {
                narrowed.add(product);
            }
        }
        boolean brandOnly = body.has("isBrandOnly") && body.get("isBrandOnly").getAsBoolean();
        JsonArray pageProducts = new JsonArray();
        JsonArray topDeals = new JsonArray();
        if (!brandOnly) {
            for (int i = page * pageSize; i < Math.min(narrowed.size(), (page + 1) * pageSize); i++) {
                pageProducts.add(card(narrowed.get(i)));
            }
            if (page == 0) {
                double min = data.get("topDealMinDiscount").getAsDouble();
                level.stream()
                        .filter(p -> p.get("original_base_discount").getAsDouble() >= min)
                        .sorted(Comparator.comparingDouble((JsonObject p) -> -p.get("original_base_discount").getAsDouble()))
                        .forEach(p -> topDeals.add(card(p)));
            }
        }
        JsonObject responseData = new JsonObject();
        JsonArray brands = new JsonArray();
        brandNames.forEach(brands::add);
        responseData.add("brandNameList", brands);
        responseData.addProperty("totalCount", brandOnly ? 0 : narrowed.size());
        responseData.add("productElastic", pageProducts);
        responseData.add("topDealsElastic", topDeals);
        return envelope(responseData);
    }

    /**
     * Query pageName, platform, version, l1Id, l2Id, l3Id, sectionName. The visible banners of the page whose
     * category ids equal the asked ones (a banner without an id matches any), inside their start and end times, by
     * section (TOP, MIDDLE, BOTTOM, ALERT; sectionName keeps one) in sequence order.
     */
    private StubReply pageBanners(StubRequest request) {
        String pageName = request.query("pageName");
        if (pageName == null || pageName.isBlank()) {
            return StubReply.error(400, "pageName missing");
        }
        String section = request.query("sectionName");
        long now = System.currentTimeMillis();
        JsonObject banners = new JsonObject();
        for (String name : SECTIONS) {
            banners.add(name, new JsonArray());
        }
        List<JsonObject> matching = new ArrayList<>();
        for (JsonElement b : data.getAsJsonArray("banners")) {
            JsonObject banner = b.getAsJsonObject();
            if (!pageName.equals(DashboardRoutes.string(banner, "pageName"))
                    || !idMatches(banner, "l1Id", request.query("l1Id"))
                    || !idMatches(banner, "l2Id", request.query("l2Id"))
                    || !idMatches(banner, "l3Id", request.query("l3Id"))
                    || (section != null && !section.equals(DashboardRoutes.string(banner, "section")))
                    || !live(banner, now)) {
                continue;
            }
            matching.add(banner);
        }
        matching.sort(Comparator.comparingInt(b -> integer(b, "sequence", 0)));
        String base = "http://" + request.header("Host");
        for (JsonObject banner : matching) {
            banners.getAsJsonArray(DashboardRoutes.string(banner, "section")).add(bannerOf(banner, base));
        }
        JsonObject responseData = new JsonObject();
        responseData.addProperty("callDetails", "");
        responseData.add("banners", banners);
        responseData.addProperty("supportEmailId", "");
        return envelope(responseData);
    }

    /** Query type, body the sub types. The live banners of the HOME page by sub type (its section). */
    private StubReply homeBanners(StubRequest request) {
        JsonElement element = request.json();
        if (element == null || !element.isJsonArray()) {
            return StubReply.error(400, "Sub types missing");
        }
        long now = System.currentTimeMillis();
        String base = "http://" + request.header("Host");
        JsonObject responseData = new JsonObject();
        for (JsonElement subType : element.getAsJsonArray()) {
            JsonArray list = new JsonArray();
            for (JsonElement b : data.getAsJsonArray("banners")) {
                JsonObject banner = b.getAsJsonObject();
                if ("HOME".equals(DashboardRoutes.string(banner, "pageName")) && subType.getAsString().equals(DashboardRoutes.string(banner, "section"))
                        && live(banner, now)) {
                    list.add(bannerOf(banner, base));
                }
            }
            responseData.add(subType.getAsString(), list);
        }
        return envelope(responseData);
    }

    private JsonObject superCategory(int id) {
        for (JsonElement s : data.getAsJsonArray("superCategories")) {
            if (s.getAsJsonObject().get("id").getAsInt() == id) {
                return s.getAsJsonObject();
            }
        }
        return null;
    }

    /** Whether the super category, category or sub category with this id exists. */
    private boolean known(String field, int id) {
        for (JsonElement s : data.getAsJsonArray("superCategories")) {
            JsonObject superCategory = s.getAsJsonObject();
            if (field.equals("superCategoryId") && superCategory.get("id").getAsInt() == id) {
                return true;
            }
            for (JsonElement c : superCategory.getAsJsonArray("categories")) {
                JsonObject category = c.getAsJsonObject();
                if (field.equals("categoryId") && category.get("id").getAsInt() == id) {
                    return true;
                }
                for (JsonElement sub : category.getAsJsonArray("subCategories")) {
                    if (field.equals("subCategoryId") && sub.getAsJsonObject().get("id").getAsInt() == id) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** A product as the app's card model reads it: the catalogue fields plus its selling price. */
    private static JsonObject card(JsonObject product) {
        JsonObject card = product.deepCopy();
        double mrp = product.get("original_mrp").getAsDouble();
        double discount = product.get("original_base_discount").getAsDouble();
        card.addProperty("original_selling_price", Math.round(mrp * (100 - discount)) / 100.0);
        card.remove("superCategoryId");
        card.remove("categoryId");
        card.remove("subCategoryId");
        return card;
    }

    /** A banner as the app reads it; its image, a /media/ path of the data, is addressed at this server (base). */
    private static JsonObject bannerOf(JsonObject banner, String base) {
        JsonObject out = new JsonObject();
        for (String key : new String[]{"id", "bannerImage", "bannerName", "redirectType", "redirectTo", "drugType", "sequence", "description", "startTime", "endTime", "visible"}) {
            if (banner.has(key)) {
                out.add(key, banner.get(key));
            }
        }
        if (out.has("bannerImage") && out.get("bannerImage").getAsString().startsWith("/media/")) {
            out.addProperty("bannerImage", base + out.get("bannerImage").getAsString());
        }
        return out;
    }

    private static boolean idMatches(JsonObject banner, String key, String asked) {
        return !banner.has(key) || banner.get(key).isJsonNull() || banner.get(key).getAsString().equals(asked);
    }

    private static boolean live(JsonObject banner, long now) {
        boolean visible = !banner.has("visible") || banner.get("visible").getAsBoolean();
        boolean started = !banner.has("startTime") || banner.get("startTime").getAsLong() <= now;
        boolean open = !banner.has("endTime") || banner.get("endTime").getAsLong() > now;
        return visible && started && open;
    }

    private static StubReply envelope(JsonElement responseData) {
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        body.addProperty("statusCode", 200);
        body.add("responseData", responseData);
        return StubReply.json(body);
    }

    private static int integer(JsonObject object, String key, int fallback) {
        try {
            return object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsInt() : fallback;
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
