package com.nordevel.truemeds.mvvm.events;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import org.jetbrains.annotations.NotNull;

/**
 * Observes a LiveData of Events and hands each event's content to the handler.
 */
public class EventObserver<T> implements Observer<Event<T>> {

    public EventHandler<T> onEventUnhandledContent;

    public EventObserver(@NotNull EventHandler<T> onEventUnhandledContent) {
        this.onEventUnhandledContent = onEventUnhandledContent;
    }

    @Override
    public void onChanged(@Nullable Event<T> event) {
        if (event != null) {
            // An already handled event delivers null to the handler
            T content;
            // Only the first observer to see an event gets its content; later ones and redelivery
            // after a configuration change get null.
            if (event.hasBeenHandled) {
                content = null;
            } else {
                event.hasBeenHandled = true;
                content = event.mContent;
            }
            // Handler is called even for handled events, so it must tolerate null content.
            onEventUnhandledContent.onEventUnHandled(content);
        }
    }
}
