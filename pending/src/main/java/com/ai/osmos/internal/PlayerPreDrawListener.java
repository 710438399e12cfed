/*
 * Checks a PlayerView before each frame until ViewVisibilityChecker.isHalfVisible reports true,
 * then starts its ExoPlayer and unregisters itself. The player is looked up in VideoLoader's
 * players map by view and started through VideoLoader.playPlayer. The listener is also removed
 * from VideoLoader's preDrawListeners map, so the two registrations stay in step.
 */
package com.ai.osmos.internal;

import android.view.ViewTreeObserver;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

public final class PlayerPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final PlayerView playerView;
    public final VideoLoader playerManager;
    public final VideoAd state;
    public final String key;

    public PlayerPreDrawListener(PlayerView playerView, VideoLoader playerManager, VideoAd state, String key) {
        this.playerView = playerView;
        this.playerManager = playerManager;
        this.state = state;
        this.key = key;
    }

    @Override
    public final boolean onPreDraw() {
        if (ViewVisibilityChecker.isHalfVisible(this.playerView)) {
            ExoPlayer playerInstance = (ExoPlayer) this.playerManager.players.get(this.playerView);
            if (playerInstance != null) {
                playerInstance.setPlayWhenReady(true);
                PlayerInfo playerInfo = (PlayerInfo) this.playerManager.playerInfos.get(playerInstance);
                VideoLoader.playPlayer(this.playerManager, this.state, this.key, playerInstance, null);
            }
            // Removal happens even when no player is mapped to the view, so once the visibility
            // check passes the listener fires once and does not retry.
            this.playerView.getViewTreeObserver().removeOnPreDrawListener(this);
            this.playerManager.preDrawListeners.remove(this.playerView);
        }
        return true;
    }
}
