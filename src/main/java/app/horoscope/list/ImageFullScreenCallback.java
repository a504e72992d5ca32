package app.horoscope.list;

import android.content.Intent;
import android.util.Log;

import com.branorex.rashifal.horoscope.MainActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class ImageFullScreenCallback extends FullScreenContentCallback {
    public final ImageInterstitialLoader loader;

    public ImageFullScreenCallback(ImageInterstitialLoader loader) {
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
        // The screen leaves as it does once the ad is closed.
        loader.activity.interstitialAd = null;
        onAdDismissedFullScreenContent();
    }

    /**
     * The image screen always finishes after the ad closes. If it was opened from a notification
     * (source "noti_via"), MainActivity is started first so the user lands back in the app.
     */
    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        Log.d("TAG", "The ad was dismissed.");
        if (loader.activity.source!=null&&loader.activity.source.equals("noti_via")){
            loader.activity.startActivity(new Intent(loader.activity, MainActivity.class));

        }

        loader.activity.finish();
    }
}
