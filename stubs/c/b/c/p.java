/* Stand-in for the support library's base activity: a plain Activity that can use a toolbar as its action bar. */
package c.b.c;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class p extends Activity {

    /** Uses the toolbar as this screen's action bar. */
    public void z(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
