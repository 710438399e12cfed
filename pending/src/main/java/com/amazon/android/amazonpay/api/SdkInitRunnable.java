/*
 * Wraps one of twenty static no-argument calls in a Runnable, so that any of them can be handed to
 * anything that accepts a Runnable. The integer given to the constructor picks the call. The
 * constructor only stores that selector, and nothing runs until run is called. Each call to run
 * repeats the same selected call, and the class keeps no other state.
 */
package com.amazon.android.amazonpay.api;

import com.appsflyer.internal.AFi1kSDK;
import com.facebook.appevents.AnalyticsUserIDStore;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.appevents.UserDataStore;
import com.facebook.appevents.aam.MetadataIndexer;
import com.facebook.appevents.iap.InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2;
import com.facebook.appevents.internal.ActivityLifecycleTracker;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.appevents.suggestedevents.SuggestedEventsManager;
import com.facebook.internal.instrument.anrreport.ANRDetector;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

import io.sentry.android.core.internal.util.AndroidThreadChecker;
import io.sentry.android.ndk.SentryNdk;

/**
 * The only field is final, so one instance can be posted more than once and makes the same call
 * each time.
 */
public final class SdkInitRunnable implements Runnable
{
    // Selects which task this runnable executes
    public final int button;

    /**
     * Any int is accepted. Values outside 0 to 18 are not rejected here and go to the default
     * branch when run.
     */
    public SdkInitRunnable(int button) {
        this.button = button;
    }

    public final void run() {
        // Each case makes exactly one static call and then breaks, so no case falls through into
        // the next. For example, a selector of 13 calls only ModelManager.c.
        switch (this.button) {
            case 0: {
                AmazonPay.shutdownExecutor();
                break;
            }
            case 1: {
                AFi1kSDK.e();
                break;
            }
            case 2: {
                AnalyticsUserIDStore.a();
                break;
            }
            case 3: {
                AppEventQueue.f();
                break;
            }
            case 4: {
                AppEventQueue.c();
                break;
            }
            case 5: {
                AppEventsLoggerImpl.Companion.a();
                break;
            }
            case 6: {
                UserDataStore.c();
                break;
            }
            case 7: {
                MetadataIndexer.a();
                break;
            }
            case 8: {
                InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2.a();
                break;
            }
            case 9: {
                InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2.b();
                break;
            }
            case 10: {
                ActivityLifecycleTracker.e();
                break;
            }
            case 11: {
                ActivityLifecycleTracker.a();
                break;
            }
            case 12: {
                ModelManager.a();
                break;
            }
            case 13: {
                ModelManager.c();
                break;
            }
            case 14: {
                ModelManager.b();
                break;
            }
            case 15: {
                SuggestedEventsManager.a();
                break;
            }
            case 16: {
                ANRDetector.a();
                break;
            }
            case 17: {
                AlarmManagerSchedulerBroadcastReceiver.a();
                break;
            }
            case 18: {
                AndroidThreadChecker.a();
                break;
            }
            // Reached by every selector not matched above, including negative values and anything
            // above 18, such as 19 or -1.
            default: {
                SentryNdk.a();
                break;
            }
        }
    }
}
