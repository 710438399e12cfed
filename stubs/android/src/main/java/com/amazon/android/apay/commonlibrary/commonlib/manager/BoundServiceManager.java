// Stand-in for the Amazon Pay SDK's binding to the Amazon shopping app's wallet service (commonlibrary.commonlib.manager.BoundServiceManager): there is no such app here, nothing is bound.
package com.amazon.android.apay.commonlibrary.commonlib.manager;

import android.content.Context;

public class BoundServiceManager {

    public void createBoundServiceConnection(Context context) {
    }
}
