/*
 * When the Animator it listens to ends, it starts the slide_up_in animation on the builder's
 * rating bar, loaded with the dialog's context.
 */
package f2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.animation.AnimationUtils;

import com.apps.cartoonWallpapershd4k.R;

/** Once the prompt has spun in, the stars slide up to draw the eye. */
public class ShowAnimationListener extends AnimatorListenerAdapter {
    public final RatingDialogBuilder builder;

    public ShowAnimationListener(RatingDialogBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        builder.ratingBar.startAnimation(AnimationUtils.loadAnimation(builder.dialog.getContext(), R.anim.slide_up_in));
    }
}
