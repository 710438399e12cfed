// Stand-in for the Amazon Pay SDK's crash hook (commonlibrary.commonlib.exception.ApayUncaughtExceptionHandler): reports nothing, passes every crash on to the handler it replaced.
package com.amazon.android.apay.commonlibrary.commonlib.exception;

import android.content.Context;

public class ApayUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {

    private Thread.UncaughtExceptionHandler prevDefaultExceptionHandler;
    private String stitchingId;

    public ApayUncaughtExceptionHandler(Context context, String stitchingId) {
        this.prevDefaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        this.stitchingId = stitchingId;
    }

    public void setStitchingId(String stitchingId) {
        this.stitchingId = stitchingId;
    }

    public Thread.UncaughtExceptionHandler getPrevDefaultExceptionHandler() {
        return prevDefaultExceptionHandler;
    }

    public void tearDown() {
        prevDefaultExceptionHandler = null;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        if (prevDefaultExceptionHandler != null) {
            prevDefaultExceptionHandler.uncaughtException(thread, throwable);
        }
    }
}
