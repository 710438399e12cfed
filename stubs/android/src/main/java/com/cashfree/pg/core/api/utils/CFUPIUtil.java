// Stand-in for the Cashfree PG SDK's UPI helper (com.cashfree.pg.core.api.utils.CFUPIUtil): only the callback type the app implements.
package com.cashfree.pg.core.api.utils;

import java.util.ArrayList;

public class CFUPIUtil {

    public interface UPIAppsCallback {
        void onUPIAppsFetched(ArrayList<CFUPIApp> upiApps);
    }
}
