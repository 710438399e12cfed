/*
 * Runs the rewards SDK snippet from the README under Robolectric against a local stub server, then
 * works the screens it opened the way a user would. device() runs before the test and gives it a
 * WorkManager of its own; stop() runs after and undoes that, clears the URL properties and shuts
 * the server down. Inside the test, started() takes the recorded start intents newest first: the
 * quiz comes back before the offers page, and the end screen comes last. The score check passes
 * only once the SDK's background worker has delivered the score to the stub.
 */
package theflyy.com.flyy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.nordevel.truemeds.start.AppStart;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.flyy.StubFlyyServer;

/** The README's rewards SDK example, as written: the user set, the offers page, a quiz played; its score, sent by the
 *  SDK's worker, is kept by the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FlyyReadmeExampleTest {
    /**
     * JUnit 4 makes a new instance for each test method, so each test gets its own server, and
     * stop() shuts it down.
     */
    private final StubFlyyServer server = StubFlyyServer.start(0);

    @Before
    public void device() {
        Application app = RuntimeEnvironment.getApplication();
        // as FlyyJobsTest: the process is named after the package (Robolectric leaves it null), and this test's
        // Application gets its own WorkManager, as a new process would
        app.getApplicationInfo().processName = app.getPackageName();
        // This swaps the WorkManager singleton for one bound to this Application, so the SDK's
        // worker that sends the quiz score runs here.
        androidx.work.impl.WorkManagerImpl.setDelegate(androidx.work.impl.WorkManagerImplExtKt.createWorkManager(
                app, new androidx.work.Configuration.Builder().build()));
    }

    @After
    public void stop() throws Exception {
        // This blocks until the cancel completes, so no queued SDK job runs after the server stops
        // or leaks into the next test.
        androidx.work.WorkManager.getInstance(RuntimeEnvironment.getApplication()).cancelAllWork().getResult().get();
        // Dropping the delegate keeps the next test from inheriting this WorkManager.
        androidx.work.impl.WorkManagerImpl.setDelegate(null);
        // These are the same three keys the test sets to the stub's address.
        for (String setting : new String[]{"flyy.apiUrl", "flyy.eventsUrl", "flyy.trackingUrl"}) System.clearProperty(setting);
        server.stop();
    }

    /**
     * NATIVE graphics makes Robolectric really draw the views instead of treating drawing as
     * no-ops.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void offersShowAndAPlayedQuizScoreReachesTheStandIn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String flyyServer = server.baseUrl();
        AppStart.online();
        // README example from here
        for (String setting : new String[]{"flyy.apiUrl", "flyy.eventsUrl", "flyy.trackingUrl"}) System.setProperty(setting, flyyServer);
        Flyy.setPackageName("com.nordevel.truemeds");
        Flyy.init(context, "partner-test", Flyy.PRODUCTION);
        // "user-7" is the id the server is queried with later, through sharesOf and quizScoreOf.
        Flyy.setUser("user-7", false);
        Flyy.navigateToOffersActivity(context);      // the offers page
        // The quiz id 21 must match the id later passed to quizScoreOf.
        Flyy.navigateToQuizActivity(context, 21);    // quiz 21: choose an answer, "next", for each question
        // to here
        Activity quiz = started();   // the last one opened is on top
        // The offers page was opened first, so it is taken second.
        Activity offers = started();
        TextView firstOffer = offers.findViewById(R.id.flyy_il_credit_text);
        // The offer list fills from the stub, so the test gives it up to ten seconds before
        // failing.
        assertTrue("offers shown", AppStart.waitFor(() -> "Refer a friend".contentEquals(firstOffer.getText()), Duration.ofSeconds(10)));
        TextView question = quiz.findViewById(R.id.tvQuestion);
        assertTrue(AppStart.waitFor(() -> question.getText().toString().contains("sunlight"), Duration.ofSeconds(10)));
        // A hidden no-internet panel means the quiz loaded its questions.
        assertEquals(View.GONE, quiz.findViewById(R.id.cl_no_internet_flyy).getVisibility());
        // the offers page: its words do what they say
        View page = offers.getWindow().getDecorView();
        FlyyJobsTest.look(offers, "offers");
        // shownText gives null when no shown view carries the text, which is why the assert that
        // follows checks for null.
        TextView referNow = AppStart.shownText(page, "Refer now");
        assertTrue("Refer now shown", referNow != null);
        FlyyJobsTest.touch(offers, referNow);
        // Both must hold: the stub has recorded a share for user-7, and the offers page has
        // started some activity.
        assertTrue("Refer now shares the offer's link", AppStart.waitFor(() -> server.sharesOf("user-7") > 0
                && shadowOf(offers).peekNextStartedActivity() != null, Duration.ofSeconds(10)));
        // getNextStartedActivity removes this chooser intent, so the lookup after "Referral
        // history" sees only the intent that touch started.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(offers).getNextStartedActivity().getAction());
        TextView history = AppStart.shownText(page, "Referral history");
        assertTrue("the referral status row shown", history != null);
        FlyyJobsTest.touch(offers, history);
        // The null guard turns a missing start into an assertEquals mismatch instead of a
        // NullPointerException.
        Intent referrals = shadowOf(offers).getNextStartedActivity();
        assertEquals(theflyy.com.flyy.views.FlyyReferralsActivity.class.getName(),
                referrals == null ? null : referrals.getComponent().getClassName());
        FlyyJobsTest.touch(offers, offers.findViewById(R.id.flyy_back));
        assertTrue("back closes the offers page", offers.isFinishing());

        FlyyJobsTest.touch(quiz, quiz.findViewById(R.id.tvBOption));   // "Vitamin D"
        FlyyJobsTest.look(quiz, "quiz-question");
        FlyyJobsTest.touch(quiz, quiz.findViewById(R.id.tv_flyy_button_text));
        // The second question's text, containing "generic", shows that "next" moved the quiz on.
        assertTrue(AppStart.waitFor(() -> question.getText().toString().contains("generic"), Duration.ofSeconds(10)));
        FlyyJobsTest.touch(quiz, quiz.findViewById(R.id.tvCOption));
        FlyyJobsTest.touch(quiz, quiz.findViewById(R.id.tv_flyy_button_text));

        // This is the end screen the quiz started after the last "next".
        Activity result = started();
        assertEquals("1 of 2 answers correct", ((TextView) result.findViewById(R.id.tv_quiz_congrats_answers)).getText().toString());
        // The score travels through a background worker, so this wait is longer than the others.
        assertTrue("score kept", AppStart.waitFor(() -> server.quizScoreOf("user-7", 21) != null, Duration.ofSeconds(20)));
        // The stored score of 1 matches the "1 of 2 answers correct" shown on the end screen.
        assertEquals(Integer.valueOf(1), server.quizScoreOf("user-7", 21));
        FlyyJobsTest.look(result, "quiz-end");
        TextView done = AppStart.shownText(result.getWindow().getDecorView(), "Done");
        assertTrue("the end screen shows Done", done != null);
        FlyyJobsTest.touch(result, done);
        assertTrue("Done closes the quiz's end screen", result.isFinishing());
    }

    /** The screen the SDK started last, opened as the device would. */
    @SuppressWarnings("unchecked")
    private static Activity started() throws ClassNotFoundException {
        // This takes the newest recorded start off the application's list, so each call returns a
        // different screen.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The intent is passed along so its extras reach the activity. setup() moves the activity
        // through create, start and resume and makes it visible, as a device would.
        return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
    }
}
