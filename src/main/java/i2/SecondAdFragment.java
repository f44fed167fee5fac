/*
 * Does for the id stored under gSpnId what FirstAdFragment does for fSpnId. The view is an empty
 * FrameLayout, and onCreateView makes the request through the p5 and i4 classes, giving this
 * fragment to j40. When a v4.b_2 arrives in a, its view goes into the frame. The host, which must
 * implement SecondAdFragmentListener, gets onAdLoaded and then, after a post, onAdDisplayed.
 */
package i2;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import i4.d_2;
import p5.co;
import p5.ho;
import p5.j40;
import p5.ln;
import p5.o10;
import p5.sq;
import p5.tq;
import p5.yo;

/** The splash's Google native ad, unit "gSpnId"; tells the host when it loads and shows. */
public class SecondAdFragment extends Fragment implements v4.b_2.c_2 {

    public interface SecondAdFragmentListener {
        void onAdLoaded();

        void onAdDisplayed();
    }

    public FrameLayout adFrame;
    public v4.b_2 nativeAd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        adFrame = new FrameLayout(context);
        String id = context.getSharedPreferences("CARTooN", Context.MODE_PRIVATE).getString("gSpnId", "");
        try {
            yo service = (yo) new co(ho.f.b, context, id, new o10()).d(context, false);
            service.t3(new j40(this));
            d_2 loader = new d_2(context, service.a(), ln.a);
            loader.c.l3(loader.a.a(loader.b, new tq(new sq())), 1);
        } catch (RemoteException e) {
            Log.e("SecondAdFragment", "Failed to load ad", e);
        }
        return adFrame;
    }

    @Override
    public void a(v4.b_2 ad) {
        // The ad is stored before the isAdded check, so onDestroyView can call a on it even when
        // it was never shown.
        nativeAd = ad;
        if (!isAdded()) return;
        final SecondAdFragmentListener host = (SecondAdFragmentListener) requireActivity();
        View adView = ad.c(requireContext());
        adFrame.addView(adView);
        host.onAdLoaded();
        adView.post(new Runnable() {
            @Override
            public void run() {
                host.onAdDisplayed();
            }
        });
    }

    @Override
    public void onDestroyView() {
        // nativeAd stays null when no ad arrived.
        if (nativeAd != null) nativeAd.a();
        super.onDestroyView();
    }
}
