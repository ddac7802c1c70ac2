/*
 * Drives three screens through ARouter routes under Robolectric: the remove-sound export, the
 * preview screen and the photo form. The sound test trims a generated video and watches the export
 * dialog's percentage until the next activity is queued. It then inspects the written file with
 * the media helper's probe and duration calls. The preview tests stand in for the media player by
 * setting the shadow's duration and firing its prepared listener by hand. They check the image
 * path through the scanner broadcast and the toast, and each test starts from a fresh temporary
 * folder.
 */
package com.bravolin.videthe;

import static testsupport.Ui.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bravolin.videthe.activity.MainActivity;
import com.bravolin.videthe.activity.PhotoFormActivity;
import com.bravolin.videthe.activity.PreviewActivity;
import com.bravolin.videthe.activity.VideoSoundActivity;
import com.iknow.android.widget.VideoTrimmerView;
import com.ja.eoito.activity.AlbumFrameActivity;
import com.ja.eoito.fragment.LayoutFragment;
import com.yy.base.Constant;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import testsupport.Ui;
import testsupport.Media;

/** Remove sound, the preview, and the photo form. */
@RunWith(RobolectricTestRunner.class)
public class MediaScreensTest {
  /**
   * Holds the generated inputs; JUnit deletes it after each test.
   */
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  @Before
  public void device() {
    // Runs before each test, so the screens that read media details find them in place.
    Media.provideMediaInfo();
  }

  @Test
  public void removeSoundWritesTheRangeWithoutAudioAndOpensThePreview() {
    File video = Media.video(new File(tmp.getRoot(), "in.mp4"), 24, 160, 120, true);
    // The output folder is made before the export, because the assertion below expects the result
    // directly inside it.
    new File(Environment.getExternalStorageDirectory(), "FunVideo_Video").mkdirs();
    VideoSoundActivity sound = Ui.open(ARouter.getInstance().build(Constant.APP_SOUND_ACTIVITY)
        .withString("videoPath", video.getPath()), VideoSoundActivity.class);
    VideoTrimmerView trimmer = sound.findViewById(R.id.video_trimmer_view);
    // The bars take milliseconds: 2000 to 22000 should yield a 20000 ms file, and the duration
    // check below allows it to be off by 200.
    trimmer.startBar.setProgress(2000);
    trimmer.endBar.setProgress(22000);
    trimmer.saveButton.performClick();

    // The export dialog's percentages rise from 0 to about 100, never above.
    TextView percent = ShadowDialog.getLatestDialog().findViewById(com.yy.base.R.id.ae_text);
    List<Integer> shown = new ArrayList<>();
    // Each poll records the current reading, repeats included, and stops once the export has
    // queued its next screen, so the list holds every value seen before the hand-off.
    Ui.until(() -> {
      shown.add(Integer.parseInt(percent.getText().toString().replace("%", "")));
      return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
    });
    // The first reading is taken before any progress, so it must be exactly 0.
    assertEquals(0, (int) shown.get(0));
    // Readings may repeat but never fall; on failure the message prints the whole list.
    for (int i = 1; i < shown.size(); i++) assertTrue(shown.toString(), shown.get(i - 1) <= shown.get(i));
    // The delta form compares as doubles, so a final reading anywhere from 96 to 100 passes.
    assertEquals(shown.toString(), 98, shown.get(shown.size() - 1), 2);
    Intent preview = Ui.next();
    assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
    // Type 1 is the preview's video mode; the image test uses 99.
    assertEquals(1, preview.getIntExtra(Constant.RESOURCE_URL_TYPE, 0));
    File out = new File(preview.getStringExtra(Constant.RESOURCE_URL_KEY));
    assertEquals(new File(Environment.getExternalStorageDirectory(), "FunVideo_Video"), out.getParentFile());
    // The probe lists each stream's codec type, so any audio stream left in the output would show
    // up here.
    assertFalse(Media.probe(out, "stream=codec_type").contains("audio"));
    assertEquals(20000, Media.durationMs(out.getPath()), 200);
  }

  @Test
  public void removeSoundWithoutPathCloses() {
    // No videoPath extra is given, so the screen must close at once and show its error toast.
    VideoSoundActivity sound = Ui.open(ARouter.getInstance().build(Constant.APP_SOUND_ACTIVITY), VideoSoundActivity.class);
    assertTrue(sound.isFinishing());
    View toast = ShadowToast.getLatestToast().getView();
    assertEquals("视频地址错误，请重试", ((TextView) toast.findViewById(com.yy.base.R.id.contentTv)).getText().toString());
  }

  /**
   * Opens the preview on a file with the given resource type, through the same route the app uses.
   */
  private static PreviewActivity preview(File file, int type) {
    return Ui.open(ARouter.getInstance().build(Constant.APP_PREVIEW_ACTIVITY)
        .withString(Constant.RESOURCE_URL_KEY, file.getPath())
        .withInt(Constant.RESOURCE_URL_TYPE, type), PreviewActivity.class);
  }

  @Test
  public void previewPlaysAndPausesTheVideo() {
    File video = Media.video(new File(tmp.getRoot(), "out.mp4"), 3, 160, 120, false);
    PreviewActivity preview = preview(video, 1);
    VideoView player = preview.findViewById(R.id.ap_videoView);
    ShadowVideoView device = shadowOf(player);
    assertEquals(video.getPath(), device.getVideoPath());
    // The shadow player knows no duration and never prepares by itself, so the test supplies the
    // file's length, fires the prepared callback and then lets queued main-thread work run.
    device.setDuration(Media.durationMs(video.getPath()));
    device.getOnPreparedListener().onPrepared(null);
    Ui.idle();
    assertTrue(player.isPlaying());
    // A file of about 3000 ms shows as 0:03, with playback at its start.
    assertEquals("0:00/0:03", ((TextView) preview.findViewById(R.id.play_progress)).getText().toString());

    // Each tap on the player toggles between pause and play.
    click(preview.findViewById(R.id.ap_player));
    assertFalse(player.isPlaying());
    click(preview.findViewById(R.id.ap_player));
    assertTrue(player.isPlaying());

    // Home starts the main screen and closes the preview.
    click(preview.findViewById(R.id.ap_home));
    assertEquals(MainActivity.class.getName(), Ui.next().getComponent().getClassName());
    assertTrue(preview.isFinishing());
  }

  @Test
  public void previewShowsAndSavesTheImage() {
    File image = Media.png(new File(tmp.getRoot(), "work.png"), 40, 30);
    // Type 99 switches the preview to image mode, which hides the player block.
    PreviewActivity preview = preview(image, 99);
    ImageView img = preview.findViewById(R.id.ap_img);
    assertEquals(View.VISIBLE, img.getVisibility());
    assertEquals(View.GONE, preview.findViewById(R.id.ap_player_rl).getVisibility());
    // A width of 40 matches the PNG made above, so the decoded bitmap is the file itself at full
    // size.
    assertEquals(40, ((BitmapDrawable) img.getDrawable()).getBitmap().getWidth());

    click(preview.findViewById(R.id.ap_save));
    // The save announces the file to the media scanner; only the latest broadcast is checked.
    java.util.List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
    Intent scan = sent.get(sent.size() - 1);
    assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
    assertEquals(Uri.fromFile(image), scan.getData());
    assertEquals("已成功保存到相册", ShadowToast.getTextOfLatestToast());
    click(preview.findViewById(R.id.apf_back));
    assertTrue(preview.isFinishing());
  }

  @Test
  public void photoFormPicksAnImageForTheFrameScreen() {
    File image = Media.png(new File(tmp.getRoot(), "photo.png"), 40, 30);
    PhotoFormActivity form = Ui.open(ARouter.getInstance().build(Constant.APP_PHOTO_FORM_ACTIVITY), PhotoFormActivity.class);
    assertTrue(form.getSupportFragmentManager().findFragmentById(R.id.apf_fragment) instanceof LayoutFragment);

    click(form.findViewById(R.id.apf_add));
    // The helper hands the form a picker result with this request code and URI, and the form is
    // expected to pass the file path on as imagePath.
    Ui.pick(form, Constant.CHOOSE_PHOTO_REQUEST_CODE, Uri.fromFile(image));
    Intent frame = Ui.next();
    assertEquals(AlbumFrameActivity.class.getName(), frame.getComponent().getClassName());
    assertEquals(image.getPath(), frame.getStringExtra("imagePath"));

    click(form.findViewById(R.id.apf_back));
    assertTrue(form.isFinishing());
  }
}
