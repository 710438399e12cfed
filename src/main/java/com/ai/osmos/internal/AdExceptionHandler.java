/*
 * Wraps an uncaught coroutine exception in a TrackingException with code UNKNOWN before handing it
 * on.
 */
package com.ai.osmos.internal;

import com.ai.osmos.ads.views.BaseAdView;
import com.ai.osmos.utils.error.ErrorCallback;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

/** Передає необроблені винятки корутин у ErrorCallback рекламного view. */
public final class AdExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final BaseAdView view;

    /**
     * The CoroutineExceptionHandler.Key lets coroutines look this element up as their handler.
     */
    public AdExceptionHandler(CoroutineExceptionHandler.Key key, BaseAdView view) {
        super(key);
        this.view = view;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable throwable) {
        // Only the message is kept, so a null message gives the text "Coroutine exception: null".
        TrackingException error = new TrackingException(AdErrorCode.UNKNOWN, "Coroutine exception: " + throwable.getMessage());
        ErrorCallback errorCallback = view.getErrorCallback();
        // With no callback set, the exception is dropped without a log or a rethrow.
        if (errorCallback != null) {
            errorCallback.onError(error.getErrorCode(), error.getErrorMessage(), error);
        }
    }
}
