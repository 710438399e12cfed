/*
 * LiveData observer that forwards each changed value to VideoFaqActivity: id 0 treats it as a
 * String, any other id as an Event, each passed with the activity to a static handler.
 */
package com.nordevel.truemeds.presentation.activity;

import androidx.lifecycle.Observer;

import com.nordevel.truemeds.presentation.viewmodel.events.Event;

public final class VideoFaqObserver implements Observer {
    public final int lambdaId;
    public final VideoFaqActivity activity;

    public VideoFaqObserver(VideoFaqActivity videoFaqActivity, int i) {
        this.lambdaId = i;
        this.activity = videoFaqActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // A value of the wrong type for the chosen id fails at the cast with ClassCastException.
        switch (this.lambdaId) {
            case 0:
                VideoFaqActivity.q(this.activity, (String) obj);
                return;
            default:
                VideoFaqActivity.t(this.activity, (Event) obj);
                return;
        }
    }
}
