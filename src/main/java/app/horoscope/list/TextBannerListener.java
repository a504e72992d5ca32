package app.horoscope.list;

import com.branorex.rashifal.horoscope.NotificationTextActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * On failure the ad slot shows the fallback view; on load it shows the banner. removeAllViews
 * first keeps the slot to a single child.
 */
public class TextBannerListener extends AdListener {
    public final NotificationTextActivity activity;

    public TextBannerListener(NotificationTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        // Code to be executed when an ad request fails.
        activity.adsLayout.removeAllViews();
        activity.adsLayout.addView(activity.fallbackView);
    }

    @Override
    public void onAdLoaded() {
        // Code to be executed when an ad finishes loading.
        activity.adsLayout.removeAllViews();
        activity.adsLayout.addView(activity.bannerAd);
    }
}
