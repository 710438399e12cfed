/*
 * Tests the flow a brand-new customer meets after sign-up: home asks in a dialog to accept the
 * updated privacy policy and terms, and the policy screen takes two agreements. signUp is a public
 * static helper. It walks the login screen's number and OTP pages with a code fetched from the
 * server, and checks that the onboarding steps stay hidden. acceptedAtServer asks the server's
 * acceptance endpoint for the customer, with a token from a fresh server sign-in. This lets a test
 * check what was recorded between and after the two agreements.
 */
package com.nordevel.truemeds.legal;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import androidx.viewpager.widget.ViewPager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.View.NewLoginActivity;
import com.nordevel.truemeds.View.PrivacyPolicyUpdateActivity;
import com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.start.AppStart;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** A customer who signs up has not accepted the current privacy policy and terms: home asks, the policy
 *  screen shows the server's texts, and each acceptance is recorded at the server. New customers skip
 *  onboarding: its Remote Config gate ("onboarding") opens only on a fetched value, and with no
 *  Remote Config server the fetch fails, so the in-app default (false) is never even activated. */
@RunWith(RobolectricTestRunner.class)
public class PolicyAcceptanceJobTest {
    /**
     * One box per OTP digit; signUp's loop reads the first four characters of the code, so a
     * shorter code throws StringIndexOutOfBoundsException.
     */
    private static final int[] OTP_BOXES = {R.id.edittextMobileOtp1, R.id.edittextMobileOtp2, R.id.edittextMobileOtp3, R.id.edittextMobileOtp4};

    /**
     * Signing out before each test as well as after keeps an earlier sign-in from skipping the
     * login screen that signUp expects.
     */
    @Before
    @After
    public void signedOut() {
        AppStart.signOut();
    }

    /** Signs up a new number through the login screen's number and OTP pages; returns the home screen it opens. */
    public static HomePageActivity signUp(AppStart start, String mobile) throws Exception {
        // Set online before launch, so the app starts with a network connection and reaches the
        // login screen.
        AppStart.online();
        Activity login = start.launch(a -> a instanceof NewLoginActivity, Duration.ofSeconds(15));
        assertTrue("reached " + start.reached, login instanceof NewLoginActivity);
        ((EditText) login.findViewById(R.id.edittextMobileNumber)).setText(mobile);
        login.findViewById(R.id.textviewSendMobileNumber).performClick();
        ViewPager pager = login.findViewById(R.id.viewpager);
        // Page 1 of the view pager is the OTP page; the number page is page 0.
        assertTrue("OTP page", AppStart.waitFor(() -> pager.getCurrentItem() == 1, Duration.ofSeconds(10)));
        // otpFor returns the code the server issued for this number, so the test types the real
        // code.
        String otp = AppStart.server().otpFor(mobile);
        // Box i gets character i of the code. No button is pressed afterwards; the code waits for
        // home to start once all four boxes are filled.
        for (int i = 0; i < OTP_BOXES.length; i++) {
            ((EditText) login.findViewById(OTP_BOXES[i])).setText(otp.substring(i, i + 1));
        }
        HomePageActivity home = start.next(HomePageActivity.class, Duration.ofSeconds(20));
        assertNotNull("home opened after sign-up", home);
        // These checks confirm the number was treated as a new user and that the onboarding gate
        // stayed closed, which leaves the medical-condition pager hidden.
        assertTrue(((NewLoginActivity) login).isNewlyCreatedUser());
        assertFalse("onboarding gate closed", ((NewLoginActivity) login).isNewOnboardingAllowed());
        assertEquals(View.GONE, login.findViewById(R.id.viewpagerMedicalCondition).getVisibility());
        return home;
    }

    /**
     * A separate sign-in at the server supplies the token, element 0 of the array it returns. An
     * error status makes getInputStream throw IOException, which the test reports as a failure.
     */
    static JsonObject acceptedAtServer(String mobile, String customerId) throws Exception {
        String token = AppStart.server().signIn(mobile)[0];
        URL url = new URL(AppStart.server().baseUrl() + "/CustomerService/checkIfCustomerAcceptedPPAndTNC?customerId=" + customerId);
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        c.setRequestProperty("Authorization", "Bearer " + token);
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    @Test
    public void aNewCustomerAcceptsThePrivacyPolicyAndTerms() throws Exception {
        AppStart start = new AppStart();
        String mobile = "9000004321";
        HomePageActivity home = signUp(start, mobile);
        // The customer id is read from the app's stored session that the sign-up just wrote.
        String customerId = SharedPrefManager.getInstance().getLoggedInUserId();

        // The acceptance dialog is shown asynchronously after home opens, so the latest dialog is
        // polled until it is a showing AlertDialog.
        assertTrue("asked to accept", AppStart.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing(), Duration.ofSeconds(15)));
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.pp_tnc_updated),
                ((android.widget.TextView) ask.findViewById(android.R.id.message)).getText().toString());
        // Accepting the dialog's positive button is what starts PrivacyPolicyUpdateActivity.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        PrivacyPolicyUpdateActivity policy = start.next(PrivacyPolicyUpdateActivity.class, Duration.ofSeconds(10));
        assertNotNull("policy screen", policy);

        // Each section overwrites the one before: the last of the server's privacy policy stays.
        assertTrue(AppStart.waitFor(() -> policy.cvAgree.getVisibility() == View.VISIBLE, Duration.ofSeconds(10)));
        assertEquals(policy.getString(R.string.PrivacyPolicy), policy.tvTitle.getText().toString());
        assertEquals("Sharing", policy.tvHeader.getText().toString());
        policy.cvAgree.performClick();

        // After the first agreement the screen swaps to the terms. Both title and header are
        // awaited, because either could change first.
        assertTrue("terms next", AppStart.waitFor(() -> policy.getString(R.string.TermsNConditions).contentEquals(policy.tvTitle.getText())
                && "Substitutes".contentEquals(policy.tvHeader.getText()), Duration.ofSeconds(10)));
        // Checked between the two agreements: the privacy policy is already recorded and the terms
        // are not. This shows each agreement is sent on its own.
        JsonObject midway = acceptedAtServer(mobile, customerId);
        assertTrue(midway.get("acceptedPrivacyPolicy").getAsBoolean());
        assertFalse(midway.get("acceptedTermsConditions").getAsBoolean());

        policy.cvAgree.performClick();
        // isFinishing is polled through a method reference; true means the screen closed itself
        // after the second agreement.
        assertTrue("closed after the terms", AppStart.waitFor(policy::isFinishing, Duration.ofSeconds(10)));
        assertTrue(acceptedAtServer(mobile, customerId).get("acceptedTermsConditions").getAsBoolean());
    }

    @Test
    public void theBackKeyDoesNotLeaveThePolicyScreen() throws Exception {
        AppStart start = new AppStart();
        signUp(start, "9000004322");
        assertTrue(AppStart.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing(), Duration.ofSeconds(15)));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        PrivacyPolicyUpdateActivity policy = start.next(PrivacyPolicyUpdateActivity.class, Duration.ofSeconds(10));
        assertTrue(AppStart.waitFor(() -> policy.cvAgree.getVisibility() == View.VISIBLE, Duration.ofSeconds(10)));
        // onBackPressed is called directly. The screen must stay open, so a customer cannot leave
        // it without agreeing.
        policy.onBackPressed();
        assertFalse(policy.isFinishing());
    }
}
