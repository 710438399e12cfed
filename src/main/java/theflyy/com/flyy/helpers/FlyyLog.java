package theflyy.com.flyy.helpers;

import android.util.Log;

/**
 * Log helper of the SDK; writes through android.util.Log.
 */
public class FlyyLog {

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
