/*
 * Drives the wallpaper grid, the full-screen pager and the main activity under Robolectric the way
 * a user would, and checks what each tap leaves behind: saved files, wallpaper bitmaps, toasts,
 * dialogs and started intents. Before each test, three 8×8 PNGs are written to a temporary folder
 * and handed to the grid through its static wallpaper list. The pager's static list is cleared, so
 * the pager must receive the list from the grid's tap. openPager reproduces that hand-off by
 * catching the intent the grid starts and building the pager from it. Downloads finish off the
 * main thread, so tests that depend on them poll with waitFor, which idles the main looper between
 * checks.
 */
package com.welsatra.dodge.wallpapers.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.GravityCompat;
import android.view.MotionEvent;
import android.view.View;

import com.welsatra.dodge.wallpapers.R;
import com.welsatra.dodge.wallpapers.model.WallpaperData;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
  /**
   * Each test gets a fresh folder that is removed after it, so images and their file URIs never
   * carry over between tests.
   */
  @Rule public TemporaryFolder folder = new TemporaryFolder();
  /**
   * The grid is given this same list object, so a test that replaces an entry before opening the
   * pager changes what the pager downloads.
   */
  List<WallpaperData> wallpapers = new ArrayList<>();

  /** Three wallpapers served from this machine as files. */
  @Before public void wallpapers() throws Exception {
    for (String name : new String[] {"one.png", "two.png", "three.png"}) {
      File image = folder.newFile(name);
      // A black 8×8 RGB image is enough to decode; its pixels are never checked.
      ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", image);
      wallpapers.add(new WallpaperData(image.toURI().toString()));
    }
    ShowWallpaper.AllWallpaper = wallpapers;
    // Clearing the pager's list makes each test depend on the grid passing its own list on, which
    // the first test checks with assertSame.
    SetWallpaper.AllWallpaper = null;
  }

  static File saved(String name) {
    // The app is expected to save a download under the shared storage root and keep the file name
    // from the URI, so one.png lands at Dodge Wallpapers/one.png.
    return new File(Environment.getExternalStorageDirectory(), "Dodge Wallpapers/" + name);
  }

  static void grantStorage() {
    // Granting the permission to the application lets the pager's permission check pass, so an
    // action goes straight to work.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
  }

  /** Runs the main looper until the download's result shows. */
  static void waitFor(Callable<Boolean> done) throws Exception {
    // Polls at most 200 times with a 20 ms sleep, about four seconds in all, so background work
    // can run while the looper delivers its posted results. The final assert fails the test if
    // done never became true.
    for (int i = 0; i < 200 && !done.call(); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertTrue(done.call());
  }

  /** Opens the grid and taps the wallpaper at the position, as a user does. */
  static SetWallpaper openPager(int position) {
    ShowWallpaper grid = Robolectric.buildActivity(ShowWallpaper.class).setup().get();
    // Passing the position as both position and id mimics a tap; the grid answers by starting the
    // pager, and that intent is used to build it.
    grid.BindData.performItemClick(null, position, position);
    Intent intent = shadowOf(grid).getNextStartedActivity();
    return Robolectric.buildActivity(SetWallpaper.class, intent).setup().get();
  }

  @Test public void tappingAWallpaperOpensThePagerOnItAndEveryThirdChangeRestartsTheAdCount() {
    SetWallpaper pager = openPager(1);
    assertSame(wallpapers, SetWallpaper.AllWallpaper);
    assertEquals(1, pager.viewPager.getCurrentItem());
    // AdCount is static and may carry over from earlier tests, so only its change is compared.
    // Three page changes, 1→2→0→1, must bring it back to where it started, and SelectedPosition
    // follows the last page.
    int changes = SetWallpaper.AdCount;
    pager.viewPager.setCurrentItem(2);
    pager.viewPager.setCurrentItem(0);
    pager.viewPager.setCurrentItem(1);
    assertEquals(changes, SetWallpaper.AdCount);
    assertEquals(1, SetWallpaper.SelectedPosition);
  }

  @Test public void withoutStorageAnActionOnlyRequestsThePermission() {
    SetWallpaper pager = openPager(0);
    // Storage is not granted here, so the click should only ask for WRITE_EXTERNAL_STORAGE and
    // save nothing.
    pager.fabDownload.performClick();
    assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
        shadowOf(pager).getLastRequestedPermission().requestedPermissions[0]);
    assertFalse(saved("one.png").exists());
  }

  @Test public void setDownloadsTheImageThenSetsItOnTheChosenScreens() throws Exception {
    grantStorage();
    final SetWallpaper pager = openPager(1);
    pager.fabSet.performClick();
    assertEquals(View.VISIBLE, pager.divSetWallpaper.getVisibility());
    // Choosing the lock screen hides the panel and starts the download. The lock bitmap appears
    // only once the download ends, and the home bitmap stays null.
    pager.divLockScreen.performClick();
    assertEquals(View.GONE, pager.divSetWallpaper.getVisibility());
    final WallpaperManager manager = WallpaperManager.getInstance(pager);
    waitFor(new Callable<Boolean>() {
      @Override public Boolean call() {
        return shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK) != null;
      }
    });
    assertTrue(saved("two.png").exists());
    assertNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM));

    // There is no wait here: with two.png already saved, the test expects the home screen to be
    // set at once.
    pager.fabSet.performClick();
    pager.divHomeScreen.performClick();
    assertNotNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM));
    assertTrue(ShadowToast.showedToast("Wallpaper Set Successfully!!"));
  }

  @Test public void downloadSavesOnceAndShareSavesThenSharesTheFile() throws Exception {
    grantStorage();
    final SetWallpaper pager = openPager(0);
    pager.fabDownload.performClick();
    waitFor(new Callable<Boolean>() {
      @Override public Boolean call() {
        return ShadowToast.showedToast("Wallpaper download successfully");
      }
    });
    assertTrue(saved("one.png").length() > 0);
    // A second click on the same page should find the saved file and only show a toast.
    pager.fabDownload.performClick();
    assertEquals("Wallpaper already downloaded", ShadowToast.getTextOfLatestToast());

    // On page 2, sharing saves three.png first. The chooser intent then wraps an ACTION_SEND whose
    // stream is that file's URI.
    pager.viewPager.setCurrentItem(2);
    pager.fabShare.performClick();
    waitFor(new Callable<Boolean>() {
      @Override public Boolean call() {
        return shadowOf(pager).peekNextStartedActivity() != null;
      }
    });
    Intent share = shadowOf(pager).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, share.getAction());
    assertEquals(Uri.fromFile(saved("three.png")), share.getParcelableExtra(Intent.EXTRA_STREAM));
  }

  /** Native graphics decode no bitmap from a file that is not an image. */
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  @Test public void aFailedDownloadOnlyClosesTheProgressDialog() throws Exception {
    // Page 0 points at a file that does not exist, and page 1 at a text file named as a PNG, which
    // native graphics fails to decode.
    wallpapers.set(0, new WallpaperData(new File(folder.getRoot(), "missing.png").toURI().toString()));
    File text = folder.newFile("text.png");
    Files.write(text.toPath(), "not an image".getBytes("UTF-8"));
    wallpapers.set(1, new WallpaperData(text.toURI().toString()));
    grantStorage();
    SetWallpaper pager = openPager(0);
    for (String name : new String[] {"missing.png", "text.png"}) {
      pager.fabDownload.performClick();
      // The progress dialog must be showing right after the click and close once the download
      // fails, with no file saved and no toast shown.
      final Dialog progress = ShadowDialog.getLatestDialog();
      assertTrue(progress.isShowing());
      waitFor(new Callable<Boolean>() {
        @Override public Boolean call() {
          return !progress.isShowing();
        }
      });
      assertFalse(saved(name).exists());
      assertNull(ShadowToast.getLatestToast());
      pager.viewPager.setCurrentItem(1);
    }
  }

  @Test public void anActionWithNoWallpaperOrNoChosenScreenDoesNothing() {
    grantStorage();
    // Built without an intent, this pager has no wallpaper list, since setup nulls it, so share
    // and set start no activity.
    SetWallpaper restored = Robolectric.buildActivity(SetWallpaper.class).setup().get();
    restored.fabShare.performClick();
    restored.fabSet.performClick();
    restored.divBoth.performClick();
    assertNull(shadowOf(restored).getNextStartedActivity());

    SetWallpaper pager = openPager(0);
    pager.fabSet.performClick();
    // Tapping the panel itself rather than one of its screen choices must start no download: no
    // dialog and no toast.
    pager.divSetWallpaper.performClick();
    assertNull(ShadowDialog.getLatestDialog());
    assertNull(ShadowToast.getLatestToast());
  }

  @Test public void backAndTouchCloseTheOptionsPanelBeforeBackLeaves() {
    SetWallpaper pager = openPager(0);
    pager.fabSet.performClick();
    // With the options panel open, back only hides it. A touch on the pager also hides it, and
    // only a back with the panel closed finishes the activity.
    pager.onBackPressed();
    assertEquals(View.GONE, pager.divSetWallpaper.getVisibility());
    assertFalse(pager.isFinishing());
    pager.fabSet.performClick();
    long now = SystemClock.uptimeMillis();
    pager.viewPager.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
    assertEquals(View.GONE, pager.divSetWallpaper.getVisibility());
    pager.onBackPressed();
    assertTrue(pager.isFinishing());
  }

  @Test public void gridShowsEachWallpaperAndItsMenuOpensTheStoreAndShares() {
    ShowWallpaper grid = Robolectric.buildActivity(ShowWallpaper.class).setup().get();
    // Idling lets the grid lay out one child per wallpaper.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(3, grid.BindData.getChildCount());
    shadowOf(grid).clickMenuItem(R.id.action_more_app);
    // The menu items must start, in turn, a store search, this package's store page and a share
    // chooser.
    assertEquals("market://search?q=pub:Welsatra", shadowOf(grid).getNextStartedActivity().getDataString());
    shadowOf(grid).clickMenuItem(R.id.action_rate_us);
    assertEquals("market://details?id=" + grid.getPackageName(),
        shadowOf(grid).getNextStartedActivity().getDataString());
    shadowOf(grid).clickMenuItem(R.id.action_share);
    assertEquals(Intent.ACTION_CHOOSER, shadowOf(grid).getNextStartedActivity().getAction());
  }

  @Test public void mainActivityBackClosesTheDrawerFirst() {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    // The main list starts empty before the looper runs.
    assertEquals(0, main.BindData.getAdapter().getCount());
    shadowOf(Looper.getMainLooper()).idle();
    main.drawer.openDrawer(GravityCompat.START, false);
    main.onBackPressed();
    assertFalse(main.isFinishing());
    // The drawer closes with an animation, so each round advances the clock by 20 ms and calls
    // computeScroll, up to 100 times, until it reports closed.
    for (int i = 0; i < 100 && main.drawer.isDrawerOpen(GravityCompat.START); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
      main.drawer.computeScroll();
    }
    assertFalse(main.drawer.isDrawerOpen(GravityCompat.START));
    main.onBackPressed();
    assertTrue(main.isFinishing());
  }
}
