/* Stand-in for the ad service's native loader: a load hands one blank native ad to the listener. */
package d.c.b.c.a.b0.a;

import android.os.RemoteException;
import com.google.android.gms.ads.nativead.NativeAd;

public class h3 {
    private final i3 core;

    public h3(i3 core) {
        this.core = core;
    }

    public void w3(q2 request) throws RemoteException {
        if (core.listener != null) {
            core.listener.a(new NativeAd());
        }
    }
}
