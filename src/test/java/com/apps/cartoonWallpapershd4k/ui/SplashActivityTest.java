/*
 * Checks that SplashActivity fills missing ad ids in the CARTooN preferences without overwriting
 * stored ones. It reveals its start button after three seconds, opens the dashboard only once
 * however often it is tapped, and picks its ad fragment from spnType.
 */
package com.apps.cartoonWallpapershd4k.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import com.apps.cartoonWallpapershd4k.R;

import i2.FirstAdFragment;
import i2.SecondAdFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Same preferences file as DashBoardActivityTest.prefs.
     */
    SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("CARTooN", Context.MODE_PRIVATE);
    }

    @Test
    public void seedsIdsShowsStartAfterThreeSecondsAndOpensDashboardOnce() {
        // A stored fbId must survive the seeding, which fills only missing keys.
        prefs().edit().putString("fbId", "kept").apply();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertEquals("ca-app-pub-3940256099942544/6300978111", prefs().getString("gbId", ""));
        assertEquals("kept", prefs().getString("fbId", ""));
        assertEquals(View.INVISIBLE, splash.startButton.getVisibility());
        // Still hidden at 2.9 s but shown by 3.1 s, which pins the delay between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertEquals(View.INVISIBLE, splash.startButton.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(View.VISIBLE, splash.startButton.getVisibility());

        splash.startButton.performClick();
        // A second tap starts nothing more: after the dashboard, the next started activity is
        // null.
        splash.startButton.performClick();
        assertEquals(DashBoardActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void spnTypePicksTheAdFragmentWhichShowsThePlaceholder() {
        // spnType f picks FirstAdFragment and g picks SecondAdFragment; both make the placeholder
        // visible.
        prefs().edit().putString("spnType", "f").apply();
        SplashActivity first = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idling lets the fragment transaction commit before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(first.getSupportFragmentManager().findFragmentById(R.id.fl_adplaceholder) instanceof FirstAdFragment);
        assertEquals(View.VISIBLE, first.adPlaceholder.getVisibility());
        // The first fragment's ad frame holds a view described by the fSpnId preference.
        assertEquals(prefs().getString("fSpnId", ""), first.firstAdFragment.adFrame.getChildAt(0).getContentDescription());

        prefs().edit().putString("spnType", "g").apply();
        SplashActivity second = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(second.getSupportFragmentManager().findFragmentById(R.id.fl_adplaceholder) instanceof SecondAdFragment);
        assertEquals(View.VISIBLE, second.adPlaceholder.getVisibility());
    }
}
