/* Stand-in for the support library's notification builder, built on android.app.Notification.Builder. */
package c.j.b;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.RemoteViews;

import java.util.function.Supplier;

public class q {

    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    /** Template notification: the caller writes icon and contentView directly. */
    public Notification u = new Notification();
    /** Colour. */
    public int p;
    /** Priority. */
    public int j;
    /** Content intent. */
    public PendingIntent g;
    /** Group. */
    public String m;
    /** Custom big content view. */
    public RemoteViews r;

    private final Context context;
    private final String channelId;
    private CharSequence title;
    private CharSequence text;
    private Bitmap largeIcon;
    private Uri sound;
    private boolean autoCancel;
    private Supplier<Notification.Style> style;

    public q(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        u.when = System.currentTimeMillis();
    }

    /** Limits text to 5120 characters; null stays null. */
    public static CharSequence b(CharSequence cs) {
        if (cs != null && cs.length() > MAX_CHARSEQUENCE_LENGTH) {
            return cs.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return cs;
    }

    /** Sound. */
    public q g(Uri sound) {
        this.sound = sound;
        return this;
    }

    /** Large icon. */
    public q f(Bitmap largeIcon) {
        this.largeIcon = largeIcon;
        return this;
    }

    /** Auto cancel. */
    public q c(boolean autoCancel) {
        this.autoCancel = autoCancel;
        return this;
    }

    /** Content title. */
    public q e(CharSequence title) {
        this.title = b(title);
        return this;
    }

    /** Content text. */
    public q d(CharSequence text) {
        this.text = b(text);
        return this;
    }

    /** Big picture style. */
    public q h(o style) {
        this.style = style::toStyle;
        return this;
    }

    /** Big text style. */
    public q h(p style) {
        this.style = style::toStyle;
        return this;
    }

    /** Builds the notification. */
    @SuppressWarnings("deprecation")
    public Notification a() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setWhen(u.when)
                .setColor(p)
                .setPriority(j)
                .setContentIntent(g)
                .setContentTitle(title)
                .setContentText(text)
                .setGroup(m)
                .setLargeIcon(largeIcon)
                .setSound(sound)
                .setAutoCancel(autoCancel)
                .setCustomContentView(u.contentView)
                .setCustomBigContentView(r);
        if (u.icon != 0) {
            builder.setSmallIcon(u.icon);
        }
        if (style != null) {
            builder.setStyle(style.get());
        }
        return builder.build();
    }
}
