// Stand-in for Google Mobile Ads (an ad service, not rebuilt; blank ads, no network): the banner view,
// and the look of every blank ad: a solid box with the word "Ad" and the ad unit as its description.
package i4;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class h_2 extends TextView {
    public h_2(Context context, String adUnitId) {
        super(context);
        setText("Ad");
        setContentDescription(adUnitId);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(0xFF2E7D32);
        setLayoutParams(new ViewGroup.LayoutParams(-1, (int) (50 * context.getResources().getDisplayMetrics().density)));
    }
}
