/*
 * Tests the login screen end to end: sign-in by number and OTP, a referral link claimed at
 * sign-up, a guest who signs in later from home's bottom sheet, the Remote Config onboarding
 * steps, a wrong OTP, reopened terms and number validation. loginScreen launches the app to
 * NewLoginActivity, sendOtp types a number and waits for the pager's OTP page, and typeOtp fills
 * the four OTP boxes. nextActivityStarted pulls the app's own started intents from Robolectric's
 * record. The preference store is cleared before and after each test, so every test starts signed
 * out.
 */
package com.nordevel.truemeds.login;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.View.NewLoginActivity;
import com.nordevel.truemeds.bottomsheet.LoginBottomSheet;
import com.nordevel.truemeds.checkout.CheckoutJobTest;
import com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.start.AppStart;
import java.time.Duration;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static com.nordevel.truemeds.start.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Login with a mobile number and the OTP the stand-in server sent, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {
    /** A customer of the stand-in server's seed data (id 1001). */
    private static final String MOBILE = "9876543210";
    /**
     * Four single-digit boxes; typeOtp reads the first four characters of the code.
     */
    private static final int[] OTP_BOXES = {R.id.edittextMobileOtp1, R.id.edittextMobileOtp2, R.id.edittextMobileOtp3, R.id.edittextMobileOtp4};

    /** The preference store outlives one test in this JVM: start and end each test signed out, as the app's logout does. */
    @Before
    @After
    public void signedOut() {
        // getInstance() can return null when no store exists yet, and clearing is skipped then.
        if (SharedPrefManager.getInstance() != null) {
            SharedPrefManager.getInstance().clearSharedPreferencesData();
        }
    }

    /**
     * Fails the test unless the launch ends on the login screen within 15 seconds.
     */
    private static Activity loginScreen() throws InterruptedException {
        AppStart start = new AppStart();
        Activity login = start.launch(a -> a instanceof NewLoginActivity, Duration.ofSeconds(15));
        assertTrue("reached " + start.reached, login instanceof NewLoginActivity);
        return login;
    }

    /** The next activity of this app the app has started, or null (requests to other apps, e.g. permissions, are passed over). */
    private static Intent nextActivityStarted() {
        // Each call removes one intent from the recorded queue. Intents with no component, which
        // are implicit requests, are consumed and skipped, so later calls cannot see them; null
        // means the queue is empty.
        Intent next;
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next;
    }

    /** Types the number and taps "send OTP"; returns whether the OTP page shows within the time. */
    private static boolean sendOtp(Activity login, String mobile, Duration wait) throws InterruptedException {
        ((EditText) login.findViewById(R.id.edittextMobileNumber)).setText(mobile);
        login.findViewById(R.id.textviewSendMobileNumber).performClick();
        ViewPager pager = login.findViewById(R.id.viewpager);
        // Returns false on timeout instead of failing, so the validation tests can assert that the
        // OTP page never appears.
        return waitFor(() -> pager.getCurrentItem() == 1, wait);
    }

    /**
     * Delegates to the view overload through the decor view, so the same loop serves the activity
     * and the sheet's OTP fragment.
     */
    private static void typeOtp(Activity login, String otp) {
        typeOtp(login.getWindow().getDecorView(), otp);
    }

    private static void typeOtp(View page, String otp) {
        for (int i = 0; i < OTP_BOXES.length; i++) {
            ((EditText) page.findViewById(OTP_BOXES[i])).setText(otp.substring(i, i + 1));
        }
    }

    @Test
    public void numberAndOtpSignInAndOpenHome() throws Exception {
        Activity login = loginScreen();
        assertTrue("OTP page shown", sendOtp(login, MOBILE, Duration.ofSeconds(10)));
        String otp = AppStart.server().otpFor(MOBILE);
        assertNotNull(otp);

        typeOtp(login, otp);
        // A one-element array lets the lambda store the intent it found, since a lambda can only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        // The waitFor result is ignored; the assertNotNull below reports a timeout.
        waitFor(() -> (next[0] = nextActivityStarted()) != null, Duration.ofSeconds(15));

        assertNotNull("an activity started", next[0]);
        assertEquals(HomePageActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue("login closed", login.isFinishing());
        assertEquals("1001", SharedPrefManager.getInstance().getLoggedInUserId());
        assertEquals(MOBILE, SharedPrefManager.getInstance().getLoggedInUserMobile());
        // The stored token already carries its "Bearer " prefix, which is why the onboarding test
        // below sends it as the header unchanged.
        assertTrue(SharedPrefManager.getInstance().getLoggedInUserAccessToken().startsWith("Bearer "));
        // Null after use shows the server accepts each code only once.
        assertNull("OTP used up", AppStart.server().otpFor(MOBILE));
    }

    /** A link carrying a customer's referral code (Singular's _dl) is kept at the start and claimed at sign-up. */
    @Test
    public void referralLinkIsClaimedWhenANewNumberSignsUp() throws Exception {
        String mobile = "9000017720";
        AppStart start = new AppStart();
        // A view intent carrying the referral parameter in its _dl query value. The assertion
        // below expects the code stored, upper-cased, before any sign-in.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://truemeds.sng.link/D4a2b/x7k?_dl=ref_kavya21"));
        Activity login = start.launch(link, a -> a instanceof NewLoginActivity, Duration.ofSeconds(15));
        assertEquals("KAVYA21", SharedPrefManager.getInstance().getReferryId());
        assertTrue("OTP page shown", sendOtp(login, mobile, Duration.ofSeconds(10)));

        typeOtp(login, AppStart.server().otpFor(mobile));
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextActivityStarted()) != null, Duration.ofSeconds(15));

        assertEquals(HomePageActivity.class.getName(), next[0].getComponent().getClassName());
        // The extra tells home to claim the referral; false is the default when the extra is
        // missing.
        assertTrue("claimed", next[0].getBooleanExtra("autoClaimFromReferral", false));
    }

    /** Skipping login opens home signed out; the orders tab then asks for a login in the sheet (Truecaller's stand-in
     *  reports its flow unusable), where the number and the OTP sign the customer in and the sheet closes. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void skippedLoginSignsInFromTheHomeSheet() throws Exception {
        String mobile = "9000017730";
        AppStart start = new AppStart();
        Activity login = start.launch(a -> a instanceof NewLoginActivity, Duration.ofSeconds(15));
        // Skip, touched at its centre, goes on as a guest
        AppStart.screenshot(login, new java.io.File("target/screens/login-skip.png"));
        // Skip is tapped at its centre through the window, so it must be reachable by touch, not
        // just clickable.
        CheckoutJobTest.tap(login.getWindow().getDecorView(), login.findViewById(R.id.textviewSkipLogin));
        HomePageActivity home = start.next(HomePageActivity.class, Duration.ofSeconds(10));
        assertNotNull("reached " + start.reached, home);

        // The orders tab is chosen while signed out, which is what brings up the login sheet.
        home.getBinding().bottomNavigationView.setSelectedItemId(R.id.menu_orders);
        LoginBottomSheet[] sheet = new LoginBottomSheet[1];
        // The sheet is found by its "loginBottomSheet" tag, and its number fragment must exist
        // before the fields inside it can be used.
        assertTrue("login sheet", waitFor(() -> (sheet[0] = (LoginBottomSheet) home.getSupportFragmentManager()
                .findFragmentByTag("loginBottomSheet")) != null && sheet[0].mobileNumberFragment != null, Duration.ofSeconds(10)));
        // The edit text is bound later than the fragment, so it is awaited separately; a timeout
        // here is not asserted.
        waitFor(() -> sheet[0].mobileNumberFragment.edittextMobileNumber != null, Duration.ofSeconds(5));
        // each part of the terms link, touched at its centre, shows the terms
        View window = sheet[0].getDialog().getWindow().getDecorView();
        // Both parts of the terms link are tapped in turn; each must open the terms dialog on its
        // own.
        for (TextView link : new TextView[]{sheet[0].mobileNumberFragment.textviewTncPart1, sheet[0].mobileNumberFragment.textviewTncPart2}) {
            CheckoutJobTest.tap(window, link);
            assertTrue(link.getText() + " " + link.getWidth() + "x" + link.getHeight() + " in a pager " + sheet[0].viewpager.getHeight() + " high shows the terms", waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                    && ShadowDialog.getLatestDialog().isShowing(), Duration.ofSeconds(10)));
            // the terms can't be cancelled: each one's close, touched at its centre, closes it
            for (android.app.Dialog terms : ShadowDialog.getShownDialogs()) {
                if (terms instanceof AlertDialog && terms.isShowing()) {
                    View termsWindow = terms.getWindow().getDecorView(), close = terms.findViewById(R.id.ivClose);
                    AppStart.screenshot(termsWindow, new java.io.File("target/screens/sheet-login-terms.png"), termsWindow.getWidth(), termsWindow.getHeight());
                    CheckoutJobTest.tap(termsWindow, close);
                    assertFalse("terms closed by its close " + close.getWidth() + "x" + close.getHeight(), terms.isShowing());
                }
            }
        }
        AppStart.screenshot(window, new java.io.File("target/screens/sheet-login-number.png"), window.getWidth(), window.getHeight());
        AppStart.assertTextsApart(window);
        sheet[0].mobileNumberFragment.edittextMobileNumber.setText(mobile);
        sheet[0].mobileNumberFragment.textviewSendMobileNumber.performClick();
        assertTrue("OTP page", waitFor(() -> sheet[0].viewpager.getCurrentItem() == 1, Duration.ofSeconds(10)));
        // The OTP boxes live in the sheet's OTP fragment, so the view overload of typeOtp is used
        // with that fragment's view.
        typeOtp(sheet[0].mobileOtpFragment.getView(), AppStart.server().otpFor(mobile));

        // Sign-in is detected by the stored mobile number changing to this number.
        assertTrue("signed in", waitFor(() -> mobile.equals(SharedPrefManager.getInstance().getLoggedInUserMobile()), Duration.ofSeconds(15)));
        assertTrue("sheet closed", waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("loginBottomSheet") == null, Duration.ofSeconds(5)));
        // the tab the sheet was opened from opens
        assertTrue("orders tab shown", waitFor(() -> {
            Fragment orders = home.getSupportFragmentManager().findFragmentByTag("ORDERS");
            return home.getBinding().bottomNavigationView.getSelectedItemId() == R.id.menu_orders && orders != null && orders.isVisible();
        }, Duration.ofSeconds(10)));
        AppStart.screenshot(home, new java.io.File("target/screens/sheet-login-orders-tab.png"));
    }

    /** A new number's sign-up (Remote Config's "onboarding" on) up to the onboarding's first step, its conditions listed. */
    private static NewLoginActivity conditionsStep(String mobile) throws InterruptedException {
        NewLoginActivity login = (NewLoginActivity) loginScreen();
        assertTrue("OTP page shown", sendOtp(login, mobile, Duration.ofSeconds(10)));
        // the OTP page reads whole on this screen, its button included
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View window = login.getWindow().getDecorView();
        AppStart.assertTextsApart(window);
        typeOtp(login, AppStart.server().otpFor(mobile));
        // Waits for the conditions fragment and at least one laid-out card, up to 20 seconds.
        assertTrue("conditions step", waitFor(() -> login.getConditionsFragment() != null
                && login.getConditionsFragment().recyclerviewMedicalConditions.getChildCount() > 0, Duration.ofSeconds(20)));
        return login;
    }

    /** Each condition card in the grid shows its name whole, inside the card, and the card inside the grid. */
    private static void assertConditionNamesShow(RecyclerView grid) {
        // The three position arrays are reused across cards; only index 1, the top, is compared.
        int[] gridAt = new int[2], cardAt = new int[2], nameAt = new int[2];
        grid.getLocationInWindow(gridAt);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View card = grid.getChildAt(i);
            TextView name = card.findViewById(R.id.textviewMedicalConditionName);
            card.getLocationInWindow(cardAt);
            name.getLocationInWindow(nameAt);
            assertTrue("the name '" + name.getText() + "' shows in its card (name " + name.getHeight() + " px at " + nameAt[1]
                    + ", card " + card.getHeight() + " px at " + cardAt[1] + ", grid " + grid.getHeight() + " px at " + gridAt[1] + ")",
                    name.isShown() && name.length() > 0 && name.getHeight() > 0 && name.getHeight() >= name.getLayout().getHeight()
                    && nameAt[1] >= cardAt[1] && nameAt[1] + name.getHeight() <= cardAt[1] + card.getHeight()
                    && cardAt[1] + card.getHeight() <= gridAt[1] + grid.getHeight());
        }
    }

    /** Remote Config publishes "onboarding" on: a new number's sign-up opens the three onboarding steps (a condition, a
     *  bill, the saving worked out from both); "start saving" keeps the answers at the stand-in and opens home. On a phone
     *  screen of the screenshots' size (1080 x 2280). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    public void newNumberStepsThroughOnboardingToHome() throws Exception {
        // Turns the onboarding switch on through a system property, and the finally block clears
        // it so other tests keep the default.
        System.setProperty("firebase.remoteConfig.onboarding", "true");
        try {
            NewLoginActivity login = conditionsStep("9000018410");
            AppStart.screenshot(login, new java.io.File("target/screens/onboarding-conditions.png"));
            // on a phone of the screenshot's size: Skip stands on the blue band above the pager, a card at its own height
            View skip = login.findViewById(R.id.textviewSkipLogin);
            int[] skipAt = new int[2], pagerAt = new int[2];
            skip.getLocationInWindow(skipAt);
            login.getViewpagerMedicalCondition().getLocationInWindow(pagerAt);
            // Skip's bottom must be at or above the pager's top, so Skip does not overlap the
            // pager.
            assertTrue("Skip shown above the pager", skip.isShown() && skipAt[1] + skip.getHeight() <= pagerAt[1]);
            RecyclerView grid = login.getConditionsFragment().recyclerviewMedicalConditions;
            // A card shorter than a quarter of the grid shows that cards keep their own height and
            // do not stretch to fill the grid.
            assertTrue("a card at its own height", grid.getChildAt(0).getHeight() < grid.getHeight() / 4);
            assertConditionNamesShow(grid);
            // Selects the first condition, then the shared continue button moves on to the bills
            // step.
            login.getConditionsFragment().recyclerviewMedicalConditions.getChildAt(0).findViewById(R.id.cardviewMedicalCondition).performClick();
            login.getTextviewContinueMedicalCondition().performClick();
            RecyclerView bills = login.getBillsFragment().recyclerviewMonthlyBill;
            // Waits for at least two bill rows, because the next line clicks the one at index 1.
            assertTrue("bills step", waitFor(() -> bills.getChildCount() > 1, Duration.ofSeconds(5)));
            bills.getChildAt(1).findViewById(R.id.cardviewBillDetails).performClick();
            login.getTextviewContinueMedicalCondition().performClick();
            // Page 2 is the saving step; the wait's result is ignored, and the text check below
            // fails if the page did not come.
            waitFor(() -> login.getViewpagerMedicalCondition().getCurrentItem() == 2, Duration.ofSeconds(5));
            String saving = login.getFinalMedicineSavingFragment().textviewFinalSavingText.getText().toString();
            // The message must end with the rupee sign followed by "750/month", the saving worked
            // out from the chosen condition and bill.
            assertTrue(saving, saving.endsWith("\u20b9750/month"));

            login.getTextviewStartSaving().performClick();
            Intent[] next = new Intent[1];
            waitFor(() -> (next[0] = nextActivityStarted()) != null, Duration.ofSeconds(10));
            assertEquals(HomePageActivity.class.getName(), next[0].getComponent().getClassName());
            // Reads back the saved answers from the server with the app's stored token, which
            // already has the "Bearer " prefix.
            Request saved = new Request.Builder().url(AppStart.server().baseUrl() + "/CustomerService/fetchOnBoardingCxScreening")
                    .header("Authorization", SharedPrefManager.getInstance().getLoggedInUserAccessToken()).build();
            try (Response answer = new OkHttpClient().newCall(saved).execute()) {
                // Matches the raw JSON text, so it depends on the server's field order: Diabetes
                // with a discount of 25 first in savedDetails.
                assertTrue(answer.body().string().contains("\"savedDetails\":[{\"conditionName\":\"Diabetes\",\"conditionDiscount\":25"));
            }
        } finally {
            System.clearProperty("firebase.remoteConfig.onboarding");
        }
    }

    /** On the start's screen (the host's default, 320 x 470 dp) the onboarding's first step names each condition on its card. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void newNumberSeesEachConditionNamedOnTheStartsScreen() throws Exception {
        // Same property as the onboarding test above, but on the default screen size, set and
        // cleared the same way.
        System.setProperty("firebase.remoteConfig.onboarding", "true");
        try {
            NewLoginActivity login = conditionsStep("9000018420");
            // checked before the screenshot, which lays the window out again at the PNG's size
            RecyclerView grid = login.getConditionsFragment().recyclerviewMedicalConditions;
            // All five conditions must be laid out as children at once on this smaller screen, not
            // just some of them.
            assertEquals("the stand-in's five conditions", 5, grid.getChildCount());
            assertConditionNamesShow(grid);
            AppStart.screenshot(login, new java.io.File("target/screens/onboarding-conditions-default-screen.png"));
        } finally {
            System.clearProperty("firebase.remoteConfig.onboarding");
        }
    }

    /**
     * Each digit is raised by one modulo 10, so every position differs from the real code; for
     * example 0459 becomes 1560. The code is assumed to be all digits.
     */
    @Test
    public void wrongOtpShowsInvalidOtpAndSignsNobodyIn() throws Exception {
        Activity login = loginScreen();
        assertTrue("OTP page shown", sendOtp(login, MOBILE, Duration.ofSeconds(10)));
        String otp = AppStart.server().otpFor(MOBILE);
        StringBuilder wrong = new StringBuilder();
        for (char c : otp.toCharArray()) {
            wrong.append((char) ('0' + (c - '0' + 1) % 10));
        }

        typeOtp(login, wrong.toString());
        TextView error = login.findViewById(R.id.textviewSendMobileOtpError);
        // The wait's result is ignored; the assertEquals below repeats the check with a clearer
        // failure.
        waitFor(() -> "Invalid OTP".contentEquals(error.getText()), Duration.ofSeconds(10));

        assertEquals("Invalid OTP", error.getText().toString());
        assertFalse(login.isFinishing());
        // Null means no activity of this app started after the wrong code.
        assertNull(nextActivityStarted());
        // No access token is stored, so nobody was signed in.
        assertNull(SharedPrefManager.getInstance().getLoggedInUserAccessToken());
    }

    /** The terms opened a second time, after their close, show each section once. */
    @Test
    public void termsOpenedAgainShowEachSectionOnce() throws Exception {
        Activity login = loginScreen();
        // The terms panel is shown and hidden inside the login screen, and its sections are added
        // as children of the container.
        View window = login.getWindow().getDecorView(), shown = login.findViewById(R.id.relativeLayoutForTnc);
        android.view.ViewGroup sections = login.findViewById(R.id.viewListContainer);
        CheckoutJobTest.tap(window, login.findViewById(R.id.textviewTncPart1));
        assertTrue("terms shown", waitFor(() -> shown.getVisibility() == View.VISIBLE && sections.getChildCount() > 0, Duration.ofSeconds(10)));
        // The row count after the first opening is the reference; reopening must not add the
        // sections a second time.
        int once = sections.getChildCount();
        CheckoutJobTest.tap(window, login.findViewById(R.id.imageviewCloseTnc));
        assertEquals("terms closed", View.GONE, shown.getVisibility());
        CheckoutJobTest.tap(window, login.findViewById(R.id.textviewTncPart1));
        assertTrue("terms shown again", waitFor(() -> shown.getVisibility() == View.VISIBLE, Duration.ofSeconds(10)));
        assertEquals("each section once", once, sections.getChildCount());
    }

    @Test
    public void emptyNumberAsksForANumber() throws Exception {
        Activity login = loginScreen();

        // An empty number must not reach the OTP page within 2 seconds; an inline error shows
        // instead.
        assertFalse(sendOtp(login, "", Duration.ofSeconds(2)));

        TextView error = login.findViewById(R.id.tvError);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("Please enter a mobile number", error.getText().toString());
    }

    @Test
    public void shortNumberIsNotValid() throws Exception {
        Activity login = loginScreen();

        // Five digits are rejected before any request is sent, which the null OTP at the server
        // confirms.
        assertFalse(sendOtp(login, "98765", Duration.ofSeconds(2)));

        TextView error = login.findViewById(R.id.tvError);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("Enter a valid mobile number", error.getText().toString());
        assertNull("no OTP sent", AppStart.server().otpFor("98765"));
    }
}
