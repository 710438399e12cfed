/*
 * Defers one of eight two-argument static calls until call() runs, so the pairing can be passed
 * wherever a Callable is accepted. The constructor stores a target, an argument and a case index.
 * call() switches on that index, casts the target and the argument to the types that branch
 * expects, and returns the helper's result. Indexes 0 to 6 each pick their own branch, and any
 * other value runs the default branch.
 */
package com.amazon.android.apay.commonlibrary.commonlib.manager;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.amazon.android.apay.commonlibrary.commonlib.service.DeviceDetailsConnection;
import com.amazon.android.apay.commonlibrary.interfaces.model.MshopVersionInfo;
import com.clevertap.android.sdk.bitmap.BitmapDownloadRequest;
import com.clevertap.android.sdk.bitmap.BitmapDownloadRequestHandlerWithTimeLimit;
import com.clevertap.android.sdk.network.NetworkManager;
import com.google.android.exoplayer2.upstream.DataSourceBitmapLoader;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Callable that delegates to one of several static helpers, chosen by the case index,
 * passing the target and argument it was created with.
 */
public final class DelegatingCallable implements Callable {
    /**
     * Selects the branch in call(). Values 0 to 6 match a case, and every other value, including
     * negatives, falls to the default branch.
     */
    public final int caseIndex;
    /**
     * Kept as Object and cast only inside call(). A target or argument of the wrong type for the
     * chosen index therefore fails with ClassCastException when call() runs, not when the object
     * is built.
     */
    public final Object target;
    public final Object argument;

    /**
     * The index is the last parameter, while the fields are assigned index first.
     */
    public DelegatingCallable(Object target, Object argument, int index)
    {
        caseIndex = index;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Invokes the delegate chosen by the case index.
     * @return Invoked call result.
     */
    @Override
    public final Object call() {
        switch (caseIndex) {
            case 0:
                // Case 0 passes the manager as target and the Activity as argument.
                return (PaymentMetaDataManager.fetchPaymentMetaData ((PaymentMetaDataManager) this.target,
                        (Activity) this.argument));
            case 1:
                // In case 1 the version info is the target and the connection is the argument.
                // This is the reverse of the pairing used in case 0.
                return (DeviceDetailsConnection.fetchDeviceDetails((MshopVersionInfo) this.target,
                        (DeviceDetailsConnection) this.argument));
            case 2:
                return (BitmapDownloadRequestHandlerWithTimeLimit.a((BitmapDownloadRequestHandlerWithTimeLimit) this.target,
                        (BitmapDownloadRequest) this.argument));
            case 3:
                // CleverTap
                return (NetworkManager.a((NetworkManager) this.target,
                        (Context) this.argument));
            case 4:
                // ExoPlayer
                return (DataSourceBitmapLoader.a((DataSourceBitmapLoader) this.target,
                        (Uri) this.argument));
            case 5:
                // FirebaseCrashlytics
                return (UserMetadata.a((UserMetadata) this.target,
                        (List) this.argument));
            case 6:
                // FirebaseRemoteConfig
                return (FirebaseRemoteConfig.a((FirebaseRemoteConfig) this.target,
                        (FirebaseRemoteConfigSettings) this.argument));
            // Index 7 and every index outside 0 to 6 end up here.
            default:
                // FirebaseRemoteConfig
                return (ConfigCacheClient.b((ConfigCacheClient) this.target,
                        (ConfigContainer) this.argument));
        }

    }
}
