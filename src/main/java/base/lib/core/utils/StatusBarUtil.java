/*
 * Reads the platform's status_bar_height dimension in pixels, or 0 when the platform defines no
 * such resource.
 */
package base.lib.core.utils;

import android.app.Activity;
import android.content.res.Resources;

public class StatusBarUtil {

    public static int getStatusBarHeight(Activity activity) {
        Resources resources = activity.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 for a missing resource, which picks the 0 branch.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
