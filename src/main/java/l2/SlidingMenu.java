/*
 * Lays a content layer and, above it, a menu layer 80% of the screen wide into one FrameLayout,
 * which becomes the activity's content view. openMenu and closeMenu move the menu by translationX
 * through slide. slide either jumps straight to settle or animates for 250 ms and settles when the
 * animation ends.
 */
package l2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

/**
 * A menu that slides in over the activity's content from the left. Both the content and the menu
 * live in the activity's own content view, so its findViewById reaches views in either.
 */
public class SlidingMenu {
    /**
     * Values of drawerState; the opening and closing ones last only while an animated slide runs.
     */
    public static final int STATE_CLOSED = 0, STATE_CLOSING = 1, STATE_OPENING = 4, STATE_OPEN = 8;

    public final Activity activity;
    public final FrameLayout contentContainer, menuContainer;
    public int drawerState = STATE_CLOSED;

    public SlidingMenu(Activity activity) {
        this.activity = activity;
        FrameLayout root = new FrameLayout(activity);
        contentContainer = new FrameLayout(activity);
        menuContainer = new FrameLayout(activity);
        // Truncated pixels: a 360-pixel-wide display gives 288, which closeMenu reads back from
        // the layout params.
        int width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8f);
        root.addView(contentContainer, new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        // Added second, so it draws over the content.
        root.addView(menuContainer, new FrameLayout.LayoutParams(width, MATCH_PARENT, Gravity.START));
        // Starts off-screen to the left and GONE, so it takes no touches until opened.
        settle(-width, STATE_CLOSED);
        activity.setContentView(root);
    }

    /** The type and drag mode are taken for the caller's sake; the menu always overlays the content. */
    public static SlidingMenu create(Activity activity, int type, Position position, int dragMode) {
        return new SlidingMenu(activity);
    }

    /**
     * attachToRoot is true, so a second call adds another layout alongside the first.
     */
    public void setContentView(int layout) {
        activity.getLayoutInflater().inflate(layout, contentContainer, true);
    }

    public void setMenuView(int layout) {
        activity.getLayoutInflater().inflate(layout, menuContainer, true);
    }

    public int getDrawerState() {
        return drawerState;
    }

    public void openMenu(boolean animate) {
        menuContainer.setVisibility(View.VISIBLE);
        slide(0, STATE_OPENING, STATE_OPEN, animate);
    }

    public void closeMenu(boolean animate) {
        slide(-menuContainer.getLayoutParams().width, STATE_CLOSING, STATE_CLOSED, animate);
    }

    private void slide(float x, int moving, final int end, boolean animate) {
        // Stops an earlier slide so it cannot keep running against this one.
        menuContainer.animate().cancel();
        if (!animate) {
            settle(x, end);
            return;
        }
        // For example, openMenu(true) reads 4 at once and 8 about 250 ms later.
        drawerState = moving;
        final float to = x;
        menuContainer.animate().translationX(x).setDuration(250).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                settle(to, end);
            }
        }).start();
    }

    private void settle(float x, int state) {
        menuContainer.setTranslationX(x);
        // Only STATE_OPEN keeps the menu visible, so a running close stays visible until it
        // settles.
        menuContainer.setVisibility(state == STATE_OPEN ? View.VISIBLE : View.GONE);
        drawerState = state;
    }
}
