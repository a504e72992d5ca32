/* Stand-in for the ad service's deferred native load task: same load as the direct path. */
package d.c.b.c.a;

import android.os.RemoteException;
import com.google.android.gms.ads.AdLoader;
import d.c.b.c.a.b0.a.q2;
import d.c.b.c.i.a.aa0;

public class k0 implements Runnable {
    private final AdLoader loader;
    private final q2 request;

    public k0(AdLoader loader, q2 request) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            loader.c.w3(loader.a_4.a(loader.b, request));
        } catch (RemoteException e) {
            aa0.e("Failed to load ad.", e);
        }
    }
}
