/*
 * Base for tasks holding a JSON state, a timestamp and target session ids; the ids are copied into
 * a new set, so the caller's later changes do not reach the task.
 */
package com.iab.omid.library.osmosai.walking.async;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class SessionStateTask extends AdSessionTask {

    protected final HashSet<String> sessionIds;
    protected final JSONObject jsonData;
    protected final long timestamp;

    public SessionStateTask(JsonCallback jsonCallback, HashSet<String> sessionIds, JSONObject jsonData, long timestamp) {
        super(jsonCallback);
        this.sessionIds = new HashSet<String>(sessionIds);
        this.jsonData = jsonData;
        this.timestamp = timestamp;
    }
}
