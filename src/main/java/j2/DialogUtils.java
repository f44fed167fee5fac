/*
 * Static helpers for AlertDialogs with a title, a message and one button. showDialog's OK button
 * only closes the dialog. showUpdateDialog labels its button with the title text and starts the
 * intent from storeIntent, an ACTION_VIEW on the store details page for this app's package name.
 */
package j2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class DialogUtils {

    public static void showDialog(Context context, String message, String title) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    /** The update prompt: its button opens the app's store page. */
    public static void showUpdateDialog(final Context context, String message, String title) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(title, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        context.startActivity(storeIntent(context));
                    }
                }).show();
    }

    public static Intent storeIntent(Context context) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName()));
    }
}
