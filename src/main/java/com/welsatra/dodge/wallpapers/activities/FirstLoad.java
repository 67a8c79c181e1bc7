/*
 * Runs the start screen. On creation it loads shared data, binds its views, picks a random
 * promoted app for the banner, fills a grid of more apps and records the launch date. Clicks on
 * buttons and grid cells go to GetServices for opening apps, sharing, rating or moving on to
 * ShowWallpaper. Pressing back checks the saved launch date and first-open flag to choose between
 * RateDialog and exiting, and the dialog's buttons update those saved values.
 */
package com.welsatra.dodge.wallpapers.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welsatra.dodge.wallpapers.R;
import com.welsatra.dodge.wallpapers.controller.ExpandableHeightGridView;
import com.welsatra.dodge.wallpapers.controller.SquareImageView;
import com.welsatra.dodge.wallpapers.model.InstallAppData;
import com.welsatra.dodge.wallpapers.model.MoreApp;
import com.welsatra.dodge.wallpapers.services.GetServices;
import com.welsatra.dodge.wallpapers.services.SaveData;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class FirstLoad extends AppCompatActivity implements View.OnClickListener {
  @BindView(R.id.imgAppBanner) ImageView imgAppBanner;
  @BindView(R.id.btnDownload) Button btnDownload;
  @BindView(R.id.btnShare) ImageView btnShare;
  @BindView(R.id.btnStart) ImageView btnStart;
  @BindView(R.id.btnRateUs) ImageView btnRateUs;
  @BindView(R.id.BindData) GridView BindData;

  Context context;
  /**
   * Static, so it outlives an instance; onCreate resets it to true so the rate dialog can open at
   * most once per creation.
   */
  static boolean IsFirstTime = true;

  public static List<MoreApp> AllMoreApp;
  public static List<InstallAppData> AllInstallApp;
  public static InstallAppData SelectedInstallApp;

  /**
   * Static so the dialog's button listeners can dismiss whichever dialog RateDialog last built.
   */
  static Dialog dialog;
  ListViewAdapter adapter;
  boolean doubleBackToExitPressedOnce = false;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    GetServices.LoadData(this);
    setContentView(R.layout.first_load);
    // Must follow setContentView, because binding looks the annotated views up in the inflated
    // layout; every view field is null before this.
    ButterKnife.bind(this);
    context = this;
    IsFirstTime = true;
    btnDownload.setOnClickListener(this);
    btnStart.setOnClickListener(this);
    btnRateUs.setOnClickListener(this);
    btnShare.setOnClickListener(this);
    GetServices.ScaleAndUnScaleAnimation(btnDownload);
    // An empty list keeps the adapter and grid valid when no more-apps data is present.
    if (AllMoreApp == null) {
      AllMoreApp = new ArrayList<>();
    }
    // Starts as an empty object so the download click has a value even when AllInstallApp is null
    // and no banner loads.
    SelectedInstallApp = new InstallAppData();
    if (AllInstallApp != null) {
      // Picks an index from 0 to size-1, e.g. 0 to 3 for four entries; nextInt throws on zero, so
      // a non-null list needs at least one entry.
      int MyAdNumber = new Random().nextInt(AllInstallApp.size());
      SelectedInstallApp = AllInstallApp.get(MyAdNumber);
      Glide.with(context)
          .load(SelectedInstallApp.getImage())
          .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC)
              .placeholder(R.drawable.loading))
          .into(imgAppBanner);
    }
    // The adapter holds the shared AllMoreApp list, and RateDialog reuses this same adapter, so
    // both grids index into AllMoreApp.
    adapter = new ListViewAdapter(AllMoreApp, context);
    BindData.setAdapter(adapter);
    BindData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        GetServices.GoToApp(context, AllMoreApp.get(i).getPackageName());
      }
    });
    // Saved under the dd/MM/yyyy pattern that onBackPressed compares against.
    SaveData.setLastLaunchDate(context, GetServices.GetTodayDate("dd/MM/yyyy", ""));
  }

  @Override public void onClick(View view) {
    if (view == btnDownload) {

      GetServices.GoToApp(context, SelectedInstallApp.getPackageName());
    }
    if (view == btnShare) {
      GetServices.ShareMyApp(context);
    }
    // overridePendingTransition is called right after NewIntent so the custom animations apply to
    // that transition.
    if (view == btnStart) {
      GetServices.NewIntent(context, ShowWallpaper.class);
      overridePendingTransition(R.anim.animation_one, R.anim.animation_two);
      GetServices.ShowInterstitialAd(context);
    }
    if (view == btnRateUs) {
      GetServices.RatingMyApp(context);
    }
  }

  /**
   * Builds and shows a non-cancelable full-screen dialog with three buttons and the more-apps
   * grid; each button dismisses it and finishes this activity.
   */
  public void RateDialog() {
    dialog = new Dialog(context, R.style.AppTheme_NoTitle_NoActionBar_FullScreen);
    dialog.setContentView(R.layout.rate_dialog);
    dialog.getWindow()
        .setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    dialog.setTitle("");
    dialog.setCancelable(false);
    Button btnLater = dialog.findViewById(R.id.btnLater);
    Button btnNoThanks = dialog.findViewById(R.id.btnNoThanks);
    Button btnRateNow = dialog.findViewById(R.id.btnRateNow);

    ExpandableHeightGridView exgv = dialog.findViewById(R.id.DataBind);
    exgv.setNumColumns(3);
    exgv.setAdapter(adapter);
    exgv.setExpanded(true);
    exgv.setFocusable(false);
    exgv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        GetServices.GoToApp(context, AllMoreApp.get(i).getPackageName());
      }
    });

    btnLater.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (dialog != null) {
          dialog.dismiss();
        }
        // Later saves the value DayIncrement returns for an increment of 1 instead of today's date
        // before finishing.
        SaveData.setLastLaunchDate(context, GetServices.DayIncrement("dd/MM/yyyy", "", 1));
        finish();
      }
    });
    btnNoThanks.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (dialog != null) {
          dialog.dismiss();
        }
        finish();
      }
    });
    btnRateNow.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (dialog != null) {
          dialog.dismiss();
        }
        // Clears the first-open flag, so later back presses skip RateDialog and exit directly.
        SaveData.setFistTimeOpen(context, false);
        startActivity(
            new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
        finish();
      }
    });
    dialog.show();
  }

  /**
   * RateDialog opens only when the saved launch date equals today formatted as dd/MM/yyyy in
   * Locale.US, this is the first back press since onCreate, and the first-open flag is still true.
   * For example, with the flag true and today's date saved, the first press opens the dialog; any
   * failed check finishes the activity at once.
   */
  @Override public void onBackPressed() {
    SimpleDateFormat Format = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
    Date date = new Date();
    String TodaysDate =
        Format.format(date);
    String LastOpenDate = SaveData.getLastLaunchDate(context);
    if (LastOpenDate.equals(TodaysDate)) {
      if (IsFirstTime) {
        IsFirstTime = false;
        if (SaveData.getFistTimeOpen(context)) {
          RateDialog();
        } else {
          finish();
          super.onBackPressed();
        }
      } else {
        finish();
        super.onBackPressed();
      }
    } else {
      finish();
      super.onBackPressed();
    }
  }

  /**
   * Holds the passed list by reference, not a copy, and uses the row position as the item ID.
   */
  public class ListViewAdapter extends BaseAdapter {

    List<MoreApp> AdapterList;
    Context AdapterContext;

    public ListViewAdapter(List<MoreApp> Data, Context _context) {
      this.AdapterContext = _context;
      this.AdapterList = Data;
    }

    @Override public int getCount() {
      return AdapterList.size();
    }

    @Override public Object getItem(int i) {
      return AdapterList.get(i);
    }

    @Override public long getItemId(int i) {
      return i;
    }

    @Override public View getView(int i, View view, ViewGroup viewGroup) {

      if (view == null) {
        view = ((LayoutInflater) AdapterContext.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.more_app_cell, null);
      }
      final SquareImageView img = view.findViewById(R.id.imgApp);
      final TextView lblName = view.findViewById(R.id.lblAppName);
      lblName.setSelected(true);
      RequestOptions options = new RequestOptions();
      options.placeholder(R.drawable.loading);
      options.centerCrop();

      // A null entry shows the app's own name and launcher icon instead.
      if (AdapterList.get(i) != null) {
        lblName.setText(AdapterList.get(i).getName());
        Glide.with(context).load(AdapterList.get(i).getLogo()).apply(options).into(img);
      } else {
        lblName.setText(getString(R.string.app_name));
        Glide.with(context).load(R.mipmap.ic_launcher).apply(options).into(img);
      }
      GetServices.ScaleAndUnScaleAnimation(view);
      return view;
    }
  }
}
