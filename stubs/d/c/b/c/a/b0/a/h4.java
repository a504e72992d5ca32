/* Stand-in for the ad service's request parcel maker: passes the request through unchanged. */
package d.c.b.c.a.b0.a;

import android.content.Context;

public class h4 {
    public static final h4 a = new h4();

    public q2 a(Context context, q2 request) {
        return request;
    }
}
