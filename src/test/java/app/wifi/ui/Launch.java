/*
 * Runs as a JUnit test but serves as a viewer of one screen. Time advances in 100 ms steps with
 * short real sleeps so background threads can post back, then the view tree is walked to print
 * visible text and the whole window is drawn into a PNG. Native graphics mode makes that drawing
 * produce real pixels.
 */
package app.wifi.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

// The app's start: Robolectric as the host starts the activity named by -Dactivity, runs the main looper's clock
// for -Dseconds seconds, prints the screen's visible text (and the last toast) and writes target/<Activity>.png.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws Exception {
        String name = System.getProperty("activity", "FeedbackActivity");
        // A bare name is looked up in app.wifi.ui and a dotted name is used as given; asSubclass
        // throws ClassCastException for a class that is not an Activity.
        Class<? extends Activity> type = Class.forName(name.contains(".") ? name : "app.wifi.ui." + name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type).setup().get();
        long seconds = Long.parseLong(System.getProperty("seconds", "5"));
        // The default of 5 seconds gives 50 steps of 100 ms on the looper clock.
        for (int step = 0; step < seconds * 10; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10); // background work posts back meanwhile
        }
        // A last idle runs whatever is already due without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        System.out.println("== " + type.getSimpleName() + (activity.isFinishing() ? " (finished)" : ""));
        print(decor);
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        // createBitmap throws IllegalArgumentException if the decor has no width or height yet.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // FileOutputStream creates no directories, so target/ must exist in the working directory.
        try (FileOutputStream out = new FileOutputStream("target/" + type.getSimpleName() + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void print(View view) {
        // isShown also needs every ancestor visible, so a hidden parent skips its whole subtree.
        if (!view.isShown()) {
            return;
        }
        view.clearAnimation(); // or rows under a layout animation draw at its first frame
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field prints its hint instead, so empty inputs still show what they ask
            // for.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                System.out.println(view.getClass().getSimpleName() + ": " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            ((ViewGroup) view).setLayoutAnimation(null);
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
