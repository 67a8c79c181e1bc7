package com.welsatra.dodge.wallpapers.model;

/**
 * An app promoted on the launch screen: its banner image url and package name in the store.
 */
public class InstallAppData {
  String Image;
  String PackageName;

  public InstallAppData() {
  }

  public InstallAppData(String image, String packageName) {
    this.Image = image;
    this.PackageName = packageName;
  }

  public String getImage() {
    return Image;
  }

  public String getPackageName() {
    return PackageName;
  }
}
