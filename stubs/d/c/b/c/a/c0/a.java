/* Stand-in for the ad service's interstitial: loads at once, "shows" by reporting shown then dismissed. */
package d.c.b.c.a.c0;

import android.app.Activity;
import android.content.Context;
import d.c.b.c.a.f_2;
import d.c.b.c.a.l;

public class a {
    private l callback;

    public static void b(Context context, String adUnitId, f_2 request, b_2 loadCallback) {
        loadCallback.b(new a());
    }

    public void c(l callback) {
        this.callback = callback;
    }

    public void e(Activity activity) {
        if (callback != null) {
            callback.c();
            callback.a();
        }
    }
}
