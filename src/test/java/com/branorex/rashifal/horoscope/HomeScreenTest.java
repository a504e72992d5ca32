/*
 * Robolectric tests of the home screen: ads load on start, each section button stores its tag and
 * opens its screen, and the back chain of rate dialog, interstitial and finish behaves correctly
 * for every choice. MainActivity.bannerView is static and outlives activities, so it is reset
 * before each test. Each test builds a fresh activity through setup(), which runs the lifecycle up
 * to onResume.
 */
package com.branorex.rashifal.horoscope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.horoscope.list.AppUtils;
import app.horoscope.list.InterstitialCallback;
import app.horoscope.list.InterstitialLoader;
import app.horoscope.list.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * Values put through this context before home() are the ones the activities built afterwards
     * read, which noDialogOnceRatedOrOnTheSameDay relies on.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final PrefsHelper prefs = new PrefsHelper();

    @Before
    public void clearSharedBanner() {
        // Without this reset, a banner left from an earlier test would pass the null check in
        // onResume and break the no-network test.
        MainActivity.bannerView = null;
    }

    private MainActivity home() {
        // setup() has already run onResume, so the banner sits in adsLayout when this returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void homeLoadsItsAdsAndEachSectionStoresItsTitleAndOpensItsScreen() {
        MainActivity activity = home();
        assertNotNull(MainActivity.bannerView);
        // The banner's parent is the home slot only because onResume called addAdView after
        // onCreate created the banner.
        assertSame(activity.adsLayout, MainActivity.bannerView.getParent());
        assertEquals(View.VISIBLE, activity.nativeTemplateView.getVisibility());
        assertNotNull(activity.interstitialAd);

        // The first child of the content frame is the inflated layout root, which is searched by
        // tag.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        String[] titles = {"दैनिक राशिफल", "साप्ताहिक राशिफल", "मासिक राशिफल", "वार्षिक राशिफल",
                "राशि के बारे में जानकारी", "नक्षत्र के बारे में जानकारी"};
        // Tags "0" to "5" are checked in order, and only "5" should lead to StarListActivity.
        for (int section = 0; section < 6; section++) {
            View button = root.findViewWithTag(String.valueOf(section));
            assertEquals(titles[section], ((android.widget.Button) button).getText().toString());
            button.performClick();
            assertEquals(String.valueOf(section), prefs.getString2(activity, "fess_title"));
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent from its own click.
            Intent next = shadowOf(activity).getNextStartedActivity();
            Class<?> expected = section == 5 ? StarListActivity.class : RasuListActivity.class;
            assertEquals(expected.getName(), next.getComponent().getClassName());
        }
    }

    private Dialog backShowsRateDialog(MainActivity activity) {
        activity.onBackPressed();
        // On this branch onBackPressed creates only the rate dialog; the activity must not be
        // finishing yet, because the chain waits for a choice.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());
        return dialog;
    }

    @Test
    public void rateStoresRatedAndTodayAndEndsHome() {
        MainActivity activity = home();
        // Removing the interstitial means finishing cannot come from the ad path.
        activity.interstitialAd = null;
        Dialog dialog = backShowsRateDialog(activity);
        dialog.findViewById(R.id.btn_rate).performClick();
        // Runs posted main-thread work, so dismiss listeners and callbacks have run before the
        // checks.
        ShadowLooper.idleMainLooper();
        assertEquals(1, prefs.getInt2(activity, "rate_yes"));
        assertEquals(AppUtils.getCurrentDate(), prefs.getString2(activity, "rate_date"));
        // Besides storing the rating, the rate button launches a VIEW intent.
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void laterStoresTodayAndShowsTheInterstitialOnce() {
        MainActivity activity = home();
        // Unlike the rate and dismiss tests, this one keeps the interstitial loaded in onCreate,
        // so Later leads to showing it.
        Dialog dialog = backShowsRateDialog(activity);
        dialog.findViewById(R.id.btn_later).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertEquals(AppUtils.getCurrentDate(), prefs.getString2(activity, "rate_date"));
        // Later stores only the date; rate_yes stays 0, so the dialog returns on a later day.
        assertEquals(0, prefs.getInt2(activity, "rate_yes"));
        // The interstitial was shown (reference cleared) and its close ended the home screen.
        assertNull(activity.interstitialAd);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void laterStillEndsHomeWhenTheInterstitialFailsToShow() {
        MainActivity activity = home();
        // failingInterstitial calls the callback's failure method from inside show, standing in
        // for an ad that loaded but cannot be displayed.
        activity.interstitialAd = NotificationsTest.failingInterstitial(
                new InterstitialCallback(new InterstitialLoader(activity)));
        backShowsRateDialog(activity).findViewById(R.id.btn_later).performClick();
        ShadowLooper.idleMainLooper();
        // The failure path must also clear the field and finish; otherwise back would stay stuck
        // on an ad that never appears.
        assertNull(activity.interstitialAd);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void dismissingStoresTodayAndEndsHome() {
        MainActivity activity = home();
        activity.interstitialAd = null;
        Dialog dialog = backShowsRateDialog(activity);
        // cancel() dismisses the dialog without either button being pressed.
        dialog.cancel();
        ShadowLooper.idleMainLooper();
        assertEquals(AppUtils.getCurrentDate(), prefs.getString2(activity, "rate_date"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noDialogOnceRatedOrOnTheSameDay() {
        // With rate_yes at 1 the dialog is skipped whatever the stored date.
        prefs.putInt2(context, "rate_yes", 1);
        MainActivity rated = home();
        rated.interstitialAd = null;
        rated.onBackPressed();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(rated.isFinishing());

        // Second case: the user has not rated but was already asked today.
        prefs.putInt2(context, "rate_yes", 0);
        prefs.putString2(context, "rate_date", AppUtils.getCurrentDate());
        MainActivity today = home();
        today.onBackPressed();
        assertNull(ShadowDialog.getLatestDialog());
        // The ad loaded in onCreate was shown by this back press and its field cleared, as in the
        // Later test.
        assertNull(today.interstitialAd);
        assertTrue(today.isFinishing());
    }

    @Test
    public void noNetworkLoadsNoBanner() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes isNetworkAvailable false, so onCreate loads nothing and
        // onResume has no banner to attach.
        shadowOf(manager).setActiveNetworkInfo(null);
        MainActivity activity = home();
        assertNull(MainActivity.bannerView);
        assertEquals(0, activity.adsLayout.getChildCount());
        assertNull(activity.interstitialAd);
    }
}
