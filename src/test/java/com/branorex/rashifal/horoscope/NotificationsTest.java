/*
 * Robolectric tests of the notification path. NotificationHelper posts notifications, their tap
 * intents are read back from the shadow notification manager, and those intents start the text and
 * image screens just as a tap would. The tests cover link and activity notifications, the text
 * screen's message, banner, fallback text, copy and favourite popup, the image screen, and
 * loadBitmap's logo fallback. failingInterstitial is shared with the home screen test to cover an
 * ad that cannot be shown.
 */
package com.branorex.rashifal.horoscope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import app.horoscope.list.NotificationHelper;
import app.horoscope.list.TextBannerListener;
import app.horoscope.list.TextFullScreenCallback;
import app.horoscope.list.TextInterstitialLoader;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final NotificationHelper helper = new NotificationHelper(context);

    private Notification posted(int id) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // getNotification gives null for an id that was never posted, hence the named assertion.
        Notification notification = shadowOf(manager).getNotification(id);
        assertNotNull("notification " + id + " was not posted", notification);
        return notification;
    }

    // The intent a tap on the notification starts.
    private Intent tap(int id) {
        // A PendingIntent can hold several intents that form a back stack, and the last one is the
        // intent delivered to the target.
        Intent[] intents = shadowOf(posted(id).contentIntent).getSavedIntents();
        return intents[intents.length - 1];
    }

    @Test
    public void aLinkNotificationOpensTheLinkInBothStyles() {
        // The fourth argument, "bt" or "pic", selects the style asserted below, and the link
        // becomes the tap intent's data. Notification 2 passes "none" as its image, a value the
        // last test shows loadBitmap turns into the logo.
        helper.showNotification(1, "आज का राशिफल", "", "bt", "https://www.horoscope.example/a.html", 0);
        helper.showNotification(2, "चित्र", "none", "pic", "https://www.horoscope.example/b.html", 0);
        assertEquals(Intent.ACTION_VIEW, tap(1).getAction());
        assertEquals("https://www.horoscope.example/a.html", tap(1).getDataString());
        assertEquals("https://www.horoscope.example/b.html", tap(2).getDataString());
        // No other app may fill in the view intent, and the expanded style stays.
        assertTrue(posted(1).contentIntent.isImmutable());
        assertEquals(Notification.BigTextStyle.class.getName(), posted(1).extras.getString(Notification.EXTRA_TEMPLATE));
        assertEquals(Notification.BigPictureStyle.class.getName(), posted(2).extras.getString(Notification.EXTRA_TEMPLATE));
    }

    @Test
    public void aTextNotificationOpensTheTextScreenWhichShowsTheMessageAndGoesHomeOnBack() {
        // Activity notifications target the given class and carry their id as the "idd" extra; the
        // message here is HTML markup.
        helper.showActivityNotification(3, "g", "<b>संदेश</b>", "", "bt", "शीर्षक", 1, NotificationTextActivity.class);
        Intent intent = tap(3);
        assertEquals(NotificationTextActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, intent.getIntExtra("idd", 0));
        assertEquals(Notification.BigTextStyle.class.getName(), posted(3).extras.getString(Notification.EXTRA_TEMPLATE));

        // Building the activity from the tap intent gives the screen the same extras a real tap
        // would.
        NotificationTextActivity screen = Robolectric.buildActivity(NotificationTextActivity.class, intent).setup().get();
        assertEquals("शीर्षक", ((TextView) screen.findViewById(R.id.sticky)).getText().toString());
        // This message is loaded as data rather than as a URL, so its markup is rendered, whereas
        // the http message test below expects a URL load.
        assertTrue(shadowOf(screen.webView).getLastLoadDataWithBaseURL().data.contains("<b>संदेश</b>"));
        // source comes from the intent, so a screen opened from a notification reports "noti_via"
        // and loads its own banner, which becomes the first child of the slot.
        assertEquals("noti_via", screen.source);
        assertSame(screen.bannerAd, screen.adsLayout.getChildAt(0));

        screen.onBackPressed();
        assertLeftForHome(screen);
    }

    @Test
    public void backStillLeavesTheTextScreenWhenTheInterstitialFailsToShow() {
        helper.showActivityNotification(7, "g", "संदेश", "", "bt", "शीर्षक", 0, NotificationTextActivity.class);
        NotificationTextActivity screen = Robolectric.buildActivity(NotificationTextActivity.class, tap(7)).setup().get();
        // The callback is built the way the screen's own loader builds it, so its failure handling
        // runs against this screen.
        TextFullScreenCallback callback = new TextFullScreenCallback(new TextInterstitialLoader(screen));
        screen.interstitialAd = failingInterstitial(callback);

        // Back shows the failing ad, and its callback must clear the field and still leave for
        // home.
        screen.onBackPressed();
        assertNull(screen.interstitialAd);
        assertLeftForHome(screen);
    }

    // The screen started MainActivity and is ending.
    private static void assertLeftForHome(Activity screen) {
        // Takes the next started intent, which must name MainActivity, and the screen must be
        // finishing.
        assertEquals(MainActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    // An interstitial that reports it could not be shown.
    static InterstitialAd failingInterstitial(FullScreenContentCallback callback) {
        // Only show is overridden, and it reports the failure to the given callback synchronously,
        // with no network or real ad involved.
        return new InterstitialAd() {
            @Override
            public void show(Activity activity) {
                callback.onAdFailedToShowFullScreenContent(new AdError("not ready"));
            }
        };
    }

    @Test
    public void anHttpMessageIsLoadedAndAFailedBannerShowsTheFallbackText() {
        // A custom notification whose message is an http address opens the text screen, which
        // loads that message as a URL.
        helper.showCustomNotification(4, "g", "https://www.horoscope.example/n.html", "", "bt", "शीर्षक", 0, NotificationTextActivity.class);
        NotificationTextActivity screen = Robolectric.buildActivity(NotificationTextActivity.class, tap(4)).setup().get();
        assertEquals("https://www.horoscope.example/n.html", shadowOf(screen.webView).getLastLoadedUrl());

        // Calls the banner listener directly to simulate a failed load, after which the slot must
        // hold exactly the fallback text view.
        new TextBannerListener(screen).onAdFailedToLoad(new LoadAdError("no fill"));
        assertEquals(1, screen.adsLayout.getChildCount());
        assertSame(screen.fallbackView, screen.adsLayout.getChildAt(0));
    }

    @Test
    public void thePopupCopiesTheShareTextAndAddsThenRemovesTheFavourite() {
        // The screen is built without a notification, and this title and message are the keys
        // savedCount looks up.
        Intent intent = new Intent(context, NotificationTextActivity.class)
                .putExtra("title", "शीर्षक").putExtra("message", "संदेश");
        NotificationTextActivity screen = Robolectric.buildActivity(NotificationTextActivity.class, intent).setup().get();

        clickMenuItem(screen, R.id.action_copy);
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text carries the share address along with the message.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("http://short.example/horoscope"));
        assertEquals("जानकारी कॉपी की गई", ShadowToast.getTextOfLatestToast());

        // The item reads Add before saving and Remove after, so the menu reflects the saved state
        // each time it opens.
        assertEquals("Add Favourite", clickMenuItem(screen, R.id.action_save));
        assertEquals(1, savedCount(screen));
        // Saving shows a dialog, while removing shows a toast.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        assertEquals("Remove Favourite", clickMenuItem(screen, R.id.action_save));
        assertEquals(0, savedCount(screen));
        assertEquals("सहेजी गई जानकारी हटा दी गई है", ShadowToast.getTextOfLatestToast());
    }

    // Opens the close button's popup and clicks the item; returns the item's title as shown.
    private String clickMenuItem(NotificationTextActivity screen, int itemId) {
        // Each click of the close button builds a new popup, which reads the current saved state.
        screen.closeButton.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        MenuItem item = popup.getMenu().findItem(itemId);
        String title = item.getTitle().toString();
        // The shadow's listener is invoked directly in place of a tap on screen.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
        return title;
    }

    private int savedCount(NotificationTextActivity screen) {
        // Counts the rows of notify_saved with exactly this title and message, and
        // try-with-resources closes the cursor.
        try (Cursor c = screen.database.rawQuery("select * from notify_saved where title = ? and message = ?",
                new String[]{"शीर्षक", "संदेश"})) {
            return c.getCount();
        }
    }

    @Test
    public void anImageNotificationOpensTheImageScreenWhichLeavesOnBack() {
        String image = "https://www.horoscope.example/p.png";
        // Notification 5 is only checked as posted; the screen is opened from notification 6.
        helper.showCustomNotification(5, "g", image, "", "pic", "चित्र", 1, NotificationImageActivity.class);
        helper.showActivityNotification(6, "g", image, "", "pic", "चित्र", 0, NotificationImageActivity.class);
        posted(5);
        Intent intent = tap(6);
        NotificationImageActivity screen = Robolectric.buildActivity(NotificationImageActivity.class, intent).setup().get();
        assertEquals("चित्र", ((TextView) screen.findViewById(R.id.sticky)).getText().toString());
        assertEquals(image, shadowOf(screen.webView).getLastLoadedUrl());
        // Opened from a notification, the screen loads its own banner rather than borrowing the
        // home one.
        assertSame(screen.bannerAd, screen.adsLayout.getChildAt(0));
        // Back therefore takes the interstitial branch, and leaving for home has to happen through
        // ImageFullScreenCallback.
        assertNotNull(screen.interstitialAd);

        screen.onBackPressed();
        assertLeftForHome(screen);
    }

    @Test
    public void aShortOrUnreachableImageFallsBackToTheLogo() {
        // Both an address too short to fetch and one that cannot be read yield the calendar_logo
        // resource.
        assertEquals(R.drawable.calendar_logo, shadowOf(helper.loadBitmap("none")).getCreatedFromResId());
        assertEquals(R.drawable.calendar_logo,
                shadowOf(helper.loadBitmap("file:///nonexistent/picture.png")).getCreatedFromResId());
    }
}
