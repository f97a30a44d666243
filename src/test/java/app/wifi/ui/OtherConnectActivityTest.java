/*
 * Checks the connection screen under Robolectric with the ARP table read from the test resource
 * /arp. On start it toasts, animates the loading view and hides the list; after three seconds of
 * looper time and the background read it lists two connections with their count, hides the loading
 * views and shows the list and result header. Pressing the header's left image finishes it.
 */
package app.wifi.ui;

import android.os.Looper;
import android.view.View;

import com.speechradar.wifi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import f.wifi.core.databinding.OtherConnectBinding;
import f.wifi.core.network.WifiHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OtherConnectActivityTest {

    @Test
    public void listsEachAddressOnceAfterLoading() throws InterruptedException {
        // Set before the screen starts: WifiHelper reads the property on each background read.
        System.setProperty(WifiHelper.ARP_PATH_SETTING, getClass().getResource("/arp").getPath());
        OtherConnectActivity activity = Robolectric.buildActivity(OtherConnectActivity.class).setup().get();
        OtherConnectBinding binding = activity.C();
        assertEquals(activity.getString(R.string.wifi_other_connect_load_toast), ShadowToast.getTextOfLatestToast());
        assertTrue(binding.loadingAnimation.isAnimating());
        assertEquals(View.GONE, binding.connectionList.getVisibility());

        // Moves the main looper clock three seconds so work posted with a delay can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The list read last is shown at once, then again when the background read calls back: one log line each.
        for (int wait = 0; wait < 500 && ShadowLog.getLogsForTag("").size() < 2; wait++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, ShadowLog.getLogsForTag("").size());
        // Two rows: /arp yields three entries, one address twice, and the screen keeps a single
        // row per address.
        assertEquals(2, activity.connectionAdapter.getItemCount());
        // The count text is the formatted string with the row count, here 2.
        assertEquals(activity.getString(R.string.wifi_other_connect_find, 2), binding.findCountText.getText().toString());
        assertFalse(binding.loadingAnimation.isAnimating());
        assertEquals(View.GONE, binding.loadingLayout.getVisibility());
        assertEquals(View.VISIBLE, binding.connectionList.getVisibility());
        assertEquals(View.VISIBLE, binding.resultHeader.getVisibility());

        binding.titleBar.leftImage.performClick();
        assertTrue(activity.isFinishing());
    }
}
