/*
 * Static helpers the screens share: a connectivity check that gates the ad loads, a VIEW intent
 * for a link, an alert with one button, a short toast, and today's date in the form the rate
 * prompt compares. The static progressDialog field is held here for screens to share, and none of
 * these helpers sets or reads it.
 */
package app.horoscope.list;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Shared helpers of the screens: network check, links outside the app, messages and the loading
 * dialog of the text notification screen.
 */
public class AppUtils {

    public static ProgressDialog progressDialog;

    /**
     * True only when an active network exists and reports itself connected; with no network at
     * all, getActiveNetworkInfo gives null and the result is false rather than an exception.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void openUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void showMessage(Context context, String message) {
        // The button's listener is null, so a tap only dismisses the dialog.
        new AlertDialog.Builder(context).setMessage(message).setPositiveButton("ठीक है", null).show();
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Today as yyyy-MM-dd, the form "rate_date" is stored and compared in.
     */
    public static String getCurrentDate() {
        // Locale.US keeps the digits ASCII on any device locale, so a stored date equals a later
        // call made on the same day; the day follows the device's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }
}
