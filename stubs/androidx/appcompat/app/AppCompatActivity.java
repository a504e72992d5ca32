/* Stand-in for the support library's base activity: a plain Activity that can use a toolbar as its action bar. */
package androidx.appcompat.app;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

/**
 * Extends Activity directly, unlike the real class, which extends FragmentActivity.
 */
public class AppCompatActivity extends Activity {

    /** Uses the toolbar as this screen's action bar. */
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
