/*
 * A Runnable bound to a VideoFaqActivity. Selector 0 runs runVideoFaqTask, and every other value
 * runs runPlaybackTask in the playVideoSelected helper class. Nothing is returned, and no state is
 * kept beyond the two final fields.
 */
package com.nordevel.truemeds.presentation.activity;

public final class VideoFaqRunnable implements Runnable {
    public final int type;
    public final VideoFaqActivity activity;

    public VideoFaqRunnable(VideoFaqActivity videoFaqActivity, int i) {
        this.type = i ;
        this.activity = videoFaqActivity;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                VideoFaqActivity.runVideoFaqTask(this.activity);
                return;
            default:
                VideoFaqActivity$playVideoSelected$1.runPlaybackTask(this.activity);
                return;
        }
    }
}
