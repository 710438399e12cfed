/*
 * Bridges a Play services task success back to a Kotlin function held by an activity. Unlike the
 * other adapters, it stores a Function1 rather than an activity. The id selects both the static
 * invoker and the concrete adapter type the function is cast to.
 */
package com.nordevel.truemeds.presentation.activity;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

// Adapts lambda to OnSuccessListener
public final class TaskSuccessListener implements OnSuccessListener {
    public final int lambdaId;
    /**
     * Must be the adapter class its id expects: BaseActivityFunctionAdapter for 0 and 6,
     * SplashScreenFunctionAdapter for 1, AddAddressFunction for 2 and 3, AddressDetailsViewInvoker
     * for 4 and 5, and SearchAddressInvoker otherwise. A mismatch throws ClassCastException when
     * the task succeeds.
     */
    public final Function1 callback;

    public TaskSuccessListener(int i, Function1 function1) {
        this.lambdaId = i;
        this.callback = function1;
    }

    @Override
    public final void onSuccess(Object result) {
        // The result is forwarded without a cast, so its type is checked later by the wrapped
        // adapter. For example, a BaseActivityFunctionAdapter built with id 0 or 2 casts it to
        // AppUpdateInfo.
        switch (this.lambdaId) {
            case 0:
                BaseActivity$processInAppUpdate$1.invokeCallback((BaseActivityFunctionAdapter) this.callback, result);
                return;
            case 1:
                SplashScreen$processInAppUpdate$1.invokeCallback((SplashScreenFunctionAdapter) this.callback, result);
                return;
            case 2:
                AddAddressActivity.invokeLocationCallback((AddAddressFunction) this.callback, result);
                return;
            case 3:
                AddAddressActivity.invokeAddressCallback((AddAddressFunction) this.callback, result);
                return;
            case 4:
                AddAddressDetailsActivityV3.invokeCurrentLocationCallback((AddressDetailsViewInvoker) this.callback, result);
                return;
            case 5:
                AddAddressDetailsActivityV3.invokeGpsLocationCallback((AddressDetailsViewInvoker) this.callback, result);
                return;
            case 6:
                BaseActivity.invokeUpdateCallback((BaseActivityFunctionAdapter) this.callback, result);
                return;
            default:
                SearchAddressActivity.invokeFunction((SearchAddressInvoker) this.callback, result);
                return;
        }
    }
}
