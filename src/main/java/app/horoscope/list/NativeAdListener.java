/*
 * Shows a loaded native ad in MainActivity's template view, styled with a white main background,
 * and makes that view visible.
 */
package app.horoscope.list;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.branorex.rashifal.horoscope.MainActivity;
import com.branorex.rashifal.horoscope.R;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.gms.ads.nativead.NativeAd;

public class NativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final MainActivity activity;

    public NativeAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        NativeTemplateStyle styles;
        ColorDrawable color;
        color = new ColorDrawable
                (activity.getResources().getColor(R.color.colorWhite));
        styles = new NativeTemplateStyle();
        // main background colour
        styles.mainBackgroundColor = color;
        // Styles are applied before the ad is bound, and the view is made visible only after both,
        // once an ad has actually arrived.
        activity.nativeTemplateView.setStyles(styles);
        activity.nativeTemplateView.setNativeAd(nativeAd);
        activity.nativeTemplateView.setVisibility(View.VISIBLE);
    }
}
