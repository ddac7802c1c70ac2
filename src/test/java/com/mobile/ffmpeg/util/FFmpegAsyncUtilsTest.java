/*
 * Runs ffmpeg commands through FFmpegAsyncUtils, an AsyncTask, and checks the order of the
 * callbacks it delivers. run records each callback in events, lists progress only once while
 * keeping its latest value in lastProgress, and waits for the task to finish. As a result, each
 * test makes its assertions after all callbacks have arrived.
 */
package com.mobile.ffmpeg.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.AsyncTask;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import testsupport.Ui;

@RunWith(RobolectricTestRunner.class)
public class FFmpegAsyncUtilsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final List<String> events = new ArrayList<>();
    /**
     * Stays -1 until a progress callback arrives.
     */
    private int lastProgress = -1;

    /** Runs the command as the export screens do, recording the callbacks seen on the main thread. */
    private void run(String[] cmd) {
        FFmpegAsyncUtils task = new FFmpegAsyncUtils().setCallback(new FFmpegExecuteCallback() {
            @Override
            public void onFFmpegStart() {
                events.add("start");
            }

            @Override
            public void onFFmpegSucceed(String message) {
                events.add("succeed");
            }

            @Override
            public void onFFmpegFailed(String message) {
                events.add("failed");
            }

            @Override
            public void onFFmpegProgress(Integer progress) {
                // Progress is listed once however many updates arrive, so the expected event order
                // stays fixed.
                if (!events.contains("progress")) events.add("progress");
                lastProgress = progress;
            }

            @Override
            public void onFFmpegCancel() {
                events.add("cancel");
            }
        });
        // The whole command is passed as a single String[] parameter of the task.
        task.execute(new String[][]{cmd});
        Ui.until(() -> task.getStatus() == AsyncTask.Status.FINISHED);
    }

    @Test
    public void commandReportsStartProgressInMsAndSuccess() {
        File out = new File(tmp.getRoot(), "out.mp4");
        // The lavfi test source generates 2 s of frames without needing any input file.
        run(new String[]{"ffmpeg", "-y", "-f", "lavfi", "-i", "testsrc=duration=2:size=64x64:rate=10", out.getPath()});

        assertEquals(List.of("start", "progress", "succeed"), events);
        // 2 s of output written, reported in milliseconds
        assertTrue(String.valueOf(lastProgress), lastProgress >= 1000 && lastProgress <= 2000);
        assertTrue(out.length() > 0);
    }

    @Test
    public void missingInputFails() {
        File out = new File(tmp.getRoot(), "out.mp4");
        run(new String[]{"ffmpeg", "-y", "-i", new File(tmp.getRoot(), "missing.mp4").getPath(), out.getPath()});

        assertEquals(List.of("start", "failed"), events);
        // A failed run leaves no output file behind.
        assertFalse(out.exists());
    }
}
