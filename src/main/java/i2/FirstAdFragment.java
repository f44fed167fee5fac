/*
 * Uses an empty FrameLayout as its view and starts loading a Facebook NativeAd for the id stored
 * under fSpnId. When the ad loads, it is rendered into that frame. The hosting activity must
 * implement FirstAdFragmentListener: it gets onAdLoaded at once and onAdDisplayed once the posted
 * runnable runs.
 */
package i2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

/** The splash's Facebook native ad, placement "fSpnId"; tells the host when it loads and shows. */
public class FirstAdFragment extends Fragment implements NativeAdListener {

    public interface FirstAdFragmentListener {
        void onAdLoaded();

        void onAdDisplayed();
    }

    public FrameLayout adFrame;
    public NativeAd nativeAd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        adFrame = new FrameLayout(requireContext());
        String id = requireContext().getSharedPreferences("CARTooN", Context.MODE_PRIVATE).getString("fSpnId", "");
        nativeAd = new NativeAd(requireContext(), id);
        nativeAd.setAdListener(this);
        nativeAd.loadAd();
        return adFrame;
    }

    @Override
    public void onAdLoaded(NativeAd ad) {
        // A load that finishes after the fragment is detached is ignored, because requireActivity
        // would throw then.
        if (!isAdded()) return;
        final FirstAdFragmentListener host = (FirstAdFragmentListener) requireActivity();
        View adView = NativeAdView.render(requireContext(), ad);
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
        // The ad is destroyed along with the view, since each onCreateView creates a new one.
        nativeAd.destroy();
        super.onDestroyView();
    }
}
