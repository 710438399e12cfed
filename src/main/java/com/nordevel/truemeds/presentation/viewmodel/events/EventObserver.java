package com.nordevel.truemeds.presentation.viewmodel.events;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

/**
 * Observes a LiveData of Events and passes each event's content to the handler, marking the event
 * handled; an event seen again (for example after a configuration change) passes null.
 */
public class EventObserver<T> implements Observer<Event<T>> {

    public EventHandler<T> onEventUnhandledContent;

    public EventObserver(EventHandler<T> onEventUnhandledContent) {
        this.onEventUnhandledContent = onEventUnhandledContent;
    }

    @Override
    public void onChanged(@Nullable Event<T> event) {
        if (event != null) {
            T content;
            if (event.hasBeenHandled) {
                content = null;
            } else {
                event.hasBeenHandled = true;
                content = event.mContent;
            }
            onEventUnhandledContent.onEventUnHandled(content);
        }
    }
}
