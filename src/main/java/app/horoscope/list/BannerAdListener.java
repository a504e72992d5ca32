package app.horoscope.list;

import com.branorex.rashifal.horoscope.MainActivity;
import com.google.android.gms.ads.AdListener;

/**
 * Only logs a successful load; the activity argument is not kept.
 */
public class BannerAdListener extends AdListener {

    public BannerAdListener(MainActivity activity) {
    }

    @Override
    public void onAdLoaded() {
        // Code to be executed when an ad finishes loading.
        System.out.println("ads load rasi");
    }
}
