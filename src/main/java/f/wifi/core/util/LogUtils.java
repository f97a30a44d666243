/*
 * Writes debug-level Logcat messages, under the tag WifiApp unless the caller gives another.
 */
package f.wifi.core.util;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "WifiApp";

    public static void log(String msg) {
        log(TAG, msg);
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
