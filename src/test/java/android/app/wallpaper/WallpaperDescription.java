// Stand-in for the host: Robolectric 4.18.1's WallpaperManager shadow names this Android 16 class in
// its methods, and android-all 35 lacks it, so any WallpaperManager call fails without it.
package android.app.wallpaper;

/**
 * Has no members; the shadow only needs the class to load.
 */
public final class WallpaperDescription {
}
