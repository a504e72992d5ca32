/* Stand-in for the ad service's flag set: nothing to initialise, all flags off. */
package d.c.b.c.i.a;

import android.content.Context;

public class io {
    public static final ao O8 = new ao();

    public static void a(Context context) {
    }
}
