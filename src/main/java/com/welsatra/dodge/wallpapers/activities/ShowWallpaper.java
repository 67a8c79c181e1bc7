/*
 * Shows the static AllWallpaper list as a grid of thumbnails, with a toolbar menu and a banner ad.
 * Tapping a cell copies the list and the tapped position into SetWallpaper's static fields and
 * then opens that activity, so the pager starts on the same wallpaper. The list must be filled
 * before onCreate to show anything; a null list becomes an empty grid.
 */
package com.welsatra.dodge.wallpapers.activities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welsatra.dodge.wallpapers.R;
import com.welsatra.dodge.wallpapers.controller.SquareImageView;
import com.welsatra.dodge.wallpapers.model.WallpaperData;
import com.welsatra.dodge.wallpapers.services.GetServices;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class ShowWallpaper extends AppCompatActivity {
    Context context;
    Activity activity;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.BindData)
    GridView BindData;

    WallpaperListViewAdapter adapter;
    /**
     * Handed to SetWallpaper on each tap; the grid adapter holds this same list object.
     */
    public static List<WallpaperData> AllWallpaper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_wallpaper);
        ButterKnife.bind(this);
        context = this;
        activity = this;
        //change toolbar
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            setTitle(getString(R.string.app_name));
        }
        AdView mAdView = findViewById(R.id.adView);
        GetServices.BannerAD(context, mAdView);
        FirstLoad();
    }

    public void FirstLoad() {
        if (AllWallpaper == null)
            AllWallpaper = new ArrayList<WallpaperData>();
        adapter = new WallpaperListViewAdapter(AllWallpaper, context);
        BindData.setAdapter(adapter);
        BindData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The pager reads SetWallpaper.AllWallpaper: handing it this grid's list makes the
                // position point to the tapped item.
                SetWallpaper.AllWallpaper = AllWallpaper;
                SetWallpaper.SelectedPosition = position;
                GetServices.NewIntent(context, SetWallpaper.class);
                overridePendingTransition(R.anim.animation_one, R.anim.animation_two);
                // The interstitial request comes after the new activity is asked to open.
                GetServices.ShowInterstitialAd(context);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each of the three known menu items is handled and reported as consumed; any other id
        // goes to the default handling.
        switch (item.getItemId()) {
            case R.id.action_more_app:
                GetServices.MoreApp(context);
                return true;
            case R.id.action_rate_us:
                GetServices.RatingMyApp(context);
                return true;
            case R.id.action_share:
                GetServices.ShareMyApp(context);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Grid adapter over the wallpaper list, with one cell per entry and the item id equal to its
     * position.
     */
    public class WallpaperListViewAdapter extends BaseAdapter {
        Context AdapterContext = null;
        List<WallpaperData> AdapterList;

        public WallpaperListViewAdapter(List<WallpaperData> AppList, Context context) {
            this.AdapterContext = context;
            AdapterList = AppList;
        }

        @Override
        public int getCount() {
            return AdapterList.size();
        }

        @Override
        public Object getItem(int position) {
            return AdapterList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View rowView = convertView;
            // A recycled cell is reused as it is, and only its image is reloaded below.
            if (rowView == null) {
                LayoutInflater inflater = (LayoutInflater) AdapterContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                rowView = inflater.inflate(R.layout.show_wallpaper_cell, null);
            }
            SquareImageView ivThumb = rowView.findViewById(R.id.imgMenu);
            Glide.with(AdapterContext).load(AdapterList.get(position).getUrl())
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC).centerCrop().placeholder(R.drawable.loading)).into(ivThumb);
            return rowView;
        }
    }
}
