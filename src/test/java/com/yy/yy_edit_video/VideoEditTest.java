/*
 * Drives each video editing screen through its ARouter route under Robolectric, using test media
 * made by running ffmpeg, and measures the exported files with ffprobe. device() prepares media
 * info, routes and mounted storage before every test. A typical test opens a screen by its route,
 * feeds the screen's VideoView a prepared MediaPlayer of a chosen size, and acts through clicks
 * and drags. It then waits for the preview screen that carries the exported file and measures that
 * file. Test frames are built so that a brightness reading proves a position or a time.
 */
package com.yy.yy_edit_video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Ui.click;
import static testsupport.Ui.idle;
import static testsupport.Ui.next;
import static testsupport.Ui.open;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.VideoView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.yy_edit_video.activity.ChooseItemActivity;
import com.yy.yy_edit_video.activity.CropActivity;
import com.yy.yy_edit_video.activity.DubbingActivity;
import com.yy.yy_edit_video.activity.PicInPicActivity;
import com.yy.yy_edit_video.activity.ScreenShotActivity;
import com.yy.yy_edit_video.activity.TrimVideoActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import testsupport.Media;
import testsupport.Ui;

/** The video editing screens, each by its route, on media made by ffmpeg. */
@RunWith(RobolectricTestRunner.class)
public class VideoEditTest {
  /**
   * Each test's input media is written here and deleted after the test.
   */
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  @Before
  public void device() {
    Media.provideMediaInfo();
    Ui.routes();
    // External storage must read as mounted for the screens that write their exports.
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
  }

  @Test
  public void chooseItemAsksForStorageThenOpensTheOptionWithThePickedVideo() {
    File video = Media.video(new File(tmp.getRoot(), "in.mp4"), 2, 160, 120, false);
    Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    // ChooseItemActivity must be the activity the manifest offers for the launcher intent.
    assertTrue(RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).stream()
        .anyMatch(r -> r.activityInfo.name.equals(ChooseItemActivity.class.getName())));
    ChooseItemActivity choose = Robolectric.buildActivity(ChooseItemActivity.class, launcher).setup().get();
    click(choose.findViewById(R.id.ll_peiyin));
    // Denying the storage request must show the toast and start no picker.
    answer(choose, false);
    assertEquals("未授予读写SD卡权限，请手动授权", ShadowToast.getTextOfLatestToast());
    assertNull(shadowOf(choose).getNextStartedActivityForResult());

    // The tap that asks opens the picker once the user grants.
    for (int option : new int[] {R.id.ll_peiyin, R.id.ll_cut}) {
      click(choose.findViewById(option));
      // Only ll_peiyin's first tap raises the permission request. By the time of ll_cut the
      // permission is already held, so no request is answered.
      if (option == R.id.ll_peiyin) answer(choose, true);
      // The picked video's Uri comes back as the result for request code 666.
      Ui.pick(choose, 666, Uri.fromFile(video));
      Intent screen = next();
      // ll_peiyin must lead to DubbingActivity and ll_cut to TrimVideoActivity, each carrying the
      // picked path under videoPath.
      assertEquals(option == R.id.ll_peiyin ? DubbingActivity.class.getName() : TrimVideoActivity.class.getName(),
          screen.getComponent().getClassName());
      assertEquals(video.getPath(), screen.getStringExtra("videoPath"));
    }
  }

  @Test
  public void cropWritesTheFrameInVideoPixels() {
    // Brightness is the row: the output's mean brightness tells the frame's top in video pixels.
    File video = ffmpeg(new File(tmp.getRoot(), "in.mp4"), "color=c=black:s=320x240:d=10", "-vf",
        "format=yuv420p,geq=lum=Y:cb=128:cr=128");
    CropActivity crop = open(route("/yy_edit_video/crop_video_activity", video), CropActivity.class);
    VideoView player = crop.findViewById(R.id.video);
    // The prepared callback reports a 320x240 video, and the crop math below scales view pixels by
    // 320 over the player's width.
    prepared(player, video, 320, 240);
    View frame = crop.findViewById(R.id.crop_view);
    // Dragging from (5,5) to (25,65) moves the frame 20 right and 60 down, so its top-left ends at
    // (20,60).
    drag(frame, 5, 5, 25, 65);
    int w = frame.getWidth();
    int h = frame.getHeight();
    // Dragging the bottom-right corner in by 40 and 30 shrinks the frame to w-40 by h-30, while
    // its position stays put.
    drag(frame, w - 2, h - 2, w - 42, h - 32);
    assertEquals(20, frame.getX(), 0);
    assertEquals(60, frame.getY(), 0);
    assertEquals(w - 40, frame.getWidth());
    assertEquals(h - 30, frame.getHeight());
    // The expected output width is the frame width scaled from view to video pixels, then rounded
    // down to an even number. Example: a 282 px frame on a 640 px player gives 141, which becomes
    // 140.
    int width = (int) (frame.getWidth() * (320f / player.getWidth())) / 2 * 2;
    int height = (int) (frame.getHeight() * (240f / player.getHeight())) / 2 * 2;
    // The frame's top in video pixels. Example: on a 480 px high player, 60 view pixels becomes
    // 30.
    int top = (int) (60 * (240f / player.getHeight()));

    click(crop.findViewById(R.id.tv_done));
    File out = preview(1);
    assertEquals("width=" + width + "\nheight=" + height + "\n", Media.probe(out, "stream=width,height"));
    // Each row's brightness equals its row number, so rows top through top+height-1 average
    // top+(height-1)/2. Example: top 30 and height 100 give 79.5, with 1.5 allowed for encoding.
    assertEquals(top + (height - 1) / 2.0, stat(out, null, "YAVG"), 1.5);
  }

  @Test
  public void cropRefusesVideosOfFiveSecondsOrLess() {
    File video = Media.video(new File(tmp.getRoot(), "short.mp4"), 4, 160, 120, false);
    CropActivity crop = open(route("/yy_edit_video/crop_video_activity", video), CropActivity.class);
    // The clip is 4 seconds long, so the prepared callback must show the duration-range toast and
    // finish the screen.
    prepared(crop.findViewById(R.id.video), video, 160, 120);
    assertEquals("视频时长需在5秒到60秒之间", ShadowToast.getTextOfLatestToast());
    assertTrue(crop.isFinishing());
  }

  @Test
  public void picInPicOverlaysTheSmallVideoWhereItWasDragged() {
    File main = ffmpeg(new File(tmp.getRoot(), "main.mp4"), "color=c=black:s=320x240:d=4");
    File small = ffmpeg(new File(tmp.getRoot(), "small.mp4"), "color=c=white:s=64x48:d=4");
    Postcard route = ARouter.getInstance().build("/yy_edit_video/pip_activity")
        .withString("video_path_one", main.getPath()).withString("video_path_two", small.getPath());
    PicInPicActivity pip = open(route, PicInPicActivity.class);
    VideoView big = pip.findViewById(R.id.video);
    VideoView over = pip.findViewById(R.id.video_small);
    prepared(big, main, 320, 240);
    prepared(over, small, 64, 48);
    drag(over, 10, 10, 40, 30);
    // The overlay's offset from the big view. The crops below use these numbers directly as pixel
    // coordinates in the 320x240 output.
    int x = (int) (over.getX() - big.getX());
    int y = (int) (over.getY() - big.getY());
    assertEquals(30, x);

    click(pip.findViewById(R.id.tv_save));
    File out = preview(1);
    assertEquals("width=320\nheight=240\n", Media.probe(out, "stream=width,height"));
    // The 64x48 area at the dragged spot must be bright, from the white overlay, while an area 100
    // px further down and right must stay dark.
    assertTrue(stat(out, "crop=64:48:" + x + ":" + y, "YAVG") > 200);
    assertTrue(stat(out, "crop=64:48:" + (x + 100) + ":" + (y + 100), "YAVG") < 40);
  }

  @Test
  @Config(qualifiers = "de-rDE")
  public void screenshotWritesTheFrameAtThePositionAsPng() {
    // A locale with a decimal comma: the seek time still reaches FFmpeg as 3.000.
    // Brightness 25 per second: the frame's brightness tells its time.
    File video = ffmpeg(new File(tmp.getRoot(), "in.mp4"), "color=c=black:s=320x240:d=10", "-vf",
        "format=yuv420p,geq=lum=T*25:cb=128:cr=128");
    ScreenShotActivity shot = open(route("/yy_edit_video/screen_shot_activity", video), ScreenShotActivity.class);
    VideoView player = shot.findViewById(R.id.video);
    prepared(player, video, 320, 240);
    // Seeks to 3000 ms. Brightness rises 25 per second, so the frame there should read 3*25=75,
    // checked within 3.
    player.seekTo(3000);

    click(shot.findViewById(R.id.tv_done));
    // Type 99 is the image preview, and the exported file must have a .png name.
    File out = preview(99);
    assertTrue(out.getName().endsWith(".png"));
    assertEquals("width=320\nheight=240\n", Media.probe(out, "stream=width,height"));
    assertEquals(75, stat(out, null, "YAVG"), 3);
  }

  @Test
  public void dubbingRecordsWhilePlayingAndGivesTheVideoTheRecording() throws Exception {
    // Granting these permissions in advance lets the screen set up without a permission request.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
    File exports = new File(Environment.getExternalStorageDirectory(), "FunVideo_Video");
    File video = Media.video(new File(tmp.getRoot(), "in.mp4"), 6, 160, 120, false);
    DubbingActivity dubbing = open(route("/yy_edit_video/dubbing_activity", video), DubbingActivity.class);
    VideoView player = dubbing.findViewById(R.id.video);
    MediaPlayer mp = prepared(player, video, 160, 120);
    // The video must play muted, with a left volume of 0.
    assertEquals(0f, shadowOf(mp).getLeftVolume(), 0);

    player.start();
    player.pause();
    // After start, pause and start, exactly one recording file must exist, so resuming does not
    // begin a second file.
    player.start();
    File[] recordings = new File(Environment.getExternalStorageDirectory(), "tool/Downloader/voice").listFiles();
    assertEquals(1, recordings.length);
    // The microphone's part: the recorder writes MPEG-4 AAC.
    Files.copy(Media.tone(new File(tmp.getRoot(), "voice.m4a"), 3, 1000).toPath(), recordings[0].toPath(),
        java.nio.file.StandardCopyOption.REPLACE_EXISTING);
    // Firing completion must export the video combined with the recording. The folder must then
    // hold one funvideo_ file with an audio stream of 3.0 seconds, the length of the copied
    // recording.
    shadowOf(player).getOnCompletionListener().onCompletion(mp);

    File[] outs = exports.listFiles();
    assertEquals(1, outs.length);
    assertTrue(outs[0].getName().startsWith("funvideo_"));
    String streams = Media.probe(outs[0], "stream=codec_type,duration");
    assertTrue(streams, streams.contains("codec_type=audio\nduration=3.0"));
  }

  @Test
  public void dubbingSetsUpOnceGrantedAndLeavingFreesTheMicrophone() {
    File video = Media.video(new File(tmp.getRoot(), "in.mp4"), 6, 160, 120, false);
    route("/yy_edit_video/dubbing_activity", video).navigation();
    // The intent recorded by navigation() is used to build the screen, so the screen receives the
    // route's extras.
    ActivityController<DubbingActivity> screen = Robolectric.buildActivity(DubbingActivity.class, next()).setup();
    DubbingActivity dubbing = screen.get();
    VideoView player = dubbing.findViewById(R.id.video);
    // Before the permission answer, no prepared listener is set.
    assertNull(shadowOf(player).getOnPreparedListener());
    answer(dubbing, true);
    assertEquals(video.getPath(), shadowOf(player).getVideoURIString());

    player.start();
    // Reads the private field mr to check the recorder's state.
    MediaRecorder recorder = ReflectionHelpers.getField(dubbing, "mr");
    assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(recorder).getState());
    // Pausing, stopping and destroying the screen must release the recorder.
    screen.pause().stop().destroy();
    assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder).getState());
  }

  @Test
  public void trimWritesTheRangeWithTheChosenEffect() {
    File video = Media.video(new File(tmp.getRoot(), "in.mp4"), 6, 320, 240, true);
    TrimVideoActivity trim = open(route("/yy_edit_video/trim_video_activity", video), TrimVideoActivity.class);
    // Runs the posted work, so the seek bars exist and the end bar holds the full duration in
    // milliseconds.
    idle();
    ViewGroup bars = trim.findViewById(R.id.id_seekBarLayout);
    SeekBar start = (SeekBar) bars.getChildAt(0);
    SeekBar end = (SeekBar) bars.getChildAt(1);
    assertEquals(Media.durationMs(video.getPath()), end.getProgress());
    start.setProgress(1000);
    end.setProgress(4000);
    // A range from 1000 to 4000 ms must show as 3.0 seconds.
    assertEquals("已选择 3.0 秒", ((android.widget.TextView) trim.findViewById(R.id.video_shoot_tip)).getText().toString());

    click(trim.findViewById(R.id.ll_effect_tab));
    assertEquals(View.GONE, trim.findViewById(R.id.ll_trim_container).getVisibility());
    ViewGroup effects = trim.findViewById(R.id.ll_effect_container);
    click(effects.getChildAt(1));
    // Choosing the second effect must deselect the first.
    assertTrue(effects.getChildAt(1).isSelected() && !effects.getChildAt(0).isSelected());
    click(trim.findViewById(R.id.ll_trim_tab));
    assertEquals(View.GONE, trim.findViewById(R.id.hsv_effect).getVisibility());

    assertTrue(shadowOf(trim).clickMenuItem(R.id.trim_save));
    File out = preview(1);
    assertEquals(3000, Media.durationMs(out.getPath()), 100);
    // The input has color, with SATMAX above 50, while the output's maximum saturation must be
    // about 0, so the chosen effect leaves no color.
    assertTrue(stat(video, null, "SATMAX") > 50);
    assertEquals(0, stat(out, null, "SATMAX"), 2);
  }

  @Test
  public void trimRangeStaysAtLeastOneSecond() {
    File video = Media.video(new File(tmp.getRoot(), "in.mp4"), 6, 160, 120, false);
    TrimVideoActivity trim = open(route("/yy_edit_video/trim_video_activity", video), TrimVideoActivity.class);
    idle();
    ViewGroup bars = trim.findViewById(R.id.id_seekBarLayout);
    SeekBar start = (SeekBar) bars.getChildAt(0);
    SeekBar end = (SeekBar) bars.getChildAt(1);
    end.setProgress(3000);
    // Setting start to 2500 while end is 3000 must clamp start to 2000, a full second below end.
    // Setting end to 2200 must then push it back to 3000, a second above start.
    start.setProgress(2500);
    assertEquals(2000, start.getProgress());
    end.setProgress(2200);
    assertEquals(3000, end.getProgress());
  }

  // The device's part and the steps.

  /** The user's answer to the screen's permission request: all granted, or all denied. */
  private static void answer(Activity screen, boolean grant) {
    ShadowActivity.IntentForResult ask = shadowOf(screen).getNextStartedActivityForResult();
    // The screen's next started request must be the system's permission request, which names the
    // permissions asked for.
    assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", ask.intent.getAction());
    String[] names = ask.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
    // Granting updates the app's permission state before the result is delivered, so checks made
    // in the result callback already see the grant.
    if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
    int[] results = new int[names.length];
    Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
    shadowOf(screen).receiveResult(ask.intent, Activity.RESULT_OK, new Intent()
        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    // Runs any work the screen posted while handling the result.
    idle();
  }

  private static Postcard route(String path, File video) {
    return ARouter.getInstance().build(path).withString("videoPath", video.getPath());
  }

  /** The player's prepared callback as the device gives it, with the file's duration and size. */
  private static MediaPlayer prepared(VideoView view, File video, int width, int height) {
    MediaPlayer mp = new MediaPlayer();
    try {
      mp.setDataSource(video.getPath());
      mp.prepare();
    } catch (java.io.IOException e) {
      throw new IllegalStateException(e);
    }
    // The chosen video size is written into the shadow's fields, and the screen's prepared
    // listener is then called directly with this player.
    ReflectionHelpers.setField(shadowOf(mp), "videoWidth", width);
    ReflectionHelpers.setField(shadowOf(mp), "videoHeight", height);
    shadowOf(view).getOnPreparedListener().onPrepared(mp);
    idle();
    return mp;
  }

  private static void drag(View view, float fromX, float fromY, float toX, float toY) {
    long now = SystemClock.uptimeMillis();
    // DOWN, MOVE and UP all use the same timestamp, in the view's own coordinates, and the single
    // MOVE jumps straight to the end point.
    view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, toX, toY, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, toX, toY, 0));
    idle();
  }

  /** Waits for the export to open the preview with this type, and returns the exported file. */
  private static File preview(int type) {
    Intent intent = Ui.awaitNext();
    assertEquals(com.bravolin.videthe.activity.PreviewActivity.class.getName(), intent.getComponent().getClassName());
    // A missing resource_type reads as 0, which fails the type check. Type 1 is a video and type
    // 99 an image.
    assertEquals(type, intent.getIntExtra("resource_type", 0));
    return new File(intent.getStringExtra("resource_url"));
  }

  /** A lavfi source at 25 frames a second encoded to out, with extra arguments. */
  private static File ffmpeg(File out, String source, String... args) {
    // Appending :r=25 to the source sets 25 frames per second, -y overwrites the output, and -v
    // error prints errors only.
    String[] cmd = {"ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", source + ":r=25"};
    // Makes room for the extra args plus the output path, which goes last. Example: the 8 base
    // entries plus 3 args give 12 slots, with the args in slots 8 to 10 and the output path in
    // slot 11.
    String[] all = Arrays.copyOf(cmd, cmd.length + args.length + 1);
    System.arraycopy(args, 0, all, cmd.length, args.length);
    all[all.length - 1] = out.getPath();
    Media.run(Arrays.asList(all));
    return out;
  }

  /** A signalstats value (YAVG, SATMAX) of the first frame of f, or of a crop of it. */
  private static double stat(File f, String crop, String key) {
    // movie= reads the file inside a lavfi graph, and the crop, when given, runs before
    // signalstats.
    String graph = "movie=" + f.getPath() + (crop == null ? "" : "," + crop) + ",signalstats";
    // %+#1 limits the read to one frame, and csv=p=0 prints the bare value. The first
    // whitespace-separated token is then parsed.
    return Double.parseDouble(Media.run(Arrays.asList("ffprobe", "-v", "error", "-f", "lavfi", "-i", graph, "-read_intervals", "%+#1",
        "-show_entries", "frame_tags=lavfi.signalstats." + key, "-of", "csv=p=0")).trim().split("\\s+")[0]);
  }
}
