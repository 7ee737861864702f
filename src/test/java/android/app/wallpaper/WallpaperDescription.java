package android.app.wallpaper;

/**
 * Test-only shim: Robolectric 4.18.1's wallpaper shadow names this class of SDK 36 in its
 * methods, which SDK 35 lacks, so WallpaperManager fails to load without it. Nothing calls it.
 */
public final class WallpaperDescription {
}
