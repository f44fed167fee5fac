/*
 * Splash screen that first makes sure each of eleven ad unit id keys in shared preferences holds a
 * value, falling back to ids bundled as string resources. After three seconds it slides in a start
 * button that opens DashBoardActivity once and finishes. The ad placeholder starts hidden and
 * becomes visible when the added ad fragment reports a load or display through the listener
 * callbacks. The stored "spnType" picks the fragment: "f" gives FirstAdFragment, and any other
 * value, including none, gives SecondAdFragment.
 */
package com.apps.cartoonWallpapershd4k.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.apps.cartoonWallpapershd4k.R;

import h2.BaseActivity;
import h2.PrefsWriter;

import i2.FirstAdFragment;
import i2.SecondAdFragment;

public class SplashActivity extends BaseActivity implements FirstAdFragment.FirstAdFragmentListener,
        SecondAdFragment.SecondAdFragmentListener {

    public TextView startButton;
    public FirstAdFragment firstAdFragment;
    public SecondAdFragment secondAdFragment;
    public CountDownTimer splashTimer;
    public FrameLayout adPlaceholder;
    /**
     * Set on the first tap so that further taps before finish completes do not start a second
     * dashboard.
     */
    public boolean navigated = false;

    @Override
    public void onAdLoaded() {
        // Both callbacks only reveal the placeholder, so whichever fragment reports first makes it
        // visible.
        adPlaceholder.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdDisplayed() {
        adPlaceholder.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Cancelled before leaving so that onFinish does not animate a button on a closing screen.
        splashTimer.cancel();
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        initToolbar(this);
        applyScreenSettings();
        titleView.setText(getString(R.string.app_name));

        // fall back to the bundled ad unit ids where none is stored yet
        if (prefs.sharedPreferences.getString("gbId", "").equals("")) {
            // An empty string counts as unset, so an id a config response stored as empty is also
            // replaced by the bundled one. Type keys such as "spnType" get no fallback here.
            PrefsWriter.putString(prefs.sharedPreferences, "gbId", getResources().getString(R.string.g_banner_id));
        }
        if (prefs.sharedPreferences.getString("gbmrId", "").equals("")) {
            PrefsWriter.putString(prefs.sharedPreferences, "gbmrId", getResources().getString(R.string.g_rect_id));
        }
        if (prefs.sharedPreferences.getString("fbId", "").equals("")) {
            PrefsWriter.putString(prefs.sharedPreferences, "fbId", getResources().getString(R.string.bnr));
        }
        if (prefs.sharedPreferences.getString("fbmrId", "").equals("")) {
            PrefsWriter.putString(prefs.sharedPreferences, "fbmrId", getResources().getString(R.string.mbnr));
        }
        if (prefs.sharedPreferences.getString("AppOpenId", "").equals("")) {
            PrefsWriter.putString(prefs.sharedPreferences, "AppOpenId", getResources().getString(R.string.g_app_open_id));
        }
        if (prefs.sharedPreferences.getString("gSpnId", "").equals("")) {
            PrefsWriter.putString(prefs.sharedPreferences, "gSpnId", getResources().getString(R.string.g_sp_ntv_id));
        }
        if (prefs.sharedPreferences.getString("fSpnId", "").equals("")) {
            PrefsWriter.putString(prefs.sharedPreferences, "fSpnId", getResources().getString(R.string.spntv));
        }
        if (prefs.sharedPreferences.getString("fnId", "").equals("")) {
            PrefsWriter.putString(prefs.sharedPreferences, "fnId", getResources().getString(R.string.ntv));
        }
        if (prefs.sharedPreferences.getString("gnId", "").equals("")) {
            PrefsWriter.putString(prefs.sharedPreferences, "gnId", getResources().getString(R.string.g_ntv_id));
        }
        if (prefs.sharedPreferences.getString("fiId", "").equals("")) {
            PrefsWriter.putString(prefs.sharedPreferences, "fiId", getResources().getString(R.string.inter));
        }
        if (prefs.sharedPreferences.getString("giId", "").equals("")) {
            PrefsWriter.putString(prefs.sharedPreferences, "giId", getResources().getString(R.string.g_inter_id));
        }
        startButton = findViewById(R.id.tv_start);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!navigated) {
                    navigated = true;
                    Intent intent = new Intent(context, DashBoardActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.right_in, R.anim.left_out);
                    finish();
                }
            }
        });
        adPlaceholder = findViewById(R.id.fl_adplaceholder);
        adPlaceholder.setVisibility(View.GONE);
        // The timer runs 3000 ms with 1000 ms ticks, and the ticks do nothing. Only the
        // three-second delay before the button appears matters.
        splashTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }
            @Override
            public void onFinish() {
                startButton.startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_up_in));
                startButton.setVisibility(View.VISIBLE);
            }
        }.start();
        // Only on a fresh start: after recreation the fragment manager restores the fragment it
        // already added, and adding again would place a second one in the placeholder.
        if (savedInstanceState == null) {
            if (prefs.sharedPreferences.getString("spnType", "").equals("f")) {
                firstAdFragment = new FirstAdFragment();
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.add(R.id.fl_adplaceholder, firstAdFragment, null);
                ft.commit();
            } else {
                secondAdFragment = new SecondAdFragment();
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.add(R.id.fl_adplaceholder, secondAdFragment, null);
                ft.commit();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Cancelled here as well, because leaving by finish after the start tap does not pass
        // through onBackPressed.
        splashTimer.cancel();
        super.onDestroy();
    }
}
