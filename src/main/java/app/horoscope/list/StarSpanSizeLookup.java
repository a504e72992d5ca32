/*
 * Tells a GridLayoutManager how many spans each star-list position takes, widening positions 6 and
 * 25 to three spans and leaving every other position at one.
 */
package app.horoscope.list;

import androidx.recyclerview.widget.GridLayoutManager;

import com.branorex.rashifal.horoscope.StarListActivity;

public class StarSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public StarSpanSizeLookup(StarListActivity activity) {

    }

    @Override
    public int getSpanSize(int position) {

        //positions 6 and 25 take three spans, all others one
        if (position == 6 || position == 25) {
            return 3;
        }
        return 1;
    }
};
