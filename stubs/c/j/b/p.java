/* Stand-in for the support library's big text notification style, built on Notification.BigTextStyle. */
package c.j.b;

import android.app.Notification;

public class p {

    /** Big content title. */
    public CharSequence b;
    /** Summary text. */
    public CharSequence c_4;
    /** Whether the summary text is set. */
    public boolean d;

    private CharSequence bigText;

    /** Big text. */
    public p d(CharSequence bigText) {
        this.bigText = q.b(bigText);
        return this;
    }

    Notification.Style toStyle() {
        Notification.BigTextStyle style = new Notification.BigTextStyle()
                .setBigContentTitle(b)
                .bigText(bigText);
        if (d) {
            style.setSummaryText(c_4);
        }
        return style;
    }
}
