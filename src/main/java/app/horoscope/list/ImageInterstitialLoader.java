/*
 * Receives the result of an interstitial ad load for NotificationImageActivity: a loaded ad is
 * kept in the activity's interstitialAd field, and a failed load leaves that field null.
 */
package app.horoscope.list;

import android.util.Log;

import com.branorex.rashifal.horoscope.NotificationImageActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class ImageInterstitialLoader extends InterstitialAdLoadCallback {
    public final NotificationImageActivity activity;

    public ImageInterstitialLoader(NotificationImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // The interstitial ad reference will be null until
        // an ad is loaded.
        activity.interstitialAd = interstitialAd;
        Log.i("TAG", "onAdLoaded");
        // The callback is attached after the field is set and reaches the activity through this
        // loader; it clears the field once the ad shows and finishes the screen when the ad closes
        // or fails to show.
        activity.interstitialAd.setFullScreenContentCallback(new ImageFullScreenCallback(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Handle the error
        Log.i("TAG", loadAdError.getMessage());
        activity.interstitialAd = null;

    }
}
