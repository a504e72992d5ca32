/*
 * Fills the ad slot of StarListActivity once a native ad loads. It styles the activity's
 * nativeAdView with a white background, then binds and shows the ad. Last, it notifies the
 * observers of adapterHolder.
 */
package app.horoscope.list;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.branorex.rashifal.horoscope.R;
import com.branorex.rashifal.horoscope.StarListActivity;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.gms.ads.nativead.NativeAd;

public  class StarListAdListener  implements NativeAd.OnNativeAdLoadedListener {
    public final StarListActivity activity;

    public StarListAdListener (StarListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {

        //assign the white background
        ColorDrawable background = new ColorDrawable(activity.getResources().
                getColor(R.color.colorWhite));
        //wrap background in Styles
        NativeTemplateStyle style = new NativeTemplateStyle();
        style.mainBackgroundColor = background;
        activity.nativeAdView.setStyles(style);

        // this runs only "after" the ad has loaded
        activity.nativeAdView.setNativeAd(unifiedNativeAd);
        activity.nativeAdView.setVisibility(View.VISIBLE);
        // No placeholder is hidden here; instead, the observers registered on adapterHolder's
        // observable are told its data changed, after the ad view has become visible.
        activity.adapterHolder.mObservable.notifyChanged();
    }
}
