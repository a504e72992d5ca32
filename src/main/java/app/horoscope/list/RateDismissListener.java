/*
 * Runs when the rate dialog closes without the later button having set the shared flag: it records
 * today as the rate date, then shows the interstitial or continues directly.
 */
package app.horoscope.list;

import android.content.DialogInterface;

import com.branorex.rashifal.horoscope.MainActivity;

public class RateDismissListener implements DialogInterface.OnDismissListener {
    public final MainActivity activity;
    public final int[] clicked;

    public RateDismissListener(MainActivity activity, int[] clicked) {
        this.activity = activity;
        this.clicked = clicked;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // clicked[0] stays 0 unless LaterClickListener ran first.
        if (clicked[0] == 0) {
            activity.prefs.putString2(activity, "rate_date", AppUtils.getCurrentDate());
            if (activity.interstitialAd != null) {
                activity.interstitialAd.show(activity);
            } else {
                activity.continueAfterAd();
            }

        }
    }
}
