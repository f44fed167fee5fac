/*
 * Subclasses must call super.onCreate first, because it sets context and prefs, which loadSettings
 * and loadBannerAd read. initToolbar and setupBase look up views, so they must run after
 * setContentView. loadBannerAd needs adContainer assigned first, and nothing here assigns it.
 * Prefs and Config wrap the same "CARTooN" SharedPreferences object.
 */
package h2;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.fragment.app.FragmentActivity;

import com.apps.cartoonWallpapershd4k.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

/**
 * What every screen shares: the "CARTooN" preferences, the toolbar with its title, the loading
 * dialog, the banner container and the network check.
 */
public class BaseActivity extends FragmentActivity {

    public Activity context;
    public Prefs prefs;
    public Config config;
    public Toolbar toolbar;
    public TextView titleView;
    public ViewGroup adContainer;
    /**
     * setupBase makes it non-cancelable, so only code can dismiss it.
     */
    public ProgressDialog progressDialog;
    public final BackHelper backHelper = new BackHelper();

    /** The stored values, as the screens read and write them. */
    public static class Prefs {
        public final SharedPreferences sharedPreferences;

        public Prefs(SharedPreferences sharedPreferences) {
            this.sharedPreferences = sharedPreferences;
        }
    }

    /** The layout and ad settings that the config response stores. */
    public static class Config {
        public final SharedPreferences prefs;

        public Config(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        public String layoutType() {
            // Returns an empty string when nType was never stored.
            return prefs.getString("nType", "");
        }
    }

    public class BackHelper {
        public void finishIfPending() {
            // Finishes the enclosing activity on every call.
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        prefs = new Prefs(getSharedPreferences("CARTooN", MODE_PRIVATE));
    }

    public void initToolbar(Activity activity) {
        toolbar = activity.findViewById(R.id.toolbar);
        // Searches the given activity's layout; a view it lacks leaves the field null.
        titleView = activity.findViewById(R.id.tv_title);
    }

    public void applyScreenSettings() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public void setupBase(Activity activity) {
        initToolbar(activity);
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.setCancelable(false);
    }

    public void loadSettings() {
        config = new Config(prefs.sharedPreferences);
    }

    public boolean isNetworkAvailable(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // A null active network counts as offline.
        return info != null && info.isConnected();
    }

    /** Shows a banner in adContainer: "f" in bType is Facebook's with fbId, anything else Google's with gbId. */
    public void loadBannerAd() {
        SharedPreferences sp = prefs.sharedPreferences;
        // Clearing first stops repeated calls, such as one per ad settings response, from stacking
        // banners.
        adContainer.removeAllViews();
        // Only the exact string "f" picks Facebook; a missing or empty bType falls to the other
        // branch.
        if (sp.getString("bType", "").equals("f")) {
            adContainer.addView(new AdView(this, sp.getString("fbId", ""), AdSize.BANNER_HEIGHT_50));
        } else {
            adContainer.addView(new i4.h_2(this, sp.getString("gbId", "")));
        }
    }
}
