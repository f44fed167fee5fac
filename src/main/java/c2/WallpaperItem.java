/*
 * Serializable so that lists of it can travel as Intent extras to FllScrActivity.
 */
package c2;

import java.io.Serializable;

/** One wallpaper: its image, its thumbnail and the number that orders the grid. */
public class WallpaperItem implements Serializable {
    public String imageUrl;
    public String thumbUrl;
    public int priority;
}
