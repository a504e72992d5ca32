/*
 * Receives the result of an interstitial ad load for RasiphalaluMain, keeping a loaded ad in its
 * interstitialAd field and nulling that field when loading fails.
 */
package app.horoscope.list;

import android.util.Log;

import com.branorex.rashifal.horoscope.RasiphalaluMain;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class MainInterstitialLoader extends InterstitialAdLoadCallback {
    public final RasiphalaluMain activity;

    public MainInterstitialLoader(RasiphalaluMain activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // The interstitial ad reference will be null until
        // an ad is loaded.
        activity.interstitialAd = interstitialAd;
        Log.i("TAG", "onAdLoaded");
        // MainFullScreenCallback clears the field once the ad shows and finishes the activity when
        // it is dismissed; a failure to show only logs.
        activity.interstitialAd.setFullScreenContentCallback(new MainFullScreenCallback(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Handle the error
        Log.i("TAG", loadAdError.getMessage());
        activity.interstitialAd = null;

    }
}
