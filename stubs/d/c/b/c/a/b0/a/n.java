/* Stand-in for the ad service's loader-builder factory: makes a builder for one ad unit. */
package d.c.b.c.a.b0.a;

import android.content.Context;
import d.c.b.c.i.a.jz;

public class n {
    private final String adUnitId;

    public n(t client, Context context, String adUnitId, jz adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public Object d(Context context, boolean unused) {
        return new m0(adUnitId);
    }
}
