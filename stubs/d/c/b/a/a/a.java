/* Stand-in for the ad service's native template style: only a main background colour. */
package d.c.b.a.a;

import android.graphics.drawable.ColorDrawable;

public class a {
    public ColorDrawable a;

    public a() {
    }
}
