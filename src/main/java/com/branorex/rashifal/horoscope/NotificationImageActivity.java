/*
 * Screen opened for an image notification. It sets the title from the "title" extra and loads the
 * "message" extra, an image address, into a WebView. With a network, it loads its own banner when
 * the "noti_via" extra equals "noti_via", otherwise it borrows the home banner, and it always
 * requests an interstitial. On back it shows the interstitial if one loaded; otherwise a screen
 * opened from a notification starts MainActivity before closing, so the user lands on the home
 * screen.
 */
package com.branorex.rashifal.horoscope;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.horoscope.list.AppUtils;
import app.horoscope.list.ImageBannerListener;
import app.horoscope.list.ImageInterstitialLoader;

/**
 * Image notification screen: the title and the picture whose address the message carries.
 */
public class NotificationImageActivity extends AppCompatActivity {

    /**
     * source defaults to "", but a Bundle without "noti_via" sets it to null, hence the null
     * checks below.
     */
    public String title, message, source = "";
    public WebView webView;
    public LinearLayout adsLayout;
    public TextView fallbackView;
    public InterstitialAd interstitialAd;
    public AdView bannerAd = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notificationimagelayout);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            title = extras.getString("title");
            message = extras.getString("message");
            source = extras.getString("noti_via");
        }
        ((TextView) findViewById(R.id.sticky)).setText(title);
        webView = (WebView) findViewById(R.id.web);
        webView.loadUrl(message);

        adsLayout = (LinearLayout) findViewById(R.id.ads_lay);
        fallbackView = (TextView) findViewById(R.id.ads_text);
        if (AppUtils.isNetworkAvailable(this)) {
            // A screen opened from a notification may run before MainActivity ever has, leaving no
            // shared banner to borrow, so it loads one of its own.
            if (source != null && source.equals("noti_via")) {
                bannerAd = MainActivity.newBanner(this, "ca-app-pub-0000000000000000/0000000001", new ImageBannerListener(this));
                bannerAd.loadAd(new AdRequest(new AdRequest.Builder()));
            } else if (MainActivity.bannerView != null) {
                // Opened from inside the app, the screen moves the home banner into its own slot,
                // and the home screen's onResume takes it back.
                MainActivity.addAdView(adsLayout);
            }
            InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000002",
                    new AdRequest(new AdRequest.Builder()), new ImageInterstitialLoader(this));
        } else {
            // Without a network the ad slot is hidden and no interstitial is requested, so back
            // always takes the plain exit.
            adsLayout.setVisibility(View.GONE);
        }
    }

    // With an interstitial, ImageFullScreenCallback leaves once it is closed.
    @Override
    public void onBackPressed() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
            // This returns without calling super.onBackPressed, so the screen stays open until the
            // ad's callback acts.
            return;
        }
        if (source != null && source.equals("noti_via")) {
            // MainActivity is started before super.onBackPressed finishes this screen, so a
            // notification opened with no other screen behind it still leads home.
            startActivity(new Intent(this, MainActivity.class));
        }
        super.onBackPressed();
    }
}
