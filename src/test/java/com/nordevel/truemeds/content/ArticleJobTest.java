/*
 * Points the article service setting at the local test server, then drives the article screens
 * through their real activities. One test signs in and reaches the home page through
 * AppStart.launch. It finds a pager card by slug, opens the article from it, and catches the
 * Articles intent started by a category chip. The other tests build ArticleDetails directly with a
 * slug extra, covering a category list, an unknown slug, paragraph spacing, and a recreate while
 * the article is still loading. layOut gives each screen a phone-sized layout pass, because view
 * holders and pager pages are only looked up after that pass.
 */
package com.nordevel.truemeds.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.View.ArticleDetails;
import com.nordevel.truemeds.View.Articles;
import com.nordevel.truemeds.model.CategoryListModel;
import com.nordevel.truemeds.databinding.HomeHealthArticleRvItemBinding;
import com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity;
import com.nordevel.truemeds.start.AppStart;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The health articles job: the home page's article cards come from the article service (the stand-in, reached
 * through the setting truemeds.articlesUrl), newest published first; a card opens the article screen, which shows
 * that article from the service, and its category chips open the category's article list, whose cards open an article.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleJobTest {

    /**
     * Runs before each test, so every screen that reads the setting resolves to the test server. A
     * system property stays set for later tests in the same JVM.
     */
    @Before
    public void articlesHostIsThisMachine() {
        System.setProperty("truemeds.articlesUrl", AppStart.server().baseUrl());
    }

    @After
    public void signOut() {
        AppStart.signOut();
    }

    @Test
    public void homeArticleCardOpensTheArticle() throws Exception {
        AppStart.signIn("9000081081", "1081", "Meera Iyer");
        AppStart start = new AppStart();
        // Runs the app until a HomePageActivity is reached or 20 seconds pass. start.reached is
        // printed when the test fails, to show where the launch stopped.
        Activity reached = start.launch(a -> a instanceof HomePageActivity, Duration.ofSeconds(20));
        assertTrue("reached " + start.reached, reached instanceof HomePageActivity);

        // three published posts (the draft stays out), newest first
        ViewPager pager = reached.findViewById(R.id.vpHealthArticle);
        // The cards arrive asynchronously, so the test polls until the adapter holds exactly the
        // three pages.
        assertTrue("article cards shown", AppStart.waitFor(() -> pager.getAdapter() != null
                && pager.getAdapter().getCount() == 3, Duration.ofSeconds(15)));
        // The measure pass makes the pager add its page views, and card() only searches those
        // attached children.
        layOut(reached);
        HomeHealthArticleRvItemBinding card = card(pager, "generic-or-branded");
        assertNotNull("card of the second newest post", card);
        assertEquals("Generic Medicines", card.mItem.getCategory());
        assertTrue(card.mItem.getUrl().endsWith("/media/generic.png"));

        // the card opens the article, read from the service by its slug
        assertTrue(AppStart.waitFor(() -> !card.hasPendingBindings(), Duration.ofSeconds(5)));
        ((ViewGroup) card.getRoot()).getChildAt(0).performClick();
        ArticleDetails article = start.next(ArticleDetails.class, Duration.ofSeconds(10));
        assertNotNull("the card opens the article screen", article);
        // The slug extra is the only link between the card and the article it loads.
        assertEquals("generic-or-branded", article.getIntent().getStringExtra("slug"));
        TextView heading = article.findViewById(R.id.tvArticleHeading);
        // The heading is filled from the service's answer, so it is polled rather than read once.
        assertTrue("article title: " + heading.getText(), AppStart.waitFor(
                () -> "Generic or branded: what is the difference?".equals(heading.getText().toString()), Duration.ofSeconds(15)));
        assertEquals("Rohan Desai, Pharmacist", ((TextView) article.findViewById(R.id.tvArticleAuthor)).getText().toString());
        assertEquals("A generic medicine has the same salt, strength and dose as the brand.",
                ((TextView) article.findViewById(R.id.tvArticleContent)).getText().toString());

        // its categories as chips; a chip opens that category's articles
        RecyclerView chips = article.findViewById(R.id.rvArticleCategories);
        assertEquals(2, chips.getAdapter().getItemCount());
        // Without a layout pass, findViewHolderForAdapterPosition returns null for every chip.
        layOut(article);
        TextView first = chips.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.articledetail_category1);
        assertEquals("Generic Medicines", first.getText().toString());
        first.performClick();
        // A one-element array, because the lambda can only capture effectively final locals. It
        // keeps the match across polls.
        Intent[] list = new Intent[1];
        assertTrue("the chip opens the category's articles", AppStart.waitFor(() -> {
            // getNextStartedActivity removes each started intent from Robolectric's queue. Intents
            // for other screens are dropped, and polling goes on until one for Articles appears.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && "com.nordevel.truemeds.View.Articles".equals(next.getComponent().getClassName())) {
                list[0] = next;
            }
            return list[0] != null;
        }, Duration.ofSeconds(5)));
        // The chip passes its category's id as the string extra wp_id.
        assertEquals("13", list[0].getStringExtra("wp_id"));
    }

    /** A chip opens its category's articles (newest first, only that category's); a card opens its article. */
    @Test
    public void categoryChipListsItsArticlesAndOneOpens() throws Exception {
        AppStart start = new AppStart();
        AppStart.server();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ArticleDetails.class).putExtra("slug", "generic-or-branded");
        // setup() runs the full create, start, resume and visible sequence before the article
        // request is answered.
        ArticleDetails article = Robolectric.buildActivity(ArticleDetails.class, open).setup().get();
        RecyclerView chips = article.findViewById(R.id.rvArticleCategories);
        assertTrue(AppStart.waitFor(() -> chips.getAdapter() != null && chips.getAdapter().getItemCount() == 2, Duration.ofSeconds(15)));
        layOut(article);
        // Position 1 is the second chip, Heart Health. Position 0 holds Generic Medicines.
        TextView heart = chips.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.articledetail_category1);
        assertEquals("Heart Health", heart.getText().toString());
        heart.performClick();
        Articles list = start.next(Articles.class, Duration.ofSeconds(10));
        assertNotNull("the chip opens the article list", list);
        // Both the size and a non-null first entry are awaited before the titles are mapped, so
        // getTitle never runs on an empty slot.
        assertTrue(AppStart.waitFor(() -> list.articles.size() == 2 && list.articles.get(0) != null, Duration.ofSeconds(15)));
        // The generic article is listed under both of its categories, here after the newer walking
        // article.
        assertEquals(List.of("Walking for a healthy heart", "Generic or branded: what is the difference?"),
                list.articles.stream().map(CategoryListModel::getTitle).collect(Collectors.toList()));
        assertEquals("Dr. Kavita Menon", list.articles.get(0).getAuthor_name());
        layOut(list);
        RecyclerView rows = list.findViewById(R.id.rvArticles);
        // The click goes to viewMainFrame2 inside the row, not the row itself.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.viewMainFrame2).performClick();
        ArticleDetails next = start.next(ArticleDetails.class, Duration.ofSeconds(10));
        assertNotNull("a card opens its article", next);
        assertEquals("walking-for-a-healthy-heart", next.getIntent().getStringExtra("slug"));
    }

    /** A link to an article the service doesn't have (a notification's slug) shows that it is not available. */
    @Test
    public void unknownArticleIsNotAvailable() throws Exception {
        AppStart.server();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ArticleDetails.class).putExtra("slug", "no-such-article");
        ArticleDetails article = Robolectric.buildActivity(ArticleDetails.class, open).setup().get();
        TextView heading = article.findViewById(R.id.tvArticleHeading);
        assertTrue("heading: " + heading.getText(), AppStart.waitFor(
                () -> "This article is not available".equals(heading.getText().toString()), Duration.ofSeconds(15)));
        // For an unknown slug, no category chips are added.
        assertEquals(0, ((RecyclerView) article.findViewById(R.id.rvArticleCategories)).getChildCount());
    }

    /** An article of several paragraphs shows them apart, as its page does. */
    @Test
    public void articleParagraphsStayApart() throws Exception {
        AppStart.server();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ArticleDetails.class).putExtra("slug", "managing-blood-sugar-at-home");
        ArticleDetails article = Robolectric.buildActivity(ArticleDetails.class, open).setup().get();
        TextView content = article.findViewById(R.id.tvArticleContent);
        // The test only waits for content to appear. The exact check then confirms that the
        // paragraphs are joined by one blank line.
        assertTrue("content: " + content.getText(), AppStart.waitFor(() -> content.getText().length() > 0, Duration.ofSeconds(15)));
        assertEquals("Check your sugar at the same times each day and note the readings.\n\nTake your tablets as prescribed.",
                content.getText().toString());
    }

    /** The screen turned (a rotation) while its article is on its way: the rebuilt screen shows the article. */
    @Test
    public void articleShowsAfterTheScreenTurns() throws Exception {
        AppStart.server();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ArticleDetails.class).putExtra("slug", "generic-or-branded");
        // turned as it opens, before the main thread has handled any answer
        ArticleDetails turned = Robolectric.buildActivity(ArticleDetails.class, open).create().start().resume().recreate().get();
        TextView heading = turned.findViewById(R.id.tvArticleHeading);
        assertTrue("article title: " + heading.getText(), AppStart.waitFor(
                () -> "Generic or branded: what is the difference?".equals(heading.getText().toString()), Duration.ofSeconds(15)));
        // Runs the looper half a second longer after the heading shows. The condition is never
        // true, so the returned value is ignored.
        AppStart.waitFor(() -> false, Duration.ofMillis(500));
    }

    /** The pager's card bound to the article with that slug. */
    private static HomeHealthArticleRvItemBinding card(ViewPager pager, String slug) {
        // Only pages the pager has already created are searched, so layOut must run before this.
        for (int i = 0; i < pager.getChildCount(); i++) {
            // getBinding returns null for a child view that was not inflated with data binding,
            // which is why it is skipped.
            HomeHealthArticleRvItemBinding binding = DataBindingUtil.getBinding(pager.getChildAt(i));
            if (binding != null && binding.mItem != null && slug.equals(binding.mItem.getSlug())) {
                return binding;
            }
        }
        // Returns null when no attached page shows that slug.
        return null;
    }

    /** A layout pass of the screen, as a phone's first frame gives it. */
    private static void layOut(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // These are exact phone-sized bounds (1080 by 2280), so RecyclerViews and the pager create
        // and bind their visible children.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2280);
    }
}
