// Stand-in for the obfuscated status-bar styler of an outside immersion library: a transparent status bar over the content.
package f.g.a;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

public class i_2 {
    private final Activity activity;
    private boolean transparent;

    private i_2(Activity activity) {
        this.activity = activity;
    }

    public static i_2 j(Activity activity) {
        return new i_2(activity);
    }

    public i_2 u() {
        transparent = true;
        return this;
    }

    public void l() {
        if (transparent) {
            Window window = activity.getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }
}
