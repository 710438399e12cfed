/*
 * Stores five arguments and adds the callback's own value as the last argument of a static call.
 * As an IAction it passes an ImageRequestHandler, an ImageResponse, an ImageCachingDatabase, a
 * String, an INetworkChecks and the delivered byte array to ImageRequestHandler.a. As a Task
 * Continuation it passes a ConfigFetchHandler, two Tasks, a Date, a Map and the finished Task to
 * ConfigFetchHandler.a and returns its result.
 */
package com.cashfree.pg.image_caching;

import com.cashfree.pg.base.IAction;
import com.cashfree.pg.image_caching.database.ImageCachingDatabase;
import com.cashfree.pg.network.INetworkChecks;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.Date;
import java.util.Map;

// Serves two unrelated callbacks; the meaning of the fields depends on which one is used.
public final class ImageFetchCallback implements IAction, Continuation {
    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final Object fifth;

    public ImageFetchCallback(Object first, Object second, Object third, Object fourth, Object fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public void onAction(Object value) {
        // The value must be a byte array or null; any other type throws at the cast.
        ImageRequestHandler.a((ImageRequestHandler) this.first, (ImageResponse) this.second, (ImageCachingDatabase) this.third, (String) this.fourth, (INetworkChecks) this.fifth, (byte[]) value);
    }

    @Override
    public Object then(Task task) {
        // The returned Object becomes what the chained Task yields, so ConfigFetchHandler.a
        // decides that Task's result.
        return ConfigFetchHandler.a((ConfigFetchHandler) this.first, (Task) this.second, (Task) this.third, (Date) this.fourth, (Map) this.fifth, task);
    }
}
