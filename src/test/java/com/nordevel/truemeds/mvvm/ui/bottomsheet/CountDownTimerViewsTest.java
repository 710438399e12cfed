/*
 * Starts the FTC coupon countdown on a TextView and advances Robolectric's main looper to drive
 * its ticks. The returned CountDownTimer is what a caller cancels. The last argument decides
 * whether the view is hidden when time runs out.
 */
package com.nordevel.truemeds.mvvm.ui.bottomsheet;

import static org.junit.Assert.assertEquals;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The FTC coupon sheet's countdown: hh:mm:ss text, the end, and cancelling. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CountDownTimerViewsTest {
    TextView view;

    @Before
    public void setUp() {
        view = new TextView(RuntimeEnvironment.getApplication());
    }

    @Test
    public void ftcCountdownShowsTheRemainingTimeAndEndsAtZero() {
        // 3,723,000 ms is 1 h 2 min 3 s, so the text reads 01:02:03 right after the start, before
        // any tick. The timer is cancelled afterwards so it stops ticking on the shared looper
        // during the second check.
        CountDownTimer first = CountDownTimerViews.startCountDownTimerForFtcCoupon(RuntimeEnvironment.getApplication(), 3_723_000L, view, false);
        assertEquals("01:02:03", view.getText().toString());
        first.cancel();

        CountDownTimerViews.startCountDownTimerForFtcCoupon(RuntimeEnvironment.getApplication(), 2_000L, view, false);
        // Idling one second past the 2 s duration lets the finish run, which leaves 00:00:00.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("00:00:00", view.getText().toString());
    }

    @Test
    public void ftcCountdownKeepsTheTextAtTheEndUnlessAskedToHideIt() {
        CountDownTimerViews.startCountDownTimerForFtcCoupon(RuntimeEnvironment.getApplication(), 1_000L, view, false);
        TextView hidden = new TextView(RuntimeEnvironment.getApplication());
        CountDownTimerViews.startCountDownTimerForFtcCoupon(RuntimeEnvironment.getApplication(), 1_000L, hidden, true);
        // Both timers finish within this single idle, and each view's visibility follows its own
        // flag.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(View.GONE, hidden.getVisibility());
    }

    @Test
    public void cancelledCountdownStopsUpdating() {
        CountDownTimer timer = CountDownTimerViews.startCountDownTimerForFtcCoupon(RuntimeEnvironment.getApplication(), 5_000L, view, false);
        // Cancelling before any tick keeps the initial text, 5,000 ms shown as 00:00:05, even
        // after the full duration has passed.
        timer.cancel();
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);

        assertEquals("00:00:05", view.getText().toString());
    }
}
