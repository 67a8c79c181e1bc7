/*
 * Checks that the bundled res/raw/data.json reaches the screens. Once the static lists are
 * cleared, the launch must show every moreApps name in file order and pick its banner from
 * installApps. After Start, the wallpaper grid must hold every url in file order.
 */
package com.welsatra.dodge.wallpapers.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListAdapter;

import com.welsatra.dodge.wallpapers.R;
import com.welsatra.dodge.wallpapers.model.MoreApp;
import com.welsatra.dodge.wallpapers.model.WallpaperData;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Scanner;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class DataFileTest {

  @Test public void theAppShowsTheDataFileEntries() throws Exception {
    // LoadData returns early while AllWallpaper is non-null, so clearing it forces a fresh read of
    // the file.
    ShowWallpaper.AllWallpaper = null;
    FirstLoad.AllMoreApp = null;
    FirstLoad.AllInstallApp = null;
    FirstLoad first = FirstLoadTest.launch();
    JSONObject data = new JSONObject(
        new Scanner(first.getResources().openRawResource(R.raw.data), "UTF-8").useDelimiter("\\A").next());

    JSONArray moreApps = data.getJSONArray("moreApps");
    ListAdapter apps = first.BindData.getAdapter();
    assertEquals(moreApps.length(), apps.getCount());
    for (int i = 0; i < moreApps.length(); i++) {
      assertEquals(moreApps.getJSONObject(i).getString("name"), ((MoreApp) apps.getItem(i)).getName());
    }

    JSONArray installApps = data.getJSONArray("installApps");
    Set<String> banners = new HashSet<>();
    for (int i = 0; i < installApps.length(); i++) {
      banners.add(installApps.getJSONObject(i).getString("packageName"));
    }
    // An empty installApps array leaves AllInstallApp null, so the banner is checked only when the
    // file lists some.
    if (!banners.isEmpty()) {
      assertTrue(banners.contains(FirstLoad.SelectedInstallApp.getPackageName()));
    }

    first.btnStart.performClick();
    // Builds ShowWallpaper from the intent that Start fired, as the system would.
    ShowWallpaper grid = Robolectric.buildActivity(ShowWallpaper.class, shadowOf(first).getNextStartedActivity())
        .setup().get();
    JSONArray wallpapers = data.getJSONArray("wallpapers");
    ListAdapter cells = grid.BindData.getAdapter();
    assertEquals(wallpapers.length(), cells.getCount());
    for (int i = 0; i < wallpapers.length(); i++) {
      assertEquals(wallpapers.getJSONObject(i).getString("url"), ((WallpaperData) cells.getItem(i)).getUrl());
    }
  }
}
