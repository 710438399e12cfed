/*
 * Drives the survey SDK end to end under Robolectric against a local StubSurveyServer, whose base
 * URL is put in the ixlatro.baseUrl system property for the whole class. A typical test calls
 * IxlaTroSDK.init, creates a user through createUserWithSampling with a Result callback, and waits
 * for the app-open time to be stored. It then fires triggerEvent and inspects the dialog and what
 * the server recorded. The SDK replies asynchronously, so waitFor keeps idling the main looper
 * until a condition holds or ten seconds pass. Before each test the lifecycle-callback flag and
 * the server's failure code are reset, and after each test any survey dialog still showing is
 * dismissed.
 */
package com.ixlatro.androidSDK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixlatro.androidSDK.common.CompositionRoot;
import com.ixlatro.androidSDK.common.SdkManagerImpl;
import com.ixlatro.androidSDK.viewCrawler.surveyForms.SurveyFormDialog;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubs.surveys.StubSurveyServer;

/**
 * The survey SDK against the stand-in survey server, driven the way the app's IxlatroSurvey does:
 * IxlaTroSDK.init, then getSdkManager(context).createUserWithSampling(...) and triggerEvent(name).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IxlaTroSurveyTest {
    /**
     * The tests expect user creation with this key to succeed. The unknown-key test passes a
     * different key to get the failure path.
     */
    private static final String APP_KEY = "YOUR_IXLATRO_API_KEY";
    /** IxlatroSurvey.CSAT_SURVEY */
    private static final String CSAT_SURVEY = "csat_survey";
    /** IxlatroSurvey.DUMMY_SURVEY */
    private static final String DUMMY_SURVEY = "trigger_name";

    /**
     * Started once and shared by all tests, so its answers and requests pile up across tests.
     * Tests therefore index answers from a count taken just before their own trigger.
     */
    private static StubSurveyServer server;

    @BeforeClass
    public static void startServer() {
        server = StubSurveyServer.start(0);
        // The SDK's endpoint building swaps the survey host for this value, as EndpointsTest
        // checks, so every request goes to the local server.
        System.setProperty("ixlatro.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        // Cleared before stopping, so later test classes are not pointed at a server that is gone.
        System.clearProperty("ixlatro.baseUrl");
        server.stop();
    }

    @Before
    public void freshProcess() {
        // Each test's Application stands for a new process; the SDK registers its lifecycle
        // callbacks once per process.
        ActivityLifecycleCallback.registered = false;
        // Resets the failure code that serverErrorFailsUserCreation sets to 500, so the next
        // test's requests are not affected by it.
        server.failWith(0);
    }

    @After
    public void closeSurvey() {
        // Dismissing a leftover dialog keeps isDialogShowing false, so the next test's waits don't
        // pass early.
        if (SurveyFormDialog.isDialogShowing()) {
            ShadowDialog.getLatestDialog().dismiss();
        }
    }

    @Test
    public void triggeredSurveyShowsAndItsAnswerReachesTheServer() {
        Application app = RuntimeEnvironment.getApplication();
        IxlaTroSDK.init(app, APP_KEY, true);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        Result user = new Result();
        // The outcome arrives through Result as "success" or "failure"; until then its value stays
        // null, which is what the following waitFor polls.
        IxlaTroSDK.getSdkManager(app).createUserWithSampling("customer-1001", user);
        waitFor(() -> user.value.get() != null);
        assertEquals("success", user.value.get());
        // Creating the user also records the app open (POST user/app-open), whose answer stores
        // its time: wait for it, so that no request of this test reaches the next one.
        waitFor(() -> !new CompositionRoot(app).getLastApiCallDateTime().isEmpty());

        // Counts the answers recorded so far, which is where this test's answer will land. For
        // example, with 3 earlier answers it is read back as answers().get(3).
        int answersBefore = server.answers().size();
        IxlaTroSDK.getSdkManager(app).triggerEvent(CSAT_SURVEY);
        waitFor(SurveyFormDialog::isDialogShowing);

        Dialog dialog = ShadowDialog.getLatestDialog();
        // Checks that the SDK picked up the activity built and resumed above as its current
        // activity.
        assertSame(activity, SdkManagerImpl.getActivity());
        assertEquals("How likely are you to recommend us to a friend?",
                ((TextView) dialog.findViewById(R.id.tvHeading)).getText().toString());

        // Tapping 9 on the rating row sends the answer. The server records it with string values,
        // so the scale value is compared as "9".
        dialog.findViewById(R.id.tvRating9).performClick();
        waitFor(() -> server.answers().size() > answersBefore);

        Map<String, String> answer = server.answers().get(answersBefore);
        assertEquals("9", answer.get("scale_value"));
        assertEquals("nps_feedback", answer.get("question_type"));
        assertEquals("q-nps-1", answer.get("question_id"));
        assertEquals("srv-csat-1", answer.get("survey_id"));
        assertEquals(CSAT_SURVEY, answer.get("trigger"));

        // The last answer leads to the thanks card and the survey is marked complete.
        waitFor(() -> hasEvent("mark-complete", "srv-csat-1"));
        assertEquals("Thank you!", ((TextView) dialog.findViewById(R.id.tvHeading)).getText().toString());
        // The server also recorded a shown event for the same survey id.
        assertTrue(hasEvent("shown", "srv-csat-1"));
    }

    @Test
    public void mandatoryMultiSelectShowsItsErrorUntilAnOptionIsChosenThenSendsTheChoice() {
        Application app = RuntimeEnvironment.getApplication();
        IxlaTroSDK.init(app, APP_KEY, true);
        Robolectric.buildActivity(AppCompatActivity.class).setup();
        Result user = new Result();
        IxlaTroSDK.getSdkManager(app).createUserWithSampling("survey-user-multi-select", user);
        waitFor(() -> user.value.get() != null);
        waitFor(() -> !new CompositionRoot(app).getLastApiCallDateTime().isEmpty());

        int answersBefore = server.answers().size();
        // The server serves the multi-select survey, with its two options, for this trigger name.
        IxlaTroSDK.getSdkManager(app).triggerEvent(DUMMY_SURVEY);
        waitFor(SurveyFormDialog::isDialogShowing);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("What could we do better?",
                ((TextView) dialog.findViewById(R.id.tvHeading)).getText().toString());

        // Submitting with nothing chosen shows the error and sends nothing.
        dialog.findViewById(R.id.btnSubmitAnswer).performClick();
        // The error is visible straight after the click with no idling, and the later count check
        // confirms nothing was sent.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tvError).getVisibility());

        // Choosing an option clears the error (the list's error visibility task).
        RecyclerView options = dialog.findViewById(R.id.rvOptions);
        // RecyclerView rows exist only after layout work runs on the main looper, so the test
        // waits until both option rows are there before reading them.
        waitFor(() -> options.getChildCount() == 2);
        CheckBox fasterDelivery = options.getChildAt(0).findViewById(R.id.cbOption);
        CheckBox lowerPrices = options.getChildAt(1).findViewById(R.id.cbOption);
        // Only Lower prices is chosen. Its fill colour must then differ from the unchosen Faster
        // delivery's.
        lowerPrices.performClick();
        assertNotEquals("the option left unchosen shows the chosen one's colour",
                fillOf(lowerPrices), fillOf(fasterDelivery));
        waitFor(() -> dialog.findViewById(R.id.tvError).getVisibility() == View.GONE);
        // Choosing alone sends nothing: the answer count stays where it was until submit.
        assertEquals(answersBefore, server.answers().size());

        dialog.findViewById(R.id.btnSubmitAnswer).performClick();
        waitFor(() -> server.answers().size() > answersBefore);
        Map<String, String> answer = server.answers().get(answersBefore);
        assertEquals("q-multi-1", answer.get("question_id"));
        assertEquals("multi_select_feedback", answer.get("question_type"));
        // responses holds JSON text. It is passed as the assertion message so that a failure
        // prints what was actually sent.
        assertTrue(answer.get("responses"), answer.get("responses").contains("\"option_text\":\"Lower prices\""));
        assertFalse(answer.get("responses").contains("Faster delivery"));

        // The answer's reply ends the survey: it is marked complete, and the dialog closes once
        // the server has taken its dismissal.
        waitFor(() -> hasEvent("mark-complete", "srv-delivery-1") && !SurveyFormDialog.isDialogShowing());
    }

    /**
     * Reads the fill colour of the option's background layer. The background must be a
     * LayerDrawable holding a GradientDrawable under that layer id, or the casts throw
     * ClassCastException.
     */
    private static int fillOf(CheckBox option) {
        LayerDrawable background = (LayerDrawable) option.getBackground();
        return ((GradientDrawable) background.findDrawableByLayerId(R.id.gradientDrawble)).getColor().getDefaultColor();
    }

    @Test
    public void unknownAppKeyFailsUserCreationAndNoSurveyIsFetched() {
        Application app = RuntimeEnvironment.getApplication();
        IxlaTroSDK.init(app, "NOT_A_KEY", true);

        Result user = new Result();
        IxlaTroSDK.getSdkManager(app).createUserWithSampling("customer-1002", user);
        waitFor(() -> user.value.get() != null);
        assertEquals("failure", user.value.get());
        // A failed creation leaves no auth token stored.
        assertTrue(new CompositionRoot(app).getAuthToken().isEmpty());

        // With no token, triggerEvent must not reach the server: the request count taken here must
        // be unchanged after 300 ms of idling, and no dialog may show.
        int requestsBefore = server.requests().size();
        IxlaTroSDK.getSdkManager(app).triggerEvent(CSAT_SURVEY);
        idle(300);
        assertEquals(requestsBefore, server.requests().size());
        assertFalse(SurveyFormDialog.isDialogShowing());
    }

    @Test
    public void serverErrorFailsUserCreation() {
        Application app = RuntimeEnvironment.getApplication();
        IxlaTroSDK.init(app, APP_KEY, true);
        // Makes the server answer with status 500 from here on; freshProcess sets it back for the
        // next test.
        server.failWith(500);

        Result user = new Result();
        IxlaTroSDK.getSdkManager(app).createUserWithSampling("customer-1003", user);
        waitFor(() -> user.value.get() != null);
        assertEquals("failure", user.value.get());
        assertTrue(new CompositionRoot(app).getAuthToken().isEmpty());
    }

    @Test
    public void eventThatIsNoActiveTriggerIsRegisteredInsteadOfFetchingASurvey() {
        Application app = RuntimeEnvironment.getApplication();
        IxlaTroSDK.init(app, APP_KEY, true);
        Result user = new Result();
        IxlaTroSDK.getSdkManager(app).createUserWithSampling("customer-1004", user);
        waitFor(() -> user.value.get() != null);
        waitFor(() -> !new CompositionRoot(app).getLastApiCallDateTime().isEmpty());

        // This name is not one of the server's active triggers, so the SDK is expected to register
        // it with POST user/triggers instead of asking for a survey.
        IxlaTroSDK.getSdkManager(app).triggerEvent("SearchSuggestionActivity");
        waitFor(() -> server.requests().contains("POST /api/v1/user/triggers"));
        // Its reply makes the SDK reload the trigger lists (GET user/triggers); the reloaded list
        // names the new trigger once that answer is in.
        waitFor(() -> IxlaTroSDK.getAllTriggersList().contains("SearchSuggestionActivity"));
        // No survey fetch was made for that name.
        assertFalse(server.requests().contains("GET /api/v1/survey/user/SearchSuggestionActivity"));
        assertFalse(SurveyFormDialog.isDialogShowing());
    }

    /**
     * Scans the server's survey events in order for one whose event and survey_id both match. It
     * returns false when the list is empty.
     */
    private static boolean hasEvent(String event, String surveyId) {
        List<Map<String, String>> events = server.surveyEvents();
        for (Map<String, String> e : events) {
            if (event.equals(e.get("event")) && surveyId.equals(e.get("survey_id"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Polls with about 20 ms of idling per round. On timeout the error lists the requests the
     * server saw, which shows how far the SDK got.
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out; survey server saw " + server.requests());
            }
            idle(20);
        }
    }

    /**
     * The do-while runs at least one round even for 0 ms. Each round drains the main looper, then
     * sleeps 10 ms so that background threads can post their replies, until the given time has
     * passed.
     */
    private static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure.
                throw new AssertionError(e);
            }
        } while (System.currentTimeMillis() < end);
    }

    /**
     * compareAndSet from null keeps only the first outcome, so a second callback cannot overwrite
     * it. The AtomicReference also lets the polling test thread see a value set on another thread.
     */
    private static final class Result implements SdkInitialisationSuccessCallback {
        final AtomicReference<String> value = new AtomicReference<>();

        @Override
        public void onSuccess() {
            value.compareAndSet(null, "success");
        }

        @Override
        public void onFailure() {
            value.compareAndSet(null, "failure");
        }
    }
}
