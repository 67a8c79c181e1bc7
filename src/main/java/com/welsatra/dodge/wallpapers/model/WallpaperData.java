package com.welsatra.dodge.wallpapers.model;

/**
 * One wallpaper: the url of its image.
 */
public class WallpaperData {
  String Url;

  public WallpaperData(String url) {
    this.Url = url;
  }

  public String getUrl() {
    return Url;
  }
}
