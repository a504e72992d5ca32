/* Stand-in for the ad service's interstitial load callback: empty callbacks to override. */
package d.c.b.c.a.c0;

import d.c.b.c.a.m;

public abstract class b_2 {
    /** Loaded; the argument is the interstitial. */
    public void b(Object interstitialAd) {
    }

    /** Failed to load. */
    public void a(m error) {
    }
}
