/*
 * Attaches FirstLoad's six annotated view fields to views found by ID, and clears them again on
 * unbind. The one-argument constructor searches the activity's decor view; the other searches any
 * given root. Utils.findRequiredViewAsType throws if an ID is missing or the view has another
 * type, naming the field in the message.
 */
package com.welsatra.dodge.wallpapers.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welsatra.dodge.wallpapers.R;

public class FirstLoad_ViewBinding implements Unbinder {
  private FirstLoad target;

  @UiThread
  public FirstLoad_ViewBinding(FirstLoad target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FirstLoad_ViewBinding(FirstLoad target, View source) {
    this.target = target;

    target.imgAppBanner = Utils.findRequiredViewAsType(source, R.id.imgAppBanner, "field 'imgAppBanner'", ImageView.class);
    target.btnDownload = Utils.findRequiredViewAsType(source, R.id.btnDownload, "field 'btnDownload'", Button.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btnShare, "field 'btnShare'", ImageView.class);
    target.btnStart = Utils.findRequiredViewAsType(source, R.id.btnStart, "field 'btnStart'", ImageView.class);
    target.btnRateUs = Utils.findRequiredViewAsType(source, R.id.btnRateUs, "field 'btnRateUs'", ImageView.class);
    target.BindData = Utils.findRequiredViewAsType(source, R.id.BindData, "field 'BindData'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstLoad target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding keeps no reference to the activity.
    this.target = null;

    target.imgAppBanner = null;
    target.btnDownload = null;
    target.btnShare = null;
    target.btnStart = null;
    target.btnRateUs = null;
    target.BindData = null;
  }
}
