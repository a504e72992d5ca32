/*
 * Shows one horoscope page chosen by stored preferences. "fess_title" (0–5) picks the category
 * label and period, "rasii" picks the page name, and "rasii2" is appended to the title. Categories
 * 0–3 load a remote page into the WebView, and 4–5 load a bundled asset. onResume moves
 * MainActivity's shared banner into this screen's ad container and onPause pauses it, while back
 * shows a ready interstitial before finishing.
 */
package com.branorex.rashifal.horoscope;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.horoscope.list.AppUtils;
import app.horoscope.list.MainInterstitialLoader;
import app.horoscope.list.PrefsHelper;
import app.horoscope.list.TextInterstitialLoader;

@SuppressLint("Registered")
public class RasiphalaluMain extends AppCompatActivity {

    public Toolbar toolbar;
    public TextView titleBar;

    public WebView webView;
    public LinearLayout adsLayout;
    public PrefsHelper preferences;
    /**
     * Category label; it stays "" when fess_title matches none of 0–5.
     */
    public String s = "";
    public InterstitialAd interstitialAd;
    public FloatingActionButton shareButton;

    public ProgressBar progressBar;

    @Override
    public void onBackPressed() {

        if(interstitialAd!= null){
            interstitialAd.show(this);
        }
        super.onBackPressed();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rasi_view);
        preferences = new PrefsHelper();
        toolbar = (Toolbar) findViewById(R.id.app_bar);
        titleBar = (TextView) findViewById(R.id.title_bar);
        setSupportActionBar(toolbar);

        // Each branch re-reads the preference. For example, "2" gives the monthly label, which
        // later becomes the "monthly" path segment.
        if (preferences.getString2(this, "fess_title").equals("0")) {
            s = "दैनिक राशिफल";
        } else if (preferences.getString2(this, "fess_title").equals("1")) {
            s = "साप्ताहिक राशिफल";
        } else if (preferences.getString2(this, "fess_title").equals("2")) {
            s = "मासिक राशिफल";
        } else if (preferences.getString2(this, "fess_title").equals("3")) {
            s = "वार्षिक राशिफल";
        } else if (preferences.getString2(this, "fess_title").equals("4")) {
            s = "राशि के बारे में जानकारी";
        } else if (preferences.getString2(this, "fess_title").equals("5")) {
            s = "नक्षत्र के बारे में जानकारी";
        }

        // Joined without a separator; with an unknown category, only the rasii2 value shows.
        titleBar.setText(s + preferences.getString2(this, "rasii2"));

        // ----load_ads------
        adsLayout = (LinearLayout) this.findViewById(R.id.ads_lay);
        TextView adsText = (TextView) this.findViewById(R.id.ads_text);

        // Only the interstitial is requested here; the banner container's visibility is decided in
        // onResume.
        if (AppUtils.isNetworkAvailable(RasiphalaluMain.this)) {
            AdRequest adRequest = new AdRequest(new AdRequest.Builder());
            InterstitialAd.load(this,
                    "ca-app-pub-0000000000000000/0000000003", adRequest,
                    new MainInterstitialLoader(this));


        }

        progressBar = (ProgressBar) findViewById(R.id.progressBar2);
        webView = (WebView) this.findViewById(R.id.webView1);
        webView.clearHistory();
        webView.clearFormData();
        webView.clearCache(true);
        WebSettings webSettings = webView.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);

        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        // The period comes from the label text, not from the stored code. Categories 4 and 5 leave
        // it "", and their URL is replaced below.
        String cal = "";
        if (s.equals("दैनिक राशिफल")) {
            cal = "today";
        } else if (s.equals("मासिक राशिफल")) {
            cal = "monthly";
        } else if (s.equals("वार्षिक राशिफल")) {
            cal = "yearly";
        } else if (s.equals("साप्ताहिक राशिफल")) {
            cal = "weekly";
        }

        // Example: fess_title "1" and rasii "x" give the weekly path ending in "/x.html". An
        // unknown category yields an empty segment and a double slash.
        String url = "https://www.horoscope.example/rashifal/" + cal + "/" + preferences.getString2(this, "rasii") + ".html";

        if (preferences.getString2(this, "fess_title").equals("4") || preferences.getString2(this, "fess_title").equals("5")) {
            // Categories 4 and 5 read "<rasii>.html" from the app's assets instead of the network.
            url = "file:///android_asset/" + preferences.getString2(this, "rasii") + ".html";
        }

        webView.loadUrl(url);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                try {
                    // The bar is only hidden, never shown again, so later in-page navigations show
                    // no progress.
                    progressBar.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

            }

            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true always blocks default navigation. Horoscope-host links are
                // reloaded in place, and all others go to AppUtils.openUrl with errors logged.
                if (url.contains("horoscope.example")) {
                    view.loadUrl(url);
                } else {
                    try {
                        AppUtils.openUrl(RasiphalaluMain.this, url);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                return true;
            }

        });

        shareButton = (FloatingActionButton) findViewById(R.id.fab_share);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Shares fixed promotional text without a subject, unlike the notification screen.
                Intent i = new Intent();
                i.setAction(Intent.ACTION_SEND);
                i.putExtra(Intent.EXTRA_TEXT, "दैनिक, सफ्ताहिक, मासिक और वार्षिक राशिफल, के लिए  का राशिफल एप डाउनलोड करें!\n\n http://short.example/horoscope\n\n");
                i.setType("text/*");
                startActivity(Intent.createChooser(i, "Share via"));
            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();

        if (MainActivity.bannerView != null) {
            MainActivity.bannerView.resume();

            try {
                if (MainActivity.bannerView != null) {
                    // A view can have only one parent, so the banner is detached from wherever it
                    // sits now. removeAllViews clears every child of that parent, not just the
                    // banner.
                    ViewGroup parent = (ViewGroup) MainActivity.bannerView.getParent();
                    if (parent != null) {
                        parent.removeAllViews();
                    }
                    adsLayout.removeAllViews();
                    // 0 is an unspecified measure spec, so the banner measures at its own
                    // preferred size before being added. Any exception hides the container.
                    MainActivity.bannerView.measure(0, 0);
                    adsLayout.addView(MainActivity.bannerView);
                    adsLayout.setVisibility(View.VISIBLE);
                } else {
                    adsLayout.setVisibility(View.GONE);
                }


            } catch (Exception e) {
                adsLayout.setVisibility(View.GONE);

            }
        } else {
            adsLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void onDestroy() {
        // The shared banner is neither detached nor destroyed here, and MainActivity.bannerView
        // still references it.
        super.onDestroy();

    }

    @Override
    public void onPause() {
        // The banner stays attached to this layout until another screen re-parents it in its own
        // onResume.
        if (MainActivity.bannerView != null) {
            MainActivity.bannerView.pause();
        }

        super.onPause();
    }

}
