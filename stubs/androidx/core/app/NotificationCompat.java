/* Stand-in for the support library's notification builder and its big picture and big text styles, built on android.app.Notification.Builder. */
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.RemoteViews;

public class NotificationCompat {

    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public static class Builder {
        /** Template notification: the caller writes icon and contentView directly. */
        public Notification mNotification = new Notification();
        public int mColor;
        public int mPriority;
        public PendingIntent mContentIntent;
        public String mGroupKey;
        public RemoteViews mBigContentView;

        private final Context context;
        private final String channelId;
        private CharSequence title;
        private CharSequence text;
        private Bitmap largeIcon;
        private Uri sound;
        private boolean autoCancel;
        private Style style;

        public Builder(Context context, String channelId) {
            this.context = context;
            this.channelId = channelId;
            mNotification.when = System.currentTimeMillis();
        }

        /** Limits text to 5120 characters; null stays null. */
        public static CharSequence limitCharSequenceLength(CharSequence cs) {
            if (cs != null && cs.length() > MAX_CHARSEQUENCE_LENGTH) {
                return cs.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
            }
            return cs;
        }

        public Builder setSound(Uri sound) {
            this.sound = sound;
            return this;
        }

        public Builder setLargeIcon(Bitmap largeIcon) {
            this.largeIcon = largeIcon;
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            this.autoCancel = autoCancel;
            return this;
        }

        public Builder setContentTitle(CharSequence title) {
            this.title = limitCharSequenceLength(title);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            this.text = limitCharSequenceLength(text);
            return this;
        }

        public Builder setStyle(Style style) {
            this.style = style;
            return this;
        }

        /**
         * Only when, icon and contentView from mNotification, plus the builder's own fields, reach
         * the platform builder. Other fields set on mNotification are dropped, unlike the real
         * builder, which copies many of them, such as flags and ticker text.
         */
        @SuppressWarnings("deprecation")
        public Notification build() {
            Notification.Builder builder = new Notification.Builder(context, channelId)
                    .setWhen(mNotification.when)
                    .setColor(mColor)
                    .setPriority(mPriority)
                    .setContentIntent(mContentIntent)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setGroup(mGroupKey)
                    .setLargeIcon(largeIcon)
                    .setSound(sound)
                    .setAutoCancel(autoCancel)
                    .setCustomContentView(mNotification.contentView)
                    .setCustomBigContentView(mBigContentView);
            if (mNotification.icon != 0) {
                builder.setSmallIcon(mNotification.icon);
            }
            if (style != null) {
                builder.setStyle(style.toStyle());
            }
            return builder.build();
        }
    }

    public abstract static class Style {
        abstract Notification.Style toStyle();
    }

    public static class BigPictureStyle extends Style {
        public CharSequence mBigContentTitle;

        private Bitmap picture;

        public BigPictureStyle bigPicture(Bitmap picture) {
            this.picture = picture;
            return this;
        }

        @Override
        Notification.Style toStyle() {
            return new Notification.BigPictureStyle().setBigContentTitle(mBigContentTitle).bigPicture(picture);
        }
    }

    public static class BigTextStyle extends Style {
        public CharSequence mBigContentTitle;
        public CharSequence mSummaryText;
        public boolean mSummaryTextSet;

        private CharSequence bigText;

        public BigTextStyle bigText(CharSequence bigText) {
            this.bigText = Builder.limitCharSequenceLength(bigText);
            return this;
        }

        @Override
        Notification.Style toStyle() {
            Notification.BigTextStyle style = new Notification.BigTextStyle()
                    .setBigContentTitle(mBigContentTitle)
                    .bigText(bigText);
            if (mSummaryTextSet) {
                style.setSummaryText(mSummaryText);
            }
            return style;
        }
    }
}
