/*
 * Drives the view model's countdown under Robolectric's paused main looper, where simulated time
 * passes only when the test calls idleFor, so every tick of the timer happens at a point the test
 * chooses. The three tests cover a running timer shown as hours, minutes and seconds, a stop that
 * freezes the last value, and a run to the end that reports zero.
 */
package com.nordevel.truemeds.mvvm.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** The FTC coupon countdown the cart, order summary and home screens show. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CountDownTimerViewModelTest {

    @Test
    public void countsDownAsHoursMinutesSeconds() {
        CountDownTimerViewModel viewModel = new CountDownTimerViewModel();
        // No timer exists until start is called, so a fresh view model has nothing to stop or
        // read.
        assertNull(viewModel.getCountDownTimer());

        // The duration is 2 h plus 5 s, which is 7,205,000 ms.
        viewModel.start(2L * 60 * 60 * 1000 + 5_000L);
        assertNotNull(viewModel.getCountDownTimer());
        // After 3 simulated seconds the remaining time lies between 7,200,000 and 7,203,000 ms,
        // depending on when the last tick fired.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        String shown = viewModel.getFtcTimeRemainingString().getValue();
        // Only the first seven characters are compared, so the last seconds digit may be any value
        // the tick timing leaves in that range.
        assertEquals("02:00:0", shown.substring(0, 7));
        long left = viewModel.getFtcTimeRemainingInMillis().getValue();
        assertEquals(true, left <= 2L * 60 * 60 * 1000 + 3_000L && left > 2L * 60 * 60 * 1000);
    }

    @Test
    public void stopKeepsTheLastValue() {
        CountDownTimerViewModel viewModel = new CountDownTimerViewModel();
        viewModel.start(10_000L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        viewModel.stop();
        String atStop = viewModel.getFtcTimeRemainingString().getValue();
        // Five more seconds pass after stop without any tick changing the string.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(atStop, viewModel.getFtcTimeRemainingString().getValue());
        // Stop leaves the timer object in place rather than clearing it.
        assertNotNull(viewModel.getCountDownTimer());
    }

    @Test
    public void finishingShowsZero() {
        CountDownTimerViewModel viewModel = new CountDownTimerViewModel();
        viewModel.start(2_000L);
        // Idling for one second past the 2-second duration lets the finish callback run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("00:00:00", viewModel.getFtcTimeRemainingString().getValue());
        assertEquals(0L, (long) viewModel.getFtcTimeRemainingInMillis().getValue());
    }
}
