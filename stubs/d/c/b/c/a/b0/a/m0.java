/* Stand-in for the ad service's native loader builder: collects the listener, builds the loader. */
package d.c.b.c.a.b0.a;

import android.os.RemoteException;
import d.c.b.c.i.a.n20;

public class m0 {
    final String adUnitId;
    private n20 listener;

    m0(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void g3(n20 listener) throws RemoteException {
        this.listener = listener;
    }

    public h3 c() throws RemoteException {
        i3 core = new i3();
        core.listener = listener;
        return new h3(core);
    }
}
