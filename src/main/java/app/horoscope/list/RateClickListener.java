/*
 * Handles the rate dialog's rate button by opening the app's store listing, then dismissing the
 * dialog and saving rate_yes as 1.
 */
package app.horoscope.list;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.branorex.rashifal.horoscope.MainActivity;

public class RateClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public RateClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        try {

            String url = "market://details?id=" + activity.getPackageName();
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            activity.startActivity(i);
        } catch (Exception e) {
            // A failed start, such as no app handling the market scheme, is swallowed, so the
            // dialog is still dismissed and the preference still saved.
            System.out.println();
        }
        dialog.dismiss();
        activity.prefs.putInt2(activity, "rate_yes", 1);

    }
}
