/* Stand-in for the ad service's native ad listener wrapper: passes an ad on to the app's listener. */
package d.c.b.c.i.a;

import d.c.b.c.a.e0.b_2;

public class n20 {
    private final b_2.c_2 listener;

    public n20(b_2.c_2 listener) {
        this.listener = listener;
    }

    public void a(b_2 nativeAd) {
        listener.a(nativeAd);
    }
}
