package app.horoscope.list;

import android.util.Log;

/**
 * Showing clears RasiphalaluMain's stored ad so it is not shown again; closing the ad finishes
 * that activity.
 */
public class MainFullScreenCallback extends d.c.b.c.a.l {
    public final MainInterstitialLoader loader;

    public MainFullScreenCallback(MainInterstitialLoader loader) {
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

    }

    @Override
    public void a() {
        // Called when fullscreen content is dismissed.
        Log.d("TAG", "The ad was dismissed.");
        loader.activity.finish();

    }
}
