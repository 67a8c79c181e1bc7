/*
 * Binds ShowWallpaper's toolbar and grid fields to views found in the given root, which defaults
 * to the window's decor view, and clears them on unbind. A missing or wrongly typed view fails
 * with an error naming the field, and unbinding twice throws because target is already null.
 */
package com.welsatra.dodge.wallpapers.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welsatra.dodge.wallpapers.R;

public class ShowWallpaper_ViewBinding implements Unbinder {
    private ShowWallpaper target;

    @UiThread
    public ShowWallpaper_ViewBinding(ShowWallpaper target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShowWallpaper_ViewBinding(ShowWallpaper target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.BindData = Utils.findRequiredViewAsType(source, R.id.BindData, "field 'BindData'", GridView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShowWallpaper target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.BindData = null;
    }
}
