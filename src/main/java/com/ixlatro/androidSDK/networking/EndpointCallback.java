package com.ixlatro.androidSDK.networking;

/**
 * Result of one Endpoints request, delivered on the main thread: onSuccess for a 2xx reply,
 * onFailure for any other status or when the server cannot be reached.
 */
public interface EndpointCallback {
    void onSuccess(ApiResponse response);

    void onFailure(ApiResponse response);
}
