package velnenix.com.flyy.helpers;

import velnenix.com.flyy.model.FlyyUIEvent;

/**
 * Receives the SDK's screen events when the host app asks for them.
 */
public interface FlyyUIEventsListener {
    void onEventDone(FlyyUIEvent flyyUIEvent);
}
