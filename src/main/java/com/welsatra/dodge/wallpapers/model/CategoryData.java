package com.welsatra.dodge.wallpapers.model;

/**
 * A wallpaper category of MainActivity's drawer menu.
 */
public class CategoryData {
}
