package app.horoscope.list;

import com.branorex.rashifal.horoscope.NotificationImageActivity;

/**
 * On failure the ad slot shows the fallback view; on load it shows the banner. removeAllViews
 * first keeps the slot to a single child.
 */
public class ImageBannerListener extends d.c.b.c.a.c_2 {
    public final NotificationImageActivity activity;

    public ImageBannerListener(NotificationImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(d.c.b.c.a.m adError) {
        // Code to be executed when an ad request fails.
        activity.adsLayout.removeAllViews();
        activity.adsLayout.addView(activity.fallbackView);
    }

    @Override
    public void d() {
        // Code to be executed when an ad finishes loading.
        activity.adsLayout.removeAllViews();
        activity.adsLayout.addView(activity.bannerAd);
    }
}
