/*
 * Robolectric tests that drive the app's legal screens against the server that AppStart provides.
 * openLegals signs a seeded customer in, launches the app until home shows, switches to the
 * account tab and taps its terms label, then returns the Legals screen that opens. The first two
 * tests tap the terms or privacy label on that screen and poll until the section container holds
 * the expected rows, reading each row through section. The last two tests build ViewPolicyActivity
 * and TnCActivity directly from intents with extras instead of navigating to them. Every test ends
 * with a sign-out, so a sign-in from openLegals does not reach the next test in the same JVM.
 */
package com.nordevel.truemeds.legal;

import android.view.ViewGroup;
import android.view.View;
import android.widget.TextView;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.View.Legals;
import com.nordevel.truemeds.mvvm.bottomtabs.AccountFragment;
import com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity;
import com.nordevel.truemeds.start.AppStart;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Legal pages: the account tab's terms entry opens the legal pages, which show the server's terms and
 *  privacy policy. */
@RunWith(RobolectricTestRunner.class)
public class LegalJobTest {

    /**
     * Runs after each test, including a failed one, so the sign-in made by openLegals does not
     * carry into later tests.
     */
    @After
    public void signOut() {
        AppStart.signOut();
    }

    /**
     * Call order matters: the app is set online and a customer signed in before launch, so the
     * start lands on home and not on login.
     */
    private Legals openLegals() throws Exception {
        AppStart.online();
        AppStart.signIn("9876543210", "1001", "Asha Rao");
        AppStart start = new AppStart();
        // launch waits up to 20 seconds for an activity that passes the predicate; start.reached
        // names where it got to, which the assertion message shows on failure.
        HomePageActivity home = (HomePageActivity) start.launch(a -> a instanceof HomePageActivity, Duration.ofSeconds(20));
        assertTrue("reached " + start.reached, home instanceof HomePageActivity);
        // Selecting the menu item switches tabs. The account fragment is then looked up by its
        // "ACCOUNT" tag, so a null here means the tab switch did not add the fragment under that
        // tag.
        home.binding.bottomNavigationView.setSelectedItemId(R.id.menu_account);
        AccountFragment account = (AccountFragment) home.getSupportFragmentManager().findFragmentByTag("ACCOUNT");
        assertNotNull("account tab", account);
        account.fragmentAccountBinding.lblTnC.performClick();
        // Waits up to 10 seconds for the terms label's click to start Legals; null on timeout,
        // which the next assert reports.
        Legals legals = start.next(Legals.class, Duration.ofSeconds(10));
        assertNotNull("legal pages opened", legals);
        return legals;
    }

    /**
     * index picks the row in the container and id picks the TextView inside that row. A row
     * without that id fails with a NullPointerException, and a view that is not a TextView fails
     * the cast.
     */
    private static String section(ViewGroup container, int index, int id) {
        return ((TextView) container.getChildAt(index).findViewById(id)).getText().toString();
    }

    @Test
    public void termsShowTheServersPrimarySections() throws Exception {
        Legals legals = openLegals();
        legals.findViewById(R.id.lblLegalsTnC).performClick();
        // The list becomes visible at once, but its rows arrive later, so the row count is polled.
        assertEquals(View.VISIBLE, legals.viewList.getVisibility());
        // The server's primary terms have two sections here, so exactly two rows are awaited.
        assertTrue(AppStart.waitFor(() -> legals.viewListContainer.getChildCount() == 2, Duration.ofSeconds(10)));
        assertEquals("Terms of use", section(legals.viewListContainer, 0, R.id.txtHeader));
        // The server's "\r" line breaks are shown as new lines.
        assertEquals("By using this app you agree to these terms.\nOrders are subject to a valid prescription where required.",
                section(legals.viewListContainer, 0, R.id.txtContain));
        // Row 1 is the second primary section; only its heading is checked.
        assertEquals("Substitutes", section(legals.viewListContainer, 1, R.id.txtHeader));
    }

    /**
     * Native graphics give real measurement and drawing, which the layout check and the screenshot
     * below rely on.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void privacyPolicyReplacesTheTermsAndBackClosesIt() throws Exception {
        Legals legals = openLegals();
        legals.findViewById(R.id.lblLegalsTnC).performClick();
        assertTrue(AppStart.waitFor(() -> legals.viewListContainer.getChildCount() == 2, Duration.ofSeconds(10)));

        legals.findViewById(R.id.lblLegalsPP).performClick();
        // The terms already showed two rows, so a count of two alone could pass before the swap.
        // The first heading must also read "Privacy policy".
        assertTrue(AppStart.waitFor(() -> legals.viewListContainer.getChildCount() == 2
                && "Privacy policy".equals(section(legals.viewListContainer, 0, R.id.txtHeader)), Duration.ofSeconds(10)));
        assertEquals("Your prescription is shared only with the pharmacist who checks it.",
                section(legals.viewListContainer, 1, R.id.txtContain));

        // The decor view is laid out again and the main looper drained, so the positions compared
        // by assertTextsApart and the screenshot are up to date.
        View window = legals.getWindow().getDecorView();
        window.requestLayout();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        AppStart.assertTextsApart(window);
        AppStart.screenshot(legals, new java.io.File("target/screens/legal-privacy-policy.png"));
        // The back control is tapped through the window rather than by performClick, so it must
        // also be placed where a touch reaches it. The list then goes back to GONE.
        com.nordevel.truemeds.checkout.CheckoutJobTest.tap(window, legals.framelayoutPoliciesBack);
        assertEquals(View.GONE, legals.viewList.getVisibility());
    }

    /** The returns policy page, opened as its (absent) opener would, with the page's address: it loads that page. */
    @Test
    public void viewPolicyLoadsTheGivenPage() {
        // The page's address is built from the server's base URL, so the comparison below matches
        // exactly what was passed in the extra.
        String url = AppStart.server().baseUrl() + "/returns-policy";
        android.content.Intent intent = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                com.nordevel.truemeds.presentation.activity.ViewPolicyActivity.class).putExtra("view_policy_url", url);
        // setup() runs the activity through create, start and resume, so by the time it returns
        // the page has already asked its WebView to load.
        android.app.Activity page = org.robolectric.Robolectric.buildActivity(
                com.nordevel.truemeds.presentation.activity.ViewPolicyActivity.class, intent).setup().get();
        android.webkit.WebView web = page.findViewById(R.id.webView);
        // The shadow records the last URL given to the WebView; no page content is fetched or
        // checked.
        assertEquals(url, org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl());
    }

    /**
     * The wallet's terms link opens the terms page with isPrimary false: it shows the server's other sections, the
     * title first, then the section's heading above its text, both in the page's scroll view.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void walletTermsShowTheServersOtherSection() throws Exception {
        // The server is obtained before the activity is built; its return value is not used here.
        AppStart.server();
        android.content.Intent intent = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                com.nordevel.truemeds.View.TnCActivity.class).putExtra("isPrimary", false);
        android.app.Activity page = org.robolectric.Robolectric.buildActivity(com.nordevel.truemeds.View.TnCActivity.class, intent).setup().get();
        TextView header = page.findViewById(R.id.tvHeader);
        // The header text arrives from the server after setup, so it is polled for "Refunds" for
        // up to 10 seconds.
        assertTrue(AppStart.waitFor(() -> "Refunds".contentEquals(header.getText()), Duration.ofSeconds(10)));
        TextView data = page.findViewById(R.id.tvData);
        assertEquals("Refunds are credited to the original payment method.", data.getText().toString());

        View window = page.getWindow().getDecorView();
        window.requestLayout();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // Both views are read after the layout pass above, so their heights and window positions
        // are measured values.
        View scroll = page.findViewById(R.id.mainScrollView), title = page.findViewById(R.id.tvTitle);
        assertTrue("heading and text lie in the scroll view", AppStart.inside(header, scroll) && AppStart.inside(data, scroll));
        // Checks the vertical order: each view's bottom must not pass the next one's top. For
        // example, a title at 100 px with height 40 ends at 140, so the heading must start at 140
        // or lower.
        assertTrue("title " + top(title) + ", heading " + top(header) + ", text " + top(data),
                top(title) + title.getHeight() <= top(header) && top(header) + header.getHeight() <= top(data));
        AppStart.assertTextsApart(window);
        AppStart.screenshot(page, new java.io.File("target/screens/legal-wallet-terms.png"));
    }

    /**
     * getLocationInWindow fills x then y relative to the window, so index 1 is the top. This lets
     * views under different parents be compared directly.
     */
    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }
}
