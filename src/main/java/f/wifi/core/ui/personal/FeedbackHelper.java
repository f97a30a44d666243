/*
 * Takes an activity but keeps nothing and does nothing with it.
 */
package f.wifi.core.ui.personal;

import android.app.Activity;

public class FeedbackHelper {

    public FeedbackHelper(Activity activity) {
    }
}
