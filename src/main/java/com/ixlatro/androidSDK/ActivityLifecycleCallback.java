/*
 * Relays Android activity lifecycle events to one process-wide ActivityCallbacks listener held in
 * a static field. initActivityLifecycle stores the listener, and register or registerCallback
 * attaches a single Application.ActivityLifecycleCallbacks to the application. That
 * Application-level callback looks up the stored listener again on every event, so replacing it
 * later redirects events that follow. Only AppCompatActivity instances are forwarded, and stop and
 * save-instance-state events are dropped.
 */
package com.ixlatro.androidSDK;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public final class ActivityLifecycleCallback {

    private static ActivityCallbacks mActivityCallback = null;
    /**
     * Guards against attaching the Application callback more than once, so each event reaches the
     * listener a single time; it is never reset to false.
     */
    public static boolean registered = false;

    public interface ActivityCallbacks {
        void onActivityCreated(AppCompatActivity appCompatActivity);

        void onActivityDestroy(AppCompatActivity appCompatActivity);

        void onActivityPaused(AppCompatActivity appCompatActivity);

        void onActivityResumed(AppCompatActivity appCompatActivity);

        void onActivityStarted(AppCompatActivity appCompatActivity);
    }

    /**
     * Can be called before or after registration, because the forwarding code reads the field at
     * event time rather than capturing it.
     */
    public static void initActivityLifecycle(ActivityCallbacks callbacks) {
        mActivityCallback = callbacks;
    }

    public static ActivityCallbacks getActivityCallback() {
        return mActivityCallback;
    }

    @TargetApi(14)
    public static synchronized void register(Application context) {
        registerCallback(context);
    }

    /**
     * Synchronized with the static lock so that two concurrent calls cannot both see registered as
     * false; a null Application is ignored without setting the flag.
     */
    public static synchronized void registerCallback(Application context) {
        if (context != null) {
            if (!registered) {
                registered = true;
                context.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                    public void onActivityStopped(Activity activity) {
                    }

                    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
                    }

                    public void onActivityStarted(Activity activity) {
                        if (activity instanceof AppCompatActivity) {
                            ActivityLifecycleCallback.getActivityCallback().onActivityStarted((AppCompatActivity) activity);
                        }
                    }

                    public void onActivityResumed(Activity activity) {
                        if (activity instanceof AppCompatActivity) {
                            ActivityLifecycleCallback.getActivityCallback().onActivityResumed((AppCompatActivity) activity);
                        }
                    }

                    public void onActivityPaused(Activity activity) {
                        if (activity instanceof AppCompatActivity) {
                            ActivityLifecycleCallback.getActivityCallback().onActivityPaused((AppCompatActivity) activity);
                        }
                    }

                    // Android's onActivityDestroyed is mapped to the listener's onActivityDestroy.
                    public void onActivityDestroyed(Activity activity) {
                        if (activity instanceof AppCompatActivity) {
                            ActivityLifecycleCallback.getActivityCallback().onActivityDestroy((AppCompatActivity) activity);
                        }
                    }

                    public void onActivityCreated(Activity activity, Bundle bundle) {
                        if (activity instanceof AppCompatActivity) {
                            ActivityLifecycleCallback.getActivityCallback().onActivityCreated((AppCompatActivity) activity);
                        }
                    }
                });
            }
        }
    }
}
