package app.horoscope.list;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.branorex.rashifal.horoscope.R;
import com.branorex.rashifal.horoscope.RasuListActivity;

/**
 * Shows a loaded native ad in RasuListActivity's ad view and swaps out the activity's placeholder
 * text for it.
 */
public class RasuListAdListener implements d.c.b.c.a.e0.b_2.c_2 {
    public final RasuListActivity activity;

    public RasuListAdListener(RasuListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(final d.c.b.c.a.e0.b_2 unifiedNativeAd) {

        //assign the white background
        ColorDrawable background = new ColorDrawable(activity.getResources().
                getColor(R.color.colorWhite));

        //wrap background in Styles
        d.c.b.a.a.a style = new d.c.b.a.a.a();
        style.a = background;
        // Styles are applied before the ad is bound, so the ad is first drawn on the white
        // background.
        activity.nativeAdView.setStyles(style);

        // this runs only "after" the ad has loaded
        activity.nativeAdView.setNativeAd(unifiedNativeAd);
        // Until this runs the ad view stays in its earlier state and adTextView stays on screen.
        activity.nativeAdView.setVisibility(View.VISIBLE);
        activity.adTextView.setVisibility(View.GONE);
    }
}
