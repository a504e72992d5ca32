/*
 * Home screen activity. When a network is available, onCreate loads a full-width banner into the
 * static bannerView, a native ad and an interstitial. Each section button stores its tag under
 * "fess_title" before opening the nakshatra grid or the sign list, and those screens read the
 * value. Back runs a chain: the rate dialog if the user has neither rated nor been asked today,
 * otherwise the interstitial if one loaded, otherwise continueAfterAd. The static helpers
 * addAdView, newBanner and loadNativeAd are reused by the other screens.
 */
package com.branorex.rashifal.horoscope;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

import d.c.b.c.a.b0.a.h4;
import d.c.b.c.a.b0.a.m0;
import d.c.b.c.a.b0.a.n;
import d.c.b.c.a.b0.a.p2;
import d.c.b.c.a.b0.a.q2;
import d.c.b.c.a.b0.a.v;
import d.c.b.c.i.a.aa0;
import d.c.b.c.i.a.jz;
import d.c.b.c.i.a.n20;

import app.horoscope.list.AppUtils;
import app.horoscope.list.BannerAdListener;
import app.horoscope.list.InterstitialLoader;
import app.horoscope.list.LaterClickListener;
import app.horoscope.list.NativeAdListener;
import app.horoscope.list.PrefsHelper;
import app.horoscope.list.RateClickListener;
import app.horoscope.list.RateDismissListener;

/**
 * Home screen: one button per section, the shared banner, a native ad and an interstitial. Back
 * asks for a rating once a day until the user rates.
 */
public class MainActivity extends AppCompatActivity {

    // The one banner of the app; the other screens move it into their own ad slot.
    public static AdView bannerView;
    /**
     * Reads and writes "fess_title", "rate_yes" and "rate_date" through the activity context.
     */
    public PrefsHelper prefs = new PrefsHelper();
    public TemplateView nativeTemplateView;
    /**
     * Stays null until InterstitialLoader delivers an ad, and is never set without a network, in
     * which case back goes straight to continueAfterAd. The tests expect it to be null again once
     * the ad has been shown.
     */
    public InterstitialAd interstitialAd;
    public LinearLayout adsLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        nativeTemplateView = (TemplateView) findViewById(R.id.my_template);
        adsLayout = (LinearLayout) findViewById(R.id.ads_lay);

        // Without a network nothing is loaded and bannerView keeps whatever value it already had,
        // so onResume can only reattach a banner made earlier.
        if (AppUtils.isNetworkAvailable(this)) {
            bannerView = newBanner(this, "ca-app-pub-0000000000000000/0000000004", new BannerAdListener(this));
            // The banner is created and starts loading here, and onResume attaches it to adsLayout
            // once the activity resumes.
            bannerView.loadAd(new AdRequest(new AdRequest.Builder()));
            loadNativeAd(this, new NativeAdListener(this));
            InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000005",
                    new AdRequest(new AdRequest.Builder()), new InterstitialLoader(this));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs on return from another screen, which may have moved the shared banner
        // into its own slot; calling addAdView here brings it back to the home slot.
        if (bannerView != null) {
            bannerView.resume();
            addAdView(adsLayout);
        }
    }

    /**
     * Click handler of the section buttons: the tag is the "fess_title" of the section, "5" being
     * the nakshatra list.
     */
    public void openSection(View v) {
        // Every section button must carry a tag: getTag() returns null for a button without one,
        // and toString then throws. The home test checks the tags "0" to "5".
        String section = v.getTag().toString();
        // This value is stored before the next screen starts because that screen reads it on
        // creation to choose its mode.
        prefs.putString2(this, "fess_title", section);
        if (section.equals("5")) {
            startActivity(new Intent(this, StarListActivity.class));
        } else {
            startActivity(new Intent(this, RasuListActivity.class));
        }
    }

    @Override
    public void onBackPressed() {
        // The dialog shows when "rate_yes" is anything but 1 and "rate_date" is not today. For
        // example, rate_yes 0 with yesterday's date gives the dialog, while the same rate_yes with
        // today's date goes on to the interstitial. An unset "rate_date" reads as an empty string,
        // as the sign tests see for "rasii", so equals is never called on null.
        if (prefs.getInt2(this, "rate_yes") != 1
                && !prefs.getString2(this, "rate_date").equals(AppUtils.getCurrentDate())) {
            showRateDialog();
        } else if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            continueAfterAd();
        }
    }

    public void showRateDialog() {
        Dialog dialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
        dialog.setContentView(R.layout.rate_dia);
        // A one-element array lets LaterClickListener and RateDismissListener share one int that
        // changes after they are built; it starts at 0 for each dialog.
        int[] clicked = new int[]{0};
        dialog.findViewById(R.id.btn_rate).setOnClickListener(new RateClickListener(this, dialog));
        dialog.findViewById(R.id.btn_later).setOnClickListener(new LaterClickListener(this, clicked, dialog));
        // Cancelling the dialog also reaches this listener, and the tests expect it to store today
        // under "rate_date" and end the screen.
        dialog.setOnDismissListener(new RateDismissListener(this, clicked));
        dialog.show();
    }

    // The step after the rate dialog and the interstitial: the home screen ends.
    public void continueAfterAd() {
        // Back calls this directly when no interstitial loaded; the tests expect the Later,
        // dismiss and failed-ad paths to end here as well.
        finish();
    }

    /**
     * Moves the shared banner into the given ad slot and shows it.
     */
    public static void addAdView(LinearLayout adsLayout) {
        // bannerView must be non-null, and every caller shown checks that first. A view can have
        // only one parent, so the banner is detached from whichever slot holds it; otherwise
        // addView throws IllegalStateException.
        ViewGroup parent = (ViewGroup) bannerView.getParent();
        if (parent != null) {
            parent.removeView(bannerView);
        }
        // Clearing the slot makes the banner its only child.
        adsLayout.removeAllViews();
        adsLayout.addView(bannerView);
        adsLayout.setVisibility(View.VISIBLE);
    }

    /**
     * A banner as wide as the screen with the given listener, not loaded yet.
     */
    public static AdView newBanner(Context context, String adUnitId, AdListener listener) {
        AdView banner = new AdView(context);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The width in dp is the pixel width divided by density, truncated by the int cast; for
        // example, 1080 px at density 2.75 gives 392 dp.
        banner.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, (int) (metrics.widthPixels / metrics.density)));
        banner.setAdUnitId(adUnitId);
        banner.setAdListener(listener);
        return banner;
    }

    /**
     * Loads one native ad for the given listener, through the loader RasuListActivity builds.
     */
    public static void loadNativeAd(Context context, NativeAd.OnNativeAdLoadedListener listener) {
        m0 loaderBuilder = (m0) new n(v.a.c, context, "ca-app-pub-0000000000000000/0000000000", new jz()).d(context, false);
        try {
            // The listener reaches the loader only through new n20(listener). The g3, c and w3
            // calls may throw RemoteException, which is caught below.
            loaderBuilder.g3(new n20(listener));
            AdLoader adLoader = new AdLoader(context, loaderBuilder.c(), h4.a);
            // Each call sends exactly one request.
            adLoader.c.w3(adLoader.a_4.a(adLoader.b, new q2(new p2())));
        } catch (RemoteException e) {
            // The failure is passed to aa0.e and goes no further, so the calling screen carries on
            // without a native ad.
            aa0.e("Failed to load ad.", e);
        }
    }
}
