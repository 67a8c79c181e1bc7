/*
 * Attaches MainActivity's toolbar, drawer and two list fields to views found by ID, and clears
 * them on unbind. The one-argument constructor searches the window's decor view. Each lookup
 * throws if the ID is missing or the view has another type.
 */
package com.welsatra.dodge.wallpapers.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welsatra.dodge.wallpapers.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'drawer'", DrawerLayout.class);
    target.BindData = Utils.findRequiredViewAsType(source, R.id.BindData, "field 'BindData'", ListView.class);
    target.MenuBindData = Utils.findRequiredViewAsType(source, R.id.MenuBindData, "field 'MenuBindData'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Calling unbind twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so the binding releases the activity.
    this.target = null;

    target.toolbar = null;
    target.drawer = null;
    target.BindData = null;
    target.MenuBindData = null;
  }
}
