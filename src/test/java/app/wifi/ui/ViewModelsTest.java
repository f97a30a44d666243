/*
 * Checks several screens' view models under Robolectric, with a started feedback activity as
 * lifecycle owner: that screens build their models with the Application, the speed test model's
 * sampling, scoring, toggle, reset and result recording, that the startup model's observers last
 * only as long as the owner, and the Wi-Fi status model's first state.
 */
package app.wifi.ui;

import android.app.Application;
import android.view.View;

import com.speechradar.wifi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import app.base.FileSizeUtils;
import f.wifi.core.bean.ConnectionInfo;
import f.wifi.core.event.bus.AppEventBus;
import f.wifi.core.network.WifiHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ViewModelsTest {

    /**
     * setup runs create, start and resume, so LiveData observers added with this owner are active
     * at once.
     */
    private final ActivityController<FeedbackActivity> screen = Robolectric.buildActivity(FeedbackActivity.class).setup();
    private final FeedbackActivity owner = screen.get();
    private final Application application = owner.getApplication();

    @Test
    public void screensMakeTheirModelsWithTheApplication() {
        assertEquals(FeedbackViewModel.class, owner.viewModel.getClass());
        OtherConnectActivity other = Robolectric.buildActivity(OtherConnectActivity.class).setup().get();
        assertEquals(OtherConnectViewModel.class, other.viewModel.getClass());
        // The model's c() returns the Application that BaseActivity passed to its constructor.
        assertEquals(application, other.viewModel.c());
    }

    @Test
    public void speedTestSamplesScoresToggleAndReset() throws Exception {
        SpeedTestViewModel model = new SpeedTestViewModel(application);
        model.a(owner);
        // \D strips every non-digit, which leaves the score as long as the result string holds no
        // other digits.
        int score = Integer.parseInt(model.resultText.get().replaceAll("\\D", ""));
        // The score must fall in 55 to 69.
        assertTrue(score >= 55 && score < 70);
        assertEquals(application.getString(R.string.wifi_network_test_result, score), model.resultText.get());
        assertEquals(application.getString(R.string.wifi_start_speed_test), model.startLabel.get());
        assertTrue(model.threadCount >= 4 && model.threadCount <= 8);
        for (List<Long> samples : List.of(model.downloadSamples, model.uploadSamples)) {
            assertEquals(10, samples.size());
            long total = 0;
            for (long sample : samples) {
                assertTrue(sample >= model.minFileSize && sample < model.maxFileSize);
                total += sample;
            }
            // Each average is the mean of the ten samples cut to an integer: samples summing to
            // 1005 average 100.
            assertEquals(total / 10, samples == model.downloadSamples ? model.averageDownload : model.averageUpload);
        }

        long sample = model.uploadSamples.get(3);
        FileSizeUtils.FileSize size = FileSizeUtils.formatFileSize(sample);
        // The upload score is the sample divided by 51404, cut to an integer: 1028080 scores 20.
        assertEquals(sample / 51404, model.getUploadScore(3));
        // After the score call, peakSize and uploadUnit hold the formatted value and unit of that
        // same sample.
        assertEquals(size.mSize, model.peakSize.get());
        assertEquals(size.mUnit, model.uploadUnit.get());
        // Index 10 is past the ten samples and scores 0 instead of throwing.
        assertEquals(0, model.getDownloadScore(10));
        // The download call leaves uploadSize at the sample formatted above.
        assertEquals(size.mSize, model.uploadSize.get());

        // The first click sets the toggle event to false and the second sets it back to true.
        model.toggleClickListener.onClick(null);
        assertEquals(false, model.toggleEvent.getValue());
        model.toggleClickListener.onClick(null);
        assertEquals(true, model.toggleEvent.getValue());

        model.resetState();
        // resetState reports one usage event, which EventReporter writes under its own tag.
        assertEquals(1, ShadowLog.getLogsForTag("EventReporter").size());
        assertEquals(View.GONE, model.idleVisibility.get());
        assertEquals(View.VISIBLE, model.runningVisibility.get());

        CompletableFuture<List<ConnectionInfo>> recorded = new CompletableFuture<>();
        model.recordResult(recorded::complete);
        WifiHelper.getInstance(application).getConnections(application, list -> { });
        // The recorded listener must get the list from the next WifiHelper read within five
        // seconds.
        assertNotNull(recorded.get(5, TimeUnit.SECONDS));
        // WifiHelper is one shared instance, so a listener left on it would outlive this test.
        model.recordResult(null);
    }

    @Test
    public void startupObservesEventsForTheOwnersLifetime() throws Exception {
        // a(owner) adds observers to all three bus events, active at once because the owner is
        // resumed.
        new StartupViewModel(application).a(owner);
        AppEventBus bus = AppEventBus.get();
        assertTrue(bus.loginEvent.liveData.hasActiveObservers());
        assertTrue(bus.kickOutEvent.liveData.hasActiveObservers());
        assertTrue(bus.protocolUpdateEvent.liveData.hasActiveObservers());
        // Destroying the owner removes its lifecycle-bound observers outright, so hasObservers
        // turns false, not just inactive.
        screen.pause().stop().destroy();
        assertFalse(bus.loginEvent.liveData.hasObservers());
        assertFalse(bus.kickOutEvent.liveData.hasObservers());
        assertFalse(bus.protocolUpdateEvent.liveData.hasObservers());
    }

    @Test
    public void wifiStatusSetsItsStatusOnCreate() {
        WifiStatusViewModel model = new WifiStatusViewModel(application);
        // The status is empty until a(owner) runs.
        assertNull(model.statusText.get());
        model.a(owner);
        assertEquals("", model.statusText.get());
        assertEquals(R.mipmap.swmm_maehh, model.primaryIcon.get());
    }
}
