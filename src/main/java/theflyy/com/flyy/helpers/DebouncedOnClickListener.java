/*
 * Passes a click to onDebouncedClick only when at least minimumIntervalMillis of uptime (1000 by
 * default) has passed since the last accepted click. Dropped clicks do not restart the interval.
 */
package theflyy.com.flyy.helpers;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that ignores a click arriving within the debounce interval of the last accepted one.
 */
public abstract class DebouncedOnClickListener implements View.OnClickListener {
    private final long minimumIntervalMillis;
    private long lastClickMillis;

    public DebouncedOnClickListener() {
        this(1000L);
    }

    public DebouncedOnClickListener(long minimumIntervalMillis) {
        this.minimumIntervalMillis = minimumIntervalMillis;
    }

    public abstract void onDebouncedClick(View v);

    @Override
    public final void onClick(View v) {
        long now = SystemClock.uptimeMillis();
        // A lastClickMillis of 0 means no click yet, so the first click always passes. With the
        // last accepted click at 5000, a click at 5600 is dropped and one at 6000 goes through.
        if (lastClickMillis != 0 && now - lastClickMillis < minimumIntervalMillis) {
            return;
        }
        lastClickMillis = now;
        onDebouncedClick(v);
    }
}
