/*
 * Forwards four stored arguments, plus the value the callback delivers, to a static method. As a
 * CompletedListener it passes two Strings, a LoginLogger, a LoginStatusCallback and the Bundle to
 * LoginManager.c. As an IAction it passes an ImageRequestHandler, an ImageCachingDatabase, an
 * ImageStoreResponse, an INetworkChecks and the delivered List to ImageRequestHandler.b.
 */
package com.cashfree.pg.image_caching;

import android.os.Bundle;

import com.cashfree.pg.base.IAction;
import com.cashfree.pg.image_caching.database.ImageCachingDatabase;
import com.cashfree.pg.network.INetworkChecks;
import com.facebook.LoginStatusCallback;
import com.facebook.internal.PlatformServiceClient;
import com.facebook.login.LoginLogger;
import com.facebook.login.LoginManager;

import java.util.List;

// Serves two unrelated callbacks; the meaning of the fields depends on which one is used.
public final class ImageCacheCallbackAction implements IAction, PlatformServiceClient.CompletedListener {
    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public ImageCacheCallbackAction(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public void completed(Bundle bundle) {
        // This works only if first and fourth are Strings, second a LoginLogger and third a
        // LoginStatusCallback; an instance built for the image path fails these casts.
        LoginManager.c((String) this.first, (LoginLogger) this.second, (LoginStatusCallback) this.third, (String) this.fourth, bundle);
    }

    @Override
    public void onAction(Object value) {
        // The List is whatever the caller passes to onAction, and it is cast without a check.
        ImageRequestHandler.b((ImageRequestHandler) this.first, (ImageCachingDatabase) this.second, (ImageStoreResponse) this.third, (INetworkChecks) this.fourth, (List) value);
    }
}
