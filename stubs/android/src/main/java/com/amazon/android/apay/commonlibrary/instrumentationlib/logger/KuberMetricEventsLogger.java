// Stand-in for the Amazon Pay SDK's metrics uploader (commonlibrary.instrumentationlib.logger.KuberMetricEventsLogger): events are dropped, nothing is sent.
package com.amazon.android.apay.commonlibrary.instrumentationlib.logger;

import com.amazon.android.apay.commonlibrary.interfaces.model.ClientSdkData;

public class KuberMetricEventsLogger {

    private static KuberMetricEventsLogger instance;

    private KuberMetricEventsLogger() {
    }

    public static synchronized KuberMetricEventsLogger getInstance(ClientSdkData clientSdkData) {
        if (instance == null) {
            instance = new KuberMetricEventsLogger();
        }
        return instance;
    }

    public static synchronized void clear() {
        instance = null;
    }

    public void addMetricEvent(String event, String operationName) {
    }

    public void addMetricEvent(String event, String operationName, String stitchingId) {
    }

    public void addMetricEvent(String event, String operationName, String reasonCode, String stackTrace) {
    }

    public void addMetricEvent(String event, String operationName, String reasonCode, String stackTrace,
                               String stitchingId) {
    }
}
