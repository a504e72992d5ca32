/* Stand-in for the support library's popup menu, built on android.widget.PopupMenu. */
package androidx.appcompat.widget;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public class PopupMenu {

    /**
     * These fields are public here; in the real class they are package-private and mMenu is a
     * MenuBuilder.
     */
    public final Menu mMenu;
    public final MenuPopupHelper mPopup;
    public OnMenuItemClickListener mMenuItemClickListener;

    private final android.widget.PopupMenu popup;
    private final View anchor;

    public PopupMenu(Context context, View anchor) {
        this.anchor = anchor;
        popup = new android.widget.PopupMenu(context, anchor);
        mMenu = popup.getMenu();
        mPopup = new MenuPopupHelper();
        popup.setOnMenuItemClickListener(item -> mMenuItemClickListener != null
                && mMenuItemClickListener.onMenuItemClick(item));
    }

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(MenuItem item);
    }

    public final class MenuPopupHelper {
        /** Shows the popup at its anchor; false when there is no anchor. */
        public boolean tryShow() {
            if (anchor == null) {
                return false;
            }
            popup.show();
            return true;
        }
    }
}
