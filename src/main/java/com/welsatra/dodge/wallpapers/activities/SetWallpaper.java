/*
 * Shows the wallpapers of a shared static list in a swipeable pager and acts on the one in view:
 * share it, download it, or apply it to the lock screen, the home screen or both. A tap stores the
 * requested action in SelectedWay. onClick then looks for a local file named after the last
 * segment of the wallpaper URL. If that file exists, the action runs at once; otherwise
 * DownloadImage fetches and saves the image off the main thread and runs the same action in
 * onPostExecute. AllWallpaper and SelectedPosition are static and are set before the activity
 * starts, and every third page change requests an interstitial ad.
 */
package com.welsatra.dodge.wallpapers.activities;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welsatra.dodge.wallpapers.R;
import com.welsatra.dodge.wallpapers.model.WallpaperData;
import com.welsatra.dodge.wallpapers.services.GetServices;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class SetWallpaper extends AppCompatActivity implements View.OnClickListener {
    Context context;
    Activity activity;
    @BindView(R.id.fabShare)
    ImageView fabShare;
    @BindView(R.id.fabSet)
    ImageView fabSet;
    @BindView(R.id.fabDownload)
    ImageView fabDownload;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.divMain)
    LinearLayout divMain;
    @BindView(R.id.divSetWallpaper)
    LinearLayout divSetWallpaper;
    @BindView(R.id.divLockScreen)
    LinearLayout divLockScreen;
    @BindView(R.id.divHomeScreen)
    LinearLayout divHomeScreen;
    @BindView(R.id.divBoth)
    LinearLayout divBoth;

    /**
     * Shared list behind the pager, handed over by the grid before launch. FirstLoad replaces a
     * null value with an empty list, so the later size() calls do not fail.
     */
    public static List<WallpaperData> AllWallpaper;
    /**
     * Index into AllWallpaper of the page in view. The grid sets it before launch, and page
     * changes here update it. Every action looks the wallpaper up by this index, and does nothing
     * when it is not below the list size.
     */
    public static int SelectedPosition = 0;
    /**
     * Counts page changes since the last interstitial request; it is reset to zero in FirstLoad
     * and again each time it reaches 3.
     */
    public static int AdCount;
    /**
     * Pending action code: 1 lock screen, 2 home screen, 3 both, 4 share, 5 download, 0 none. It
     * is static and outlives a single click because DownloadImage reads it only when the download
     * ends.
     */
    public static int SelectedWay;

    CustomPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_wallpaper);
        ButterKnife.bind(this);
        context = this;
        activity = this;
        AdView mAdView = findViewById(R.id.adView);
        GetServices.BannerAD(context, mAdView);
        FirstLoad();
    }

    public void FirstLoad() {
        AdCount = 0;
        SelectedWay = 0;
        // An empty list gives a pager with no pages, and onClick's size check then stops every
        // action.
        if (AllWallpaper == null) {
            AllWallpaper = new ArrayList<WallpaperData>();
        }
        adapter = new CustomPagerAdapter(context, AllWallpaper);
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            @Override
            public void onPageSelected(int position) {
                // Keeps SelectedPosition in step with the visible page, so the buttons act on the
                // wallpaper on screen.
                SelectedPosition = position;
                AdCount = AdCount + 1;
                // Example: three page changes take AdCount to 1, 2 and then 3; at 3 it drops back
                // to 0 and an interstitial is requested.
                if (AdCount == 3) {
                    AdCount = 0;
                    GetServices.ShowInterstitialAd(context);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A touch on the pager closes the options panel if it is open.
        viewPager.setOnTouchListener(hidePanelOnTouch);
        viewPager.setCurrentItem(SelectedPosition);

        fabShare.setOnClickListener(this);
        fabSet.setOnClickListener(this);
        fabDownload.setOnClickListener(this);
        divSetWallpaper.setOnClickListener(this);
        divLockScreen.setOnClickListener(this);
        divHomeScreen.setOnClickListener(this);
        divBoth.setOnClickListener(this);

    }

    public View.OnTouchListener hidePanelOnTouch = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {

            if (GetServices.VisibilityCheck(divSetWallpaper)) {
                GetServices.GoneAnimation(divSetWallpaper, context);
            }
            // Returning false leaves the touch unconsumed, so the pager still scrolls.
            return false;
        }
    };

    @Override
    public void onClick(View view) {
        // Share and download only record their way here and then fall through to the file handling
        // below.
        if (view == fabShare) {
            SelectedWay = 4;
        }
        if (view == fabDownload) {
            SelectedWay = 5;
        }
        // The set button only opens the options panel. The wallpaper is applied after the user
        // picks lock, home or both there; a tap on the panel's background applies nothing.
        if (view == fabSet || view == divSetWallpaper) {
            if (!GetServices.VisibilityCheck(divSetWallpaper)) {
                GetServices.VisibleAnimation(divSetWallpaper, context);
            }
            return;
        }

//        Way 1 :- Lock Screen
//        Way 2 :- Home Screen
//        Way 3 :- Both
        if (view == divLockScreen) {
            SelectedWay = 1;
        }
        if (view == divHomeScreen) {
            SelectedWay = 2;
        }
        if (view == divBoth) {
            SelectedWay = 3;
        }

        // With no wallpaper at the position, as with an empty list, there is nothing to act on.
        if (SelectedPosition >= AllWallpaper.size()) {
            return;
        }
        // Files are touched only with permission; otherwise permission is requested and nothing
        // else happens on this tap.
        if (GetServices.IsPermissionsAllowed(context)) {
            String MainImage = AllWallpaper.get(SelectedPosition).getUrl();
            // The file name is the URL's last path segment, e.g. ".../walls/car01.jpg" gives
            // "car01.jpg", so a wallpaper is saved once and found again under the same name.
            String fileName = MainImage.substring(MainImage.lastIndexOf('/') + 1);
            File file = GetServices.GetFile(context, fileName);
            // The parent folder must exist before the file is checked here or written by the
            // download.
            if (!file.getParentFile().exists())
                file.getParentFile().mkdir();

            // An existing local copy serves the action directly, and SelectedWay returns to 0
            // afterwards.
            if (file.exists() && SelectedWay == 4) {
                GetServices.shareOthers(context, Uri.fromFile(file), file, false);
                SelectedWay = 0;
            } else if (file.exists() && SelectedWay == 5) {
                GetServices.ShowToast(context, "Wallpaper already downloaded");
                SelectedWay = 0;
            } else if (file.exists() && SelectedWay != 4 && SelectedWay != 5) {
                SetWallpaper(file, SelectedWay);
                SelectedWay = 0;
            } else {
                // With no local copy yet, the download runs in the background and its
                // onPostExecute carries out the same SelectedWay, which is not reset here.
                new DownloadImage().execute();
            }
            // The options panel is closed whichever branch ran.
            if (GetServices.VisibilityCheck(divSetWallpaper)) {
                GetServices.GoneAnimation(divSetWallpaper, context);
            }
        } else {
            GetServices.RequestPermission(activity);
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open options panel first and leaves the activity only when the panel is
        // hidden.
        if (GetServices.VisibilityCheck(divSetWallpaper)) {
            GetServices.GoneAnimation(divSetWallpaper, context);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Downloads the wallpaper at SelectedPosition, saves it under its URL file name and then
     * performs SelectedWay. The Boolean result is true only when the image was decoded and
     * written.
     */
    public class DownloadImage extends AsyncTask<String, String, Boolean> {
        /**
         * Set on the main thread in onPreExecute and reused by doInBackground and onPostExecute,
         * so all three steps use the same file name.
         */
        String downloadFileName = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The progress dialog shown here is hidden in onPostExecute, whatever the result.
            GetServices.showProgressDialog(context);

            String MainImage = AllWallpaper.get(SelectedPosition).getUrl();
            downloadFileName = MainImage.substring(MainImage.lastIndexOf('/') + 1);
        }

        @Override
        protected Boolean doInBackground(String... strings) {
            String MainImage = AllWallpaper.get(SelectedPosition).getUrl();
            URL url = null;
            try {
                url = new URL(MainImage);

            } catch (MalformedURLException e) {
                e.printStackTrace();
                // A malformed URL ends the task with false, so onPostExecute only hides the
                // dialog.
                return false;
            }
            Bitmap bmp = null;
            try {
                // The whole response is decoded into a Bitmap in memory and then encoded again to
                // disk, so the saved file is a new encoding, not the downloaded bytes.
                InputStream in = url.openConnection().getInputStream();
                bmp = BitmapFactory.decodeStream(in);
                in.close();
                // Content that is not an image decodes to null and fails like a lost download.
                if (bmp == null)
                    return false;

                File file = GetServices.GetFile(context, downloadFileName);
                if (!file.getParentFile().exists())
                    file.getParentFile().mkdir();

                // Any older copy is removed before the new one is written.
                if (file.exists())
                    file.delete();

                try {
                    FileOutputStream out = new FileOutputStream(file);
                    // The format follows the path: a path containing ".jp", such as .jpg or .jpeg,
                    // is written as JPEG at quality 100; any other path, .png included, is written
                    // as PNG.
                    if (file.getAbsolutePath().contains(".jp")) {
                        bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);

                    } else {
                        bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
                    }
                    out.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    GetServices.ShowMessage(context, "Oops!! Please try again");
                    return false;
                } catch (IOException e) {
                    e.printStackTrace();
                    GetServices.ShowMessage(context, "Oops!! Please try again");
                    return false;
                }
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }

            return true;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            GetServices.hideProgressDialog();
            if (aBoolean) {
                // The pending action runs only if the file is now present: 4 shares it, 5 reports
                // the download, and any other value applies it as a wallpaper with that way.
                if (GetServices.FileExists(context, downloadFileName)) {
                    File file = GetServices.GetFile(context, downloadFileName);
                    if (SelectedWay == 4) {
                        GetServices.shareOthers(context, Uri.fromFile(file), file, false);
                    } else if (SelectedWay == 5) {
                        GetServices.ShowToast(context, "Wallpaper download successfully");
                    } else {
                        SetWallpaper(file, SelectedWay);
                    }
                }
            }
        }
    }

    /**
     * Builds one page per list entry from the wallpaper_cell layout, loading its image with Glide,
     * centre-cropped, with Glide's automatic disk caching.
     */
    public class CustomPagerAdapter extends PagerAdapter {
        Context AdapterContext;
        List<WallpaperData> AdapterList;
        LayoutInflater mLayoutInflater;

        public CustomPagerAdapter(Context context, List<WallpaperData> WallpaperList) {
            this.AdapterContext = context;
            this.AdapterList = WallpaperList;
            mLayoutInflater = (LayoutInflater) this.AdapterContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return AdapterList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page object is the inflated root view itself, cast to RelativeLayout, so the
            // wallpaper_cell root must be a RelativeLayout or this cast and destroyItem's cast
            // throw.
            return view == ((RelativeLayout) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View itemView = mLayoutInflater.inflate(R.layout.wallpaper_cell, container, false);
            final ImageView ivThumb = itemView.findViewById(R.id.imgData);
            Glide.with(AdapterContext).load(AdapterList.get(position).getUrl())
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC).centerCrop()).into(ivThumb);
            // The same view is added to the container and returned as the page key, which
            // isViewFromObject compares by identity.
            container.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((RelativeLayout) object);
        }
    }

    /**
     * Decodes the file and applies it by way: 1 lock screen, 2 home screen, 3 both. The FLAG_LOCK
     * overload of setBitmap exists only from Android N (API 24); on older versions the plain
     * setBitmap, which sets the system wallpaper, is used instead.
     */
    public void SetWallpaper(File file, int Way) {
        try {
            WallpaperManager myWallpaperManager = WallpaperManager.getInstance(this);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int height = displayMetrics.heightPixels;
            int width = displayMetrics.widthPixels;
            // Suggests the display size in pixels as the wallpaper size, e.g. 1080 by 1920 on such
            // a screen.
            myWallpaperManager.suggestDesiredDimensions(width, height);

            Bitmap myBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());

            if (Way == 1) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    myWallpaperManager.setBitmap(myBitmap, null, true, WallpaperManager.FLAG_LOCK);
                } else {
                    myWallpaperManager.setBitmap(myBitmap);
                    GetServices.ShowToast(context, "This features not supported on your phone");
                }
            } else if (Way == 2) {
                try {
                    myWallpaperManager.setBitmap(myBitmap);
                    GetServices.ShowToast(context, "Wallpaper Set Successfully!!");
                } catch (IOException e) {
                    e.printStackTrace();
                    GetServices.ShowToast(context, "Setting WallPaper Failed!!");
                    return;
                }
            } else if (Way == 3) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    myWallpaperManager.setBitmap(myBitmap, null, true, WallpaperManager.FLAG_LOCK);
                } else {
                    myWallpaperManager.setBitmap(myBitmap);
                }
                try {
                    myWallpaperManager.setBitmap(myBitmap);
                    GetServices.ShowToast(context, "Wallpaper Set Successfully!!");
                } catch (IOException e) {
                    e.printStackTrace();
                    GetServices.ShowToast(context, "Setting WallPaper Failed!!");
                    return;
                }
            }
        } catch (IOException e) {
            // An IOException from a call without its own try, such as the lock-screen set, shows
            // the failure toast and returns before the final toast.
            e.printStackTrace();
            GetServices.ShowToast(context, "Setting WallPaper Failed!!");
            return;
        }
        // Shown after every way that did not return on failure, including after the earlier
        // success toast of ways 2 and 3.
        Toast.makeText(this, "Wallpaper Set", Toast.LENGTH_SHORT).show();
    }
}
