/*
 * Sends clicks on video player controls to static handlers in VideoLoader, picked by the mode
 * given at construction. The six-argument constructor carries an ImageButton and an ExoPlayer for
 * modes 0 to 3. The five-argument constructor fixes mode 4 and puts a Function1 callback and an
 * AdSessionTracker in the same two Object fields.
 */
package com.ai.osmos.internal;

import android.view.View;
import android.widget.ImageButton;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.functions.Function1;

/** Внутрішній слухач кліків відеоплеєра. */
public final class PlayerControlClickListener implements View.OnClickListener {
    public final VideoLoader owner;

    public final VideoAd item;
    public final String label;
    /**
     * Holds the ImageButton for modes 0 to 3 and the Function1 callback for mode 4; onClick casts
     * it according to mode.
     */
    public final Object button;
    /**
     * Holds the ExoPlayer for modes 0 to 3 and the AdSessionTracker for mode 4.
     */
    public final Object exoPlayer;

    public final int mode;

    /**
     * Mode must be 0 to 3 here, because any other value takes the mode 4 path, where casting a
     * non-null ImageButton to Function1 throws ClassCastException.
     */
    public PlayerControlClickListener(VideoLoader holder, ImageButton button, VideoAd item, String label, ExoPlayer exoPlayer, int mode) {
        this.mode = mode;
        this.owner = holder;
        this.button = button;
        this.item = item;
        this.label = label;
        this.exoPlayer = exoPlayer;
    }

    public PlayerControlClickListener(VideoLoader owner, VideoAd item, String label, Function1 callback, AdSessionTracker session) {
        mode = 4;
        this.owner = owner;
        this.item = item;
        this.label = label;
        this.button = callback;
        this.exoPlayer = session;
    }

    private final void onPlayClick(View view) {
        String label = this.label;
        ExoPlayer exoPlayer = (ExoPlayer) this.exoPlayer;
        VideoLoader.onApplyButtonClick(this.owner, (ImageButton) this.button, this.item, label, exoPlayer, view);
    }
    private final void onPauseClick(View view) {
        String label = this.label;
        ExoPlayer exoPlayer = (ExoPlayer) this.exoPlayer;
        VideoLoader.onToggleButtonClick(this.owner, (ImageButton) this.button, this.item, label, exoPlayer, view);
    }
    private final void onReplayClick(View view) {
        String label = this.label;
        ExoPlayer exoPlayer = (ExoPlayer) this.exoPlayer;
        VideoLoader.onMuteButtonClick(this.owner, (ImageButton) this.button, this.item, label, exoPlayer, view);
    }
    private final void onMuteClick(View view) {
        String label = this.label;
        ExoPlayer exoPlayer = (ExoPlayer) this.exoPlayer;
        VideoLoader.onButtonClickNoSession(this.owner, (ImageButton) this.button, this.item, label, exoPlayer, view);
    }

    @Override
    public void onClick(View view) {
        // Mode 2 goes to onMuteButtonClick and mode 3 to onButtonClickNoSession; values outside 0
        // to 4 fall through to the mode 4 handler.
        switch (mode) {
            case 0:
                onPlayClick(view);
                break;
            case 1:
                onPauseClick(view);
                break;
            case 2:
                onReplayClick(view);
                break;
            case 3:
                onMuteClick(view);
                break;
            case 4:
            default:
                VideoLoader.onAdClick(this.owner, this.item, this.label, (Function1) this.button, (AdSessionTracker) this.exoPlayer, view);
                break;
        }
    }
}
