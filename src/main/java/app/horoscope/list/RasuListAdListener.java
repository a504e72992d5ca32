/*
 * Fills the ad slot of RasuListActivity once a native ad loads. It wraps a white ColorDrawable in
 * a NativeTemplateStyle, applies that style to the activity's nativeAdView and binds the ad. It
 * then shows that view and hides adTextView.
 */
package app.horoscope.list;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.branorex.rashifal.horoscope.R;
import com.branorex.rashifal.horoscope.RasuListActivity;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.gms.ads.nativead.NativeAd;

public class RasuListAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final RasuListActivity activity;

    public RasuListAdListener(RasuListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(final NativeAd unifiedNativeAd) {

        //assign the white background
        ColorDrawable background = new ColorDrawable(activity.getResources().
                getColor(R.color.colorWhite));

        //wrap background in Styles
        NativeTemplateStyle style = new NativeTemplateStyle();
        style.mainBackgroundColor = background;
        activity.nativeAdView.setStyles(style);

        // this runs only "after" the ad has loaded
        activity.nativeAdView.setNativeAd(unifiedNativeAd);
        // Showing the ad view and hiding adTextView together swaps the slot's content in one step,
        // after the ad is bound.
        activity.nativeAdView.setVisibility(View.VISIBLE);
        activity.adTextView.setVisibility(View.GONE);
    }
}
