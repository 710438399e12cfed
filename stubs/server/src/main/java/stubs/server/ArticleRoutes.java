// Part of the stand-in for the app's backend API: the health articles service (ArticleApi's WordPress proxy, answering the WordPress REST paths the app sends in urlParams) and the home page's FAQ videos (DashboardApi.fetchVideo), from article-data.json; its customers join the server's.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers the app's WordPress proxy and FAQ video calls from article-data.json, read once at
 * registration and shared read-only by every request; links, images and video addresses are built
 * on the request's Host header.
 */
final class ArticleRoutes {

    private ArticleRoutes() {
    }

    static void register(Router router, StubState state) {
        JsonObject data = StubState.readJson("/article-data.json");
        state.addCustomers(data.getAsJsonArray("customers"));
        router.add("GET", "/getWordpressArticle", Router.Auth.OPTIONAL, request -> wordpress(data, request));
        router.add("GET", "/CustomerService/videoFaq/all", Router.Auth.NONE, request -> videoFaqs(data, request));
    }

    /**
     * getLatestnewArticleDetail. Query urlParams: a WordPress REST path with its own query, e.g.
     * "posts?status=publish&_embed&order=desc&per_page=10&page=1", "posts?_embed&slug=...", "posts/301?_embed",
     * "categories?per_page=100&parent=0&hide_empty=true". The answer is what WordPress gives for it.
     */
    private static StubReply wordpress(JsonObject data, StubRequest request) {
        String urlParams = request.query("urlParams");
        if (urlParams == null || urlParams.isBlank()) {
            return StubReply.error(400, "urlParams missing");
        }
        int queryStart = urlParams.indexOf('?');
        String path = queryStart < 0 ? urlParams : urlParams.substring(0, queryStart);
        Map<String, String> params = params(queryStart < 0 ? "" : urlParams.substring(queryStart + 1));
        String base = "http://" + request.header("Host");
        if (path.equals("posts")) {
            return posts(data, params, base);
        }
        if (path.startsWith("posts/")) {
            JsonObject post = postById(data, path.substring("posts/".length()));
            if (post == null || !"publish".equals(post.get("status").getAsString())) {
                return wpError(404, "rest_post_invalid_id", "Invalid post ID.");
            }
            return StubReply.json(post(data, post, params.containsKey("_embed"), base));
        }
        if (path.equals("categories")) {
            return categories(data, params);
        }
        return wpError(404, "rest_no_route", "No route was found matching the URL and request method.");
    }

    /** The posts matching status (publish unless asked), slug and categories, newest first unless order=asc, one page. */
    private static StubReply posts(JsonObject data, Map<String, String> params, String base) {
        String status = params.getOrDefault("status", "publish");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("posts")) {
            JsonObject post = element.getAsJsonObject();
            if (!status.equals(post.get("status").getAsString())) continue;
            // Only one exact slug matches here, unlike WordPress, which takes a comma-separated
            // list of slugs.
            if (params.containsKey("slug") && !params.get("slug").equals(post.get("slug").getAsString())) continue;
            if (params.containsKey("categories") && !inAnyCategory(post, params.get("categories"))) continue;
            found.add(post);
        }
        Comparator<JsonObject> byDate = Comparator.comparing(p -> p.get("date").getAsString());
        found.sort("asc".equals(params.get("order")) ? byDate : byDate.reversed());
        // No upper bound is checked on per_page here, unlike WordPress, which refuses values above
        // 100.
        int perPage = intParam(params, "per_page", 10);
        int page = intParam(params, "page", 1);
        int from = (page - 1) * perPage;
        if (page < 1 || (from >= found.size() && page > 1)) {
            return wpError(400, "rest_post_invalid_page_number",
                    "The page number requested is larger than the number of pages available.");
        }
        JsonArray array = new JsonArray();
        for (JsonObject post : found.subList(from, Math.min(found.size(), from + perPage))) {
            array.add(post(data, post, params.containsKey("_embed"), base));
        }
        return StubReply.json(array);
    }

    private static boolean inAnyCategory(JsonObject post, String ids) {
        for (String id : ids.split(",")) {
            for (JsonElement category : post.getAsJsonArray("categories")) {
                if (category.getAsString().equals(id.trim())) return true;
            }
        }
        return false;
    }

    /** One post as WordPress gives it: rendered title and content, category ids, and with _embed its author, image and terms. */
    private static JsonObject post(JsonObject data, JsonObject post, boolean embed, String base) {
        JsonObject out = new JsonObject();
        out.add("id", post.get("id"));
        out.add("date", post.get("date"));
        out.add("slug", post.get("slug"));
        out.add("status", post.get("status"));
        out.add("title", rendered(post.get("title").getAsString()));
        out.add("content", rendered(post.get("content").getAsString()));
        out.add("author", post.get("author"));
        out.add("categories", post.get("categories"));
        out.addProperty("link", base + "/" + post.get("slug").getAsString() + "/");
        if (embed) {
            JsonObject embedded = new JsonObject();
            JsonArray authors = new JsonArray();
            for (JsonElement author : data.getAsJsonArray("authors")) {
                if (author.getAsJsonObject().get("id").equals(post.get("author"))) authors.add(author);
            }
            embedded.add("author", authors);
            JsonArray media = new JsonArray();
            JsonObject image = new JsonObject();
            image.addProperty("source_url", base + post.get("image").getAsString());
            media.add(image);
            embedded.add("wp:featuredmedia", media);
            JsonArray terms = new JsonArray();
            JsonArray postCategories = new JsonArray();
            for (JsonElement id : post.getAsJsonArray("categories")) {
                JsonObject category = category(data, id.getAsInt()).deepCopy();
                category.addProperty("taxonomy", "category");
                postCategories.add(category);
            }
            terms.add(postCategories);
            embedded.add("wp:term", terms);
            out.add("_embedded", embedded);
        }
        return out;
    }

    /** The categories (all top level), with their count of published posts; hide_empty=true leaves out those with none. */
    private static StubReply categories(JsonObject data, Map<String, String> params) {
        boolean hideEmpty = "true".equals(params.get("hide_empty"));
        JsonArray array = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("categories")) {
            JsonObject category = element.getAsJsonObject().deepCopy();
            int count = 0;
            for (JsonElement post : data.getAsJsonArray("posts")) {
                JsonObject p = post.getAsJsonObject();
                if ("publish".equals(p.get("status").getAsString()) && p.getAsJsonArray("categories").contains(category.get("id"))) {
                    count++;
                }
            }
            if (hideEmpty && count == 0) continue;
            category.addProperty("count", count);
            // Every category is given parent 0 and the parent query is ignored, so all categories
            // come back whatever parent is asked, unlike WordPress, which filters on it.
            category.addProperty("parent", 0);
            array.add(category);
        }
        JsonArray page = new JsonArray();
        int perPage = intParam(params, "per_page", 10);
        // Only the first page of categories is ever given, since the page query is ignored here,
        // unlike WordPress, which pages categories like posts.
        for (int i = 0; i < Math.min(perPage, array.size()); i++) page.add(array.get(i));
        return StubReply.json(page);
    }

    /**
     * fetchVideo. Query page (0-based), limit (categories per page), source. The FAQ video categories asked for by that
     * source, one page of them, as the app's VideoUrlKt: {data: [{categoryId, categoryName, requestedBySource,
     * video_url: [...]}], pages, totalFaqs}; the media addresses point at this server.
     */
    private static StubReply videoFaqs(JsonObject data, StubRequest request) {
        String source = request.query("source");
        int page = request.query("page") == null ? 0 : Integer.parseInt(request.query("page"));
        int limit = request.query("limit") == null ? 10 : Math.max(1, Integer.parseInt(request.query("limit")));
        String base = "http://" + request.header("Host");
        List<JsonObject> matching = new ArrayList<>();
        int totalFaqs = 0;
        for (JsonElement element : data.getAsJsonArray("videoFaqs")) {
            JsonObject category = element.getAsJsonObject();
            if (source == null || source.equals(category.get("requestedBySource").getAsString())) {
                matching.add(category);
                totalFaqs += category.getAsJsonArray("videos").size();
            }
        }
        JsonArray list = new JsonArray();
        for (int i = page * limit; i < Math.min(matching.size(), (page + 1) * limit); i++) {
            JsonObject category = matching.get(i);
            JsonObject out = new JsonObject();
            out.add("categoryId", category.get("categoryId"));
            out.add("categoryName", category.get("categoryName"));
            out.add("requestedBySource", category.get("requestedBySource"));
            JsonArray videos = new JsonArray();
            for (JsonElement v : category.getAsJsonArray("videos")) {
                JsonObject video = v.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.add("videoFaqId", video.get("videoFaqId"));
                item.add("categoryId", category.get("categoryId"));
                item.add("categoryName", category.get("categoryName"));
                item.add("requestedBySource", category.get("requestedBySource"));
                for (String key : new String[] {"title", "description", "duration", "language", "languageCode", "videoOrientation"}) {
                    item.add(key, video.get(key));
                }
                item.addProperty("videoUrl", base + video.get("video").getAsString());
                item.addProperty("thumbnailUrl", base + video.get("thumbnail").getAsString());
                videos.add(item);
            }
            out.add("video_url", videos);
            list.add(out);
        }
        JsonObject reply = new JsonObject();
        reply.add("data", list);
        reply.addProperty("pages", (matching.size() + limit - 1) / limit);
        reply.addProperty("totalFaqs", totalFaqs);
        return StubReply.json(reply);
    }

    private static JsonObject postById(JsonObject data, String id) {
        for (JsonElement element : data.getAsJsonArray("posts")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) return element.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject category(JsonObject data, int id) {
        for (JsonElement element : data.getAsJsonArray("categories")) {
            if (element.getAsJsonObject().get("id").getAsInt() == id) return element.getAsJsonObject();
        }
        throw new IllegalStateException("article-data.json: no category " + id);
    }

    private static JsonObject rendered(String text) {
        JsonObject object = new JsonObject();
        object.addProperty("rendered", text);
        return object;
    }

    private static StubReply wpError(int status, String code, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("message", message);
        JsonObject statusData = new JsonObject();
        statusData.addProperty("status", status);
        body.add("data", statusData);
        return StubReply.json(status, body);
    }

    private static Map<String, String> params(String query) {
        Map<String, String> params = new HashMap<>();
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            params.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return params;
    }

    private static int intParam(Map<String, String> params, String name, int fallback) {
        try {
            return params.containsKey(name) ? Integer.parseInt(params.get(name)) : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
