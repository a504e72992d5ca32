/*
 * Builds and posts the app's notifications on a channel named default, which the constructor
 * creates on Android O and later. Each of the three show methods picks a sound, then takes one of
 * two paths: Notification.Builder on O and later, or NotificationCompat.Builder with its fields
 * written directly below O; type bt gives a text layout and any other type a picture layout.
 * Pictures come from loadBitmap, which downloads a URL or falls back to the bundled logo. A tap
 * opens either a URI through createViewIntent or an activity through createContentIntent, and any
 * exception while building is caught and printed.
 */
package app.horoscope.list;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.branorex.rashifal.horoscope.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

public class NotificationHelper extends ContextWrapper {

    public Context context;
    /**
     * Stays null below Android O, where channels do not exist.
     */
    public NotificationChannel channel = null;
    /**
     * Raw sounds picked by a sound argument of 1 or more; it holds one entry, so only sound values
     * 0 and 1 resolve, and any other value throws inside the caller's try and is only printed.
     */
    public int[] sounds = new int[]{R.raw.sund_1};
    /**
     * Filled lazily by getNotificationManager; read it through that method.
     */
    public NotificationManager manager;

    public NotificationHelper(Context base) {
        super(base);
        context = base;
        // Every builder in this class names the channel id default, so the channel must exist
        // before any notify on O and later; its sound is the system notification tone, which on
        // those versions is what plays whatever sound argument a show method gets.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channel = new NotificationChannel("default","Primary Channel", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setLightColor(Color.GREEN);
            channel.setShowBadge(true);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            channel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).build());
            getNotificationManager().createNotificationChannel(channel);

        }
    }

    /**
     * Posts a notification whose tap opens shareMessage as a URI through createViewIntent. The
     * title doubles as the group key, so notifications with equal titles group together, and
     * reusing an id replaces the earlier notification.
     */
    public void showNotification(int id, String title, String image, String type, String shareMessage, int sound) {
        try {
            Uri soundUri;
            // sound 0 selects the system default tone; sound N selects sounds[N - 1].
            if (sound == 0) {
                soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            } else {
                soundUri = Uri.parse("android.resource://com.branorex.rashifal.horoscope/" + sounds[sound - 1]);
            }

            // On O and later soundUri goes unused here; the channel's sound plays instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Notification.Builder builder;
                // A null type throws here, and the catch below only prints it.
                if (type.equals("bt")) {
                    // Text layout: the big text is empty, so the expanded view shows only the
                    // title and the fixed summary label; loadBitmap runs on the calling thread and
                    // may download the image.
                    builder = new Notification.Builder(context, "default").setContentTitle(title).setContentText("").setContentIntent(createViewIntent(shareMessage))
                            .setSmallIcon(R.drawable.noti_icon).setColor(Color
                                    .parseColor("#6460AA")).setLargeIcon(loadBitmap(image)).setGroup(title + "")
                            .setStyle(new Notification.BigTextStyle().setBigContentTitle(title).setSummaryText("राशिफल").bigText(""));
                } else {
                    // Picture layout: loadBitmap is called twice, once for the large icon and once
                    // inside makeBigPictureStyle, so a URL image is fetched twice.
                    builder = new Notification.Builder(context, "default").setContentTitle(title).setContentText("").setContentIntent(createViewIntent(shareMessage))
                            .setSmallIcon(R.drawable.noti_icon).setColor(Color
                                    .parseColor("#6460AA")).setLargeIcon(loadBitmap(image)).setGroup(title + "")
                            .setStyle(makeBigPictureStyle(title, "राशिफल", image));
                }
                builder.setAutoCancel(true);
                getNotificationManager().notify(id, builder.build());
            } else {
                Notification builder;
                if (type.equals("bt")) {
                    // Below O the builder's fields are written directly rather than through
                    // setters; build reads them when it is called.
                    NotificationCompat.Builder notification = new NotificationCompat.Builder(context, "default");
                    notification.setSound(soundUri);

                    notification.mNotification.icon = R.drawable.noti_icon; // small icon
                    notification.mColor = Color
                            .parseColor("#6460AA"); // accent colour

                    // Below O the large icon is the bundled logo whatever image holds; only the
                    // big picture in the other branch uses image.
                    notification.setLargeIcon(loadDefaultBitmap());
                    notification.setAutoCancel(true);

                    notification.mPriority = Notification.PRIORITY_MAX;
                    notification.mContentIntent = createViewIntent(shareMessage);
                    notification.setContentTitle(title);
                    notification.setContentText("");
                    notification.mGroupKey = title + "";
                    // makeBigTextStyle fills the expanded title with title, the summary with the
                    // fixed label and the body with empty text.
                    notification.setStyle(makeBigTextStyle(title, "राशिफल", ""));

                    builder = notification.build();
                } else {
                    NotificationCompat.Builder notification = new NotificationCompat.Builder(context, "default");
                    notification.setSound(soundUri);

                    notification.mNotification.icon = R.drawable.noti_icon; // small icon
                    notification.mColor = Color
                            .parseColor("#6460AA"); // accent colour

                    notification.setLargeIcon(loadDefaultBitmap());
                    notification.setAutoCancel(true);

                    notification.mPriority = Notification.PRIORITY_MAX;
                    notification.mContentIntent = createViewIntent(shareMessage);
                    notification.setContentTitle(title);
                    notification.mGroupKey = title + "";

                    notification.setContentText("");
                    NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
                    // limitCharSequenceLength caps the title length the way the compat setters do.
                    style.mBigContentTitle = NotificationCompat.Builder.limitCharSequenceLength(title);
                    style.bigPicture(loadBitmap(image));
                    notification.setStyle(style);
                    builder = notification.build();
                }

                getNotificationManager().notify(id, builder);

            }

        } catch (Exception e) {
            // Any failure, such as a null type or a bad sound index, is printed and no
            // notification is posted.
            System.out.println("exception not : " + e);
            e.printStackTrace();
        }

    }

    /**
     * Posts a notification whose tap opens tClass through createContentIntent, carrying title,
     * message and id as extras. It groups by the separate group argument, and for type bt shows
     * the fixed label as the title with title moved into the big text.
     */
    public void showActivityNotification(int id, String group, String message, String image, String type, String title, int sound, Class tClass) {
        try {
            Uri soundUri;
            if (sound == 0) {
                soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            } else {
                soundUri = Uri.parse("android.resource://com.branorex.rashifal.horoscope/" + sounds[sound - 1]);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Notification.Builder builder;
                Notification.Style style;
                if (type.equals("bt")) {
                    builder = new Notification.Builder(context, "default").setContentTitle("राशिफल").setContentText("").setContentIntent(createContentIntent
                            (title, message, id, tClass))
                            .setSmallIcon(R.drawable.noti_icon).setColor(Color
                                    .parseColor("#6460AA")).setLargeIcon(loadBitmap(image)).setGroup(group + "");
                    // Expanded text view: the fixed label as both title and summary, and the title
                    // argument as the body.
                    style = new Notification.BigTextStyle().setBigContentTitle("राशिफल").setSummaryText("राशिफल").bigText(title);
                } else {
                    builder = new Notification.Builder(context, "default").setContentTitle(title).setContentText("").setContentIntent(createContentIntent
                            (title, message, id, tClass))
                            .setSmallIcon(R.drawable.noti_icon).setColor(Color
                                    .parseColor("#6460AA")).setLargeIcon(loadBitmap(image)).setGroup(group + "");
                    // Argument order is swapped relative to showNotification: the fixed label
                    // becomes the expanded title and title becomes the summary.
                    style = makeBigPictureStyle("राशिफल", title, image);
                }
                builder.setStyle(style);
                builder.setAutoCancel(true);
                getNotificationManager().notify(id, builder.build());
            } else {
                Notification builder;
                if (type.equals("bt")) {
                    NotificationCompat.Builder notification = new NotificationCompat.Builder(context, "default");
                    notification.setSound(soundUri);

                    notification.mNotification.icon = R.drawable.noti_icon; // small icon
                    notification.mColor = Color
                            .parseColor("#6460AA"); // accent colour

                    notification.setLargeIcon(loadDefaultBitmap());
                    notification.setAutoCancel(true);

                    notification.mPriority = Notification.PRIORITY_MAX;
                    // Each call makes a fresh PendingIntent with a time-based request code; see
                    // createContentIntent.
                    notification.mContentIntent = createContentIntent
                            (title, message, id, tClass); // content intent

                    notification.setContentTitle("राशिफल");
                    notification.setContentText("");
                    notification.mGroupKey = group + "";
                    notification.setStyle(makeBigTextStyle("राशिफल", "राशिफल", title));

                    builder = notification.build();
                } else {
                    NotificationCompat.Builder notification = new NotificationCompat.Builder(context, "default");
                    notification.setSound(soundUri);

                    notification.mNotification.icon = R.drawable.noti_icon; // small icon
                    notification.mColor = Color
                            .parseColor("#6460AA"); // accent colour

                    notification.setLargeIcon(loadDefaultBitmap());
                    notification.setAutoCancel(true);

                    notification.mPriority = Notification.PRIORITY_MAX;
                    notification.mContentIntent = createContentIntent
                            (title, message, id, tClass); // content intent

                    notification.setContentTitle(title);
                    notification.setContentText("");
                    notification.mGroupKey = group + "";
                    NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
                    // Below O the picture layout's expanded title is the fixed label, matching the
                    // makeBigPictureStyle call above O.
                    style.mBigContentTitle = NotificationCompat.Builder.limitCharSequenceLength("राशिफल");
                    style.bigPicture(loadBitmap(image));
                    notification.setStyle(style);
                    builder = notification.build();
                }

                getNotificationManager().notify(id, builder);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Posts a notification drawn from custom RemoteViews layouts: a small view with the logo and
     * title, plus, for types other than bt, a large view that adds the loaded image. The content
     * intent, priority and auto-cancel are written onto the built Notification rather than the
     * builder.
     */
    public void showCustomNotification(int id, String group, String message, String image, String type, String title, int sound, Class tClass) {
        try {
            Uri soundUri;
            if (sound == 0) {
                soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            } else {
                soundUri = Uri.parse("android.resource://com.branorex.rashifal.horoscope/" + sounds[sound - 1]);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Each layout must contain the image and title view ids set here; the big layout
                // also needs imgg.
                RemoteViews smallView = new RemoteViews(getPackageName(), R.layout.notification_shown_st);
                smallView.setImageViewResource(R.id.image, R.drawable.calendar_logo);
                smallView.setTextViewText(R.id.title, title);
                Notification.Builder builder;
                if (type.equals("bt")) {
                    builder = new Notification.Builder(context, "default").setSmallIcon(R.drawable.noti_icon).setColor(Color
                            .parseColor("#6460AA")).setGroup(group + "").setCustomContentView(smallView);
                } else {
                    RemoteViews bigView = new RemoteViews(getPackageName(), R.layout.notification_shown_bi);
                    bigView.setImageViewResource(R.id.image, R.drawable.calendar_logo);
                    bigView.setTextViewText(R.id.title, title);
                    bigView.setImageViewBitmap(R.id.imgg, loadBitmap(image));
                    builder = new Notification.Builder(context, "default").setSmallIcon(R.drawable.noti_icon).setGroup(group + "").setColor(Color
                            .parseColor("#6460AA")).setCustomContentView(smallView).setCustomBigContentView(bigView);
                }
                // From S on, DecoratedCustomViewStyle wraps the custom views in the system's
                // standard header and frame.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    builder.setStyle(new Notification.DecoratedCustomViewStyle());
                }

                Notification notification = builder.build();
                // ORing PRIORITY_MAX, which is 2, into the default 0 gives 2; on O and later the
                // channel's importance governs instead.
                notification.priority |= Notification.PRIORITY_MAX;
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                // Assigned on the built object; the builder set no content intent, so this is the
                // only one.
                notification.contentIntent = createContentIntent(title, message, id, tClass);
                getNotificationManager().notify(id, notification);
            } else {
                RemoteViews smallView = new RemoteViews(getPackageName(), R.layout.notification_shown_st);
                smallView.setImageViewResource(R.id.image, R.drawable.calendar_logo);
                smallView.setTextViewText(R.id.title, title);
                NotificationCompat.Builder notification;

                if (type.equals("bt")) {
                    notification = new NotificationCompat.Builder(context, "default");
                    notification.mNotification.icon = R.drawable.noti_icon; // small icon
                    notification.mColor = Color
                            .parseColor("#6460AA"); // accent colour
                    notification.mGroupKey = group + "";
                    // Below O the custom view goes straight into the wrapped Notification's
                    // contentView.
                    notification.mNotification.contentView = smallView;
                } else {
                    RemoteViews bigView = new RemoteViews(getPackageName(), R.layout.notification_shown_bi);
                    bigView.setImageViewResource(R.id.image, R.drawable.calendar_logo);
                    bigView.setTextViewText(R.id.title, title);
                    bigView.setImageViewBitmap(R.id.imgg, loadBitmap(image));
                    notification = new NotificationCompat.Builder(context, "default");
                    notification.mNotification.icon = R.drawable.noti_icon; // small icon
                    notification.mColor = Color
                            .parseColor("#6460AA"); // accent colour
                    notification.mGroupKey = group + "";
                    notification.mNotification.contentView = smallView;
                    // Only non-bt types get a big view, so a bt notification has no expanded
                    // layout.
                    notification.mBigContentView = bigView;
                }

                Notification requete = notification.build();
                // sound 0 turns on the default-sound bit; any other value plays the resource URI
                // chosen at the start of the method.
                if (sound == 0) {
                    requete.defaults |= Notification.DEFAULT_SOUND;
                } else {
                    requete.sound = soundUri;
                }

                requete.priority |= Notification.PRIORITY_MAX;

                requete.flags |= Notification.FLAG_AUTO_CANCEL;
                // FLAG_SHOW_LIGHTS is ORed in after auto-cancel, so both flags stay set.
                requete.flags = requete.flags
                        | Notification.FLAG_SHOW_LIGHTS;

                requete.contentIntent = createContentIntent(title, message, id, tClass);

                getNotificationManager().notify(id, requete);
            }

        } catch (Exception e) {
            System.out.println("exception not : " + e);
            e.printStackTrace();
        }

    }

    /**
     * Builds the picture style for the O and later paths; the picture comes from loadBitmap, so a
     * URL image is downloaded on the calling thread.
     */
    public Notification.BigPictureStyle makeBigPictureStyle(String title, String summary, String image) {
        Notification.BigPictureStyle bigPictureStyle = new Notification.BigPictureStyle()
                .setBigContentTitle(title)
                .setSummaryText(summary)
                .bigPicture(loadBitmap(image));
        return bigPictureStyle;
    }

    /**
     * Decodes the bundled logo, the large icon on the pre-O paths of showNotification and
     * showActivityNotification.
     */
    public final Bitmap loadDefaultBitmap() {
        Bitmap bitmap1 = BitmapFactory.decodeResource(getResources(),
                R.drawable.calendar_logo);

        return bitmap1;

    }

    /**
     * Returns the image at URL image, or the bundled logo. A string of 5 characters or fewer, such
     * as an empty one, skips the network and yields the logo; a longer one is read as a URL, and a
     * malformed URL or failed read, both IOExceptions, also falls back to the logo. If the
     * download succeeds but decodeStream cannot decode it, the null it returns is passed back.
     */
    public final Bitmap loadBitmap(String image) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.calendar_logo);
        if (image.length() > 5) {
            try {
                URL url = new URL(image);
                // try-with-resources closes the stream even if decoding throws.
                try (InputStream in = (InputStream) url.getContent()) {
                    bitmap = BitmapFactory.decodeStream(in);
                }

                return bitmap;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        bitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.calendar_logo);

        return bitmap;

    }

    /**
     * Looks the service up once and reuses it on later calls.
     */
    public final NotificationManager getNotificationManager() {
        if (manager == null) {
            manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return manager;
    }

    /**
     * Builds the tap action that opens tClass with its parent activities beneath it. The link
     * parameter is stored as the title extra and catQuizName as the message extra, with idd and a
     * noti_via marker alongside; CLEAR_TOP and CLEAR_TASK are set on the target intent.
     */
    public PendingIntent createContentIntent(String link, String catQuizName, int idd, Class tClass) {

        Intent notificationIntent = new Intent(context, tClass);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // set message data
        notificationIntent.putExtra("message", catQuizName);
        notificationIntent.putExtra("title", link);
        notificationIntent.putExtra("idd", idd);
        // Key and value are both noti_via; the ad callbacks in this package compare an activity's
        // source field with that same string.
        notificationIntent.putExtra("noti_via", "noti_via");

        int flg = 0;
        // build task stack
        TaskStackBuilder stackBuilder = new TaskStackBuilder(context);
        // add back stack for the intent (activity)

        ComponentName cn = new ComponentName(stackBuilder.mSourceContext, tClass);
        // addParentStack puts the parent activities declared in the manifest below the target, so
        // back walks up to them; with none declared nothing is added.
        stackBuilder.addParentStack(cn);
        // The target is added after its parents, so it ends up on top of the stack.
        stackBuilder.mIntents.add(notificationIntent);
        // From S on a PendingIntent must state its mutability, so FLAG_MUTABLE is given; earlier
        // versions use FLAG_UPDATE_CURRENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

            flg = PendingIntent.FLAG_MUTABLE;
            // The request code is the current time in milliseconds cast to int, keeping the low 32
            // bits; calls in different milliseconds get different codes, so an older
            // notification's intent and extras are not overwritten.
            return stackBuilder.getPendingIntent((int) System.currentTimeMillis(),
                    flg);

        } else {
            flg = PendingIntent.FLAG_UPDATE_CURRENT;
            return stackBuilder.getPendingIntent((int) System.currentTimeMillis(),
                    flg);


        }

    }

    /**
     * Builds the tap action for showNotification: an ACTION_VIEW intent on shareMessage parsed as
     * a URI, started through PendingIntent.getActivities; from S on it is immutable, before S it
     * uses FLAG_UPDATE_CURRENT.
     */
    public PendingIntent createViewIntent(String shareMessage) {
        Intent notificationIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(shareMessage));
        ArrayList<Intent> intents = new ArrayList<>();
        intents.add(notificationIntent);
        long currentTimeMillis = System.currentTimeMillis();
        int flg = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flg = PendingIntent.FLAG_IMMUTABLE;
            // Same time-based request code as createContentIntent; for example a time of
            // 4294967296 + 5 ms casts to 5.
            int requestCode = (int) currentTimeMillis;
            if (intents.isEmpty()) {
                throw new IllegalStateException("No intents added to TaskStackBuilder; cannot getPendingIntent");
            }
            // toArray with a zero-length array returns a new array sized to the list, one element
            // here.
            Intent[] intentArray = intents.toArray(new Intent[0]);
            // the first intent starts a fresh task on top of home
            intentArray[0] = new Intent(intentArray[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
            return PendingIntent.getActivities(context, requestCode, intentArray, flg, null);
        } else {
            flg = PendingIntent.FLAG_UPDATE_CURRENT;

            int requestCode = (int) currentTimeMillis;
            if (intents.isEmpty()) {
                throw new IllegalStateException("No intents added to TaskStackBuilder; cannot getPendingIntent");
            }
            Intent[] intentArray = intents.toArray(new Intent[0]);
            // the first intent starts a fresh task on top of home
            intentArray[0] = new Intent(intentArray[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
            return PendingIntent.getActivities(context, requestCode, intentArray, flg, null);
        }

    }

    /**
     * Builds the pre-O text style by writing its fields directly: title and summary are
     * length-capped, and mSummaryTextSet is set so the summary is shown.
     */
    public NotificationCompat.BigTextStyle makeBigTextStyle(String title, String subTitle, String bigText) {
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        // title and summary text
        bigTextStyle.mBigContentTitle = NotificationCompat.Builder.limitCharSequenceLength(title);
        bigTextStyle.mSummaryText = NotificationCompat.Builder.limitCharSequenceLength(subTitle);
        // mark the summary text as set
        bigTextStyle.mSummaryTextSet = true;
        // provide the bigger text for the notification
        bigTextStyle.bigText(bigText);
        return bigTextStyle;

    }
}
