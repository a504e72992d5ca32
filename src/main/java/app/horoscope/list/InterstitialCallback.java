package app.horoscope.list;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Clearing the reference when the ad is shown makes later rate-dialog handlers skip showing it and
 * call continueAfterAd. Dismissal, or a failure to show, resumes the paused flow.
 */
public class InterstitialCallback extends FullScreenContentCallback {
    public final InterstitialLoader loader;

    public InterstitialCallback(InterstitialLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown; the ad reference is cleared.
        loader.activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when fullscreen content failed to show.
        Log.d("TAG", "The ad failed to show.");
        loader.activity.interstitialAd = null;
        loader.activity.continueAfterAd();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        Log.d("TAG", "The ad was dismissed.");
        loader.activity.continueAfterAd();
    }
}
