// Stand-in for the Amazon Pay SDK's crash reporter (commonlibrary.instrumentationlib.logger.CrashEventsLogger): crashes are not reported anywhere.
package com.amazon.android.apay.commonlibrary.instrumentationlib.logger;

import com.amazon.android.apay.commonlibrary.interfaces.model.ClientSdkData;

public class CrashEventsLogger {

    public CrashEventsLogger(ClientSdkData clientSdkData) {
    }

    public static void clear() {
    }

    public void logCrashEvent(Throwable throwable, String stitchingId) {
    }
}
