/* Stand-in for the support library's menu inflater, built on android.view.MenuInflater. */
package c.b.f;

import android.content.Context;
import android.view.MenuInflater;

public class f_2 extends MenuInflater {

    public f_2(Context context) {
        super(context);
    }
}
