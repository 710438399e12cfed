package velnenix.com.flyy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import stubs.flyy.StubFlyyServer;

/** The rewards SDK's jobs, opened through the Flyy facade against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FlyyJobsTest {
    static StubFlyyServer server;
    Application app;

    @BeforeClass
    public static void startServer() {
        server = StubFlyyServer.start(0);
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
        Flyy.setPackageName("com.nordevel.truemeds");
        Flyy.init(app, "partner-test", Flyy.PRODUCTION);
        velnenix.com.flyy.helpers.FlyyUtility.putSharedPrefData(app, velnenix.com.flyy.helpers.FlyyUtility.EXT_UID, "user-1");
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (!condition.getAsBoolean() && System.nanoTime() < end) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper();
    }

    @SuppressWarnings("unchecked")
    Activity startNext() {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the SDK started no screen", next);
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return Robolectric.buildActivity(type, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void offersScreenShowsTheOffersTheServerHolds() throws Exception {
        Flyy.navigateToOffersActivity(app);
        Activity offers = startNext();
        TextView firstOffer = offers.findViewById(R.id.flyy_il_credit_text);
        TextView secondOffer = offers.findViewById(R.id.flyy_il_personal_Label);
        waitFor(() -> "Refer a friend".contentEquals(firstOffer.getText()));

        assertEquals("Refer a friend", firstOffer.getText().toString());
        assertEquals("Health checkup", secondOffer.getText().toString());
        RecyclerView events = offers.findViewById(R.id.flyy_il_recyclerview);
        assertEquals(1, events.getAdapter().getItemCount());
        assertEquals(View.GONE, offers.findViewById(R.id.flyy_il_no_offer_found).getVisibility());
    }

    @Test
    public void referNowMakesAReferralCodeAndOpensTheShareSheet() throws Exception {
        Flyy.navigateToCustomInviteAndEanActivity(app, "11", "#ffffff");
        Activity invite = startNext();
        TextView title = invite.findViewById(R.id.tv_custom_title);
        waitFor(() -> "Refer and earn".contentEquals(title.getText()));
        assertEquals("Refer and earn", title.getText().toString());

        invite.findViewById(R.id.tv_custom_refer_now).performClick();
        waitFor(() -> server.sharesOf("user-1") > 0 && shadowOf(invite).peekNextStartedActivity() != null);

        String code = server.referralCodeOf("user-1");
        assertNotNull(code);
        assertEquals(1, server.sharesOf("user-1"));
        Intent chooser = shadowOf(invite).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(code));
    }

    @Test
    public void anOfferNoLongerLiveShowsTheServersMessage() throws Exception {
        Flyy.navigateToCustomInviteAndEanActivity(app, "99", null);
        Activity invite = startNext();
        View noData = invite.findViewById(R.id.ll_no_data_flyy);
        waitFor(() -> noData.getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, noData.getVisibility());
        assertEquals("This offer is no longer live", ((TextView) invite.findViewById(R.id.tv_no_data)).getText().toString());
        assertEquals(View.GONE, invite.findViewById(R.id.flyy_scroll_view).getVisibility());
    }
}
