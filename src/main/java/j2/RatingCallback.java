/*
 * onRated writes rta_opt_out before dismissing the dialog, and only then may it open the store, so
 * the opt-out is stored whatever the rating. A 3.5 stays in the app, while a 4.0 opens the store.
 */
package j2;

import android.app.Activity;

import f2.RatingDialogBuilder;

/** Takes a rating: any rating ends the prompt for good; 4 or 5 stars also open the store page. */
public class RatingCallback {
    public final RatingDialogBuilder builder;
    public final Activity activity;

    public RatingCallback(RatingDialogBuilder builder, Activity activity) {
        this.builder = builder;
        this.activity = activity;
    }

    public void onRated(float rating) {
        activity.getSharedPreferences("CARTooN", Activity.MODE_PRIVATE).edit().putBoolean("rta_opt_out", true).apply();
        builder.dialog.dismiss();
        if (rating >= 4) {
            activity.startActivity(DialogUtils.storeIntent(activity));
        }
    }
}
