package app.horoscope.list;

import android.content.Intent;
import android.util.Log;

import com.branorex.rashifal.horoscope.MainActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class TextFullScreenCallback extends FullScreenContentCallback {
    public final TextInterstitialLoader loader;

    public TextFullScreenCallback(TextInterstitialLoader loader) {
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
     * Both branches finish the text screen. When source is "noti_via", MainActivity is started
     * first, so a user who came from a notification returns to the app instead of leaving it.
     */
    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        Log.d("TAG", "The ad was dismissed.");
        if (loader.activity.source!=null&&loader.activity.source.equals("noti_via")){
            loader.activity.startActivity(new Intent(loader.activity, MainActivity.class));
            loader.activity.finish();

        }
        else {
            loader.activity.finish();
        }
    }
}
