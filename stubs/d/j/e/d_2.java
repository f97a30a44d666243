// Stand-in for an obfuscated androidx.core helper: hands on to the served ContextCompat.
package d.j.e;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class d_2 {
    public static int a(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
