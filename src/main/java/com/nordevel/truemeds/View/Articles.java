/*
 * Fetches posts from the article service, filtered by the "wp_id" category when the intent carries
 * one, and lists them in a RecyclerView. The list is shared with the HistoryAdapter. onCreate
 * shows a placeholder row, then enqueues the request. Both callbacks move to the UI thread, where
 * showArticles refills the list with one model per post, or with a single empty-id model when
 * nothing was parsed. It then notifies the adapter.
 */
package com.nordevel.truemeds.View;

import android.os.Bundle;
import android.text.Html;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.data.utils.HealthArticlesConstants;
import com.nordevel.truemeds.model.CategoryListModel;
import com.nordevel.truemeds.utils.Constants;
import com.nordevel.truemeds.viewmodel.BaseActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The health articles list (absent from the first commit; written from its callers): the home and account menus open
 * it for every article, an article's category chip (ArticleDetailAdapter) with that category's "wp_id". It lists the
 * newest published posts of the article service (ArticleApi), of that category when given, as HistoryAdapter's cards
 * (a loading row first, a no-data row when none); a card opens the article.
 */
public class Articles extends BaseActivity {

    /**
     * The adapter holds this same instance, so the list is only cleared and refilled, never
     * reassigned.
     */
    public final ArrayList<CategoryListModel> articles = new ArrayList<>();
    public HistoryAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_articles);
        RecyclerView rvArticles = findViewById(R.id.rvArticles);
        rvArticles.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HistoryAdapter(this, articles);
        rvArticles.setAdapter(adapter);
        // This null entry is the row shown while loading. showArticles always clears it, whether
        // the request succeeded or failed.
        articles.add(null);
        String category = getIntent().getStringExtra("wp_id");
        // The query gets "1" appended, plus "&categories=" and the id when a category is given.
        // For example, wp_id "12" adds "&categories=12", and no extra means no filter.
        Constants.getComponent(this).articleApi()
                .getLatestnewArticleDetail("application/json", HealthArticlesConstants.USER_AGENT,
                        HealthArticlesConstants.URL_PARAMETERS + "1" + (category == null ? "" : "&categories=" + category))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                        // A failed status or an unparsable body leaves posts null, which ends in
                        // the no-data row, just as a network failure does.
                        JSONObject json = response.isSuccessful() ? Constants.getJsonResponseFromRaw(response) : null;
                        JSONArray posts = json == null ? null : json.optJSONArray("array");
                        // The hop to the UI thread is needed because showArticles changes the
                        // adapter's data and notifies it.
                        runOnUiThread(() -> showArticles(posts));
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                        runOnUiThread(() -> showArticles(null));
                    }
                });
    }

    /** WordPress posts with _embed: title, date, featured image, link, slug, first author and first category. */
    public void showArticles(JSONArray posts) {
        articles.clear();
        // A null posts array skips the loop entirely. Entries that are not objects are skipped one
        // by one.
        for (int i = 0; posts != null && i < posts.length(); i++) {
            JSONObject post = posts.optJSONObject(i);
            if (post == null) continue;
            JSONObject embedded = post.optJSONObject("_embedded");
            JSONObject author = embedded == null ? null : first(embedded.optJSONArray("author"));
            JSONObject image = embedded == null ? null : first(embedded.optJSONArray("wp:featuredmedia"));
            JSONArray terms = embedded == null ? null : embedded.optJSONArray("wp:term");
            // "wp:term" is an array of arrays. The category is the first object of its first inner
            // array.
            JSONObject category = terms == null ? null : first(terms.optJSONArray(0));
            JSONObject title = post.optJSONObject("title");
            // Any missing field falls back to an empty string. Category names and titles go
            // through Html.fromHtml, so entities such as &amp; come out as plain text.
            articles.add(new CategoryListModel(post.optString("id"),
                    category == null ? "" : Html.fromHtml(category.optString("name"), Html.FROM_HTML_MODE_LEGACY).toString(),
                    Html.fromHtml(title == null ? "" : title.optString("rendered"), Html.FROM_HTML_MODE_LEGACY).toString(),
                    post.optString("date"), image == null ? "" : image.optString("source_url"), post.optString("link"),
                    post.optString("slug"), author == null ? "" : author.optString("name")));
        }
        // When nothing was added, a single model with an empty id marks the no-data row.
        if (articles.isEmpty()) {
            CategoryListModel none = new CategoryListModel();
            none.setId("");
            articles.add(none);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns null when the array is missing or its first element is absent or not an object.
     */
    private static JSONObject first(JSONArray array) {
        return array == null ? null : array.optJSONObject(0);
    }
}
