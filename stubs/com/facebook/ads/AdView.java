// Stand-in for Facebook Audience Network (an ad service, not rebuilt; blank ads, no network): the banner view, and the look of
// every blank ad: a solid box with the word "Ad" and the placement as its description.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class AdView extends TextView {
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        setText("Ad");
        setContentDescription(placementId);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(0xFF1565C0);
        setLayoutParams(new ViewGroup.LayoutParams(-1, (int) (size.height * context.getResources().getDisplayMetrics().density)));
    }
}
