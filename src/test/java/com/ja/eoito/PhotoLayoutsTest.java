/*
 * Opens each photo screen by its ARouter route with a generated 96x64 PNG as imagePath, then
 * drives it with clicks. The tests check visibility, text size and colour, the drawable resource
 * each thumbnail shows, and the files each screen writes. A successful save is seen through saved,
 * which lists digit-named PNGs at the external storage root, and through savedBy, which also
 * expects the screen to have closed. Permission requests are answered by answer, which fakes the
 * platform's result intent, and picker results come from the helper's pick. Storage is mounted
 * before each test, and the failure test unmounts it around each click.
 */
package com.ja.eoito;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bravolin.videthe.activity.PhotoFormActivity;
import com.bravolin.videthe.activity.PreviewActivity;
import com.ja.eoito.activity.AlbumFrameActivity;
import com.ja.eoito.activity.EditActivity;
import com.ja.eoito.activity.JigsawActivity;
import com.ja.eoito.activity.LinesActivity;
import com.ja.eoito.activity.MyWorkActivity;
import com.ja.eoito.activity.WorkDetailActivity;
import com.ja.eoito.matisse.GifSizeFilter;
import com.yy.base.Constant;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Item;

import java.io.File;
import java.util.Arrays;
import java.util.EnumSet;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import testsupport.Media;
import testsupport.Ui;

/** The photo screens, each opened by its route on an image made for the test. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoLayoutsTest {
  /**
   * The two storage permissions, in the order the edit screen is expected to request them.
   */
  private static final String READ = Manifest.permission.READ_EXTERNAL_STORAGE;
  private static final String WRITE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

  @Rule public TemporaryFolder tmp = new TemporaryFolder();
  private final Application app = RuntimeEnvironment.getApplication();
  /**
   * Path of the PNG that is made fresh in the temporary folder before each test.
   */
  private String image;

  @Before
  public void device() {
    Ui.routes();
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    image = Media.png(new File(tmp.getRoot(), "photo.png"), 96, 64).getPath();
  }

  @Test
  public void textOnAPhotoTakesColourSizeAndTextThenSavesWithPermission() throws Exception {
    // Granted up front so that Done saves at once rather than asking.
    shadowOf(app).grantPermissions(READ, WRITE);
    EditActivity edit = open(Constant.LAYOUT_EDIT_ACTIVITY, image, EditActivity.class);
    TextView text = edit.findViewById(R.id.tv_content);
    click(edit, R.id.fl_color);
    assertEquals(View.VISIBLE, edit.findViewById(R.id.hsl_color).getVisibility());
    // The second swatch sets the text colour to opaque 0xffff6666.
    click(edit, R.id.fl_color2);
    assertEquals(0xffff6666, text.getCurrentTextColor());
    // The align tab swaps the colour row for the size row.
    click(edit, R.id.fl_align);
    assertEquals(View.GONE, edit.findViewById(R.id.hsl_color).getVisibility());
    assertEquals(View.VISIBLE, edit.findViewById(R.id.ll_size).getVisibility());
    assertSizeStops(edit, R.id.tv_reduce, R.id.tv_plus, text);

    click(edit, R.id.fl_typeface);
    EditText field = edit.findViewById(R.id.edt_content);
    // The field opens filled with the text currently shown.
    assertEquals(text.getText().toString(), field.getText().toString());
    field.setText("周末快乐");
    click(edit, R.id.tv_add);
    assertEquals("周末快乐", text.getText().toString());
    // Adding the text closes the input panel.
    assertEquals(View.GONE, edit.findViewById(R.id.ll_content).getVisibility());

    click(edit, R.id.tv_done);
    assertEquals(View.VISIBLE, edit.findViewById(R.id.progress).getVisibility());
    File png = savedBy(edit);
    // The saved image is as wide as the laid-out content frame, so the frame itself is what gets
    // drawn.
    assertEquals(edit.findViewById(R.id.fl_content).getWidth(), ImageIO.read(png).getWidth());
    assertEquals("已成功保存到相册", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void doneWithoutPermissionAsksAndTheGrantOpensThePickerWhoseImageShows() {
    // There is no imagePath and no granted permission; clearing queued starts leaves the
    // permission request as the next one.
    EditActivity edit = open(Constant.LAYOUT_EDIT_ACTIVITY, null, EditActivity.class);
    shadowOf(app).clearNextStartedActivities();
    click(edit, R.id.tv_done);
    ShadowActivity.IntentForResult ask = shadowOf(edit).getNextStartedActivityForResult();
    // Request code 2 is what answer replies to below, and both permissions are asked for together.
    assertEquals(2, ask.requestCode);
    String[] names = ask.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
    assertArrayEquals(new String[] {READ, WRITE}, names);
    // Nothing may be written before the permission request is answered.
    assertEquals(0, saved().length);

    // A denial only shows a toast and opens no picker.
    answer(edit, ask, PackageManager.PERMISSION_DENIED);
    assertEquals("请开启权限", ShadowToast.getTextOfLatestToast());
    assertNull(shadowOf(edit).getNextStartedActivityForResult());

    click(edit, R.id.tv_done);
    ask = shadowOf(edit).getNextStartedActivityForResult();
    // The grant is recorded on the app before the result arrives, so a recheck after the answer
    // also sees it.
    shadowOf(app).grantPermissions(READ, WRITE);
    answer(edit, ask, PackageManager.PERMISSION_GRANTED);
    ImageView photo = edit.findViewById(R.id.img_content);
    // Without an imagePath the photo stays empty until the picker returns.
    assertNull(photo.getDrawable());
    File gif = Media.png(new File(tmp.getRoot(), "small.gif"), 200, 150);
    // Request code 4 is the picker. The first file, named as a GIF and too small, is refused with
    // the size toast, while the second, the test PNG, still loads in the background.
    Ui.pick(edit, 4, Uri.fromFile(gif), Uri.fromFile(new File(image)));
    assertEquals("GIF 至少 320x320，不超过 5M", ShadowToast.getTextOfLatestToast());
    Ui.until(() -> photo.getDrawable() != null);
  }

  @Test
  public void gifFilterRefusesSmallOrHeavyGifs() {
    // The limits are 320 by 320 pixels and 5 MiB, that is 5,242,880 bytes; a null result means the
    // item passes.
    GifSizeFilter filter = new GifSizeFilter(320, 320, 5 * 1024 * 1024);
    assertEquals(EnumSet.of(MimeType.GIF), filter.constraintTypes());
    // An item exactly at every limit passes, so the bounds are inclusive.
    assertNull(filter.filter(app, gif(320, 320, 5 * 1024 * 1024)));
    // One pixel short on either side, or one byte over, is refused.
    assertNotNull(filter.filter(app, gif(319, 400, 1)));
    assertNotNull(filter.filter(app, gif(400, 319, 1)));
    assertNotNull(filter.filter(app, gif(400, 400, 5 * 1024 * 1024 + 1)));
  }

  @Test
  public void frameSwitchesTabsKeepsOneThumbnailSelectedAndDoneOpensThePreview() throws Exception {
    AlbumFrameActivity frame = open(Constant.LAYOUT_FRAME_ACTIVITY, image, AlbumFrameActivity.class);
    // The background tab hides the frame row and moves the marker from the frame tab to the
    // background tab.
    click(frame, R.id.ll_background);
    assertEquals(View.GONE, frame.findViewById(R.id.hsl_frame).getVisibility());
    assertEquals(View.VISIBLE, frame.findViewById(R.id.hsl_background).getVisibility());
    assertEquals(View.VISIBLE, frame.findViewById(R.id.view_background).getVisibility());
    assertEquals(View.INVISIBLE, frame.findViewById(R.id.view_frame).getVisibility());
    click(frame, R.id.img_bg2);
    click(frame, R.id.img_bg3);
    // After tapping bg2 then bg3, bg2 is back to its _n image and only bg3 shows its _p image.
    assertEquals(R.mipmap.img_bg2_n, shown(frame, R.id.img_bg2));
    assertEquals(R.mipmap.img_bg3_p, shown(frame, R.id.img_bg3));

    click(frame, R.id.ll_frame);
    assertEquals(View.VISIBLE, frame.findViewById(R.id.hsl_frame).getVisibility());
    assertEquals(View.GONE, frame.findViewById(R.id.hsl_background).getVisibility());
    click(frame, R.id.img_frame4);
    assertEquals(R.mipmap.img_frame4_p, shown(frame, R.id.img_frame4));
    // Choosing frame4 leaves frame1 showing its _n image, so only one frame is selected at a time.
    assertEquals(R.mipmap.img_frame1_n, shown(frame, R.id.img_frame1));

    click(frame, R.id.tv_done);
    // The Done save writes one PNG, which opens in the preview as type 99, the image mode.
    File png = saved()[0];
    Intent preview = Ui.next();
    assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
    assertEquals(png.getPath(), preview.getStringExtra("resource_url"));
    assertEquals(99, preview.getIntExtra("resource_type", 0));
    // The corner is the chosen background, frame_bg3.
    assertEquals(0xff825028, ImageIO.read(png).getRGB(1, 1));
  }

  @Test
  public void linesStopsSizeAtItsBoundsEditsTheTextAndSaves() {
    LinesActivity lines = open(Constant.LAYOUT_LINES_ACTIVITY, image, LinesActivity.class);
    TextView text = lines.findViewById(R.id.tv_content);
    // The size bounds are the same as on the edit screen, driven by this screen's own buttons.
    assertSizeStops(lines, R.id.fl_reduce, R.id.fl_enlarge, text);

    click(lines, R.id.fl_text);
    // The text tab hides the bottom bar while the input panel is shown, and adding the text brings
    // the bar back.
    assertEquals(View.GONE, lines.findViewById(R.id.ll_bottom).getVisibility());
    EditText field = lines.findViewById(R.id.edt_content);
    assertEquals(text.getText().toString(), field.getText().toString());
    field.setText("一路向北");
    click(lines, R.id.tv_add);
    assertEquals("一路向北", text.getText().toString());
    assertEquals(View.VISIBLE, lines.findViewById(R.id.ll_bottom).getVisibility());
    assertEquals(View.GONE, lines.findViewById(R.id.ll_content).getVisibility());

    click(lines, R.id.tv_done);
    savedBy(lines);
  }

  @Test
  public void jigsawShowsTheChosenOverlayAndSaves() {
    JigsawActivity jigsaw = open(Constant.JIGSAW_ACTIVITY, image, JigsawActivity.class);
    RecyclerView list = jigsaw.findViewById(R.id.rlv);
    // There are five overlays; the child at index 2 is the third and shows the big overlay
    // numbered 3.
    assertEquals(5, list.getAdapter().getItemCount());
    list.getChildAt(2).performClick();
    assertEquals(R.mipmap.img_big_jigsaw_3, shown(jigsaw, R.id.img_jigsaw));

    click(jigsaw, R.id.tv_done);
    assertEquals(View.VISIBLE, jigsaw.findViewById(R.id.progress).getVisibility());
    savedBy(jigsaw);
  }

  @Test
  public void aSaveThatFailsSaysSoAndKeepsTheScreen() {
    shadowOf(app).grantPermissions(READ, WRITE);
    // Routes and classes are paired by index.
    String[] routes = {Constant.LAYOUT_EDIT_ACTIVITY, Constant.LAYOUT_LINES_ACTIVITY, Constant.JIGSAW_ACTIVITY, Constant.LAYOUT_FRAME_ACTIVITY};
    Class<?>[] screens = {EditActivity.class, LinesActivity.class, JigsawActivity.class, AlbumFrameActivity.class};
    for (int i = 0; i < routes.length; i++) {
      Activity screen = open(routes[i], image, screens[i].asSubclass(Activity.class));
      // Storage is unmounted after the screen opens, so only the save meets the missing storage.
      ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
      // Resetting makes sure the toast checked belongs to this screen, not the previous one.
      ShadowToast.reset();
      click(screen, R.id.tv_done);
      // The class name in the message says which screen failed.
      assertEquals(screens[i].getSimpleName(), "保存失败", ShadowToast.getTextOfLatestToast());
      assertFalse(screen.isFinishing());
      // Storage is remounted so the next screen opens, and the final checks run, on mounted
      // storage.
      ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }
    // No screen may leave a PNG or queue another screen after a failed save.
    assertEquals(0, saved().length);
    assertNull(Ui.next());
  }

  @Test
  public void myWorksListsTheSavedPngsNewestFirstAndATapOpensItsDetail() {
    File root = Environment.getExternalStorageDirectory();
    // Both names are digits only, so they are counted; cover.png has a letter name and is expected
    // to be left out of the list.
    File older = Media.png(new File(root, "1700000000000.png"), 32, 32);
    File newer = Media.png(new File(root, "1700000005000.png"), 32, 32);
    Media.png(new File(root, "cover.png"), 8, 8);
    // The 5000 ms gap in modification time decides the order, and the newer file must come first.
    assertTrue(older.setLastModified(1_700_000_000_000L) && newer.setLastModified(1_700_000_005_000L));

    MyWorkActivity works = open(Constant.MY_WORK_ACTIVITY, null, MyWorkActivity.class);
    RecyclerView list = works.findViewById(R.id.rlv);
    assertEquals(2, list.getAdapter().getItemCount());
    // Tapping the first row must open the newer work's detail, with its path passed as content.
    list.getChildAt(0).performClick();
    WorkDetailActivity detail = Ui.start(Ui.next(), WorkDetailActivity.class);
    assertEquals(newer.getPath(), detail.getIntent().getStringExtra("content"));
    ImageView shown = detail.findViewById(R.id.img_content);
    // The detail image loads in the background, so the test waits for a drawable.
    Ui.until(() -> shown.getDrawable() != null);
    click(detail, R.id.back);
    assertTrue(detail.isFinishing());
  }

  @Test
  public void textFormRefusesBlankAndSendsTheTextToTheEditScreen() {
    PhotoFormActivity form = open(Constant.APP_PHOTO_FORM_ACTIVITY, null, PhotoFormActivity.class);
    EditText field = form.findViewById(R.id.edt_content);
    field.setText("  ");
    // Whitespace alone counts as blank, so the form shows a toast and starts nothing.
    click(form, R.id.tv_confirm);
    assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
    assertNull(Ui.next());

    field.setText("生日快乐");
    click(form, R.id.tv_confirm);
    EditActivity edit = Ui.start(Ui.next(), EditActivity.class);
    TextView text = edit.findViewById(R.id.tv_content);
    assertEquals("生日快乐", text.getText().toString());
    // The edit screen opens showing the form's text in its default colour 0xff171c26.
    assertEquals(0xff171c26, text.getCurrentTextColor());
  }

  /** From 16 the size goes down to 10 and up to 50; one more step past a bound only toasts. */
  private static void assertSizeStops(Activity screen, int smaller, int bigger, TextView text) {
    // Six steps take the size from 16 to 10, one sp each, with no toast on reaching the bound.
    for (int i = 0; i < 6; i++) click(screen, smaller);
    assertEquals(sp(10), text.getTextSize(), 0.01);
    assertEquals(0, ShadowToast.shownToastCount());
    // A seventh step stays at 10 and shows the minimum toast.
    click(screen, smaller);
    assertEquals(sp(10), text.getTextSize(), 0.01);
    assertEquals("当前是最小字号", ShadowToast.getTextOfLatestToast());
    // Forty steps take the size from 10 to 50; the forty-first stays at 50 and shows the maximum
    // toast, making two toasts in all.
    for (int i = 0; i < 41; i++) click(screen, bigger);
    assertEquals(sp(50), text.getTextSize(), 0.01);
    assertEquals("当前是最大字号", ShadowToast.getTextOfLatestToast());
    assertEquals(2, ShadowToast.shownToastCount());
  }

  /** The device's answer to a permission request: every permission asked gets the same result. */
  private static void answer(Activity screen, ShadowActivity.IntentForResult ask, int result) {
    String[] names = ask.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
    // One result per requested name, all set to the same value.
    int[] results = new int[names.length];
    Arrays.fill(results, result);
    // The reply is tied to the request's own intent, so the screen receives it under the request
    // code it used.
    shadowOf(screen).receiveResult(ask.intent, Activity.RESULT_OK, new Intent()
        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
  }

  private static float sp(float size) {
    // getTextSize returns pixels, so sizes in sp are converted with the app's display metrics.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
        RuntimeEnvironment.getApplication().getResources().getDisplayMetrics());
  }

  private static Item gif(int width, int height, long bytes) {
    // Only the size and dimensions vary; the URI and the GIF MIME type are fixed.
    return new Item(Uri.parse("file:///a.gif"), "image/gif", bytes, width, height);
  }

  /** The save runs on the main thread with the click: one "<millis>.png" at the storage root, and the screen closed. */
  private static File savedBy(Activity screen) {
    // Right after the click there must be exactly one PNG, and the screen must already be closing.
    assertTrue(saved().length == 1 && screen.isFinishing());
    return saved()[0];
  }

  private static File[] saved() {
    // Only names made of digits followed by .png count, so cover.png and any other files are
    // skipped; listFiles returns null when the folder cannot be listed, and that becomes an empty
    // array.
    File[] pngs = Environment.getExternalStorageDirectory().listFiles((dir, name) -> name.matches("\\d+\\.png"));
    return pngs == null ? new File[0] : pngs;
  }

  private static int shown(Activity screen, int id) {
    // The shadow records which resource the drawable came from, and that is compared with the
    // mipmap ids.
    return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
  }

  private static <T extends Activity> T open(String route, String imagePath, Class<T> screen) {
    // A null imagePath opens the screen with no photo.
    return Ui.open(ARouter.getInstance().build(route).withString("imagePath", imagePath), screen);
  }

  private static void click(Activity screen, int id) {
    Ui.click(screen.findViewById(id));
  }
}
