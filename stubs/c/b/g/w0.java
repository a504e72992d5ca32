/* Stand-in for the support library's popup menu, built on android.widget.PopupMenu. */
package c.b.g;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

public class w0 {

    /** The popup's menu. */
    public final Menu b;
    /** Shows the popup. */
    public final Helper d;
    /** Receives item clicks. */
    public a e;

    private final PopupMenu popup;
    private final View anchor;

    public w0(Context context, View anchor) {
        this.anchor = anchor;
        popup = new PopupMenu(context, anchor);
        b = popup.getMenu();
        d = new Helper();
        popup.setOnMenuItemClickListener(item -> e != null && e.B(item));
    }

    public interface a {
        boolean B(MenuItem item);
    }

    public final class Helper {
        /** Shows the popup at its anchor; false when there is no anchor. */
        public boolean f() {
            if (anchor == null) {
                return false;
            }
            popup.show();
            return true;
        }
    }
}
