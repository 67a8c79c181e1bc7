package com.welsatra.dodge.wallpapers.model;

/**
 * One app of the more-apps grid: its name, logo url and package name in the store.
 */
public class MoreApp {
  String Name;
  String Logo;
  String PackageName;

  public MoreApp(String name, String logo, String packageName) {
    this.Name = name;
    this.Logo = logo;
    this.PackageName = packageName;
  }

  public String getName() {
    return Name;
  }

  public String getLogo() {
    return Logo;
  }

  public String getPackageName() {
    return PackageName;
  }
}
