/*
 * Calls the native media module directly: once to replace a video's sound with a generated tone,
 * and once to take the audio player's handle through its lifecycle. Outputs are checked with the
 * helper's stream probe. The player's results are the raw return codes of its calls.
 */
package com.selbetix.bzmedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selbetix.bzmedia.player.AudioNativePlayer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import testsupport.Media;

@RunWith(RobolectricTestRunner.class)
public class BZMediaTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void replaceBackgroundMusicGivesTheVideoTheSecondFilesSound() {
        File video = Media.video(new File(tmp.getRoot(), "silent.mp4"), 2, 64, 64, false);
        File voice = Media.tone(new File(tmp.getRoot(), "voice.m4a"), 1, 880);
        File out = new File(tmp.getRoot(), "dubbed.mp4");
        List<String> events = new ArrayList<>();

        // The listener records only the outcome callbacks and ignores progress values.
        int result = BZMedia.replaceBackgroundMusic(video.getPath(), voice.getPath(), out.getPath(), new BZMedia.OnActionListener() {
            @Override
            public void progress(float progress) {
            }

            @Override
            public void fail() {
                events.add("fail");
            }

            @Override
            public void success() {
                events.add("success");
            }
        });

        // A return of 0 together with a single success callback marks a completed run.
        assertEquals(0, result);
        assertEquals(List.of("success"), events);
        String streams = Media.probe(out, "stream=codec_type");
        // The output must contain both a video stream and an audio stream.
        assertTrue(streams, streams.contains("codec_type=video") && streams.contains("codec_type=audio"));
    }

    @Test
    public void audioPlayerGivesHandleAndDurationAndRefusesMissingFile() throws Exception {
        Class.forName(BZMedia.class.getName()); // the module's entry loads the native library
        AudioNativePlayer player = new AudioNativePlayer();
        // No listener is given; the tone lasts 1.5 s, which the duration check reads back as 1500
        // ms.
        long handle = player.init(Media.tone(new File(tmp.getRoot(), "tone.wav"), 1.5, 440).getPath(), null);

        assertTrue(handle > 0);
        assertEquals(1500, player.getDuration(handle));
        assertEquals(0, player.start(handle));
        assertEquals(0, player.release(handle));
        // Starting after release must fail with a negative code.
        assertTrue(player.start(handle) < 0);
        // A missing file yields handle 0 instead of a valid handle.
        assertEquals(0, player.init(new File(tmp.getRoot(), "missing.wav").getPath(), null));
    }
}
