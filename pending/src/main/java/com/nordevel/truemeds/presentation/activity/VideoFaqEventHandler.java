/*
 * Binds a VideoFaqActivity to two callbacks. As an EventHandler it forwards unhandled events,
 * uncast, to one of ten static handlers chosen by a selector. As a
 * ProgressTracker.PositionListener it passes every progress value to onProgress in the
 * playVideoSelected helper class, whatever the selector.
 */
package com.nordevel.truemeds.presentation.activity;

import com.nordevel.truemeds.presentation.utils.ProgressTracker;
import com.nordevel.truemeds.presentation.viewmodel.events.EventHandler;

public final class VideoFaqEventHandler implements EventHandler, ProgressTracker.PositionListener {
    public final int type;
    public final VideoFaqActivity activity;

    public VideoFaqEventHandler(VideoFaqActivity videoFaqActivity, int i) {
        this.type = i ;
        this.activity = videoFaqActivity;
    }

    @Override
    public final void onEventUnHandled(Object obj) {
        // Selectors 0 to 8 call the handler with the same suffix; 9 and any other value, such as
        // 15 or -1, call handleVideoFaqEvent9. The payload stays an Object for the handler to
        // interpret.
        switch (this.type) {
            case 0:
                VideoFaqActivity.handleVideoFaqEvent0(this.activity, obj);
                break;
            case 1:
                VideoFaqActivity.handleVideoFaqEvent1(this.activity, obj);
                break;
            case 2:
                VideoFaqActivity.handleVideoFaqEvent2(this.activity, obj);
                break;
            case 3:
                VideoFaqActivity.handleVideoFaqEvent3(this.activity, obj);
                break;
            case 4:
                VideoFaqActivity.handleVideoFaqEvent4(this.activity, obj);
                break;
            case 5:
                VideoFaqActivity.handleVideoFaqEvent5(this.activity, obj);
                break;
            case 6:
                VideoFaqActivity.handleVideoFaqEvent6(this.activity, obj);
                break;
            case 7:
                VideoFaqActivity.handleVideoFaqEvent7(this.activity, obj);
                break;
            case 8:
                VideoFaqActivity videoFaqActivity = this.activity;
                VideoFaqActivity.handleVideoFaqEvent8(videoFaqActivity, obj);
                break;
            default:
                VideoFaqActivity videoFaqActivity0 = this.activity;
                VideoFaqActivity.handleVideoFaqEvent9(videoFaqActivity0, obj);
                break;
        }
    }

    @Override
    public final void progress(long j) {
        VideoFaqActivity$playVideoSelected$1.onProgress(this.activity, j);
    }
}
