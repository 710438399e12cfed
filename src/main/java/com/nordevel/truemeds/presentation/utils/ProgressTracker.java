/*
 * Reports an ExoPlayer Player's position to a listener about once a second; the constructor starts
 * the loop, each run reposts itself after 1000 ms, and only purgeHandler stops it.
 */
package com.nordevel.truemeds.presentation.utils;

import android.os.Handler;

import com.google.android.exoplayer2.Player;

public class ProgressTracker implements Runnable {
    private final Player player;
    private PositionListener positionListener;
    private final Handler handler;

    public interface PositionListener {
        void progress(long position);
    }

    public ProgressTracker(final Player player, final PositionListener positionListener) {
        this.player = player;
        this.positionListener = positionListener;
        // Binds to the creating thread's Looper, where every poll then runs.
        this.handler = new Handler();
        this.handler.post(this);
    }

    public void purgeHandler() {
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        long position = player.getCurrentPosition();
        positionListener.progress(position);
        handler.postDelayed(this, 1000);
    }
}
