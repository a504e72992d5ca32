package app.horoscope.list;

import com.branorex.rashifal.horoscope.MainActivity;

/**
 * Only logs a successful load; the activity argument is not kept.
 */
public class BannerAdListener extends d.c.b.c.a.c_2 {

    public BannerAdListener(MainActivity activity) {
    }

    @Override
    public void d() {
        // Code to be executed when an ad finishes loading.
        System.out.println("ads load rasi");
    }
}
