package f.wifi.core.util;

import android.content.Context;

public class EventReporter {

    // No analytics service is reachable: the usage event goes to the log.
    public static void report(Context context, String eventId) {
        LogUtils.log("EventReporter", eventId);
    }
}
