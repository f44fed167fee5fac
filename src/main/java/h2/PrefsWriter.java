/*
 * Writes one string with apply, so the disk write happens in the background.
 */
package h2;

import android.content.SharedPreferences;

public class PrefsWriter {
    public static void putString(SharedPreferences prefs, String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
