/*
 * Receives the result of an interstitial ad load for MainActivity, storing a loaded ad in its
 * interstitialAd field and clearing that field when loading fails.
 */
package app.horoscope.list;

import android.util.Log;

import com.branorex.rashifal.horoscope.MainActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialLoader extends InterstitialAdLoadCallback {
    public final MainActivity activity;

    public InterstitialLoader(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // The interstitial ad reference will be null until
        // an ad is loaded.
        activity.interstitialAd = interstitialAd;
        Log.i("TAG", "onAdLoaded");
        // The InterstitialCallback made here calls continueAfterAd when the ad is dismissed or
        // fails to show, resuming the flow the rate dialog paused.
        activity.interstitialAd.setFullScreenContentCallback(new InterstitialCallback(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Handle the error
        Log.i("TAG", loadAdError.getMessage());
        activity.interstitialAd = null;

    }
}
