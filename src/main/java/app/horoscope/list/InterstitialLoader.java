package app.horoscope.list;

import android.util.Log;

import com.branorex.rashifal.horoscope.MainActivity;

/**
 * Stores a loaded interstitial on MainActivity and attaches its callback right away. A failed load
 * leaves the field null, and callers treat null as no ad.
 */
public class InterstitialLoader extends d.c.b.c.a.c0.b_2 {
    public final MainActivity activity;

    public InterstitialLoader(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(Object interstitialAd) {
        // The interstitial ad reference will be null until
        // an ad is loaded.
        activity.interstitialAd = (d.c.b.c.a.c0.a) interstitialAd;
        Log.i("TAG", "onAdLoaded");
        activity.interstitialAd.c(new InterstitialCallback(this));
    }

    @Override
    public void a(d.c.b.c.a.m loadAdError) {
        // Handle the error
        Log.i("TAG", loadAdError.b);
        activity.interstitialAd = null;

    }
}
