package com.ixlatro.androidSDK;

/**
 * Answer to createUser / createUserWithSampling: onSuccess once the trigger lists are loaded,
 * onFailure when a request fails or its reply cannot be read.
 */
public interface SdkInitialisationSuccessCallback {
    void onSuccess();

    void onFailure();
}
