/*
 * Holds observable values for a speed-test screen and fills them from randomly generated byte
 * counts rather than measured traffic. When a(owner) runs it sets the result text from a random
 * score, sets two labels and calls generateSamples. That method draws sampleCount download and
 * upload sizes between minFileSize and maxFileSize and averages each list. getDownloadScore and
 * getUploadScore read one sample by index, push it through FileSizeUtils into the size and unit
 * fields, and convert it with toScore. If generateSamples has not run, the lists are null, the
 * exception is swallowed and the score is 0.
 */
package app.wifi.ui;

import android.app.Application;
import android.view.View;

import com.speechradar.wifi.R;

import d.m.e0;
import d.t.n_2;

import f.i.a.h.c.a;
import f.wifi.core.StringDecoder;
import f.wifi.core.network.WifiHelper;
import f.wifi.core.util.EventReporter;

import java.util.ArrayList;

import n.b.a.d_2;

import app.base.BaseViewModel;
import app.base.FileSizeUtils;
import app.base.RandomUtils;

public class SpeedTestViewModel extends BaseViewModel {

    /**
     * Start with the idle view shown and the running view gone; resetState swaps the two.
     */
    public e0 idleVisibility = new e0(View.VISIBLE);
    public e0 runningVisibility = new e0(View.GONE);
    public a<String> titleText = new a<>(StringDecoder.decode(""));
    public a<String> summaryText = new a<>("");
    public a<String> downloadSize = new a<>(StringDecoder.decode(""));
    public a<String> downloadUnit = new a<>(StringDecoder.decode(""));
    public a<String> uploadSize = new a<>(StringDecoder.decode(""));
    public a<String> uploadUnit = new a<>("");
    public a<String> peakSize = new a<>(StringDecoder.decode(""));
    public a<String> peakUnit = new a<>("");
    public a<String> resultText = new a<>("");
    public a<String> startLabel = new a<>("");
    public a<String> downloadLabel = new a<>("");
    public f.i.a.i.a<Boolean> toggleEvent = new f.i.a.i.a<>();
    public boolean toggled;
    /**
     * The event carries the value from before the flip, so the first click sends false and the
     * second sends true.
     */
    public View.OnClickListener toggleClickListener = v -> {
        toggleEvent.b(toggled);
        toggled = !toggled;
    };
    public int threadCount;
    /**
     * Sets the length of both sample lists and is the divisor for both averages; a value of 0
     * would make the averaging throw ArithmeticException.
     */
    public int sampleCount = 10;
    public ArrayList<Long> downloadSamples;
    public long averageDownload;
    public ArrayList<Long> uploadSamples;
    public long averageUpload;
    /**
     * 102400 is 100 × 1024 and 5242880 is 5 × 1024 × 1024. These are the bounds passed to
     * RandomUtils.getRandomLong for every sample.
     */
    public final long minFileSize = 102400L;
    public final long maxFileSize = 5242880L;


    public SpeedTestViewModel(@d_2 Application application) {
        super(application);
    }

    private void generateSamples() {
        threadCount = RandomUtils.getRandom(4, 8 + 1);
        downloadSamples = new ArrayList<>();
        uploadSamples = new ArrayList<>();
        long totalDownloadSize = 0;
        for (int index = 0; index < sampleCount; index++) {
            long fileSize = RandomUtils.getRandomLong(minFileSize, maxFileSize);
            totalDownloadSize += fileSize;
            downloadSamples.add(fileSize);
        }
        // Integer division truncates. For example, a total of 10,000,005 over 10 samples gives
        // 1,000,000. Ten samples of at most 5242880 cannot overflow a long.
        averageDownload = totalDownloadSize / sampleCount;
        long totalUploadSize = 0;
        for (int index = 0; index < sampleCount; index++) {
            long fileSize = RandomUtils.getRandomLong(minFileSize, maxFileSize);
            totalUploadSize += fileSize;
            uploadSamples.add(fileSize);
        }
        averageUpload = totalUploadSize / sampleCount;
    }

    public int toScore(long speed) {
        // Truncating integer division. The largest sample, 5242880, gives 101 because 51404 × 102
        // exceeds it, and the smallest, 102400, gives 1.
        return (int) (speed / 51404L);
    }

    @Override
    public void a(@d_2 n_2 owner) {
        // The score is random, chosen within the bounds passed to RandomUtils.getRandom, and does
        // not depend on the samples.
        int score = RandomUtils.getRandom(55, 70);
        resultText.b(c().getString(R.string.wifi_network_test_result, score));
        downloadLabel.b(c().getString(R.string.wifi_download_speed));
        startLabel.b(c().getString(R.string.wifi_start_speed_test));
        generateSamples();
    }

    public void recordResult(WifiHelper.Callback result) {
        // Hands the callback to the shared WifiHelper instance obtained with the context from c().
        WifiHelper.getInstance(c()).setCallback(result);
    }

    // An index out of range leaves the speed at 0.
    public int getDownloadScore(int index) {
        long speed = 0;
        try {
            speed = downloadSamples.get(index);
            // The same download sample is written to both the download and upload fields. If get
            // throws, neither field changes and the method returns toScore(0), which is 0.
            showDownloadSize(speed);
            showUploadSize(speed);
        } catch (Exception ignore) {
        }
        return toScore(speed);
    }

    public int getUploadScore(int index) {
        long speed = 0;
        try {
            // An upload sample updates the upload and peak fields; on failure it behaves like
            // getDownloadScore.
            speed = uploadSamples.get(index);
            showUploadSize(speed);
            showPeakSize(speed);
        } catch (Exception ignore) {
        }
        return toScore(speed);
    }

    public void showDownloadSize (long size) {
        // FileSizeUtils splits the byte count into a number and a unit. The unit gets a decoded
        // suffix appended, and the two upload and peak methods below do the same.
        FileSizeUtils.FileSize fileSize = FileSizeUtils.formatFileSize(size);
        downloadSize.b(fileSize.mSize);
        downloadUnit.b(fileSize.mUnit + StringDecoder.decode(""));
    }
    public void showUploadSize (long size) {
        FileSizeUtils.FileSize fileSize = FileSizeUtils.formatFileSize(size);
        uploadSize.b(fileSize.mSize);
        uploadUnit.b(fileSize.mUnit + StringDecoder.decode(""));
    }
    public void showPeakSize (long size) {
        FileSizeUtils.FileSize fileSize = FileSizeUtils.formatFileSize(size);
        peakSize.b(fileSize.mSize);
        peakUnit.b(fileSize.mUnit + StringDecoder.decode(""));
    }

    public void resetState() {
        // Reports an event through EventReporter, then switches the screen from its idle view to
        // its running view.
        EventReporter.report(c(), StringDecoder.decode(""));
        idleVisibility.b(View.GONE);
        runningVisibility.b(View.VISIBLE);
    }

    public void pauseBrief() { for (int index = 0; index < 38; ++index) {} }
    public void pauseMid() { for (int index = 0; index < 98; ++index) {} }
    public void pauseLong() { for (int index = 0; index < 58; ++index) {} }
    public void pauseShort() { for (int index = 0; index < 40; ++index) {} }

}
