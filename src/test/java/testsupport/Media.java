package testsupport;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/**
 * Test media made at test time with Debian's ffmpeg, and the device's part of media playback:
 * MediaPlayer learns a file's real duration from ffprobe.
 */
public final class Media {
  private Media() {}

  /** An mp4 of the test pattern, with a sine tone when withAudio. */
  public static File video(File out, double seconds, int w, int h, boolean withAudio) {
    // -y overwrites out; -v error limits the output to errors, which run() returns or puts in its
    // failure message.
    List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-v", "error", "-f", "lavfi",
        "-i", "testsrc=size=" + w + "x" + h + ":rate=25:duration=" + seconds));
    if (withAudio) {
      cmd.addAll(Arrays.asList("-f", "lavfi", "-i", "sine=frequency=440:duration=" + seconds));
    }
    // -shortest ends the file with the shorter input; yuv420p is the pixel format common players
    // decode.
    cmd.addAll(Arrays.asList("-pix_fmt", "yuv420p", "-shortest", out.getPath()));
    run(cmd);
    return out;
  }

  /** A sine tone; the format follows the file's extension. */
  public static File tone(File out, double seconds, int hz) {
    run(Arrays.asList("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i",
        "sine=frequency=" + hz + ":duration=" + seconds, out.getPath()));
    return out;
  }

  /** A still image of the test pattern. */
  public static File png(File out, int w, int h) {
    run(Arrays.asList("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=" + w + "x" + h,
        "-frames:v", "1", out.getPath()));
    return out;
  }

  /** ffprobe's answer for -show_entries entries, one "key=value" a line. */
  public static String probe(File f, String entries) {
    return run(Arrays.asList("ffprobe", "-v", "error", "-show_entries", entries, "-of", "default=nw=1",
        f.getPath()));
  }

  /** Duration of a media file in milliseconds. */
  public static int durationMs(String path) {
    // With default=nw=1 the answer is "duration=12.345", which rounds to 12345 ms; a file without
    // a known duration answers "N/A", which parseDouble rejects.
    String d = probe(new File(path), "format=duration").trim().replace("duration=", "");
    return (int) Math.round(Double.parseDouble(d) * 1000);
  }

  /** Every MediaPlayer data source given as a path or file URI gets its real duration. */
  public static void provideMediaInfo() {
    ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> {
      String path = ReflectionHelpers.<String>getField(source, "dataSource").replaceFirst("^file://", "");
      // A missing file gets duration 0 without running ffprobe; the second 0 is the preparation
      // delay.
      return new ShadowMediaPlayer.MediaInfo(new File(path).exists() ? durationMs(path) : 0, 0);
    });
  }

  /** Runs a command, failing on a non-zero exit; returns its output. */
  public static String run(List<String> cmd) {
    try {
      // Errors share the output stream, so a failure message shows the tool's reason.
      Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
      // Reading to the end before waitFor keeps a full output pipe from blocking the process.
      String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
      if (p.waitFor() != 0) {
        throw new IllegalStateException(cmd + " failed: " + out);
      }
      return out;
    } catch (IOException | InterruptedException e) {
      throw new IllegalStateException(e);
    }
  }
}
