/*
 * Runs a countdown on the main-thread handler. start() fixes an absolute stop time from
 * elapsedRealtime and posts the tick runnable, which calls onTick with the time left and reposts
 * itself until that time passes, then calls onFinish. cancel() sets a flag and drops pending
 * ticks; start() clears both, so the timer can restart.
 */
package com.nordevel.truemeds.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Counts down to a time in the future, calling onTick every countDownInterval ms and onFinish at
 * the end, on the main thread. cancel() stops it; start() after cancel or finish starts over.
 */
public abstract class CountDownTimer {

    private final long millisInFuture;
    private final long countDownInterval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long stopTimeInFuture;
    private boolean cancelled = false;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            synchronized (CountDownTimer.this) {
                // A tick that was dequeued before cancel() removed callbacks still stops here.
                if (cancelled) {
                    return;
                }
                long millisLeft = stopTimeInFuture - SystemClock.elapsedRealtime();
                if (millisLeft <= 0) {
                    onFinish();
                    return;
                }
                long tickStart = SystemClock.elapsedRealtime();
                onTick(millisLeft);
                long delay;
                if (millisLeft < countDownInterval) {
                    // Near the end, the wait is only the time left, e.g. 300 ms left with a 1000
                    // ms interval waits about 300 ms.
                    delay = Math.max(0, millisLeft - (SystemClock.elapsedRealtime() - tickStart));
                } else {
                    delay = countDownInterval - (SystemClock.elapsedRealtime() - tickStart);
                    // An onTick longer than the interval skips whole intervals: 1000 ms interval,
                    // 2500 ms onTick gives -1500, then 500.
                    while (delay < 0) {
                        delay += countDownInterval;
                    }
                }
                handler.postDelayed(this, delay);
            }
        }
    };

    public CountDownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    public final synchronized void cancel() {
        cancelled = true;
        handler.removeCallbacks(tick);
    }

    public final synchronized CountDownTimer start() {
        cancelled = false;
        handler.removeCallbacks(tick);
        if (millisInFuture <= 0) {
            onFinish();
            return this;
        }
        stopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture;
        handler.post(tick);
        return this;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();
}
