package app.horoscope.list;

import android.util.Log;

import com.branorex.rashifal.horoscope.NotificationTextActivity;

/**
 * Stores the loaded interstitial on the text screen and attaches its callback at once. A failed
 * load leaves the field null, meaning no ad to show.
 */
public class TextInterstitialLoader extends d.c.b.c.a.c0.b_2 {
    public final NotificationTextActivity activity;

    public TextInterstitialLoader(NotificationTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(Object interstitialAd) {
        // The interstitial ad reference will be null until
        // an ad is loaded.
        activity.interstitialAd = (d.c.b.c.a.c0.a) interstitialAd;
        Log.i("TAG", "onAdLoaded");
        activity.interstitialAd.c(new TextFullScreenCallback(this));
    }

    @Override
    public void a(d.c.b.c.a.m loadAdError) {
        // Handle the error
        Log.i("TAG", loadAdError.b);
        activity.interstitialAd = null;

    }
}
