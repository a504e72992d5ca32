/* Stand-in for the ad service's logger: writes to android.util.Log. */
package d.c.b.c.i.a;

import android.util.Log;

public class aa0 {
    private static final String TAG = "Ads";

    public static void h(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void e(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
