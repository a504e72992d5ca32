/* Stand-in for the ad service's native ad: a blank ad with no content. */
package com.google.android.gms.ads.nativead;

/**
 * Concrete and empty here, unlike the library's abstract NativeAd with content getters.
 */
public class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
