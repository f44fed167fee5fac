/*
 * Builds the dialog_rating Dialog at construction and keeps its views as fields for other code to
 * show and animate. A star change made by the user goes to callback, which must be assigned before
 * the dialog is shown.
 */
package f2;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.apps.cartoonWallpapershd4k.R;

import j2.RatingCallback;

/** The rating prompt: a dialog with an icon and five stars; a star picked goes to the callback. */
public class RatingDialogBuilder {
    public final Dialog dialog;
    public final RatingBar ratingBar;
    public final ImageView iconView;
    public final View contentView;
    public RatingCallback callback;

    public RatingDialogBuilder(Activity activity) {
        dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_rating);
        contentView = dialog.findViewById(R.id.ll_rating);
        iconView = dialog.findViewById(R.id.iv_rating);
        ratingBar = dialog.findViewById(R.id.rating_bar);
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar bar, float rating, boolean fromUser) {
                // fromUser skips changes made by code, such as setRating, so only a touch reaches
                // the callback.
                if (fromUser) callback.onRated(rating);
            }
        });
    }
}
