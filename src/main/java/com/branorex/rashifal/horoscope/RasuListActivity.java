/*
 * Shows the list of twelve signs and opens the reading for the one the user taps. onCreate sets
 * the heading from the stored "fess_title" mode, then builds a native AdLoader and sends one ad
 * request, either directly or through p90.b when two flags allow it. click_palan turns the tapped
 * view's tag into a sign key and a Hindi sign name, writes them to preferences under "rasii" and
 * "rasii2", and then starts RasiphalaluMain. The same "fess_title" value decides both the heading
 * and which key family click_palan writes, so the two must stay in step.
 */
package com.branorex.rashifal.horoscope;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;

import d.c.b.c.a.b0.a.h3;
import d.c.b.c.a.b0.a.h4;
import d.c.b.c.a.b0.a.i3;
import d.c.b.c.a.b0.a.m0;
import d.c.b.c.a.b0.a.n;
import d.c.b.c.a.b0.a.p2;
import d.c.b.c.a.b0.a.q2;
import d.c.b.c.a.b0.a.t;
import d.c.b.c.a.b0.a.v;
import d.c.b.c.a.b0.a.x;
import d.c.b.c.a.k0;
import d.c.b.c.i.a.aa0;
import d.c.b.c.i.a.ao;
import d.c.b.c.i.a.io;
import d.c.b.c.i.a.jz;
import d.c.b.c.i.a.n20;
import d.c.b.c.i.a.p90;
import d.c.b.c.i.a.up;
import app.horoscope.list.AppUtils;
import app.horoscope.list.PrefsHelper;
import app.horoscope.list.RasuListAdListener;

import java.util.Objects;

public class RasuListActivity extends AppCompatActivity {

    /**
     * Bound from R.id.my_template in onCreate, so it is null until super.onCreate and
     * setContentView have run.
     */
    public TemplateView nativeAdView;
    /**
     * Both are bound in onCreate; txt_title gets its text from the stored mode, while adTextView
     * is only looked up here.
     */
    public TextView adTextView, txt_title;
    /**
     * One helper per activity instance; every read and write below passes this activity as the
     * context.
     */
    public PrefsHelper prefs = new PrefsHelper();

    @Override
    public void onBackPressed() {
        // The default back behaviour: the sign list ends.
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, otherwise the lookups below return
        // null.
        setContentView(R.layout.activity_rasu_list);

        nativeAdView = (TemplateView) findViewById(R.id.my_template);
        adTextView = (TextView) findViewById(R.id.ad_txt);
        txt_title = (TextView) findViewById(R.id.txt_title);
        // The stored mode string picks the heading: 0 daily, 1 weekly, 2 monthly and 3 yearly
        // horoscope, and 4 information about the signs. Any other value leaves whatever text the
        // layout gives txt_title.
        if (prefs.getString2(this, "fess_title").equals("0")) {
            txt_title.setText("दैनिक राशिफल");
        } else if (prefs.getString2(this, "fess_title").equals("1")) {
            txt_title.setText("साप्ताहिक राशिफल");
        } else if (prefs.getString2(this, "fess_title").equals("2")) {
            txt_title.setText("मासिक राशिफल");
        } else if (prefs.getString2(this, "fess_title").equals("3")) {
            txt_title.setText("वार्षिक राशिफल");
        } else if (prefs.getString2(this, "fess_title").equals("4")) {
            txt_title.setText("राशि के बारे में जानकारी");
        }

        // Build the native ad loader with the list's ad listener
        d.c.b.c.d.a.i(this, "context cannot be null");
        t adClient = v.a.c;
        jz adapterCreator = new jz();
        // Throws NullPointerException if adClient is null, so onCreate ends here before any
        // builder is made.
        Objects.requireNonNull(adClient);
        m0 loaderBuilder = (m0) new n(adClient, this, "ca-app-pub-0000000000000000/0000000000", adapterCreator).d(this, false);
        // The listener is built with this activity and wrapped in n20 before it is registered on
        // the builder.
        RasuListAdListener adListener = new RasuListAdListener(this);
        try {
            // A RemoteException here is only passed to aa0.h; setup goes on and the loader is
            // built without this listener.
            loaderBuilder.g3(new n20(adListener));
        } catch (RemoteException e) {
            aa0.h("Failed to add google native ad listener", e);
        }
        AdLoader adLoader;
        try {
            // If building throws, the catch builds a second AdLoader around h3. This way adLoader
            // is assigned on both paths and the request below is still sent.
            adLoader = new AdLoader(this, loaderBuilder.c(), h4.a);
        } catch (RemoteException e) {
            aa0.e("Failed to build AdLoader.", e);
            i3 emptyLoader = new i3();
            adLoader = new AdLoader(this, new h3(emptyLoader), h4.a);
        }
        p2 requestBuilder = new p2();
        // One fixed string is added to the builder's d collection before q2 is created from the
        // builder.
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        q2 request = new q2(requestBuilder);
        io.a(adLoader.b);
        // When enabled, the ad is loaded on a background thread instead
        if ((Boolean) up.c.e()) {
            ao flag = io.O8;
            if ((Boolean) x.a.d.a(flag)) {
                p90.b.execute(new k0(adLoader, request));
                return;
            }
        }
        // This is the direct path, taken when either flag is false: the request goes through a_4.a
        // with b and the result is handed to c.w3. A RemoteException is passed to aa0.e and
        // onCreate still finishes.
        try {
            adLoader.c.w3(adLoader.a_4.a(adLoader.b, request));
        } catch (RemoteException e) {
            aa0.e("Failed to load ad.", e);
        }
    }

    /**
     * Maps a view tag from 101 to 112 to one of the twelve signs. It stores the sign key in rasii
     * and its Hindi name in rasii2, then opens RasiphalaluMain; the writes happen first, so they
     * are already saved when that screen is launched. Tags outside that range fall through every
     * branch and do nothing. Example: tag 105 in mode 4 stores r5 and सिंह with no network check;
     * in any other mode it stores rasulu5 and सिंह, but only if AppUtils.isNetworkAvailable
     * returns true.
     */
    public void click_palan(View v) {
        if (v.getTag().toString().equals("101")) {
            // Mode 4 uses the r-prefixed keys and skips the network check, while every other mode
            // uses rasulu keys and needs a connection.
            if (prefs.getString2(this, "fess_title").equals("4")) {
                prefs.putString2(this, "rasii", "r1");
                prefs.putString2(this, "rasii2", "मेष");
                startActivity(new Intent(this, RasiphalaluMain.class));
            } else {
                if (AppUtils.isNetworkAvailable(this)) {

                    prefs.putString2(this, "rasii", "rasulu1");
                    prefs.putString2(this, "rasii2", "मेष");
                    startActivity(new Intent(this, RasiphalaluMain.class));

                } else {
                    // Without a connection nothing is stored and no screen opens; the Hindi
                    // message asks the user to check the internet connection.
                    AppUtils.showMessage(this, "कृपया अपने इंटरनेट कनेक्शन की जाँच करें");
                }
            }
        } else if (v.getTag().toString().equals("102")) {
            if (prefs.getString2(this, "fess_title").equals("4")) {
                prefs.putString2(this, "rasii", "r2");
                prefs.putString2(this, "rasii2", "वृषभ");
                startActivity(new Intent(this, RasiphalaluMain.class));

            } else {

                if (AppUtils.isNetworkAvailable(this)) {
                    prefs.putString2(this, "rasii", "rasulu2");
                    prefs.putString2(this, "rasii2", "वृषभ");
                    startActivity(new Intent(this, RasiphalaluMain.class));

                } else {
                    AppUtils.showMessage(this, "कृपया अपने इंटरनेट कनेक्शन की जाँच करें");
                }
            }
        } else if (v.getTag().toString().equals("103")) {
            if (prefs.getString2(this, "fess_title").equals("4")) {
                prefs.putString2(this, "rasii", "r3");
                prefs.putString2(this, "rasii2", "मिथुन");
                startActivity(new Intent(this, RasiphalaluMain.class));

            } else {

                if (AppUtils.isNetworkAvailable(this)) {
                    prefs.putString2(this, "rasii", "rasulu3");
                    prefs.putString2(this, "rasii2", "मिथुन");
                    startActivity(new Intent(this, RasiphalaluMain.class));

                } else {
                    AppUtils.showMessage(this, "कृपया अपने इंटरनेट कनेक्शन की जाँच करें");
                }
            }
        } else if (v.getTag().toString().equals("104")) {
            // Same pattern for tag 104; in each branch the number in both keys equals the tag
            // minus 100, here r4 or rasulu4.
            if (prefs.getString2(this, "fess_title").equals("4")) {
                prefs.putString2(this, "rasii", "r4");
                prefs.putString2(this, "rasii2", "कर्क");
                startActivity(new Intent(this, RasiphalaluMain.class));

            } else {
                if (AppUtils.isNetworkAvailable(this)) {
                    prefs.putString2(this, "rasii", "rasulu4");
                    prefs.putString2(this, "rasii2", "कर्क");
                    startActivity(new Intent(this, RasiphalaluMain.class));

                } else {
                    AppUtils.showMessage(this, "कृपया अपने इंटरनेट कनेक्शन की जाँच करें");
                }
            }
        } else if (v.getTag().toString().equals("105")) {
            if (prefs.getString2(this, "fess_title").equals("4")) {
                prefs.putString2(this, "rasii", "r5");
                prefs.putString2(this, "rasii2", "सिंह");
                startActivity(new Intent(this, RasiphalaluMain.class));

            } else {
                if (AppUtils.isNetworkAvailable(this)) {
                    prefs.putString2(this, "rasii", "rasulu5");
                    prefs.putString2(this, "rasii2", "सिंह");
                    startActivity(new Intent(this, RasiphalaluMain.class));

                } else {
                    AppUtils.showMessage(this, "कृपया अपने इंटरनेट कनेक्शन की जाँच करें");
                }
            }
        } else if (v.getTag().toString().equals("106")) {
            // Tag 106 gives r6 or rasulu6 with कन्या; both keys of a branch always share the same
            // Hindi name.
            if (prefs.getString2(this, "fess_title").equals("4")) {
                prefs.putString2(this, "rasii", "r6");
                prefs.putString2(this, "rasii2", "कन्या");
                startActivity(new Intent(this, RasiphalaluMain.class));

            } else {
                if (AppUtils.isNetworkAvailable(this)) {
                    prefs.putString2(this, "rasii", "rasulu6");
                    prefs.putString2(this, "rasii2", "कन्या");
                    startActivity(new Intent(this, RasiphalaluMain.class));

                } else {
                    AppUtils.showMessage(this, "कृपया अपने इंटरनेट कनेक्शन की जाँच करें");
                }
            }
        } else if (v.getTag().toString().equals("107")) {
            if (prefs.getString2(this, "fess_title").equals("4")) {
                prefs.putString2(this, "rasii", "r7");
                prefs.putString2(this, "rasii2", "तुला");
                startActivity(new Intent(this, RasiphalaluMain.class));

            } else {
                if (AppUtils.isNetworkAvailable(this)) {
                    prefs.putString2(this, "rasii", "rasulu7");
                    prefs.putString2(this, "rasii2", "तुला");
                    startActivity(new Intent(this, RasiphalaluMain.class));

                } else {
                    AppUtils.showMessage(this, "कृपया अपने इंटरनेट कनेक्शन की जाँच करें");
                }
            }
        } else if (v.getTag().toString().equals("108")) {
            // Tag 108 gives r8 or rasulu8. Changing a key here without changing the screen that
            // reads rasii would break only this one sign.
            if (prefs.getString2(this, "fess_title").equals("4")) {
                prefs.putString2(this, "rasii", "r8");
                prefs.putString2(this, "rasii2", "वृश्चिक");
                startActivity(new Intent(this, RasiphalaluMain.class));

            } else {
                if (AppUtils.isNetworkAvailable(this)) {
                    prefs.putString2(this, "rasii", "rasulu8");
                    prefs.putString2(this, "rasii2", "वृश्चिक");
                    startActivity(new Intent(this, RasiphalaluMain.class));

                } else {
                    AppUtils.showMessage(this, "कृपया अपने इंटरनेट कनेक्शन की जाँच करें");
                }
            }
        } else if (v.getTag().toString().equals("109")) {
            if (prefs.getString2(this, "fess_title").equals("4")) {
                prefs.putString2(this, "rasii", "r9");
                prefs.putString2(this, "rasii2", "धनु");
                startActivity(new Intent(this, RasiphalaluMain.class));

            } else {
                if (AppUtils.isNetworkAvailable(this)) {
                    prefs.putString2(this, "rasii", "rasulu9");
                    prefs.putString2(this, "rasii2", "धनु");
                    startActivity(new Intent(this, RasiphalaluMain.class));

                } else {
                    AppUtils.showMessage(this, "कृपया अपने इंटरनेट कनेक्शन की जाँच करें");
                }
            }
        } else if (v.getTag().toString().equals("110")) {
            // Tag 110 gives r10 or rasulu10; the key numbers run past nine, so any code reading
            // rasii cannot assume a single digit.
            if (prefs.getString2(this, "fess_title").equals("4")) {
                prefs.putString2(this, "rasii", "r10");
                prefs.putString2(this, "rasii2", "मकर");
                startActivity(new Intent(this, RasiphalaluMain.class));

            } else {
                if (AppUtils.isNetworkAvailable(this)) {
                    prefs.putString2(this, "rasii", "rasulu10");
                    prefs.putString2(this, "rasii2", "मकर");
                    startActivity(new Intent(this, RasiphalaluMain.class));

                } else {
                    AppUtils.showMessage(this, "कृपया अपने इंटरनेट कनेक्शन की जाँच करें");
                }
            }
        } else if (v.getTag().toString().equals("111")) {
            if (prefs.getString2(this, "fess_title").equals("4")) {
                prefs.putString2(this, "rasii", "r11");
                prefs.putString2(this, "rasii2", "कुंभ");
                startActivity(new Intent(this, RasiphalaluMain.class));

            } else {
                if (AppUtils.isNetworkAvailable(this)) {
                    prefs.putString2(this, "rasii", "rasulu11");
                    prefs.putString2(this, "rasii2", "कुंभ");
                    startActivity(new Intent(this, RasiphalaluMain.class));

                } else {
                    AppUtils.showMessage(this, "कृपया अपने इंटरनेट कनेक्शन की जाँच करें");
                }
            }
        } else if (v.getTag().toString().equals("112")) {
            // Tag 112 is the last sign and maps to r12 or rasulu12. No branch follows, so an
            // unrecognised tag leaves preferences unchanged and starts no activity.
            if (prefs.getString2(this, "fess_title").equals("4")) {
                prefs.putString2(this, "rasii", "r12");
                prefs.putString2(this, "rasii2", "मीन");
                startActivity(new Intent(this, RasiphalaluMain.class));

            } else {
                // As in every non-info branch, the network check comes before any preference
                // write. A failed check therefore leaves the previous sign's rasii and rasii2
                // values in place.
                if (AppUtils.isNetworkAvailable(this)) {
                    prefs.putString2(this, "rasii", "rasulu12");
                    prefs.putString2(this, "rasii2", "मीन");
                    startActivity(new Intent(this, RasiphalaluMain.class));

                } else {
                    AppUtils.showMessage(this, "कृपया अपने इंटरनेट कनेक्शन की जाँच करें");
                }
            }
        }


    }
}
