/*
 * Declares the reporting calls for ad events, each keyed by a session id and an ad id. They cover
 * named events, impressed items, video position and duration, impression tracks and video actions
 * with progress. setErrorCallback registers an ErrorCallback.
 */
package com.ai.osmos.internal;

import com.ai.osmos.models.events.VideoActionType;
import com.ai.osmos.utils.error.ErrorCallback;

public interface AnalyticsEventSink {
    void reportEvent(String sessionId, String adId, String eventName);

    void reportItems(String sessionId, String adId, ImpressionTracker[] impressedItems);

    void reportPosition(String sessionId, String adId, float videoPosition, float videoDuration);

    void reportTracks(String sessionId, String adId, int impressedPercent, ImpressionTracker[] minDuration);

    void reportVideoAction(String sessionId, String adId, VideoActionType actionType, float progressPercent);

    void setErrorCallback(ErrorCallback errorCallback);
}
