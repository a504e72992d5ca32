package app.horoscope.list;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Showing clears RasiphalaluMain's stored ad so it is not shown again; closing the ad finishes
 * that activity.
 */
public class MainFullScreenCallback extends FullScreenContentCallback {
    public final MainInterstitialLoader loader;

    public MainFullScreenCallback(MainInterstitialLoader loader) {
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

    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        Log.d("TAG", "The ad was dismissed.");
        loader.activity.finish();

    }
}
