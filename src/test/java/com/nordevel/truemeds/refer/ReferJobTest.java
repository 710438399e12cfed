/*
 * Drives the home screen's refer tab under Robolectric and compares what it shows with the
 * server's own answers. Every test starts from openReferTab, which signs in, launches the app up
 * to HomePageActivity, selects the tab and waits until the referral status is loaded and the
 * progress bar is gone. referralsAtServer calls the server with a token of its own, so counts and
 * names are checked against the server rather than against the app's copy. claim types a code and
 * presses Claim, after which a test waits for the reward dialog or the error text. The layout
 * tests gather failures and assert once.
 */
package com.nordevel.truemeds.refer;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.account.AccountJobTest;
import com.nordevel.truemeds.checkout.CheckoutJobTest;
import com.nordevel.truemeds.mvvm.bottomtabs.ReferNEarnFragment;
import com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity;
import com.nordevel.truemeds.start.AppStart;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Refer and earn: the home screen's refer tab shows the customer's referrals from the server, shares the
 *  refer link, and claims a friend's code at the server. */
@RunWith(RobolectricTestRunner.class)
public class ReferJobTest {

    /**
     * Signs out after each test so the next one signs in as its own customer.
     */
    @After
    public void signOut() {
        AppStart.signOut();
    }

    /** Signs in, starts the app and opens the refer tab from the bottom navigation; waits for its calls. */
    private ReferNEarnFragment openReferTab(String mobile, String customerId, String name) throws Exception {
        AppStart.online();
        AppStart.signIn(mobile, customerId, name);
        AppStart start = new AppStart();
        // Launches the app and waits up to 20 seconds for an activity that passes the predicate.
        // The assertion message reports where the launch ended if that activity is not a
        // HomePageActivity.
        HomePageActivity home = (HomePageActivity) start.launch(a -> a instanceof HomePageActivity, Duration.ofSeconds(20));
        assertTrue("reached " + start.reached, home instanceof HomePageActivity);
        home.binding.bottomNavigationView.setSelectedItemId(R.id.menu_refer);
        // The tab's fragment is found by its tag, so a null result fails here rather than later at
        // the first field read.
        ReferNEarnFragment refer = (ReferNEarnFragment) home.getSupportFragmentManager().findFragmentByTag("REFER");
        assertNotNull("refer tab added", refer);
        // All three conditions are needed: the status alone can arrive before the Refer Now page
        // has a view or while the progress bar is still shown.
        assertTrue("referral status loaded", AppStart.waitFor(() -> refer.referralStatus != null
                && refer.referNowFragment.getView() != null
                && refer.binding.clProgressBar.getVisibility() == View.GONE, Duration.ofSeconds(15)));
        return refer;
    }

    /** What the stand-in answers that customer's referral status call (its own API, with a token of that customer). */
    static JsonArray referralsAtServer(String mobile, String customerId) throws Exception {
        // Signs in at the server directly and uses the first element it returns as the token, so
        // this call does not depend on the app's stored session.
        String token = AppStart.server().signIn(mobile)[0];
        URL url = new URL(AppStart.server().baseUrl() + "/CustomerService/getReferralStatus?customerId=" + customerId + "&isNotified=false");
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        c.setRequestProperty("Authorization", "Bearer " + token);
        try (InputStream in = c.getInputStream()) {
            // Only the "array" member of the reply is returned, and callers use its size or its
            // entries.
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("array");
        }
    }

    /**
     * Returns the Refer Now page so the caller can read the error text that the claim may show.
     */
    private static View claim(ReferNEarnFragment refer, String code) throws Exception {
        View page = refer.referNowFragment.getView();
        ((EditText) page.findViewById(R.id.edtEnterReferralCode)).setText(code);
        page.findViewById(R.id.btnClaimReward).performClick();
        return page;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void referTabShowsTheReferralsAndSharesTheReferLink() throws Exception {
        ReferNEarnFragment refer = openReferTab("9876543210", "1001", "Asha Rao");
        // The expected count comes from the server, not from a fixed number. At least two
        // referrals are needed so that sorting orders more than one row.
        int atServer = referralsAtServer("9876543210", "1001").size();
        assertTrue(atServer >= 2);

        View page = refer.referNowFragment.getView();
        // Built from the server's count, so 3 referrals at the server must read "3 friends
        // referred".
        assertEquals(atServer + " friends referred", ((TextView) page.findViewById(R.id.tvReferralCount)).getText().toString());
        assertEquals("You earned ₹100", ((TextView) page.findViewById(R.id.tvTotalReferralEarn)).getText().toString());
        assertEquals(atServer, refer.referralStatus.getArray().size());
        // The delivered referral sorts last (Registered 1, Order Placed 2, Order Delivered 3).
        assertEquals("Order Delivered", refer.referralStatus.getArray().get(atServer - 1).getStatus());
        // The My Referrals tab lists each of them, each row's words apart.
        refer.binding.tlReferNEarn.getTabAt(1).view.performClick();
        // The list is built only after the tab is selected, so the test waits until its binding,
        // its adapter and the item count matching the server all exist.
        assertTrue("referrals listed", AppStart.waitFor(() -> refer.myReferralsFragment.myReferralsFragmentBinding != null
                && refer.myReferralsFragment.myReferralsFragmentBinding.rvMyReferralsData.getAdapter() != null
                && refer.myReferralsFragment.myReferralsFragmentBinding.rvMyReferralsData.getAdapter().getItemCount() == atServer,
                Duration.ofSeconds(10)));
        // Moves the main looper's clock one second ahead so delayed layout work runs before the
        // texts are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View window = refer.requireActivity().getWindow().getDecorView();
        AppStart.assertTextsApart(window);
        // a tap on the delivered referral opens its steps, each with its date
        RecyclerView list = refer.myReferralsFragment.myReferralsFragmentBinding.rvMyReferralsData;
        // The last position holds the delivered referral, because of the sort checked above.
        list.findViewHolderForAdapterPosition(atServer - 1).itemView.findViewById(R.id.clNameAndDetails).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(atServer - 1).itemView.findViewById(R.id.clReferralStatus).getVisibility());
        AppStart.assertTextsApart(window);
        AppStart.screenshot(refer.requireActivity(), new File("target/screens/refer-my-referrals.png"));
        // Goes back to Refer Now, where the share button sits on the page read earlier.
        refer.binding.tlReferNEarn.getTabAt(0).view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        page.findViewById(R.id.btnReferFriend).performClick();
        // Returns the intent the tap started: a chooser that wraps the ACTION_SEND intent in
        // EXTRA_INTENT.
        Intent chooser = shadowOf(refer.requireActivity()).getNextStartedActivity();
        assertNotNull("share sheet opened", chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text must end with the refer link carrying the customer's code. The assertion
        // message is the whole text.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).endsWith(" https://share.invalid/r/ASHA100"));
    }

    /** The Refer Now tab shows the customer's code, a touch on its copy icon puts the code on the clipboard, and a
     *  touch on each question of the referral FAQ (the stand-in's "Refer And Earn" category) opens its answer. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void referNowShowsTheCodeToCopyAndTheFaqsAnswers() throws Exception {
        ReferNEarnFragment refer = openReferTab("9876543210", "1001", "Asha Rao");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View window = refer.requireActivity().getWindow().getDecorView();
        View page = refer.referNowFragment.getView();
        NestedScrollView scroll = (NestedScrollView) page;
        AppStart.screenshot(window, new File("target/screens/refer-now-code.png"), window.getWidth(), window.getHeight());
        AppStart.assertTextsApart(window);
        // Each failed check is added to this list instead of failing at once, so one run reports
        // every layout problem together.
        List<String> missed = new ArrayList<>();
        if (AppStart.shownText(page, "ASHA100") == null || AppStart.shownText(page, "Your referral code") == null) {
            missed.add("the code reads \"" + ((TextView) page.findViewById(R.id.tvCopyCode)).getText() + "\"");
        }
        ClipboardManager clipboard = refer.requireContext().getSystemService(ClipboardManager.class);
        // The clipboard is overwritten first, so a clip left from before cannot satisfy the copy
        // check.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, ""));
        CheckoutJobTest.tap(window, page.findViewById(R.id.ivCopyCode));
        ClipData clip = clipboard.getPrimaryClip();
        // A missing clip gives null, and null is reported as what the clipboard holds.
        String copied = clip == null ? null : String.valueOf(clip.getItemAt(0).getText());
        if (!"ASHA100".equals(copied)) {
            missed.add("the clipboard holds " + copied);
        }
        // Question and answer pairs the page must show, in that order.
        String[][] faq = {{"How does referral work?", "Share your code; your friend claims it before the first order."},
                {"When do I get the reward?", "Once your friend's first order is delivered."}};
        for (int i = 0; i < faq.length; i++) {
            TextView question = AppStart.shownText(page, faq[i][0]);
            if (question == null) {
                missed.add("no question \"" + faq[i][0] + "\"");
                continue;
            }
            // Scrolls so the question sits a third of the way down the view. With the question at
            // 900 in the content and a scroll view 600 tall, it scrolls to 700.
            scroll.scrollTo(0, top(question, scroll) - scroll.getHeight() / 3);
            shadowOf(Looper.getMainLooper()).idle();
            CheckoutJobTest.tap(window, question);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // the answer, scrolled into view, shows whole
            TextView answer = AppStart.shownText(page, faq[i][1]);
            if (answer != null) {
                scroll.scrollTo(0, top(answer, scroll) - scroll.getHeight() / 3);
                shadowOf(Looper.getMainLooper()).idle();
            }
            Rect shown = new Rect();
            // The answer counts as whole only when its visible height equals its full height,
            // meaning no part is clipped by the scroll view.
            if (answer == null || !answer.getGlobalVisibleRect(shown) || shown.height() != answer.getHeight()) {
                missed.add("\"" + faq[i][0] + "\" opens no answer in view");
            }
            // One screenshot per question, numbered from 1.
            AppStart.screenshot(window, new File("target/screens/refer-now-faq-" + (i + 1) + ".png"), window.getWidth(), window.getHeight());
            AppStart.assertTextsApart(window);
        }
        assertTrue(missed.toString(), missed.isEmpty());
    }

    /** Where the view starts in the scroll view's content. */
    private static int top(View view, NestedScrollView scroll) {
        // The position in the window minus the scroll view's position gives the offset inside the
        // visible area, and adding the scroll offset turns that into a position in the content. A
        // view at window y 500, a scroll view at y 100 and a scroll of 300 give 700.
        int[] viewAt = new int[2], scrollAt = new int[2];
        view.getLocationInWindow(viewAt);
        scroll.getLocationInWindow(scrollAt);
        return viewAt[1] - scrollAt[1] + scroll.getScrollY();
    }

    @Test
    public void aFriendsCodeIsRedeemedAtTheServer() throws Exception {
        ReferNEarnFragment refer = openReferTab("9123456780", "1002", "Vikram Shah");
        // The code is typed in lower case, and this test expects the claim to be accepted all the
        // same.
        View page = claim(refer, "asha100");

        // The reward dialog is told apart from any other dialog by its Order now button.
        assertTrue("reward dialog shown", AppStart.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btnOrderNow) != null, Duration.ofSeconds(10)));
        Dialog reward = ShadowDialog.getLatestDialog();
        assertNotNull(reward.findViewById(R.id.btnOrderNow));
        // A successful claim leaves the error text hidden.
        assertEquals(View.GONE, page.findViewById(R.id.tvEnterReferralErrorMsg).getVisibility());
        boolean listed = false;
        // The referrer's referrals are fetched from the server, and the claiming customer's name
        // must appear among them.
        for (JsonElement referral : referralsAtServer("9876543210", "1001")) {
            listed |= "Vikram Shah".equals(referral.getAsJsonObject().get("registeredCustomerName").getAsString());
        }
        assertTrue("the referrer's referrals at the server list the friend", listed);

        // The same account claiming again is refused by the server.
        reward.findViewById(R.id.imgClosePopupOrderNow).performClick();
        // The second claim uses the same code on the same page. The server refuses it, and the
        // error text shows why.
        claim(refer, "asha100");
        TextView error = page.findViewById(R.id.tvEnterReferralErrorMsg);
        assertTrue(AppStart.waitFor(() -> error.getVisibility() == View.VISIBLE, Duration.ofSeconds(10)));
        assertEquals("You have already claimed.", error.getText().toString());
    }

    /** A new customer types a friend's code on the Refer Now tab and touches Claim: the reward dialog is as wide as its
     *  message, which shows whole, and its Order now holds its words; a touch on Order now opens the search and takes
     *  the claim section away. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aNewCustomersClaimOpensTheRewardDialogWithItsMessageWhole() throws Exception {
        String mobile = "9000093101";
        // newCustomer gives the customer id for a fresh mobile number, so this claim comes from an
        // account with no earlier claim.
        ReferNEarnFragment refer = openReferTab(mobile, AccountJobTest.newCustomer(mobile), "Neha Joshi");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View window = refer.requireActivity().getWindow().getDecorView();
        View page = refer.referNowFragment.getView();
        NestedScrollView scroll = (NestedScrollView) page;
        View claimButton = page.findViewById(R.id.btnClaimReward);
        // Brings the Claim button a third of the way down the view so the tap lands on a visible
        // point.
        scroll.scrollTo(0, top(claimButton, scroll) - scroll.getHeight() / 3);
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) page.findViewById(R.id.edtEnterReferralCode)).setText("ASHA100");
        CheckoutJobTest.tap(window, claimButton);
        assertTrue("reward dialog shown", AppStart.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btnOrderNow) != null, Duration.ofSeconds(10)));
        Dialog reward = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        View dialogWindow = reward.getWindow().getDecorView();
        AppStart.screenshot(dialogWindow, new File("target/screens/refer-reward-dialog.png"), dialogWindow.getWidth(), dialogWindow.getHeight());
        List<String> missed = new ArrayList<>();
        // The dialog must be at least three quarters of the window's width and no wider than the
        // window. A 1080-wide window allows 810 to 1080.
        if (dialogWindow.getWidth() < window.getWidth() * 3 / 4 || dialogWindow.getWidth() > window.getWidth()) {
            missed.add("the dialog is " + dialogWindow.getWidth() + "x" + dialogWindow.getHeight() + " in a window " + window.getWidth() + " wide");
        }
        TextView message = AppStart.shownText(dialogWindow, refer.getString(R.string.start_earn_reward_message));
        Rect shown = new Rect();
        // The message must be unclipped in both width and height and fit in at most four lines.
        if (message == null || !message.getGlobalVisibleRect(shown) || shown.width() != message.getWidth()
                || shown.height() != message.getHeight() || message.getLayout().getLineCount() > 4) {
            missed.add("the message is not whole: " + (message == null ? "not shown" : message.getWidth() + "x" + message.getHeight()
                    + " in " + message.getLayout().getLineCount() + " lines, " + shown + " shown"));
        }
        TextView orderNow = reward.findViewById(R.id.btnOrderNow);
        // The Order now text found on screen must be the button itself, on one line, with its line
        // width within the button's width minus its padding.
        if (AppStart.shownText(dialogWindow, refer.getString(R.string.start_order_now)) != orderNow
                || orderNow.getLayout().getLineCount() != 1
                || orderNow.getLayout().getLineWidth(0) > orderNow.getWidth() - orderNow.getTotalPaddingLeft() - orderNow.getTotalPaddingRight()) {
            missed.add("Order now is " + orderNow.getWidth() + "x" + orderNow.getHeight() + " with its words in "
                    + (orderNow.getLayout() == null ? 0 : orderNow.getLayout().getLineCount()) + " lines");
        }
        // assertTextsApart runs only when nothing has failed yet, so an earlier failure is
        // reported through the list instead of being hidden by this assertion throwing first.
        if (missed.isEmpty()) {
            AppStart.assertTextsApart(dialogWindow);
        }
        CheckoutJobTest.tap(dialogWindow, orderNow);
        Intent search = shadowOf(refer.requireActivity()).getNextStartedActivity();
        // The tap must start SearchProductListingActivity with "refer_n_earn" as the page it was
        // clicked on. A null intent is reported too.
        if (search == null || !search.getComponent().getClassName().endsWith(".SearchProductListingActivity")
                || !"refer_n_earn".equals(search.getStringExtra("clicked_on_page"))) {
            missed.add("Order now opens " + search);
        }
        // After the tap, neither the dialog nor the claim section may stay shown.
        if (reward.isShowing() || page.findViewById(R.id.clClaimRewardMain).getVisibility() != View.GONE) {
            missed.add("Order now leaves the dialog or the claim section shown");
        }
        assertTrue(missed.toString(), missed.isEmpty());
    }

    @Test
    public void anUnknownCodeIsRefused() throws Exception {
        // The customer is already signed in with referral history. A code the server does not know
        // brings its validation message.
        ReferNEarnFragment refer = openReferTab("9876543210", "1001", "Asha Rao");
        View page = claim(refer, "NOSUCH1");
        TextView error = page.findViewById(R.id.tvEnterReferralErrorMsg);
        assertTrue(AppStart.waitFor(() -> error.getVisibility() == View.VISIBLE, Duration.ofSeconds(10)));
        assertEquals("Please enter a valid code", error.getText().toString());
    }

    @Test
    public void aCustomerWithOrdersCannotClaimACode() throws Exception {
        ReferNEarnFragment refer = openReferTab("9876543210", "1001", "Asha Rao");
        View page = claim(refer, "VIKRAM50");
        TextView error = page.findViewById(R.id.tvEnterReferralErrorMsg);
        assertTrue(AppStart.waitFor(() -> error.getVisibility() == View.VISIBLE, Duration.ofSeconds(10)));
        // A customer who already has orders gets the same message as a repeated claim.
        assertEquals("You have already claimed.", error.getText().toString());
    }
}
