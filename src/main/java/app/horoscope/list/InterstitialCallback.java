package app.horoscope.list;

import android.util.Log;

/**
 * Clearing the reference when the ad is shown makes later rate-dialog handlers skip showing it and
 * call continueAfterAd. Dismissal, or a failure to show, resumes the paused flow.
 */
public class InterstitialCallback extends d.c.b.c.a.l {
    public final InterstitialLoader loader;

    public InterstitialCallback(InterstitialLoader loader) {
        this.loader = loader;
    }

    @Override
    public void c() {
        // Called when fullscreen content is shown; the ad reference is cleared.
        loader.activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }

    @Override
    public void b(d.c.b.c.a.a adError) {
        // Called when fullscreen content failed to show.
        Log.d("TAG", "The ad failed to show.");
        loader.activity.interstitialAd = null;
        loader.activity.continueAfterAd();
    }

    @Override
    public void a() {
        // Called when fullscreen content is dismissed.
        Log.d("TAG", "The ad was dismissed.");
        loader.activity.continueAfterAd();
    }
}
