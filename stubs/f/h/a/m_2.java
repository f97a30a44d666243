// Stand-in for the obfuscated toast helper of an outside utility library: a short Toast with the application's context.
package f.h.a;

import android.app.ActivityThread;
import android.widget.Toast;

public class m_2 {
    public static void b(int stringRes) {
        Toast.makeText(ActivityThread.currentApplication(), stringRes, Toast.LENGTH_SHORT).show();
    }
}
