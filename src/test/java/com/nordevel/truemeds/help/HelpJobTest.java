/*
 * Drives the help screens along the real launch path. openHelp signs in, waits for
 * HomePageActivity, switches to the refer tab, taps its help icon and catches HelpActivity from
 * the AppStart that launched the app. One test walks from the categories into a category's
 * questions, expands an answer and saves screenshots; another checks the loader once the
 * categories arrive. The third builds OrderModificationActivity directly and reads its FAQ sheet.
 * The counts and texts below match the replies of the server AppStart runs.
 */
package com.nordevel.truemeds.help;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.mvvm.bottomtabs.ReferNEarnFragment;
import com.nordevel.truemeds.mvvm.ui.activity.HelpActivity;
import com.nordevel.truemeds.mvvm.ui.activity.HelpChildActivity;
import com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity;
import com.nordevel.truemeds.presentation.activity.OrderModificationActivity;
import com.nordevel.truemeds.presentation.bottomsheet.FaqBottomSheet;
import com.nordevel.truemeds.presentation.fragment.FaqFragment;
import com.nordevel.truemeds.presentation.pref.SharedPrefManager;
import com.nordevel.truemeds.presentation.utils.BundleConstants;
import com.nordevel.truemeds.start.AppStart;
import java.io.File;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Help: the refer tab's help icon opens the help categories from the server; a category opens its
 *  questions, and a question unfolds its answer; the order changes page's FAQ sheet lists the server's answers. */
@RunWith(RobolectricTestRunner.class)
public class HelpJobTest {

    private ActivityController<OrderModificationActivity> changes;

    @After
    public void signOut() {
        // The order page is taken down through pause, stop and destroy, in that order.
        if (changes != null) changes.pause().stop().destroy();
        AppStart.signOut();
        // The session is kept in two stores, and the third test writes into this one by hand, so
        // its token and user id are emptied here as well.
        SharedPrefManager.getInstance().setUserAccessToken("");
        // commit writes at once, unlike apply, so the next test starts without the current user
        // id.
        SharedPrefManager.getInstance().sharedPreferences.edit().remove("pref_current_user_id").commit();
    }

    /** Lays the list out as a screen would, so its rows exist. */
    private static RecyclerView laidOut(RecyclerView list) {
        // The width is exactly 1080 and the height is capped at 2280, so the list measures to its
        // content within that height. It is then placed at the top at that height. Without this
        // step the list would have no child rows to read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2280, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    /** The screen as shown reads: its heading, no control without words, no words over others. */
    private static void assertReads(View window, RecyclerView list, String heading, String png) throws Exception {
        // the list was laid out apart above: the window lays it out again in its place, at the window's size
        list.requestLayout();
        AppStart.screenshot(window, new File("target/screens/" + png), window.getWidth(), window.getHeight());
        AppStart.assertTextsApart(window);
        // The heading doubles as the failure message, so a missing heading names itself.
        assertNotNull(heading, AppStart.shownText(window, heading));
    }

    private HelpActivity openHelp(AppStart start) throws Exception {
        AppStart.online();
        AppStart.signIn("9876543210", "1001", "Asha Rao");
        // launch waits up to 20 seconds for an activity that matches the predicate; start.reached
        // tells where the launch stopped if that was not the home page.
        HomePageActivity home = (HomePageActivity) start.launch(a -> a instanceof HomePageActivity, Duration.ofSeconds(20));
        assertTrue("reached " + start.reached, home instanceof HomePageActivity);
        home.binding.bottomNavigationView.setSelectedItemId(R.id.menu_refer);
        // Once the refer item is selected, its fragment is found by the tag "REFER", and its
        // binding is used to click the help icon.
        ReferNEarnFragment refer = (ReferNEarnFragment) home.getSupportFragmentManager().findFragmentByTag("REFER");
        refer.binding.ivHelp.performClick();
        // The assertNotNull below turns a help page that never opened into a named failure.
        HelpActivity help = start.next(HelpActivity.class, Duration.ofSeconds(10));
        assertNotNull("help opened", help);
        return help;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aHelpCategoryOpensItsQuestionsAndAnswers() throws Exception {
        // One AppStart follows the chain of started activities, from home to help to the category
        // page.
        AppStart start = new AppStart();
        HelpActivity help = openHelp(start);
        RecyclerView categories = help.helpActivityBinding.rvHelp;
        // The adapter is checked for null first, then for the two categories the server returns.
        assertTrue("categories shown", AppStart.waitFor(() -> categories.getAdapter() != null
                && categories.getAdapter().getItemCount() == 2, Duration.ofSeconds(15)));
        laidOut(categories);
        // The first row exists only after laidOut, and its text is bound on a later frame, hence
        // the wait below.
        View first = categories.getChildAt(0);
        // Rows bind on the next frame.
        assertTrue(AppStart.waitFor(() -> "Order related".contentEquals(
                ((TextView) first.findViewById(R.id.tvCategoryName)).getText()), Duration.ofSeconds(5)));
        assertReads(help.getWindow().getDecorView(), categories, "Select a topic", "help-topics.png");
        assertNotNull("the topic's arrow has a picture", ((ImageView) first.findViewById(R.id.appCompatImageView33)).getDrawable());

        first.performClick();
        HelpChildActivity child = start.next(HelpChildActivity.class, Duration.ofSeconds(10));
        assertNotNull("category opened", child);
        // 11 is the id of the first category in the server's reply, passed on to the child page by
        // the click.
        assertEquals(11, child.categoryId);
        RecyclerView questions = child.helpChildActivityBinding.rvHelpDetails;
        assertTrue("questions shown", AppStart.waitFor(() -> questions.getAdapter() != null
                && questions.getAdapter().getItemCount() == 2, Duration.ofSeconds(15)));
        laidOut(questions);
        View question = questions.getChildAt(0);
        assertTrue(AppStart.waitFor(() -> "My order is delayed".contentEquals(
                ((TextView) question.findViewById(R.id.tvIssue)).getText()), Duration.ofSeconds(5)));
        assertEquals("Orders are delivered in 2-4 days. Check the status in My Orders.",
                ((TextView) question.findViewById(R.id.tvAnswers)).getText().toString());
        // The answer text is already bound but stays hidden until the question's parent row is
        // tapped.
        assertEquals(View.GONE, question.findViewById(R.id.clChild).getVisibility());

        question.findViewById(R.id.clParent).performClick();
        assertEquals(View.VISIBLE, question.findViewById(R.id.clChild).getVisibility());
        // Expanding turns the arrow by exactly 180 degrees, with no tolerance.
        assertEquals(180f, question.findViewById(R.id.ivExpand).getRotation(), 0f);
        assertNotNull("the question's arrow has a picture", ((ImageView) question.findViewById(R.id.ivExpand)).getDrawable());
        assertReads(child.getWindow().getDecorView(), questions, "Select a question", "help-topic-questions.png");
    }

    @Test
    public void theLoaderStaysWhileTheCategoriesLoadAndGoesWithThem() throws Exception {
        HelpActivity help = openHelp(new AppStart());
        assertTrue(AppStart.waitFor(() -> help.helpActivityBinding.rvHelp.getAdapter() != null
                && help.helpActivityBinding.rvHelp.getAdapter().getItemCount() == 2, Duration.ofSeconds(15)));
        // By the time both categories are listed, the loader is gone and the list is visible.
        assertEquals(View.GONE, help.helpActivityBinding.clProgressBar.getVisibility());
        assertEquals(View.VISIBLE, help.helpActivityBinding.rvHelp.getVisibility());
    }

    /** Opened with the intent its opener sends, for customer 1831's order: the header's FAQ button opens the sheet,
     *  a tab per section of the stand-in's FAQ, the first page listing its questions with their answers. */
    @Test
    public void theOrderChangesFaqListsTheServersAnswers() throws Exception {
        AppStart.online();
        AppStart.signIn("9000101831", "1831", "Nila Varma");
        // Sign-in fills the other store. The token and the current user id are copied into this
        // one before the page is built.
        SharedPrefManager.getInstance().setUserAccessToken(
                com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager.getInstance().getLoggedInUserAccessToken());
        SharedPrefManager.getInstance().sharedPreferences.edit().putString("pref_current_user_id", "1831").commit();
        // Called before the page is built, so the page's view models come from a fresh factory.
        AppStart.forgetViewModelFactory();
        // Built with the same extras its opener sends: order 51831, with OrderStatus set to true.
        changes = Robolectric.buildActivity(OrderModificationActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                OrderModificationActivity.class).putExtra(BundleConstants.ORDER_ID, 51831L).putExtra("OrderStatus", true)).setup();
        OrderModificationActivity page = changes.get();
        View faq = page.findViewById(com.nordevel.salt.R.id.btnSecondaryXSmall);
        // The FAQ button is the header's secondary button from the salt library, and the test
        // waits up to 20 seconds for it to be shown.
        assertTrue("FAQ button shown", AppStart.waitFor(faq::isShown, Duration.ofSeconds(20)));
        faq.performClick();
        // The sheet's pages carry tags "f0", "f1" and so on. Waiting for "f0" and its view means
        // that both the sheet and its first page are on screen.
        assertTrue("sheet and first page shown", AppStart.waitFor(() -> page.getSupportFragmentManager().findFragmentByTag("f0") != null
                && page.getSupportFragmentManager().findFragmentByTag("f0").getView() != null, Duration.ofSeconds(10)));
        FaqBottomSheet sheet = (FaqBottomSheet) page.getSupportFragmentManager().findFragmentByTag("FaqBottomSheet");
        TabLayout tabs = sheet.requireView().findViewById(R.id.tabLayout);
        // Four tabs, one for each section of the FAQ, and the first tab is titled with its
        // section's question.
        assertEquals(4, tabs.getTabCount());
        assertEquals("Why was my medicine replaced?", tabs.getTabAt(0).getText().toString());
        Fragment first = page.getSupportFragmentManager().findFragmentByTag("f0");
        assertTrue(first instanceof FaqFragment);
        RecyclerView rows = laidOut(first.requireView().findViewById(R.id.recyclerView));
        // The first page is expected to show two rows, and the second row is read for its question
        // and answer.
        assertTrue(AppStart.waitFor(() -> rows.getChildCount() == 2, Duration.ofSeconds(5)));
        assertEquals("Can I get the original back?", ((TextView) rows.getChildAt(1).findViewById(R.id.tvQuestion)).getText().toString());
        assertEquals("Yes, ask for it from the order status page before the order is dispatched.",
                ((TextView) rows.getChildAt(1).findViewById(R.id.tvAns)).getText().toString());
    }
}
