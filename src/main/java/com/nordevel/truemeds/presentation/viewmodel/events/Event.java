package com.nordevel.truemeds.presentation.viewmodel.events;

/**
 * A value sent once from a view model to a screen through LiveData. EventObserver hands the
 * content to its handler the first time and null afterwards; peekContent reads it regardless.
 */
public class Event<T> {
    /**
     * Mutable and unsynchronized; flipping it is only consistent when done on a single thread.
     */
    public boolean hasBeenHandled = false;
    public final T mContent;

    public Event(T mContent) {
        if (mContent == null) {
            throw new IllegalArgumentException("null values in Event are not allowed.");
        } else {
            this.mContent = mContent;
        }
    }

    public T peekContent() {
        return mContent;
    }
}
