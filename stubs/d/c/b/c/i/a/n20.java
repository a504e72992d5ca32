/* Stand-in for the ad service's native ad listener wrapper: passes an ad on to the app's listener. */
package d.c.b.c.i.a;

import com.google.android.gms.ads.nativead.NativeAd;

public class n20 {
    private final NativeAd.OnNativeAdLoadedListener listener;

    public n20(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }

    public void a(NativeAd nativeAd) {
        listener.onNativeAdLoaded(nativeAd);
    }
}
