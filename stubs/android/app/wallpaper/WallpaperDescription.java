/*
 * Stand-in for a piece of the Android host: an Android 16 class that Robolectric's WallpaperManager
 * shadow refers to and that android-all 15 lacks. Empty; it only has to be there.
 */
package android.app.wallpaper;

public final class WallpaperDescription {
}
