/*
 * Runs the rewards SDK's screens and background jobs under Robolectric against a local server
 * started once for the class, whose base URL replaces the SDK's API, events and tracking addresses
 * through system properties. Before each test a fresh WorkManager is installed for the new
 * Application, the SDK is initialised and user-1 is set. After each test queued work is cancelled,
 * once set-user calls that already ran have brought back their follow-up work. Tests open screens
 * through the Flyy facade, build them with startNext, tap views through the window, and check both
 * views and the server's records.
 */
package theflyy.com.flyy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.checkout.CheckoutJobTest;
import com.nordevel.truemeds.start.AppStart;

import java.io.File;
import java.util.concurrent.TimeUnit;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import stubs.flyy.StubFlyyServer;
import theflyy.com.flyy.workers.FlyyCheckSCPendingWorker;
import theflyy.com.flyy.workers.FlyySetUserWorker;

/** The rewards SDK's jobs, opened through the Flyy facade against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FlyyJobsTest {
    /**
     * Started once for the whole class, so per-user results such as shares, quiz scores and raffle
     * tickets build up across tests.
     */
    static StubFlyyServer server;
    Application app;
    /**
     * The server's count of set-user calls before this test's own setUser call, which
     * dropWorkManager uses to tell how many of this test's calls arrived.
     */
    int userSetsBefore;

    @BeforeClass
    public static void startServer() {
        server = StubFlyyServer.start(0);
        // The properties are set before any SDK call, so every SDK endpoint points at this server
        // for the whole class.
        System.setProperty("flyy.apiUrl", server.baseUrl());
        System.setProperty("flyy.eventsUrl", server.baseUrl());
        System.setProperty("flyy.trackingUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void initSdk() {
        app = RuntimeEnvironment.getApplication();
        // Android names the app's process after its package; Robolectric's ApplicationInfo leaves it null,
        // and WorkManager would take this for a secondary process and never run constrained work.
        app.getApplicationInfo().processName = app.getPackageName();
        // Each test has a new Application: WorkManager is made afresh for it, as the app's start would.
        androidx.work.impl.WorkManagerImpl.setDelegate(androidx.work.impl.WorkManagerImplExtKt.createWorkManager(
                app, new androidx.work.Configuration.Builder().build()));
        // Every test starts as user-1. Tests that need a user of their own call setUser again,
        // which queues another set-user job.
        Flyy.setPackageName("com.nordevel.truemeds");
        Flyy.init(app, "partner-test", Flyy.PRODUCTION);
        userSetsBefore = server.userSets();
        Flyy.setUser("user-1", false);
    }

    /** The WorkManager made for this test's Application goes with it, so later tests don't queue work on it. */
    @After
    public void dropWorkManager() throws Exception {
        // queued work that never ran (no network) is dropped; a set-user worker that ran has its call in flight:
        // its answer queues the pending-check work on this test's WorkManager, so it lands here
        androidx.work.WorkManager work = androidx.work.WorkManager.getInstance(app);
        work.cancelAllWork().getResult().get();
        long sent = work.getWorkInfosByTag(FlyySetUserWorker.class.getName()).get().stream()
                .filter(w -> w.getRunAttemptCount() > 0).count();
        // Each set-user job that ran must both reach the server and queue its pending-check work.
        // For example, with userSetsBefore at 5 and two runs, the server must count 7 and two
        // pending-check entries must exist. The five-second wait is not asserted, so a slow answer
        // only cuts the drain short.
        if (sent > 0) waitFor(() -> server.userSets() >= userSetsBefore + sent && uncheckedCount(work) >= sent, 5);
        // A second cancel removes the pending-check work those answers queued, before the delegate
        // is cleared.
        work.cancelAllWork().getResult().get();
        // Clearing the delegate leaves the next test's initSdk to install a WorkManager for its
        // own Application.
        androidx.work.impl.WorkManagerImpl.setDelegate(null);
    }

    static long uncheckedCount(androidx.work.WorkManager work) {
        try {
            // Counts the work infos in any state under the worker's class-name tag. Checked
            // exceptions from the future become test failures.
            return work.getWorkInfosByTag(FlyyCheckSCPendingWorker.class.getName()).get().size();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Thirty seconds is the default deadline, used for screen loads.
        waitFor(condition, 30);
    }

    static void waitFor(BooleanSupplier condition, int seconds) throws InterruptedException {
        // Polls every 20 ms until the condition holds or the deadline passes, idling the main
        // looper each round so posted UI work and callbacks run. It never fails on its own, so
        // callers assert afterwards, and the last idle runs whatever the final check posted.
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(seconds);
        while (!condition.getAsBoolean() && System.nanoTime() < end) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper();
    }

    /** The device reports its (connected) network to everyone waiting for one, as Android does on connecting. */
    boolean networkComesUp() {
        // Callers put this inside waitFor conditions, so the report is repeated on each poll and
        // also reaches callbacks registered after the first round. It returns true so it can lead
        // an && chain.
        android.net.ConnectivityManager cm = app.getSystemService(android.net.ConnectivityManager.class);
        android.net.Network network = cm.getActiveNetwork();
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(caps).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(network, caps);
        for (android.net.ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onAvailable(network);
            callback.onCapabilitiesChanged(network, caps);
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    Activity startNext() {
        // Takes the next activity intent started on the Application, which removes it from the
        // queue, and builds that activity through setup so the test gets a resumed screen.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the SDK started no screen", next);
        try {
            // The class comes from the intent's component name, so any SDK screen can be built
            // without naming its type here.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return Robolectric.buildActivity(type, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** A finger's tap at the centre of the view, scrolled into the window first as a person would. */
    static void touch(Activity screen, View view) {
        touchAt(screen, view, view.getWidth() / 2f, view.getHeight() / 2f);
    }

    /** A finger's tap inside the view, dx and dy px from its top left corner, scrolled into the window first. */
    static void touchAt(Activity screen, View view, float dx, float dy) {
        // With immediate set to true, requestRectangleOnScreen asks enclosing scroll containers to
        // bring the whole view into the window. The idle then applies the scroll before the tap's
        // coordinates are taken.
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        ShadowLooper.idleMainLooper();
        CheckoutJobTest.tapAt(screen.getWindow().getDecorView(), view, dx, dy);
    }

    /** The screen's words apart as its window shows them, and a PNG of its whole page (the window's width, tall
     *  enough for the scrolled page); the window's own layout is put back for the touches that follow. */
    static void look(Activity screen, String name) throws java.io.IOException {
        View window = screen.getWindow().getDecorView();
        int w = window.getWidth(), h = window.getHeight();
        AppStart.assertTextsApart(window);
        // The 1400 px height is for the capture only. Measuring and laying out again at exactly
        // the saved w and h restores the size that later taps rely on.
        AppStart.screenshot(window, new File("target/screens/flyy-" + name + ".png"), w, 1400);
        window.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, w, h);
    }

    @Test
    public void offersScreenShowsTheOffersTheServerHolds() throws Exception {
        // The facade only starts the offers activity, and startNext builds it. The wait then holds
        // until the server's first offer title is bound.
        Flyy.navigateToOffersActivity(app);
        Activity offers = startNext();
        TextView firstOffer = offers.findViewById(R.id.flyy_il_credit_text);
        TextView secondOffer = offers.findViewById(R.id.flyy_il_personal_Label);
        waitFor(() -> "Refer a friend".contentEquals(firstOffer.getText()));

        assertEquals("Refer a friend", firstOffer.getText().toString());
        assertEquals("Health checkup", secondOffer.getText().toString());
        RecyclerView events = offers.findViewById(R.id.flyy_il_recyclerview);
        // One event row and a hidden no-offer view show that the server's data was bound, not the
        // empty state.
        assertEquals(1, events.getAdapter().getItemCount());
        assertEquals(View.GONE, offers.findViewById(R.id.flyy_il_no_offer_found).getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void referNowMakesAReferralCodeAndOpensTheShareSheet() throws Exception {
        Flyy.navigateToCustomInviteAndEanActivity(app, null, "#ffffff");
        Activity invite = startNext();
        TextView title = invite.findViewById(R.id.tv_custom_title);
        waitFor(() -> "Refer and earn".contentEquals(title.getText()));
        assertEquals("Refer and earn", title.getText().toString());
        // The expected code is read from the server's record for user-1, not fixed in the test.
        assertEquals("the page shows the user's code", server.referralCodeOf("user-1"),
                ((TextView) invite.findViewById(R.id.tv_refer_code)).getText().toString());

        // Copy is tapped through the window at its centre, and its result is a toast, checked by
        // its text.
        touch(invite, invite.findViewById(R.id.tv_copy));
        assertEquals("the copy control's words copy the code", "Referral code copied to clipboard",
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        touch(invite, invite.findViewById(R.id.tv_custom_refer_now));
        // Refer now must both record a share on the server and start an activity. Peeking leaves
        // the intent queued for the checks below.
        waitFor(() -> server.sharesOf("user-1") > 0 && shadowOf(invite).peekNextStartedActivity() != null);

        String code = server.referralCodeOf("user-1");
        assertNotNull(code);
        assertEquals(1, server.sharesOf("user-1"));
        Intent chooser = shadowOf(invite).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual share intent in EXTRA_INTENT, and that intent's text must
        // carry the user's code.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(code));
        look(invite, "invite");
    }

    @Test
    public void anOfferNoLongerLiveShowsTheServersMessage() throws Exception {
        // For offer 99 the server answers with the not-live message checked below.
        Flyy.navigateToCustomInviteAndEanActivity(app, "99", null);
        Activity invite = startNext();
        View noData = invite.findViewById(R.id.ll_no_data_flyy);
        TextView message = invite.findViewById(R.id.tv_no_data);
        // the empty view may show before the server's answer fills it
        waitFor(() -> noData.getVisibility() == View.VISIBLE && message.getText().length() > 0);

        assertEquals(View.VISIBLE, noData.getVisibility());
        assertEquals("This offer is no longer live", message.getText().toString());
        assertEquals(View.GONE, invite.findViewById(R.id.flyy_scroll_view).getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aTouchNearTheEdgeOfReferNowShares() throws Exception {
        // A user of its own keeps this share count at exactly 1, whichever other tests ran before.
        Flyy.setUser("user-3", false);
        Flyy.navigateToCustomInviteAndEanActivity(app, null, "#ffffff");
        Activity invite = startNext();
        TextView title = invite.findViewById(R.id.tv_custom_title);
        waitFor(() -> "Refer and earn".contentEquals(title.getText()));
        look(invite, "invite-buttons");
        View bar = invite.findViewById(R.id.toolbar_flyy);
        // The toolbar may be at most one density unit tall in pixels, so it cannot push Refer now
        // down or cover the touch point.
        assertTrue("toolbar_flyy takes no room below Refer now: " + bar.getWidth() + "x" + bar.getHeight(),
                bar.getHeight() <= invite.getResources().getDisplayMetrics().density);

        // inside the drawn button, beside its words: a tenth of its width from its left edge, half way down
        View button = invite.findViewById(R.id.ll_custom_refer_now);
        // A tenth of the width from the left falls inside the drawn button but beside its words,
        // so the share must come from the whole button and not only its label.
        touchAt(invite, button, button.getWidth() / 10f, button.getHeight() / 2f);
        waitFor(() -> server.sharesOf("user-3") > 0 && shadowOf(invite).peekNextStartedActivity() != null, 10);

        assertEquals("a touch on Refer now beside its words shares", 1, server.sharesOf("user-3"));
        Intent chooser = shadowOf(invite).getNextStartedActivity();
        assertNotNull("the share sheet opens", chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aClosedOfferShowsItsMessageAndNoCopy() throws Exception {
        Flyy.navigateToCustomInviteAndEanActivity(app, "99", null);
        Activity invite = startNext();
        View noData = invite.findViewById(R.id.ll_no_data_flyy);
        TextView message = invite.findViewById(R.id.tv_no_data);
        waitFor(() -> noData.getVisibility() == View.VISIBLE && "This offer is no longer live".contentEquals(message.getText()));
        View window = invite.getWindow().getDecorView();

        assertNull("a closed offer shows no Copy", AppStart.shownText(window, "Copy"));
        assertNull("nor Refer now", AppStart.shownText(window, "Refer now"));
        assertFalse("nor the code box", invite.findViewById(R.id.ll_refer_code).isShown());
        assertNotNull("its message is shown", AppStart.shownText(window, "This offer is no longer live"));
        assertTrue("the message lies in the no-data card", AppStart.inside(message, noData) && noData.getHeight() > message.getHeight());
        assertTrue("the card's picture lies in it", AppStart.inside(invite.findViewById(R.id.iv_no_data), noData));
        View bar = invite.findViewById(R.id.toolbar_flyy);
        assertTrue("toolbar_flyy takes no room between the title bar and the message: " + bar.getWidth() + "x" + bar.getHeight(),
                bar.getHeight() <= invite.getResources().getDisplayMetrics().density);
        look(invite, "invite-closed-offer");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aChallengeTheServerDoesNotHoldSaysThereIsNothingToShow() throws Exception {
        // Challenge 99 has no record on the server, so the detail screen ends on its no-data card.
        Flyy.navigateToChallengeDetailActivity(app, "99");
        Activity challenge = startNext();
        View noData = challenge.findViewById(R.id.ll_no_data_flyy);
        waitFor(() -> noData.getVisibility() == View.VISIBLE);
        look(challenge, "challenge-unknown");

        TextView message = challenge.findViewById(R.id.no_data_message);
        assertEquals("the no-data card's message", "No data found", message.getText().toString());
        assertNotNull("shown", AppStart.shownText(challenge.getWindow().getDecorView(), "No data found"));
        assertTrue("in the no-data card", AppStart.inside(message, noData));
    }

    @Test
    public void aChallengeOpenedWithoutANetworkSaysThereIsNothingToShow() {
        // With no active network info, the no-data card must already be visible once setup ends,
        // since nothing is waited for.
        shadowOf(app.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        Flyy.navigateToChallengeDetailActivity(app, "1");
        Activity challenge = startNext();
        assertEquals("the no-data card shows", View.VISIBLE, challenge.findViewById(R.id.ll_no_data_flyy).getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theRafflesHistoryRowReadsItsWordsAndOpensTheHistory() throws Exception {
        // Raffle 31 is the live raffle whose title, prize and tickets these tests read.
        Flyy.navigateToRaffleDetailActivity(app, 31);
        Activity raffle = startNext();
        TextView title = raffle.findViewById(R.id.title);
        waitFor(() -> "Monthly lucky draw".contentEquals(title.getText()));

        android.view.ViewGroup row = raffle.findViewById(R.id.ll_raffle_history_flyy);
        assertNotNull("the history row reads its words (" + row.getWidth() + "x" + row.getHeight() + ")",
                AppStart.shownText(row, "Raffle history"));
        // The loop ORs over all the row's children, so any one shown ImageView with a drawable
        // makes the row pass.
        boolean picture = false;
        for (int i = 0; i < row.getChildCount(); i++) {
            View child = row.getChildAt(i);
            picture |= child instanceof android.widget.ImageView && child.isShown() && ((android.widget.ImageView) child).getDrawable() != null;
        }
        assertTrue("the history row shows its picture", picture);
        look(raffle, "raffle");
        touch(raffle, row);
        // A tap on the row starts the history list, which the intent names by class.
        Intent next = shadowOf(raffle).getNextStartedActivity();
        assertNotNull("a touch at the row's centre opens the history", next);
        assertEquals(theflyy.com.flyy.views.raffle.FlyyRaffleHistoryListActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aQuizAnswerIsScoredByTheServerAndTheResultShown() throws Exception {
        // Quiz 21 has two questions here. The test picks B for the first and C for the second,
        // pressing the bottom button after each.
        Flyy.navigateToQuizActivity(app, 21);
        Activity quiz = startNext();
        TextView question = quiz.findViewById(R.id.tvQuestion);
        waitFor(() -> question.getText().toString().contains("sunlight"));
        assertEquals("Which vitamin does sunlight help the body make?", question.getText().toString());

        touch(quiz, quiz.findViewById(R.id.tvBOption));
        touch(quiz, quiz.findViewById(R.id.tv_flyy_button_text));
        // The second question is recognised by its text, so the next touch goes to its options.
        waitFor(() -> question.getText().toString().contains("generic"));
        touch(quiz, quiz.findViewById(R.id.tvCOption));
        touch(quiz, quiz.findViewById(R.id.tv_flyy_button_text));

        // The last submit starts the result screen. The network report is repeated on each poll
        // until the server holds a score for user-1 on quiz 21.
        Activity result = startNext();
        waitFor(() -> networkComesUp() && server.quizScoreOf("user-1", 21) != null);
        assertEquals(Integer.valueOf(1), server.quizScoreOf("user-1", 21));
        // One of the two picked answers is right, so both the server's score and the result text
        // read 1.
        assertEquals("1 of 2 answers correct", ((TextView) result.findViewById(R.id.tv_quiz_congrats_answers)).getText().toString());
        TextView done = AppStart.shownText(result.getWindow().getDecorView(), "Done");
        assertNotNull("the result shows Done", done);
        touch(result, done);
        assertTrue("Done closes the result", result.isFinishing());
    }

    @Test
    public void anEventOfTheAppEntersTheUserInTheLiveRaffle() throws Exception {
        Flyy.sendEvent("order_placed", "order-1");
        // The event goes out in the background. The network report is repeated on each poll until
        // raffle 31 holds a ticket for user-1.
        waitFor(() -> networkComesUp() && server.raffleTicketsOf("user-1", 31) > 0);
        assertEquals(1, server.raffleTicketsOf("user-1", 31));

        Flyy.navigateToRaffleDetailActivity(app, 31);
        Activity raffle = startNext();
        TextView title = raffle.findViewById(R.id.title);
        waitFor(() -> "Monthly lucky draw".contentEquals(title.getText()));
        assertEquals("Monthly lucky draw", title.getText().toString());
        assertEquals("1000", ((TextView) raffle.findViewById(R.id.tv_raffle_prize)).getText().toString());
        // isShown is false for a gone or invisible view, or for one under a hidden parent, so any
        // of those passes.
        assertFalse("no offline notice under the loaded raffle", raffle.findViewById(R.id.no_internet_msg).isShown());
    }

    @Test
    public void anEventSentWhileTheServerIsOutOfReachGoesOnceItIsBack() throws Exception {
        Flyy.setUser("user-4", false);
        // The events address points at port 1 on loopback, where no server of the test listens, so
        // the first try cannot reach the server.
        System.setProperty("flyy.eventsUrl", "http://127.0.0.1:1/");
        try {
            Flyy.sendEvent("order_placed", "order-4");
            androidx.work.WorkManager work = androidx.work.WorkManager.getInstance(app);
            waitFor(() -> networkComesUp() && eventTries(work) > 0, 10);
        } finally {
            // The finally restores the real address even if the wait throws, so the retry and
            // later tests reach the server.
            System.setProperty("flyy.eventsUrl", server.baseUrl());
        }
        // WorkManager's backoff passes
        waitFor(() -> {
            // Each poll advances the main looper's clock by ten seconds, so the retry delay passes
            // in simulated time well within the 60-second real deadline.
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
            return server.raffleTicketsOf("user-4", 31) > 0;
        }, 60);
        assertEquals("the event is sent again and enters the raffle", 1, server.raffleTicketsOf("user-4", 31));
    }

    /** Tries of the event work that have come back, done or to be tried again. */
    static long eventTries(androidx.work.WorkManager work) {
        try {
            // Counts event work that has run at least once and is not running now, that is, a try
            // that has finished, whether it succeeded or was queued again.
            return work.getWorkInfosByTag(theflyy.com.flyy.workers.FlyySendExtraEventWorker.class.getName()).get().stream()
                    .filter(w -> w.getRunAttemptCount() > 0 && w.getState() != androidx.work.WorkInfo.State.RUNNING).count();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void leavingTheOfferBeforeItsTermsAcceptAnswerClosesTheSheetQuietly() throws Exception {
        // Challenge 12 opens with a terms sheet tagged flyy_tnc. The activity is built by hand
        // from the started intent so the test keeps its controller and can pause and stop it.
        Flyy.navigateToChallengeDetailActivity(app, "12");
        org.robolectric.android.controller.ActivityController<theflyy.com.flyy.views.FlyyChallengesActivity> screen =
                Robolectric.buildActivity(theflyy.com.flyy.views.FlyyChallengesActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        androidx.fragment.app.FragmentManager fragments = screen.get().getSupportFragmentManager();
        // The fragment exists before its dialog does, and both must be there before the sheet's
        // accept row can be tapped.
        waitFor(() -> fragments.findFragmentByTag("flyy_tnc") != null
                && ((androidx.fragment.app.DialogFragment) fragments.findFragmentByTag("flyy_tnc")).getDialog() != null);
        android.app.Dialog sheet = ((androidx.fragment.app.DialogFragment) fragments.findFragmentByTag("flyy_tnc")).getDialog();
        CheckoutJobTest.tap(sheet.getWindow().getDecorView(), sheet.findViewById(R.id.ll_challenge_action_flyy));
        screen.pause().stop(); // home, before the answer
        // The answer arrives after the stop, and the sheet must still be removed then.
        waitFor(() -> fragments.findFragmentByTag("flyy_tnc") == null, 5);

        assertNull("the accepted terms' sheet closes", fragments.findFragmentByTag("flyy_tnc"));
    }

    @Test
    public void aQuizAlreadyPlayedIsRefusedAndTheScreenCloses() throws Exception {
        Flyy.setUser("user-2", false);
        // The server records that user-2 already played quiz 21 with a score of 2, so opening it
        // is refused.
        server.recordQuizPlay("user-2", 21, 2);
        Flyy.navigateToQuizActivity(app, 21);
        Activity quiz = startNext();
        waitFor(quiz::isFinishing);

        assertTrue(quiz.isFinishing());
        assertEquals("Quiz already played", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The stored score stays 2, so the refusal recorded no new play.
        assertEquals(Integer.valueOf(2), server.quizScoreOf("user-2", 21));
    }

    @Test
    public void backDuringAQuizAsksBeforeLeaving() throws Exception {
        Flyy.setUser("user-3", false);
        Flyy.navigateToQuizActivity(app, 21);
        Activity quiz = startNext();
        TextView question = quiz.findViewById(R.id.tvQuestion);
        waitFor(() -> question.getText().toString().contains("sunlight"));

        // A full down and up pair of the back key is sent, and the idle lets the confirmation
        // dialog show.
        quiz.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        quiz.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();

        assertFalse("back keeps the quiz open while it asks", quiz.isFinishing());
        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue("back asks whether to leave the quiz", ask != null && ask.isShowing()
                && ask.findViewById(R.id.btnExit) != null);
        // Exit is tapped through the dialog's own window, not the quiz's.
        CheckoutJobTest.tap(ask.getWindow().getDecorView(), ask.findViewById(R.id.btnExit));
        assertTrue("Exit closes the quiz", quiz.isFinishing());
    }

    @Test
    public void anUnknownRaffleShowsTheInvalidRaffleAlert() throws Exception {
        // The server holds no raffle 99.
        Flyy.navigateToRaffleDetailActivity(app, 99);
        startNext();
        // the loading dialog shows first; the alert follows the server's answer
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.body) != null);

        android.app.Dialog alert = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(alert);
        assertEquals("Invalid Raffle", ((TextView) alert.findViewById(R.id.body)).getText().toString());
    }

    @Test
    public void quizWithoutAnIdOpensTheQuizList() {
        // An id of 0 starts the quiz list instead of a quiz. The intent is read at once, with
        // nothing waited for.
        Flyy.navigateToQuizActivity(app, 0);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(theflyy.com.flyy.views.quiz.FlyyAllQuizActivity.class.getName(), next.getComponent().getClassName());
    }
}
