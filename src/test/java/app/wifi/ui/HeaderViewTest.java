/*
 * Exercises the feedback screen's header under Robolectric: its status bar spacer, title variants
 * with their visibility and click wiring, the animated title, and the ten-second switch cycle on
 * the main looper with the item it reads from preferences. JUnit makes a new instance per test, so
 * each test gets a fresh activity from the field initialisers.
 */
package app.wifi.ui;

import android.content.res.Resources;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import com.speechradar.wifi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HeaderViewTest {

    private final FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
    private final HeaderView header = activity.C().titleBar;

    @Test
    public void titleVariantsShowTheirViews() {
        Resources resources = activity.getResources();
        int statusBar = resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"));
        // A zero height would let the next check pass with an unsized spacer.
        assertTrue(statusBar > 0);
        assertEquals(statusBar, header.statusBarView.getLayoutParams().height);

        List<View> clicked = new ArrayList<>();
        // clicked::add records each view handed to the listener, showing which view was clicked
        // and how many times.
        header.showTitleWithRightText(R.string.feedback_title, R.string.feedback_submit, clicked::add);
        assertEquals(View.VISIBLE, header.rightText.getVisibility());
        assertEquals(activity.getString(R.string.feedback_submit), header.getHeaderRight().getText().toString());
        assertEquals(View.GONE, header.rightImage.getVisibility());
        header.rightText.performClick();
        // Exactly one entry: the right text fired once, and nothing else did.
        assertEquals(List.of(header.rightText), clicked);

        header.showTitle(R.string.wifi_other_connect_title);
        // showTitle removes the left image from layout while the second right image stays
        // invisible, still taking its space.
        assertEquals(View.GONE, header.leftImage.getVisibility());
        assertEquals(View.INVISIBLE, header.rightImage2.getVisibility());
        assertEquals(activity.getString(R.string.wifi_other_connect_title), header.getHeaderTitle().getText().toString());

        header.showAnimatedTitle(R.string.feedback_title, clicked::add);
        assertTrue(header.isRightAnimationShown() && header.animationView1.isAnimating());
        assertEquals(activity.getColor(R.color.color_2C2E38), header.titleText.getCurrentTextColor());
        // Hiding the animations keeps the title and listener but stops and removes the animation
        // view.
        header.hideAllAnimations(R.string.feedback_title, clicked::add);
        assertFalse(header.isRightAnimationShown());
        assertEquals(View.GONE, header.animationView1.getVisibility());
    }

    @Test
    public void animationCycleRunsEveryTenSecondsUntilCancelled() {
        header.startAnimationCycle(activity);
        // Starting the cycle leaves the index at its first item.
        assertEquals(0, header.currentIndex);
        // due is when the next task on the main looper runs.
        Duration due = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime();
        // 9999 ms is one short of ten seconds, so that task must not have run yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9999));
        assertEquals(due, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        // After one more millisecond it runs and posts the next switch exactly ten seconds after
        // the first.
        assertEquals(due.plusSeconds(10), shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
        header.cancelSwitch();
        // cancelSwitch must remove the pending message, or the cycle would keep reposting.
        assertFalse(header.switchHandler.hasMessages(HeaderView.MSG_SWITCH_ANIMATION));

        // With nothing stored under the list's key, the current item is the empty string.
        assertEquals("", header.getCurrentItem(activity));
        // The list's key is a hidden string, read here as the empty key.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("", "[\"first\",\"second\"]").commit();
        // currentIndex selects from the stored JSON array: index 1 gives "second".
        header.currentIndex = 1;
        assertEquals("second", header.getCurrentItem(activity));
    }
}
