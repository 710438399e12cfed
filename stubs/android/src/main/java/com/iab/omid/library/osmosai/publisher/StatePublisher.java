// Stand-in for the OM SDK's session state publisher: keeps the last state and time it was given; measures nothing.
package com.iab.omid.library.osmosai.publisher;

public class StatePublisher {
    private String lastState;
    private long lastTimestamp;

    /** Publishes a state to the session. */
    public void a(String state, long timestamp) { lastState = state; lastTimestamp = timestamp; }

    /** Publishes a changed state to the session. */
    public void b(String state, long timestamp) { lastState = state; lastTimestamp = timestamp; }

    public String getLastState() { return lastState; }

    public long getLastTimestamp() { return lastTimestamp; }
}
