/* Stand-in for the support library's big picture notification style, built on Notification.BigPictureStyle. */
package c.j.b;

import android.app.Notification;
import android.graphics.Bitmap;

public class o {

    /** Big content title. */
    public CharSequence b;

    private Bitmap picture;

    /** Big picture. */
    public o e(Bitmap picture) {
        this.picture = picture;
        return this;
    }

    Notification.Style toStyle() {
        return new Notification.BigPictureStyle().setBigContentTitle(b).bigPicture(picture);
    }
}
