/*
 * Static helpers shared by the wallpaper screens. They load the bundled data file into the
 * activities' static lists, fade and pulse views, and open the store, rating and share intents.
 * They also build date strings, check the storage permission and file paths, and show toasts, a
 * progress dialog and AdMob ads. LoadData must run before any screen reads
 * ShowWallpaper.AllWallpaper or FirstLoad's lists, and the ad unit ids come from SaveData. The
 * progress dialog lives in one static field, so showProgressDialog and hideProgressDialog work as
 * a pair.
 */
package com.welsatra.dodge.wallpapers.services;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Toast;

import com.welsatra.dodge.wallpapers.R;
import com.welsatra.dodge.wallpapers.activities.FirstLoad;
import com.welsatra.dodge.wallpapers.activities.ShowWallpaper;
import com.welsatra.dodge.wallpapers.model.InstallAppData;
import com.welsatra.dodge.wallpapers.model.MoreApp;
import com.welsatra.dodge.wallpapers.model.WallpaperData;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;

//Common helpers of the screens..
public class GetServices {
  /**
   * The dialog most recently made by showProgressDialog; null before the first show and after each
   * hide.
   */
  static ProgressDialog progressDialog;

  /**
   * Fills the app's lists from res/raw/data.json, once: lists that are already filled stay. An
   * empty installApps array leaves FirstLoad.AllInstallApp null, as FirstLoad expects.
   */
  public static void LoadData(Context context) {
    // AllWallpaper serves as the done flag. It is assigned only after all three arrays have
    // parsed, so a load that failed earlier is tried again on the next call.
    if (ShowWallpaper.AllWallpaper != null) {
      return;
    }
    try {
      // The "\\A" delimiter makes Scanner return the whole resource as one token. An empty file
      // makes next() throw, which is caught below and leaves the lists as they were.
      JSONObject data = new JSONObject(
          new Scanner(context.getResources().openRawResource(R.raw.data), "UTF-8").useDelimiter("\\A").next());
      List<WallpaperData> AllWallpaper = new ArrayList<>();
      JSONArray wallpapers = data.getJSONArray("wallpapers");
      for (int i = 0; i < wallpapers.length(); i++) {
        // A missing "url" key, like any missing key below, throws a JSONException and abandons the
        // whole load before any list is published.
        AllWallpaper.add(new WallpaperData(wallpapers.getJSONObject(i).getString("url")));
      }
      List<MoreApp> AllMoreApp = new ArrayList<>();
      JSONArray moreApps = data.getJSONArray("moreApps");
      for (int i = 0; i < moreApps.length(); i++) {
        JSONObject app = moreApps.getJSONObject(i);
        AllMoreApp.add(new MoreApp(app.getString("name"), app.getString("logo"), app.getString("packageName")));
      }
      List<InstallAppData> AllInstallApp = new ArrayList<>();
      JSONArray installApps = data.getJSONArray("installApps");
      for (int i = 0; i < installApps.length(); i++) {
        JSONObject app = installApps.getJSONObject(i);
        AllInstallApp.add(new InstallAppData(app.getString("image"), app.getString("packageName")));
      }
      // The lists are assigned only here, after all three arrays have parsed, so a failure
      // anywhere above leaves every list unchanged and AllWallpaper still null.
      ShowWallpaper.AllWallpaper = AllWallpaper;
      FirstLoad.AllMoreApp = AllMoreApp;
      if (!AllInstallApp.isEmpty()) {
        FirstLoad.AllInstallApp = AllInstallApp;
      }
    } catch (Exception e) {
      // Any failure, such as a bad resource, bad JSON or an absent key, is only printed and not
      // passed to the caller.
      e.printStackTrace();
    }
  }

  /**
   * Scales the view up and back down, over and over.
   */
  public static void ScaleAndUnScaleAnimation(View view) {
    // Scales from 100% to 110% on both axes around the view's centre, with the pivot at 0.5 of the
    // view's own size. REVERSE with INFINITE repeats gives a 600 ms grow and then a 600 ms shrink,
    // again and again, until the view's animation is replaced or cleared.
    ScaleAnimation animation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f,
        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    animation.setDuration(600);
    animation.setRepeatCount(Animation.INFINITE);
    animation.setRepeatMode(Animation.REVERSE);
    view.startAnimation(animation);
  }

  public static boolean VisibilityCheck(View view) {
    return view.getVisibility() == View.VISIBLE;
  }

  public static void VisibleAnimation(View view, Context context) {
    // The view is made visible before the fade starts; otherwise the fade-in would run on a view
    // that isn't drawn.
    view.setVisibility(View.VISIBLE);
    view.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
  }

  public static void GoneAnimation(View view, Context context) {
    // A parent still draws a gone child while it animates, so the fade shows.
    view.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_out));
    view.setVisibility(View.GONE);
  }

  public static void NewIntent(Context context, Class<?> activity) {
    context.startActivity(new Intent(context, activity));
  }

  /**
   * Opens the app's page in the store app, or in the browser when no store app is there.
   */
  public static void GoToApp(Context context, String PackageName) {
    OpenStore(context, "market://details?id=" + PackageName,
        "https://play.google.com/store/apps/details?id=" + PackageName);
  }

  public static void RatingMyApp(Context context) {
    GoToApp(context, context.getPackageName());
  }

  /**
   * The publisher's page in the store.
   */
  public static void MoreApp(Context context) {
    // Uri.encode escapes the name for both urls, so a publisher name with a space gets %20 in its
    // place.
    String Publisher = Uri.encode(context.getString(R.string.publisher_name));
    OpenStore(context, "market://search?q=pub:" + Publisher,
        "https://play.google.com/store/apps/developer?id=" + Publisher);
  }

  /**
   * ActivityNotFoundException means no installed app handles the market url, so the https page
   * opens instead. If nothing handles that either, the second startActivity throws to the caller.
   */
  static void OpenStore(Context context, String MarketUrl, String WebUrl) {
    try {
      context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MarketUrl)));
    } catch (ActivityNotFoundException e) {
      context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(WebUrl)));
    }
  }

  /**
   * The app's name, a space, then the store page of this package; used by both share methods.
   */
  static String ShareText(Context context) {
    return context.getString(R.string.app_name) + " https://play.google.com/store/apps/details?id="
        + context.getPackageName();
  }

  public static void ShareMyApp(Context context) {
    Intent intent = new Intent(Intent.ACTION_SEND);
    intent.setType("text/plain");
    intent.putExtra(Intent.EXTRA_TEXT, ShareText(context));
    // The chooser wraps the share intent and carries it under Intent.EXTRA_INTENT.
    context.startActivity(Intent.createChooser(intent, "Share via"));
  }

  /**
   * Shares the saved image with another app; WithAppLink adds the app's name and store link.
   */
  public static void shareOthers(Context context, Uri uri, File file, boolean WithAppLink) {
    Intent intent = new Intent(Intent.ACTION_SEND);
    intent.setType("image/*");
    intent.putExtra(Intent.EXTRA_STREAM, uri);
    if (WithAppLink) {
      intent.putExtra(Intent.EXTRA_TEXT, ShareText(context));
    }
    context.startActivity(Intent.createChooser(intent, "Share via"));
  }

  /**
   * Today's date in the pattern, with Locale.US digits. Every caller passes "" as the second
   * argument, which is unused.
   */
  public static String GetTodayDate(String pattern, String unused) {
    // A shift of zero days gives today.
    return DayIncrement(pattern, unused, 0);
  }

  /**
   * The date that many days after today, in the pattern, with Locale.US digits.
   */
  public static String DayIncrement(String pattern, String unused, int days) {
    Calendar calendar = Calendar.getInstance();
    // Calendar.add rolls over month and year ends, so 31/12 plus one day formats as 01/01 of the
    // next year in "dd/MM/yyyy", and a negative count goes back in time. Locale.US keeps ASCII
    // digits whatever the device language.
    calendar.add(Calendar.DAY_OF_YEAR, days);
    return new SimpleDateFormat(pattern, Locale.US).format(calendar.getTime());
  }

  public static boolean IsPermissionsAllowed(Context context) {
    return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        == PackageManager.PERMISSION_GRANTED;
  }

  public static void RequestPermission(Activity activity) {
    // The activity's onRequestPermissionsResult receives request code 1 with the user's answer.
    ActivityCompat.requestPermissions(activity, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
  }

  /**
   * The file under the app's folder on external storage, where SetWallpaper saves wallpapers.
   */
  public static File GetFile(Context context, String name) {
    // The path is the external storage root, a folder named after app_name, and then the name.
    // Nothing is created here.
    return new File(Environment.getExternalStorageDirectory() + "/" + context.getString(R.string.app_name) + "/" + name);
  }

  public static boolean FileExists(Context context, String name) {
    // Also false when the app's folder itself doesn't exist.
    return GetFile(context, name).exists();
  }

  public static void ShowToast(Context context, String message) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
  }

  /**
   * ShowToast from any thread: the toast is shown on the main thread.
   */
  public static void ShowMessage(final Context context, final String message) {
    // Posting to the main looper lets a worker thread show a toast. Even when called on the main
    // thread, the toast appears only after the current task ends.
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override public void run() {
        ShowToast(context, message);
      }
    });
  }

  public static void showProgressDialog(Context context) {
    // Each call makes a new dialog and replaces the field, so hideProgressDialog reaches only the
    // latest one.
    progressDialog = new ProgressDialog(context);
    progressDialog.setMessage("Please wait...");
    // The back key can't dismiss the dialog; only hideProgressDialog closes it.
    progressDialog.setCancelable(false);
    progressDialog.show();
  }

  public static void hideProgressDialog() {
    // Without a showing dialog this does nothing except clear the field.
    if (progressDialog != null && progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
    progressDialog = null;
  }

  public static void BannerAD(Context context, AdView adView) {
    // Size and unit id are set before loadAd, which sends the request.
    adView.setAdSize(AdSize.BANNER);
    adView.setAdUnitId(SaveData.getAppBanner(context));
    adView.loadAd(new AdRequest.Builder().build());
  }

  /**
   * Requests an interstitial and shows it once it has loaded; the screen goes on meanwhile.
   */
  public static void ShowInterstitialAd(Context context) {
    final InterstitialAd interstitialAd = new InterstitialAd(context);
    interstitialAd.setAdUnitId(SaveData.getAppInterstitial(context));
    // The ad shows as soon as it loads, on whatever screen is then in front. A failed load reaches
    // only AdListener's empty default methods, so nothing is shown.
    interstitialAd.setAdListener(new AdListener() {
      @Override public void onAdLoaded() {
        interstitialAd.show();
      }
    });
    interstitialAd.loadAd(new AdRequest.Builder().build());
  }
}
