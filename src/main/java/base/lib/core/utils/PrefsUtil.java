/*
 * Reads strings and ints from the app's default shared preferences, returning the given default
 * when the key is absent.
 */
package base.lib.core.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PrefsUtil {

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static String getString(Context context, String key, String def) {
        return prefs(context).getString(key, def);
    }

    public static int getInt(Context context, String key, int def) {
        // SharedPreferences throws ClassCastException when the key holds another type, rather than
        // returning def.
        return prefs(context).getInt(key, def);
    }
}
