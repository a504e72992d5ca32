/*
 * Handles the rate dialog's later button: it records today as the rate date, then shows the loaded
 * interstitial or, with none, continues at once.
 */
package app.horoscope.list;

import android.app.Dialog;
import android.view.View;

import com.branorex.rashifal.horoscope.MainActivity;

public class LaterClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int[] clicked;
    public final Dialog dialog;

    public LaterClickListener(MainActivity activity, int[] clicked, Dialog dialog) {
        this.activity = activity;
        this.clicked = clicked;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Set before dismiss so RateDismissListener, sharing this array, sees 1 and skips its own
        // date save and ad.
        clicked[0] = 1;
        dialog.dismiss();

        activity.prefs.putString2(activity, "rate_date", AppUtils.getCurrentDate());

        if (activity.interstitialAd != null) {
            activity.interstitialAd.show(activity);
        } else {
            activity.continueAfterAd();
        }


    }
}
