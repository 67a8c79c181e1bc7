/*
 * Robolectric tests of the launch screen FirstLoad and of SaveData. Before each test the static
 * lists get four sample more-apps, one banner app and no wallpapers; because AllWallpaper is then
 * non-null, LoadData leaves them alone. The tests check the bound views, the intent each button
 * and grid cell starts, and the rate dialog on back. They also check that SaveData keeps typed
 * values in its preferences file and returns defaults after ClearData.
 */
package com.welsatra.dodge.wallpapers.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.GridView;

import com.welsatra.dodge.wallpapers.R;
import com.welsatra.dodge.wallpapers.model.InstallAppData;
import com.welsatra.dodge.wallpapers.model.MoreApp;
import com.welsatra.dodge.wallpapers.model.WallpaperData;
import com.welsatra.dodge.wallpapers.services.SaveData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class FirstLoadTest {
  static final String STORE = "market://details?id=";

  /**
   * Logo and banner urls under file:/none/ point at no existing file.
   */
  @Before public void lists() {
    ShowWallpaper.AllWallpaper = new ArrayList<WallpaperData>();
    FirstLoad.AllMoreApp = new ArrayList<>();
    for (String name : new String[] {"one", "two", "three", "four"}) {
      FirstLoad.AllMoreApp.add(new MoreApp(name, "file:/none/" + name + ".png", "com.example." + name));
    }
    // With a single banner app, the Download button's target is known: com.example.banner.
    FirstLoad.AllInstallApp = Collections.singletonList(new InstallAppData("file:/none/banner.png", "com.example.banner"));
  }

  /** Starts the app as a tap on its icon does. */
  static FirstLoad launch() {
    Context app = RuntimeEnvironment.getApplication();
    Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    // Fails fast if the manifest's launcher activity is no longer FirstLoad.
    assertEquals(FirstLoad.class.getName(), intent.getComponent().getClassName());
    return Robolectric.buildActivity(FirstLoad.class, intent).setup().get();
  }

  @Test public void launcherActivityOpensWithItsViewsBound() {
    FirstLoad activity = launch();
    assertEquals("Download", activity.btnDownload.getText().toString());
    assertEquals(4, activity.BindData.getAdapter().getCount());
    assertTrue(activity.btnStart.isShown());
  }

  @Test public void eachButtonStartsItsIntent() {
    FirstLoad activity = launch();
    ShadowActivity shadow = shadowOf(activity);
    activity.btnDownload.performClick();
    assertEquals(STORE + "com.example.banner", shadow.getNextStartedActivity().getDataString());
    activity.btnRateUs.performClick();
    assertEquals(STORE + activity.getPackageName(), shadow.getNextStartedActivity().getDataString());
    activity.btnShare.performClick();
    Intent share = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + activity.getPackageName()));
    // Position 1 is the second app, "two", so its store page is expected.
    activity.BindData.performItemClick(null, 1, 1);
    assertEquals(STORE + "com.example.two", shadow.getNextStartedActivity().getDataString());
    activity.btnStart.performClick();
    assertEquals(ShowWallpaper.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
  }

  /**
   * The first back opens the dialog. Later closes it, finishes the activity and stores tomorrow's
   * date, yet the next launch still offers the dialog. Rate Now clears FistTimeOpen and opens the
   * store page, and after that back finishes with no new dialog.
   */
  @Test public void firstBackOfTheDayOffersTheRateDialogUntilRateNow() {
    FirstLoad activity = launch();
    activity.onBackPressed();
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    // Idling the main looper runs the posted layout work, so the dialog's grid has its four child
    // views.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(4, ((GridView) dialog.findViewById(R.id.DataBind)).getChildCount());
    dialog.findViewById(R.id.btnLater).performClick();
    assertFalse(dialog.isShowing());
    assertTrue(activity.isFinishing());
    Calendar tomorrow = Calendar.getInstance();
    tomorrow.add(Calendar.DAY_OF_YEAR, 1);
    // Same "dd/MM/yyyy" pattern with Locale.US as GetServices.DayIncrement, shifted by one day.
    assertEquals(new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(tomorrow.getTime()),
        SaveData.getLastLaunchDate(activity));

    FirstLoad second = launch();
    second.onBackPressed();
    Dialog rate = ShadowDialog.getLatestDialog();
    rate.findViewById(R.id.btnRateNow).performClick();
    assertFalse(SaveData.getFistTimeOpen(second));
    assertEquals(STORE + second.getPackageName(), shadowOf(second).getNextStartedActivity().getDataString());
    assertTrue(second.isFinishing());

    FirstLoad third = launch();
    third.onBackPressed();
    // The same dialog object means no new dialog was made on the third back.
    assertSame(rate, ShadowDialog.getLatestDialog());
    assertTrue(third.isFinishing());
  }

  @Test public void saveDataKeepsEachTypeInItsFileUntilCleared() {
    Context context = RuntimeEnvironment.getApplication();
    SaveData.setName(context, "Ann");
    SaveData.setFistTimeOpen(context, false);
    SaveData.setTodayCount(context, 3);
    SaveData.setEarned(context, 1.5f);
    // The file name and key names, including "FistTimeOpen", are read as they are written.
    SharedPreferences file = context.getSharedPreferences("DodgeWallpapers", Context.MODE_PRIVATE);
    assertEquals("Ann", file.getString("Name", null));
    assertFalse(file.getBoolean("FistTimeOpen", true));
    assertEquals(3, SaveData.getTodayCount(context));
    assertEquals(1.5f, SaveData.getEarned(context), 0f);
    // After ClearData each getter returns its default: an empty name, first-open true, a today
    // count of 10, 0 earned and today's date as the last launch.
    SaveData.ClearData(context);
    assertEquals("", SaveData.getName(context));
    assertTrue(SaveData.getFistTimeOpen(context));
    assertEquals(10, SaveData.getTodayCount(context));
    assertEquals(0f, SaveData.getEarned(context), 0f);
    assertEquals(new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(Calendar.getInstance().getTime()),
        SaveData.getLastLaunchDate(context));
  }
}
