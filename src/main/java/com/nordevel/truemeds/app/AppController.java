package com.nordevel.truemeds.app;

import android.app.Application;
import android.content.Context;

import com.nordevel.truemeds.mvvm.dao.TruemedsDao;
import com.nordevel.truemeds.mvvm.database.AppRoomDatabase;
import com.nordevel.truemeds.presentation.analytics.AppsFlyerEvent;
import com.nordevel.truemeds.utils.CleverTapEvent;
import com.nordevel.truemeds.utils.MixPanelEvent;

/**
 * The app-wide holder of the older screens: the analytics senders and the cart DAO. It was the
 * Application once; ApplicationClass is now, so this is a lazily built singleton that wraps the
 * running ApplicationClass (ApplicationClass.instance, set in its onCreate) and delegates every
 * Context call to it. It stays an Application so callers that hand it to an AndroidViewModel keep
 * working; it is never registered with the system, so it receives no lifecycle callbacks.
 */
public class AppController extends Application {

    private static AppController mInstance;

    public MixPanelEvent mixPanelEvent;
    public AppsFlyerEvent appsFlyerEvent;
    public CleverTapEvent cleverTapEvent;
    private TruemedsDao appDao;

    /**
     * Built on first use. Reading it before ApplicationClass.onCreate has run throws.
     */
    public static synchronized AppController getInstance() {
        if (mInstance == null) {
            AppController controller = new AppController();
            controller.init(ApplicationClass.Companion.getInstance());
            mInstance = controller;
        }
        return mInstance;
    }

    private void init(Context app) {
        attachBaseContext(app);
        mixPanelEvent = new MixPanelEvent(app);
        appsFlyerEvent = new AppsFlyerEvent(app);
        cleverTapEvent = new CleverTapEvent(app);
        appDao = AppRoomDatabase.getDatabase(app).appDao();
    }

    public MixPanelEvent getMixPanelEvent() {
        return mixPanelEvent;
    }

    public AppsFlyerEvent getAppsFlyerEvent() {
        return appsFlyerEvent;
    }

    public CleverTapEvent getCleverTapEvent() {
        return cleverTapEvent;
    }

    public TruemedsDao getAppDao() {
        return appDao;
    }
}
