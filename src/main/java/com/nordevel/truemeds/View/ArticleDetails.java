/*
 * Shows one health article. onCreate binds the views and reads the "slug" extra. It then queues a
 * request to the article service, filtered by that slug. The callback takes the first post from
 * the parsed response's "array" member. On the UI thread it calls showArticle with that post, or
 * showNotAvailable when there is no post or the request fails. showArticle fills the text, author,
 * image and category chips from the post's _embedded data.
 */
package com.nordevel.truemeds.View;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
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
 * One health article. The first commit holds no source for this screen; callers start it with the article's
 * "slug" (home page article cards, notification links). It reads that post from the article service
 * (ArticleApi, a WordPress posts query by slug) and shows its image, title, author, content and category chips;
 * a chip opens Articles for its category (ArticleDetailAdapter).
 */
public class ArticleDetails extends BaseActivity {

    /**
     * Public view fields set once in onCreate; both showArticle and showNotAvailable rely on them
     * being bound.
     */
    public TextView tvArticleHeading;
    public TextView tvArticleAuthor;
    public TextView tvArticleContent;
    public ImageView ivArticleImage;
    public ProgressBar pbArticle;
    public RecyclerView rvArticleCategories;
    public String slug;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_details);
        tvArticleHeading = findViewById(R.id.tvArticleHeading);
        tvArticleAuthor = findViewById(R.id.tvArticleAuthor);
        tvArticleContent = findViewById(R.id.tvArticleContent);
        ivArticleImage = findViewById(R.id.ivArticleImage);
        pbArticle = findViewById(R.id.pbArticle);
        rvArticleCategories = findViewById(R.id.rvArticleCategories);
        // Horizontal, so the category chips form one scrolling row.
        rvArticleCategories.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        slug = getIntent().getStringExtra("slug");
        // No slug means no request is sent; the screen shows the not-available text straight away.
        if (slug == null || slug.isEmpty()) {
            showNotAvailable();
            return;
        }
        // The slug is appended after the shared filter parameters as a slug= query value, so at
        // most the posts with that slug come back.
        Constants.getComponent(this).articleApi()
                .getLatestnewArticleDetail("application/json", HealthArticlesConstants.USER_AGENT,
                        HealthArticlesConstants.URL_PARAMETERS_FILTER + "&slug=" + slug)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                        // A non-success HTTP status skips parsing, so error bodies end in
                        // showNotAvailable.
                        JSONObject json = response.isSuccessful() ? Constants.getJsonResponseFromRaw(response) : null;
                        JSONArray posts = json == null ? null : json.optJSONArray("array");
                        // An empty "array" makes optJSONObject(0) return null, which leads to the
                        // not-available text rather than an exception.
                        JSONObject post = posts == null ? null : posts.optJSONObject(0);
                        // The views are touched only on the UI thread. The post is picked before
                        // switching threads, and the UI then only checks for null.
                        runOnUiThread(() -> {
                            if (post == null) {
                                showNotAvailable();
                            } else {
                                showArticle(post);
                            }
                        });
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                        runOnUiThread(() -> showNotAvailable());
                    }
                });
    }

    /** A WordPress post with _embed: rendered title and content, first author, featured image, first term list. */
    public void showArticle(JSONObject post) {
        // The response can arrive after the user has left the screen. Glide.with on a destroyed
        // activity throws, so the method returns early.
        if (isFinishing() || isDestroyed()) return;
        pbArticle.setVisibility(View.GONE);
        String title = rendered(post, "title");
        tvArticleHeading.setText(title);
        // The HTML-to-text conversion can leave line breaks after the last paragraph; trim removes
        // them.
        tvArticleContent.setText(rendered(post, "content").trim());
        JSONObject embedded = post.optJSONObject("_embedded");
        ArrayList<CategoryListModel> categories = new ArrayList<>();
        if (embedded != null) {
            JSONArray authors = embedded.optJSONArray("author");
            JSONObject author = authors == null ? null : authors.optJSONObject(0);
            // A post without an embedded author clears the author line instead of leaving the
            // layout's text.
            tvArticleAuthor.setText(author == null ? "" : author.optString("name"));
            JSONArray media = embedded.optJSONArray("wp:featuredmedia");
            JSONObject image = media == null ? null : media.optJSONObject(0);
            // With no featured image, or one without a source_url, the image view keeps its layout
            // default.
            if (image != null && !image.optString("source_url").isEmpty()) {
                Glide.with(this).load(image.optString("source_url")).into(ivArticleImage);
            }
            JSONArray terms = embedded.optJSONArray("wp:term");
            // Only the first term list is read; any later lists in wp:term give no chips.
            JSONArray postCategories = terms == null ? null : terms.optJSONArray(0);
            for (int i = 0; postCategories != null && i < postCategories.length(); i++) {
                JSONObject category = postCategories.optJSONObject(i);
                if (category == null) continue;
                // Names are HTML-decoded for display, so "Skin &amp; Hair" becomes "Skin & Hair".
                // The id is kept as a string; a numeric id 12 becomes "12".
                categories.add(new CategoryListModel(
                        Html.fromHtml(category.optString("name"), Html.FROM_HTML_MODE_LEGACY).toString(),
                        category.optString("id")));
            }
        }
        // The adapter is set even when there are no categories, and it gets the article title
        // along with the chips.
        rvArticleCategories.setAdapter(new ArticleDetailAdapter(this, categories, title));
    }

    public void showNotAvailable() {
        if (isFinishing()) return;
        // Hides the spinner and puts the not-available message where the heading goes; the other
        // views keep whatever they held.
        pbArticle.setVisibility(View.GONE);
        tvArticleHeading.setText(R.string.s5content_article_not_available);
    }

    private static String rendered(JSONObject post, String name) {
        JSONObject field = post.optJSONObject(name);
        // A missing field gives "", which passes through Html.fromHtml as an empty string. Callers
        // therefore never get null.
        String text = field == null ? "" : field.optString("rendered");
        return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString();
    }
}
