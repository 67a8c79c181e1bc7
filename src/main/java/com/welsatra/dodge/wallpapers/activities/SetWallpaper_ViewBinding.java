/*
 * Looks up each view that SetWallpaper marks with @BindView in the given root, stores it in that
 * field, and clears all of the fields again on unbind. The one-argument constructor uses the
 * window's decor view as the root. Each lookup fails with an error naming the field if the view is
 * missing or has another type.
 */
package com.welsatra.dodge.wallpapers.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welsatra.dodge.wallpapers.R;

public class SetWallpaper_ViewBinding implements Unbinder {
    private SetWallpaper target;

    @UiThread
    public SetWallpaper_ViewBinding(SetWallpaper target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetWallpaper_ViewBinding(SetWallpaper target, View source) {
        this.target = target;

        target.fabShare = Utils.findRequiredViewAsType(source, R.id.fabShare, "field 'fabShare'", ImageView.class);
        target.fabSet = Utils.findRequiredViewAsType(source, R.id.fabSet, "field 'fabSet'", ImageView.class);
        target.fabDownload = Utils.findRequiredViewAsType(source, R.id.fabDownload, "field 'fabDownload'", ImageView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.divMain = Utils.findRequiredViewAsType(source, R.id.divMain, "field 'divMain'", LinearLayout.class);
        target.divSetWallpaper = Utils.findRequiredViewAsType(source, R.id.divSetWallpaper, "field 'divSetWallpaper'", LinearLayout.class);
        target.divLockScreen = Utils.findRequiredViewAsType(source, R.id.divLockScreen, "field 'divLockScreen'", LinearLayout.class);
        target.divHomeScreen = Utils.findRequiredViewAsType(source, R.id.divHomeScreen, "field 'divHomeScreen'", LinearLayout.class);
        target.divBoth = Utils.findRequiredViewAsType(source, R.id.divBoth, "field 'divBoth'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SetWallpaper target = this.target;
        // A second unbind throws, because the first one clears target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views once the bindings are
        // cleared.
        target.fabShare = null;
        target.fabSet = null;
        target.fabDownload = null;
        target.viewPager = null;
        target.divMain = null;
        target.divSetWallpaper = null;
        target.divLockScreen = null;
        target.divHomeScreen = null;
        target.divBoth = null;
    }
}
