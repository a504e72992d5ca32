/*
 * Receives the result of an interstitial ad load for NotificationTextActivity, keeping a loaded ad
 * in its interstitialAd field and nulling it when loading fails.
 */
package app.horoscope.list;

import android.util.Log;

import com.branorex.rashifal.horoscope.NotificationTextActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class TextInterstitialLoader extends InterstitialAdLoadCallback {
    public final NotificationTextActivity activity;

    public TextInterstitialLoader(NotificationTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // The interstitial ad reference will be null until
        // an ad is loaded.
        activity.interstitialAd = interstitialAd;
        Log.i("TAG", "onAdLoaded");
        // TextFullScreenCallback clears the field once shown; on dismissal or a failure to show it
        // finishes the activity, first opening MainActivity when source is noti_via.
        activity.interstitialAd.setFullScreenContentCallback(new TextFullScreenCallback(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Handle the error
        Log.i("TAG", loadAdError.getMessage());
        activity.interstitialAd = null;

    }
}
