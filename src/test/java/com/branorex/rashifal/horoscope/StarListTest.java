/*
 * Drives StarListActivity under Robolectric and inspects its grid directly: starList() writes a
 * preference and then builds the activity, while rows() and item() walk the grid's row layouts to
 * find a button by its text. The tests cover what each click stores and starts, how span sizes
 * split the items into rows, and the refresh after a native ad load.
 */
package com.branorex.rashifal.horoscope;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.horoscope.list.PrefsHelper;
import app.horoscope.list.StarItem;
import app.horoscope.list.StarListAdListener;
import com.google.android.gms.ads.nativead.NativeAd;

@RunWith(RobolectricTestRunner.class)
public class StarListTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final PrefsHelper prefs = new PrefsHelper();

    /**
     * The preference is written before buildActivity, so it is already stored when setup() runs
     * the activity's creation.
     */
    private StarListActivity starList() {
        prefs.putString2(context, "fess_title", "5");
        return Robolectric.buildActivity(StarListActivity.class).setup().get();
    }

    private LinearLayout rows(StarListActivity activity) {
        RecyclerView grid = (RecyclerView) activity.findViewById(R.id.star_list);
        // The RecyclerView here is a ScrollView whose only child is the vertical LinearLayout that
        // holds one horizontal layout per row.
        return (LinearLayout) grid.getChildAt(0);
    }

    private Button item(StarListActivity activity, String name) {
        LinearLayout rows = rows(activity);
        for (int r = 0; r < rows.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) rows.getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) {
                // Every cell is cast to Button, so a cell of any other view type fails with
                // ClassCastException instead of being skipped.
                Button button = (Button) row.getChildAt(c);
                if (button.getText().toString().equals(name)) {
                    return button;
                }
            }
        }
        throw new AssertionError("no item " + name);
    }

    @Test
    public void aTapOnEachNakshatraStoresItsKeyAndOpensItsPage() {
        StarListActivity activity = starList();
        assertEquals(27, activity.items.size());
        for (int i = 0; i < 27; i++) {
            String name = activity.items.get(i).name;
            item(activity, name).performClick();
            // Keys count from 1: the first item stores n1 and the 27th stores n27.
            assertEquals("n" + (i + 1), prefs.getString2(context, "rasii"));
            assertEquals(name, prefs.getString2(context, "rasii2"));
            // getNextStartedActivity takes the intent off Robolectric's queue, so each pass sees
            // only the activity started by its own click.
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(RasiphalaluMain.class.getName(), next.getComponent().getClassName());
        }
        // A fresh RasiphalaluMain reads the key left by the last click, n27, and loads the
        // matching asset page.
        RasiphalaluMain reading = Robolectric.buildActivity(RasiphalaluMain.class).setup().get();
        assertEquals("file:///android_asset/n27.html", shadowOf(reading.webView).getLastLoadedUrl());
    }

    @Test
    public void positionsSixAndTwentyFiveTakeTheWholeRow() {
        LinearLayout rows = rows(starList());
        // 6 items in two rows, item 6 alone, 18 in six rows, item 25 alone, the last item.
        int[] sizes = {3, 3, 1, 3, 3, 3, 3, 3, 3, 1, 1};
        assertEquals(sizes.length, rows.getChildCount());
        for (int r = 0; r < sizes.length; r++) {
            assertEquals(sizes[r], ((ViewGroup) rows.getChildAt(r)).getChildCount());
        }
        assertEquals("पुनर्वसु", ((Button) ((ViewGroup) rows.getChildAt(2)).getChildAt(0)).getText().toString());
    }

    @Test
    public void theLoadedNativeAdShowsAndTheListIsRefreshed() {
        StarListActivity activity = starList();
        assertEquals(View.VISIBLE, activity.nativeAdView.getVisibility());
        // A later load refreshes the grid: an item added meanwhile joins the last row.
        activity.items.add(new StarItem("रेवती"));
        new StarListAdListener(activity).onNativeAdLoaded(new NativeAd());
        LinearLayout rows = rows(activity);
        // With 28 items after the add, the rebuilt last row holds positions 26 and 27, which gives
        // two cells.
        assertEquals(2, ((ViewGroup) rows.getChildAt(rows.getChildCount() - 1)).getChildCount());
    }
}
