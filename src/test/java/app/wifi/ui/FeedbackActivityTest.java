/*
 * Drives the feedback screen under Robolectric: checks the header title, then presses submit with
 * empty content and with content but no contact, reading the latest toast each time, and then with
 * both filled, when no third toast appears and the submission is logged under WifiApp as JSON.
 * Pressing the header's left image finishes the activity.
 */
package app.wifi.ui;

import com.speechradar.wifi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import f.wifi.core.databinding.FeedbackBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Test
    public void promptsLogsAndGoesBack() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // C() hands back the binding BaseActivity built, giving the test the same views the screen
        // uses.
        FeedbackBinding binding = activity.C();
        assertEquals(activity.getString(R.string.feedback_title), binding.titleBar.titleText.getText().toString());

        binding.submitButton.performClick();
        assertEquals(activity.getString(R.string.feedback_prompt_content), ShadowToast.getTextOfLatestToast());
        binding.contentInput.setText("The speed test stalls");
        binding.submitButton.performClick();
        assertEquals(activity.getString(R.string.feedback_prompt_contact), ShadowToast.getTextOfLatestToast());

        binding.contactInput.setText("me@example.com");
        binding.submitButton.performClick();
        // Still two toasts: the complete submission must not show a third.
        assertEquals(2, ShadowToast.shownToastCount());
        // Both JSON keys are the same hidden string, so the contact overwrites the content.
        assertEquals("{\"\":\"me@example.com\"}", ShadowLog.getLogsForTag("WifiApp").get(0).msg);

        binding.titleBar.leftImage.performClick();
        assertTrue(activity.isFinishing());
    }
}
