/* Stand-in for the ad service's native loader core: holds the listener, if any. */
package d.c.b.c.a.b0.a;

import d.c.b.c.i.a.n20;

public class i3 {
    n20 listener;

    public i3() {
    }
}
