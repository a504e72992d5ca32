package app.horoscope.list;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.branorex.rashifal.horoscope.MainActivity;
import com.branorex.rashifal.horoscope.R;

/**
 * MainActivity's native template becomes visible only after an ad is bound to it, with a white
 * background style.
 */
public class NativeAdListener implements d.c.b.c.a.e0.b_2.c_2 {
    public final MainActivity activity;

    public NativeAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(d.c.b.c.a.e0.b_2 nativeAd) {
        d.c.b.a.a.a styles;
        ColorDrawable color;
        color = new ColorDrawable
                (activity.getResources().getColor(R.color.colorWhite));
        styles = new d.c.b.a.a.a();
        // main background colour
        styles.a = color;
        activity.nativeTemplateView.setStyles(styles);
        activity.nativeTemplateView.setNativeAd(nativeAd);
        activity.nativeTemplateView.setVisibility(View.VISIBLE);
    }
}
