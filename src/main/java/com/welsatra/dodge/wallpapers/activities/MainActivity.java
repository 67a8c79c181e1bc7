/*
 * Shows a toolbar, a side drawer and two lists, bound by ButterKnife in onCreate. onCreate then
 * calls BindListData with the static CategoryName, which attaches a fresh, empty wallpaper list to
 * the main ListView. Back closes an open drawer first and exits only when it is closed. The inner
 * adapters inflate wallpaper_cell and menu_cell rows, reusing a recycled row when one is passed
 * in.
 */
package com.welsatra.dodge.wallpapers.activities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welsatra.dodge.wallpapers.R;
import com.welsatra.dodge.wallpapers.model.CategoryData;
import com.welsatra.dodge.wallpapers.model.WallpaperData;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {


  /**
   * Static, so a value set elsewhere carries over to the next creation and is what onCreate passes
   * to BindListData.
   */
  public static String CategoryName = "all_video";
  @BindView(R.id.BindData) ListView BindData;
  @BindView(R.id.MenuBindData) ListView MenuBindData;
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.drawer) DrawerLayout drawer;
  Context context;
  Activity activity;
  List<WallpaperData> AllData;
  ListViewAdapter WallpaperAdapter;
  MenuListViewAdapter MenuListAdapter;
  List<CategoryData> AllMenu;
  ActionBarDrawerToggle toggle;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    ButterKnife.bind(this);
    context = this;
    // Both fields point at this activity, for calls that need a Context or an Activity.
    activity = this;
    BindListData(CategoryName);
  }

  /**
   * Each call replaces AllData and the adapter with new objects, so earlier rows disappear from
   * the list.
   */
  public void BindListData(String wall) {
    AllData = new ArrayList<WallpaperData>();
    WallpaperAdapter = new ListViewAdapter(AllData, context);
    BindData.setAdapter(WallpaperAdapter);
  }

  @Override public void onBackPressed() {
    // GravityCompat.START is the left drawer in left-to-right layouts and the right one in
    // right-to-left layouts.
    if (drawer.isDrawerOpen(GravityCompat.START)) {
      drawer.closeDrawers();
    } else {
      finish();
      super.onBackPressed();
    }
  }

  /**
   * Both adapters hold the passed list by reference and use the row position as the item ID.
   */
  public class ListViewAdapter extends BaseAdapter {

    List<WallpaperData> AdapterList;
    Context AdapterContext;

    public ListViewAdapter(List<WallpaperData> Data, Context _context) {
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

      // Inflates only when no row is recycled; the row is returned as is.
      if (view == null) {
        view = ((LayoutInflater) AdapterContext.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.wallpaper_cell, null);
      }
      final ImageView img = view.findViewById(R.id.imgData);
      return view;
    }
  }

  public class MenuListViewAdapter extends BaseAdapter {

    List<CategoryData> AdapterList;
    Context AdapterContext;

    public MenuListViewAdapter(List<CategoryData> Data, Context _context) {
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
            Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.menu_cell, null);
      }
      final TextView lblMenuName = view.findViewById(R.id.lblMenuName);
      return view;
    }
  }
}
