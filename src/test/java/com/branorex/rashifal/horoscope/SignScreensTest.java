/*
 * Robolectric tests of the sign screens. RasuListActivity reads "fess_title" to choose its heading
 * and how a tapped sign is stored, and RasiphalaluMain reads the stored sign to load its page.
 * Each mode from "0" to "4" is driven through a tap, then the stored "rasii" and "rasii2" values
 * and the loaded address are checked. Further tests cover the network gate on the online modes,
 * back, link handling and share, and the shared banner moving between screens.
 */
package com.branorex.rashifal.horoscope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.horoscope.list.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class SignScreensTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final PrefsHelper prefs = new PrefsHelper();

    private RasuListActivity signList(String mode) {
        // Stored before building because the list reads the mode in onCreate.
        prefs.putString2(context, "fess_title", mode);
        return Robolectric.buildActivity(RasuListActivity.class).setup().get();
    }

    private View sign(RasuListActivity activity, int tag) {
        ViewGroup root = (ViewGroup) activity.findViewById(android.R.id.content);
        // Sign buttons are found by tag, which is the sign number plus 100; tag 112, for example,
        // is sign 12.
        return root.findViewWithTag(String.valueOf(tag));
    }

    private RasiphalaluMain open(Intent intent) {
        return Robolectric.buildActivity(RasiphalaluMain.class, intent).setup().get();
    }

    @Test
    public void aTapInEachModeStoresTheSignAndTheReadingLoadsItsAddress() {
        String[] periods = {"today", "weekly", "monthly", "yearly"};
        String[] headings = {"दैनिक राशिफल", "साप्ताहिक राशिफल", "मासिक राशिफल", "वार्षिक राशिफल", "राशि के बारे में जानकारी"};
        // Mode m taps tag 101+m, which is sign n = m+1. Modes 0 to 3 store "rasulu"+n and load an
        // online period page, while mode 4 stores "r"+n and loads a bundled asset. For example,
        // mode 2 taps tag 103, stores "rasulu3" and loads the monthly rasulu3 page.
        for (int mode = 0; mode <= 4; mode++) {
            RasuListActivity activity = signList(String.valueOf(mode));
            assertEquals(headings[mode], activity.txt_title.getText().toString());
            sign(activity, 101 + mode).performClick();
            int n = 1 + mode;
            String key = mode == 4 ? "r" + n : "rasulu" + n;
            assertEquals(key, prefs.getString2(context, "rasii"));
            // "rasii2" holds the button's own text, which the reading appends to its heading.
            assertEquals(((android.widget.Button) sign(activity, 101 + mode)).getText().toString(),
                    prefs.getString2(context, "rasii2"));
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(RasiphalaluMain.class.getName(), next.getComponent().getClassName());

            // The reading is built from the intent the tap started, so it sees only what that tap
            // stored.
            RasiphalaluMain reading = open(next);
            String url = mode == 4 ? "file:///android_asset/r" + n + ".html"
                    : "https://www.horoscope.example/rashifal/" + periods[mode] + "/rasulu" + n + ".html";
            assertEquals(url, shadowOf(reading.webView).getLastLoadedUrl());
            assertEquals(headings[mode] + prefs.getString2(context, "rasii2"), reading.titleBar.getText().toString());
        }
    }

    @Test
    public void withoutNetworkTheOnlineModesStoreNothingAndShowTheMessage() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The online modes check the network before storing anything.
        shadowOf(manager).setActiveNetworkInfo(null);
        RasuListActivity activity = signList("2");
        sign(activity, 112).performClick();
        // An unset key reads as an empty string, which shows the tap stored nothing.
        assertEquals("", prefs.getString2(context, "rasii"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("कृपया अपने इंटरनेट कनेक्शन की जाँच करें",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // The sign pages need no network.
        activity = signList("4");
        // Mode 4 reads bundled asset pages, so it stores "r12" even with no active network.
        sign(activity, 112).performClick();
        assertEquals("r12", prefs.getString2(context, "rasii"));
    }

    @Test
    public void backLeavesTheListAndTheReading() {
        RasuListActivity list = signList("0");
        list.onBackPressed();
        assertTrue(list.isFinishing());

        // The reading needs a stored sign to build, and back then simply finishes it.
        prefs.putString2(context, "rasii", "rasulu1");
        RasiphalaluMain reading = open(new Intent(context, RasiphalaluMain.class));
        reading.onBackPressed();
        assertTrue(reading.isFinishing());
    }

    @Test
    public void siteLinksStayInThePageOtherLinksOpenOutsideAndShareOffersTheText() {
        // Mode "0" with sign 1 opens the daily online page.
        prefs.putString2(context, "fess_title", "0");
        prefs.putString2(context, "rasii", "rasulu1");
        RasiphalaluMain reading = open(new Intent(context, RasiphalaluMain.class));
        WebView web = reading.webView;
        WebViewClient client = shadowOf(web).getWebViewClient();

        String site = "https://www.horoscope.example/rashifal/today/rasulu2.html";
        // For a site link the client loads the address in the same view and returns true, so no
        // activity starts.
        assertTrue(client.shouldOverrideUrlLoading(web, site));
        assertEquals(site, shadowOf(web).getLastLoadedUrl());
        assertNull(shadowOf(reading).getNextStartedActivity());

        // A link to any other host goes to a VIEW intent, and the client still returns true so the
        // WebView does not load it.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://other.example/page"));
        Intent outside = shadowOf(reading).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals("https://other.example/page", outside.getDataString());

        reading.shareButton.performClick();
        Intent chooser = shadowOf(reading).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The chooser wraps a share intent whose text carries the share address.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("http://short.example/horoscope"));
    }

    @Test
    public void theSharedBannerMovesIntoTheReadingAndTheNativeAdReplacesThePlaceholder() {
        // The home screen is built first so that bannerView exists; the list then shows its native
        // ad and hides adTextView.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RasuListActivity list = signList("0");
        assertEquals(View.VISIBLE, list.nativeAdView.getVisibility());
        assertEquals(View.GONE, list.adTextView.getVisibility());

        RasiphalaluMain reading = open(new Intent(context, RasiphalaluMain.class));
        // Building the reading moves the banner out of the home slot and leaves that slot empty
        // until the home screen's onResume takes it back.
        assertEquals(reading.adsLayout, MainActivity.bannerView.getParent());
        assertEquals(View.VISIBLE, reading.adsLayout.getVisibility());
        assertEquals(0, home.adsLayout.getChildCount());
    }
}
