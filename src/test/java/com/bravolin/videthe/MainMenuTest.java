/*
 * Robolectric tests of MainActivity's menu. Each entry is clicked, the ChooseVideoActivity it
 * starts for a result is answered with a path, and the activity started next is checked along with
 * its extras. VideoStore is registered under the MediaStore authority, so the chooser's query
 * returns rows built from a static list of files that putVideos fills. The chooser's own tests
 * check its list and its empty-state view.
 */
package com.bravolin.videthe;

import static testsupport.Ui.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bravolin.videthe.activity.ChooseVideoActivity;
import com.bravolin.videthe.activity.MainActivity;
import com.bravolin.videthe.activity.PhotoFormActivity;
import com.bravolin.videthe.activity.SettingActivity;
import com.bravolin.videthe.activity.VideoSoundActivity;
import com.yy.base.Constant;
import com.yy.yy_edit_video.activity.CropActivity;
import com.yy.yy_edit_video.activity.PicInPicActivity;
import com.yy.yy_edit_video.activity.ScreenShotActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import testsupport.Ui;

/** The main menu's entries, and the video chooser they open for a result. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
  /** The device's media store: the videos the test puts in it. */
  public static class VideoStore extends ContentProvider {
    /**
     * Static, so the provider instance Robolectric creates sees the files the test added;
     * putVideos clears it before filling it.
     */
    static final List<File> videos = new ArrayList<>();

    @Override
    public boolean onCreate() {
      return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
      // Each row holds the path and then the name, so the query must ask for exactly two columns
      // in that order; MatrixCursor.addRow throws on any other count.
      MatrixCursor cursor = new MatrixCursor(projection);
      for (File video : videos) {
        cursor.addRow(new Object[] {video.getPath(), video.getName()});
      }
      return cursor;
    }

    /**
     * Only query is used by these tests; the other operations do nothing.
     */
    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
  }

  private static List<File> putVideos(String... names) {
    // Clearing first keeps files from an earlier call out of the list.
    VideoStore.videos.clear();
    for (String name : names) {
      // The files need not exist, because only their path and name end up in the rows.
      VideoStore.videos.add(new File("/v", name));
    }
    Robolectric.setupContentProvider(VideoStore.class, MediaStore.AUTHORITY);
    return VideoStore.videos;
  }

  private static MainActivity main() {
    return Ui.open(ARouter.getInstance().build(Constant.APP_MAIN), MainActivity.class);
  }

  /** Clicks an entry, answers its chooser with path, and returns what main then opened. */
  private static Intent choose(MainActivity main, int entry, String path) {
    click(main.findViewById(entry));
    ShadowActivity.IntentForResult chooser = shadowOf(main).getNextStartedActivityForResult();
    assertEquals(ChooseVideoActivity.class.getName(), chooser.intent.getComponent().getClassName());
    // Delivers RESULT_OK with the path under VIDEO_PATH, the same way the chooser would return it.
    shadowOf(main).receiveResult(chooser.intent, Activity.RESULT_OK,
        new Intent().putExtra(ChooseVideoActivity.VIDEO_PATH, path));
    return Ui.next();
  }

  @Test
  public void soundEntryChoosesAVideoThroughTheChooser() {
    File video = putVideos("a.mp4").get(0);
    MainActivity main = main();
    File root = Environment.getExternalStorageDirectory();
    // Opening the main screen creates these two folders in external storage.
    assertTrue(new File(root, "FunVideo_Video").isDirectory());
    assertTrue(new File(root, "FunVideo_Pics").isDirectory());

    click(main.findViewById(R.id.main_sound));
    ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
    // The chooser is actually started with the requested intent, so its list is built from
    // VideoStore.
    ChooseVideoActivity chooser = Ui.start(request.intent, ChooseVideoActivity.class);
    RecyclerView list = chooser.findViewById(R.id.cv_rv);
    // Lets pending work finish so the list has its first child before it is read.
    Ui.idle();
    assertEquals("a.mp4", ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.item_cv_name)).getText().toString());
    click(list.getChildAt(0));
    assertTrue(chooser.isFinishing());
    // Hands the chooser's own result code and intent back to main.
    shadowOf(main).receiveResult(request.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());

    Intent sound = Ui.next();
    assertEquals(VideoSoundActivity.class.getName(), sound.getComponent().getClassName());
    // The path passed on is the one from the store row, "/v/a.mp4".
    assertEquals(video.getPath(), sound.getStringExtra("videoPath"));
  }

  @Test
  public void eachEntryOpensItsScreen() {
    MainActivity main = main();
    Intent crop = choose(main, R.id.main_tailoring, "/v/crop.mp4");
    assertEquals(CropActivity.class.getName(), crop.getComponent().getClassName());
    assertEquals("/v/crop.mp4", crop.getStringExtra("videoPath"));
    Intent shot = choose(main, R.id.main_screenshots, "/v/shot.mp4");
    assertEquals(ScreenShotActivity.class.getName(), shot.getComponent().getClassName());
    assertEquals("/v/shot.mp4", shot.getStringExtra("videoPath"));

    // Picture-in-picture needs two videos. The first answer makes main open a second chooser, and
    // only the answer to that one starts PicInPicActivity.
    Intent secondChooser = choose(main, R.id.main_picture, "/v/one.mp4");
    assertEquals(ChooseVideoActivity.class.getName(), secondChooser.getComponent().getClassName());
    // The second chooser was started for a result, so it is taken here in order to answer it.
    ShadowActivity.IntentForResult second = shadowOf(main).getNextStartedActivityForResult();
    shadowOf(main).receiveResult(second.intent, Activity.RESULT_OK,
        new Intent().putExtra(ChooseVideoActivity.VIDEO_PATH, "/v/two.mp4"));
    Intent pip = Ui.next();
    assertEquals(PicInPicActivity.class.getName(), pip.getComponent().getClassName());
    // The first chosen path arrives as video_path_one and the second as video_path_two.
    assertEquals("/v/one.mp4", pip.getStringExtra("video_path_one"));
    assertEquals("/v/two.mp4", pip.getStringExtra("video_path_two"));

    // Settings and the photo frame open directly, with no chooser.
    click(main.findViewById(R.id.main_setting));
    assertEquals(SettingActivity.class.getName(), Ui.next().getComponent().getClassName());
    click(main.findViewById(R.id.main_photo_frame));
    assertEquals(PhotoFormActivity.class.getName(), Ui.next().getComponent().getClassName());
  }

  @Test
  public void chooserListsTheStoreOrSaysThereIsNone() {
    ChooseVideoActivity empty = Ui.open(ARouter.getInstance().build(Constant.APP_CHOOSE_VIDEO), ChooseVideoActivity.class);
    // Before putVideos runs in this test, the chooser shows its not_video view.
    assertEquals(View.VISIBLE, empty.findViewById(R.id.not_video).getVisibility());
    // cv_black closes the chooser.
    click(empty.findViewById(R.id.cv_black));
    assertTrue(empty.isFinishing());

    putVideos("one.mp4", "two.mp4");
    ChooseVideoActivity two = Ui.open(ARouter.getInstance().build(Constant.APP_CHOOSE_VIDEO), ChooseVideoActivity.class);
    assertEquals(View.GONE, two.findViewById(R.id.not_video).getVisibility());
    // Two stored files give two list items, and the empty view is hidden.
    assertEquals(2, ((RecyclerView) two.findViewById(R.id.cv_rv)).getAdapter().getItemCount());
  }
}
