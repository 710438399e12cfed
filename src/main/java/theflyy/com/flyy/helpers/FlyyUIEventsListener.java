package theflyy.com.flyy.helpers;

import theflyy.com.flyy.model.FlyyUIEvent;

/**
 * Receives the SDK's screen events when the host app asks for them.
 */
public interface FlyyUIEventsListener {
    void onEventDone(FlyyUIEvent flyyUIEvent);
}
