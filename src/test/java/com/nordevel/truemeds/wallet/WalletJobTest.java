/*
 * Wallet tests that run under Robolectric. Each test signs a customer in, launches the app until
 * the home screen is reached, clicks the home tab's wallet icon and waits on AppStart for the
 * wallet activity. Two tests check the balances the wallet shows for two different customers. One
 * follows the TM reward card to the transactions list. One follows the FAQ's view more to the full
 * FAQ page, where it taps a question open and then taps back.
 */
package com.nordevel.truemeds.wallet;

import android.graphics.Rect;
import android.view.View;
import com.nordevel.truemeds.View.FaqActivity;
import com.nordevel.truemeds.checkout.CheckoutJobTest;
import com.nordevel.truemeds.mvvm.bottomtabs.HomeFragment;
import com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity;
import com.nordevel.truemeds.mvvm.ui.activity.TmTransactionKtActivity;
import com.nordevel.truemeds.mvvm.ui.activity.TmWalletKtActivity;
import com.nordevel.truemeds.start.AppStart;
import java.io.File;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Wallet: with a session, the home screen's wallet icon opens the wallet, which shows the balance the server's
 *  transactions add up to, TM reward and TM credit, and the transactions section; its FAQ's "view more" lists all. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobTest {

    /** The app's preference store is a process-wide singleton: the session ends with the test. */
    @After
    public void signOut() {
        AppStart.signOut();
    }

    @Test
    public void walletShowsTheServersBalanceAndTransactions() throws Exception {
        AppStart.online();
        AppStart.signIn("9876543210", "1001", "Asha Rao");
        AppStart start = new AppStart();
        // launch returns whichever activity the predicate accepts within 20 seconds. A null result
        // passes the cast and then fails the instanceof check, whose message shows start.reached.
        HomePageActivity home = (HomePageActivity) start.launch(a -> a instanceof HomePageActivity, Duration.ofSeconds(20));
        assertTrue("reached " + start.reached, home instanceof HomePageActivity);

        // The home tab is found by its fragment tag "HOME", and its binding exposes the wallet
        // icon.
        HomeFragment homeTab = (HomeFragment) home.getSupportFragmentManager().findFragmentByTag("HOME");
        homeTab.getBinding().ivWallet.performClick();
        TmWalletKtActivity wallet = start.next(TmWalletKtActivity.class, Duration.ofSeconds(10));
        assertNotNull("wallet opened", wallet);

        // Referral 100 + cashback 70 - 20 used = 150 TM cash; no TM credit.
        assertTrue("balance shown", AppStart.waitFor(
                () -> "₹150.00".contentEquals(wallet.getBinding().tvWalletBalance.getText()), Duration.ofSeconds(15)));
        // The wait only watched the total, so the split is checked next: the reward side carries
        // the whole 150 and the credit side zero.
        assertEquals("₹150.00", wallet.getBinding().tvTmReward.getText().toString());
        assertEquals("₹0.00", wallet.getBinding().tvTmCredit.getText().toString());
        assertEquals(View.VISIBLE, wallet.getBinding().clTmRewardAndTmCredit.getVisibility());
        // The hidden loader, together with the shown split section, makes a screen that is still
        // loading fail here.
        assertEquals(View.GONE, wallet.getBinding().clLoader.getVisibility());
    }

    @Test
    public void theTmRewardHistoryListsTheWalletsTransactions() throws Exception {
        AppStart.online();
        AppStart.signIn("9876543210", "1001", "Asha Rao");
        AppStart start = new AppStart();
        HomePageActivity home = (HomePageActivity) start.launch(a -> a instanceof HomePageActivity, Duration.ofSeconds(20));
        ((HomeFragment) home.getSupportFragmentManager().findFragmentByTag("HOME")).getBinding().ivWallet.performClick();
        TmWalletKtActivity wallet = start.next(TmWalletKtActivity.class, Duration.ofSeconds(10));
        // The reward card leads to the transactions screen, which start.next must see within ten
        // seconds.
        wallet.getBinding().cvTmReward.performClick();
        TmTransactionKtActivity history = start.next(TmTransactionKtActivity.class, Duration.ofSeconds(10));
        assertNotNull("history opened", history);

        // The referral bonus, the cashback and the 20 used: the wallet's 150.
        assertTrue("transactions listed", AppStart.waitFor(() -> history.binding.rvTransactions.getAdapter() != null
                && history.binding.rvTransactions.getAdapter().getItemCount() == 3, Duration.ofSeconds(15)));
        // The history screen prints the balance as a plain decimal, unlike the wallet's currency
        // text, so the same 150 reads "150.0" here.
        assertEquals("150.0", history.binding.tvWalletBalance.getText().toString());
        // With three rows listed, the empty-state text stays hidden.
        assertEquals(View.GONE, history.binding.tvNoRecordsFound.getVisibility());
    }

    @Test
    public void anotherCustomersWalletShowsItsOwnCredit() throws Exception {
        AppStart.online();
        AppStart.signIn("9123456780", "1002", "Vikram Shah");
        AppStart start = new AppStart();
        HomePageActivity home = (HomePageActivity) start.launch(a -> a instanceof HomePageActivity, Duration.ofSeconds(20));
        HomeFragment homeTab = (HomeFragment) home.getSupportFragmentManager().findFragmentByTag("HOME");
        homeTab.getBinding().ivWallet.performClick();
        TmWalletKtActivity wallet = start.next(TmWalletKtActivity.class, Duration.ofSeconds(10));
        assertNotNull("wallet opened", wallet);

        // Only a welcome credit of 25: balance 25, no TM reward.
        assertTrue("balance shown", AppStart.waitFor(
                () -> "₹25.00".contentEquals(wallet.getBinding().tvWalletBalance.getText()), Duration.ofSeconds(15)));
        assertEquals("₹0.00", wallet.getBinding().tvTmReward.getText().toString());
        // This customer's whole balance is on the credit side, the reverse of the split in the
        // first test.
        assertEquals("₹25.00", wallet.getBinding().tvTmCredit.getText().toString());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theWalletsFaqViewMoreListsEveryQuestion() throws Exception {
        AppStart.online();
        AppStart.signIn("9876543210", "1001", "Asha Rao");
        AppStart start = new AppStart();
        HomePageActivity home = (HomePageActivity) start.launch(a -> a instanceof HomePageActivity, Duration.ofSeconds(20));
        ((HomeFragment) home.getSupportFragmentManager().findFragmentByTag("HOME")).getBinding().ivWallet.performClick();
        TmWalletKtActivity wallet = start.next(TmWalletKtActivity.class, Duration.ofSeconds(10));
        // The stand-in's "TM Wallet" category has four questions: three shown, then "view more".
        assertTrue("FAQ shown", AppStart.waitFor(() -> wallet.getBinding().elvFAQ.getExpandableListAdapter() != null
                && wallet.getBinding().elvFAQ.getExpandableListAdapter().getGroupCount() == 3
                && wallet.getBinding().clFaqViewMore.getVisibility() == View.VISIBLE, Duration.ofSeconds(15)));
        // view more must open FaqActivity, which lists all four questions with the last at group
        // index 3.
        wallet.getBinding().clFaqViewMore.performClick();
        FaqActivity faq = start.next(FaqActivity.class, Duration.ofSeconds(10));
        assertNotNull("FAQ page opened", faq);
        assertEquals(4, faq.elvFAQ.getExpandableListAdapter().getGroupCount());
        assertEquals("Where is my wallet history?", faq.elvFAQ.getExpandableListAdapter().getGroup(3));
        // the last question, touched at its centre, opens its answer; back stays at the top, inside the window
        View page = faq.getWindow().getDecorView();
        // This wait's result is not asserted. It lets the list create all four group rows and
        // finish layout, so getChildAt(3) is the last question's row at its drawn place.
        AppStart.waitFor(() -> faq.elvFAQ.getChildCount() == 4 && !page.isLayoutRequested(), Duration.ofSeconds(5));
        CheckoutJobTest.tap(page, faq.elvFAQ.getChildAt(3));
        assertTrue("the answer opened", AppStart.waitFor(() -> faq.elvFAQ.isGroupExpanded(3) && !page.isLayoutRequested(), Duration.ofSeconds(5)));
        AppStart.screenshot(page, new File("target/screens/wallet-faq-page.png"), page.getWidth(), page.getHeight());
        // Window positions of back and of the list are compared: back must sit above the list's
        // top. Its visible rect must also span the view's full height, so an opened answer that
        // pushes back out of the window or clips it fails.
        int[] back = new int[2], list = new int[2];
        faq.ivBack.getLocationInWindow(back);
        faq.elvFAQ.getLocationInWindow(list);
        Rect shown = new Rect();
        boolean inside = faq.ivBack.getGlobalVisibleRect(shown) && shown.height() == faq.ivBack.getHeight() && shown.height() > 0;
        assertTrue("back at the top, inside the " + page.getWidth() + "x" + page.getHeight() + " window, with the answer open: back at y "
                + back[1] + " " + shown + ", the list at y " + list[1], inside && back[1] < list[1]);
        // The tap goes through the window's touch dispatch to the back view, and the activity
        // finishing is the result checked.
        CheckoutJobTest.tap(page, faq.ivBack);
        assertTrue("back closes the FAQ page", faq.isFinishing());
    }
}
