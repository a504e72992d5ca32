/* Stand-in for the ad service's banner view: serves a blank "Ad" placeholder, never calls out. */
package d.c.b.c.a;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class i_2 extends TextView {
    private String adUnitId;
    private c_2 listener;
    private boolean paused;

    public i_2(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xFFBDBDBD);
        setTextColor(0xFF212121);
        setHeight(dp(50));
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public void setAdSize(g_2 size) {
        setHeight(dp(size.heightDp));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    /** Load: the placeholder is always ready, so report it loaded at once. */
    public void b(f_2 request) {
        if (listener != null) {
            listener.d();
        }
    }

    /** Destroy: drops the listener. */
    public void a() {
        listener = null;
    }

    /** Pause. */
    public void c() {
        paused = true;
    }

    /** Resume. */
    public void d() {
        paused = false;
    }
}
