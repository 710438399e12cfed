/*
 * Serves the video testimonial screen as both a view-model event handler and a playback position
 * listener. onEventUnHandled switches on the caseId fixed at construction to pick one of
 * VideoTestimonialActivity's handlers. progress ignores caseId and always forwards the position to
 * the play-time updater, so any instance works as a position listener whatever its id.
 */
package com.nordevel.truemeds.presentation.activity;

import com.nordevel.truemeds.presentation.utils.ProgressTracker;
import com.nordevel.truemeds.presentation.viewmodel.events.EventHandler;

public final class VideoTestimonialEventHandler implements EventHandler, ProgressTracker.PositionListener {
    public final int caseId;
    public final VideoTestimonialActivity activity;

    public VideoTestimonialEventHandler(VideoTestimonialActivity videoTestimonialActivity, int i) {
        this.caseId = i;
        this.activity = videoTestimonialActivity;
    }

    @Override // com.nordevel.truemeds.presentation.viewmodel.events.EventHandler
    public final void onEventUnHandled(Object obj) {
        // Ids 0 to 8 are explicit, and 9 or any other id reaches onErrorEvent. Only id 1 casts its
        // payload, to Boolean. The rest pass the payload on as Object, null included.
        switch (this.caseId) {
            case 0:
                VideoTestimonialActivity.onCloseEvent(this.activity, obj);
                break;
            case 1:
                VideoTestimonialActivity.onLoadingEvent(this.activity, (Boolean) obj);
                break;
            case 2:
                VideoTestimonialActivity.onPlayEvent(this.activity, obj);
                break;
            case 3:
                VideoTestimonialActivity.onPauseEvent(this.activity, obj);
                break;
            case 4:
                VideoTestimonialActivity.onNextVideoEvent(this.activity, obj);
                break;
            case 5:
                VideoTestimonialActivity.onPreviousVideoEvent(this.activity, obj);
                break;
            case 6:
                VideoTestimonialActivity.onShareEvent(this.activity, obj);
                break;
            case 7:
                VideoTestimonialActivity.onMuteEvent(this.activity, obj);
                break;
            case 8:
                VideoTestimonialActivity.onVideoEndedEvent(this.activity, obj);
                break;
            default:
                VideoTestimonialActivity.onErrorEvent(this.activity, obj);
                break;
        }
    }

    @Override // com.nordevel.truemeds.presentation.utils.ProgressTracker.PositionListener
    public final void progress(long j) {
        // The long from ProgressTracker goes straight to the updater with no conversion or range
        // check.
        VideoTestimonialActivity$playVideoSelected$1.access$updateTotalPlayTime(this.activity, j);
    }
}
