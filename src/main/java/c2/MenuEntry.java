/*
 * A plain holder: a drawable resource id in icon, a title, and a url.
 */
package c2;

public class MenuEntry {
    public int icon;
    public String title;
    public String url;
}
