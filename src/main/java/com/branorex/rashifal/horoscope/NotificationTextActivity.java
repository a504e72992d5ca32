/*
 * Shows one notification's message in a WebView, loading it as a page when it starts with "http"
 * and otherwise wrapping it as HTML. It opens a private SQLite database in onCreate and closes it
 * in onDestroy. The close button opens a popup menu that can copy promotional text or add or
 * remove a favourite row in notify_saved, keyed by heading plus message. When launched with source
 * "noti_via" it builds its own banner; otherwise it borrows MainActivity's shared banner. In both
 * cases it loads an interstitial, which onBackPressed shows when one is present, and lifecycle
 * callbacks pause and resume the banners.
 */
package com.branorex.rashifal.horoscope;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.widget.NestedScrollView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.horoscope.list.AppUtils;
import app.horoscope.list.TextBannerListener;
import app.horoscope.list.TextInterstitialLoader;

public class NotificationTextActivity extends AppCompatActivity implements PopupMenu.OnMenuItemClickListener {

    /**
     * title, message and source come from intent extras; heading copies title and, with message,
     * is the key for favourite rows. source starts as "" but becomes null when extras exist
     * without the "noti_via" key, so every use checks for null.
     */
    public String title, message,heading="",tableName ="noti_cal",source="";
    public FloatingActionButton shareButton ;
    public WebView webView;
    public AppCompatButton closeButton;
    public SQLiteDatabase database;
    public LinearLayout adsLayout;
    public TextView fallbackView;
    /**
     * Never assigned in this class; back handling shows it only when it is non-null.
     */
    public InterstitialAd interstitialAd;
    public AdView bannerAd = null;

    /**
     * For source "noti_via", a ready interstitial is shown and the method returns without
     * finishing. With no ad, MainActivity is started before finishing, so backing out of a
     * notification opens the main screen. Other sources show any ready ad and still finish.
     */
    public void onBackPressed() {
         if (source != null && source.equals("noti_via")) {
            if (this.interstitialAd != null) {
                this.interstitialAd.show(this);
                return;
            } else {
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
            }
        } else if (this.interstitialAd != null) {
            this.interstitialAd.show(this);
        }

        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.notificationtextlayout);
        // This one handle serves every query in the class and stays valid until onDestroy closes
        // it.
        this.database = openOrCreateDatabase("myDB", Context.MODE_PRIVATE, null);

        getPackageManager();

        // IF NOT EXISTS keeps existing rows across launches; this class only creates this table
        // and never reads it.
        database.execSQL("CREATE TABLE IF NOT EXISTS "+tableName+ " (id integer NOT NULL PRIMARY KEY AUTOINCREMENT," +
                "title VARCHAR," +
                "message VARCHAR," +
                "date VARCHAR," +
                "time VARCHAR," +
                "isclose INT(4)," +
                "isshow INT(4) default 0," +
                "type VARCHAR,"+
                "bm VARCHAR,"+
                "ntype VARCHAR,"+
                "url VARCHAR);");

        // Favourites are matched by title and message only; the id column is always written as
        // '0'.
        database.execSQL("CREATE TABLE IF NOT EXISTS notify_saved (uid integer NOT NULL PRIMARY KEY AUTOINCREMENT," +
                "id integer," +
                "title VARCHAR," +
                "message VARCHAR);");

        webView =  findViewById(R.id.web);
        NestedScrollView scrollView = findViewById(R.id.scrool);
        closeButton =  findViewById(R.id.btn_close);


        // Without extras, title and message stay null and heading stays "", so both the page and
        // the favourite key use those defaults.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
             title = extras.getString("title");
            message = extras.getString("message");
            source = extras.getString("noti_via");
            heading = title;
        }

        shareButton =  findViewById(R.id.fab_share);
        // Returning true consumes the long press, so the WebView shows no selection or context
        // menu.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        // This button does not close the screen; it opens the favourites and copy menu.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopup(v);
            }
        });

        TextView l = (TextView) this.findViewById(R.id.sticky);
        l.setText(heading);

        webView.clearHistory();
        webView.clearFormData();
        webView.clearCache(true);
        WebSettings webSettings = webView.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        // Built even when a URL is loaded. A null message becomes the text "null"; for example,
        // "<b>Hi</b>" is placed between two br tags inside the body.
        String mydata = "<!DOCTYPE html> <html><head> </head> <body ><br>" + message + "<br></body></html>";
        if(message!=null && message.length()>4 && message.substring(0,4).equals("http")){
            webView.loadUrl(message);
        }
        else {
            webView.loadDataWithBaseURL("", mydata, "text/html", "utf-8", null);
        }

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(final WebView view, String url, Bitmap favicon) {
                // The dialog is a static in AppUtils shared across screens, so any dialog still
                // showing is dismissed before it is replaced. Exceptions from a finishing activity
                // are logged, not thrown.
                try {
                    if (AppUtils.progressDialog != null && AppUtils.progressDialog.isShowing()) {
                        AppUtils.progressDialog.dismiss();
                    }
                     AppUtils.progressDialog =  new ProgressDialog(NotificationTextActivity.this);
                    AppUtils.progressDialog.setMessage("लोड हो रहा है ... थोड़ी देर प्रतीक्षा करें ...");
                    AppUtils.progressDialog.setCancelable(true);
                    AppUtils.progressDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                try {
                    if (AppUtils.progressDialog != null && AppUtils.progressDialog.isShowing()) {
                        AppUtils.progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                super.onPageFinished(view, url);
            }

            // Left empty, so load errors change nothing on screen.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

            }

            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains("horoscope.example")) {
                    view.loadUrl(url);
                } else if (url.contains("play.google.com")) {
                    try {

                        Intent i = new Intent();
                        i.setAction(Intent.ACTION_VIEW);
                        i.addCategory(Intent.CATEGORY_BROWSABLE);
                        i.setData(Uri.parse(url));
                        NotificationTextActivity.this.startActivity(i);

                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        AppUtils.openUrl(NotificationTextActivity.this, url);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                return true;
            }

        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareText();
            }
        });

       // ------load_ads------
        adsLayout = (LinearLayout) this.findViewById(R.id.ads_lay);
        fallbackView = (TextView) this.findViewById(R.id.ads_text);

        // All ad work needs a network; without one, the ad container is hidden and no interstitial
        // is requested.
        if (AppUtils.isNetworkAvailable(NotificationTextActivity.this)) {
            if (source != null && source.equals("noti_via")) {
                // Width is given in dp: widthPixels 1080 at density 2.75 gives 392 dp for the
                // adaptive banner.
                bannerAd = new AdView(this);
                // adaptive banner size for the screen width in dp
                Display defaultDisplay = getWindowManager().getDefaultDisplay();
                DisplayMetrics metrics = new DisplayMetrics();
                defaultDisplay.getMetrics(metrics);
                AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / metrics.density));
                bannerAd.setAdSize(adSize);
                bannerAd.setAdUnitId("ca-app-pub-0000000000000000/0000000001");
                bannerAd.setAdListener(new TextBannerListener(this));
                AdRequest adRequest = new AdRequest(new AdRequest.Builder());
                bannerAd.loadAd(adRequest);
            } else {
                // Other sources reuse the static banner owned by MainActivity, resuming it and
                // attaching it through addAdView.
                if (MainActivity.bannerView != null) {
                    MainActivity.bannerView.resume();
                    MainActivity.addAdView(adsLayout);
                }
            }

            // The interstitial is requested for both sources, and TextInterstitialLoader receives
            // the result.
            AdRequest adRequest = new AdRequest(new AdRequest.Builder());
            InterstitialAd.load(this,
                    "ca-app-pub-0000000000000000/0000000002", adRequest,
                    new TextInterstitialLoader(this));
        } else {
            adsLayout.setVisibility(View.GONE);
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    public void showPopup(View v) {
        PopupMenu popup;
        // The menu label depends on whether a matching favourite row exists. The cursor is closed
        // in finally, and if the query throws, the label defaults to "Add Favourite".
        Cursor c = null;
        String saved = "unsaved";

        try {
            c = database.rawQuery("select * from notify_saved where  title = ? and message = ?",
                    new String[]{String.valueOf(heading), String.valueOf(message)});
            if (c.getCount() != 0) {
                saved = "saved";
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }
         popup =  new PopupMenu(NotificationTextActivity.this, v);
         MenuInflater menuInflater = new MenuInflater(this);
         // this activity receives the menu item clicks
         popup.mMenuItemClickListener = this;
                // Only the second item of R.menu.main is retitled; the save handler identifies it
                // by action_save, not by position.
                if(saved.equals("saved")){
                    menuInflater.inflate(R.menu.main, popup.mMenu);
                    popup.mMenu.getItem(1).setTitle("Remove Favourite");
                }
                else {
                    menuInflater.inflate(R.menu.main, popup.mMenu);
                    popup.mMenu.getItem(1).setTitle("Add Favourite");
                }
                // show the popup at its anchor
                if (!popup.mPopup.tryShow()) {
                    throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                }
    }

    //--------------------------savedalert----------------------
    public void showSavedAlert() {
        // Shown only after a favourite is inserted. The button just dismisses it, and because the
        // dialog is cancelable, back also dismisses it.
        final Dialog dialog = new Dialog(NotificationTextActivity.this,
                android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
        dialog.setContentView(R.layout.alert_dia);
        dialog.setCancelable(true);


        final Button btnSend = (AppCompatButton) dialog.findViewById(R.id.btnSend);
        TextView txt = (AppCompatTextView) dialog.findViewById(R.id.textt);

        final String text = "ठीक है ";
        String text1 = "यह जानकारी सहेज ली गई है। सहेजी गई जानकारी प्राप्त करने के लिए मुखपृष्ठ पर पसंदीदा अधिसूचना बटन पर क्लिक करें।";
        btnSend.setText(text);
        txt.setText(text1);

                btnSend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

            dialog.show();
    }

   // Menu item callback of the popup menu
   @SuppressWarnings("deprecation")
                public boolean onMenuItemClick(MenuItem item) {
                    // Copies fixed promotional text, not the notification's message.
                    if (item.getItemId() == R.id.action_copy) {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        clipboard.setPrimaryClip(ClipData.newPlainText("text label", "दैनिक, सफ्ताहिक, मासिक और वार्षिक राशिफल, के लिए  का राशिफल एप डाउनलोड करें! http://short.example/horoscope\n\n"));
                        AppUtils.showToast(NotificationTextActivity.this, "जानकारी कॉपी की गई");
                    }
                    // Acts as a toggle. With no match, it inserts a row and shows the saved alert.
                    // With a match, it deletes every row with the same title and message, which
                    // also clears duplicates. A SQLException is logged, and the cursor is always
                    // closed.
                    if (item.getItemId() == R.id.action_save) {
                        Cursor c = null;
                        try {
                            c = database.rawQuery("select * from notify_saved where title = ? and message = ?",
                                    new String[]{String.valueOf(heading), String.valueOf(message)});
                            if (c.getCount() == 0) {
                                database.execSQL("INSERT INTO notify_saved(id,title,message) values ('0',?,?);",
                                        new Object[]{String.valueOf(heading), String.valueOf(message)});

                                showSavedAlert();
                            } else {
                                database.execSQL("delete from notify_saved where title = ? and message = ?",
                                        new Object[]{String.valueOf(heading), String.valueOf(message)});
                                AppUtils.showToast(NotificationTextActivity.this, "सहेजी गई जानकारी हटा दी गई है");
                            }
                        } catch (SQLException e) {
                            e.printStackTrace();
                        } finally {
                            if (c != null) {
                                c.close();
                            }

                        }
                    }
                    // Passes the item on to the activity's options handling for its return value.
                    return super.onOptionsItemSelected(item);
                }

    /**
     * Shares the heading as subject and fixed promotional text as body; the message itself is not
     * included.
     */
    public final void shareText() {
        Intent i = new Intent();
        i.setAction(Intent.ACTION_SEND);
        i.putExtra(Intent.EXTRA_SUBJECT, heading);
        i.putExtra(Intent.EXTRA_TEXT, "दैनिक, सफ्ताहिक, मासिक और वार्षिक राशिफल, के लिए  का राशिफल एप डाउनलोड करें!\n\n http://short.example/horoscope\n\n");
        i.setType("text/*");
        startActivity(Intent.createChooser(i, "Share via"));
    }

     @Override
    public void onDestroy() {
        // Only the banner created here is destroyed. The shared MainActivity banner remains
        // referenced by MainActivity.bannerView.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        database.close();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Both banners are paused whichever one this screen shows, since the shared one may still
        // be running from elsewhere.
        if (bannerAd != null) {
            bannerAd.pause();
        }
        if (MainActivity.bannerView != null) {
            MainActivity.bannerView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerAd != null) {
            bannerAd.resume();
        }
        if (MainActivity.bannerView != null) {
            MainActivity.bannerView.resume();
        }
    }
}
