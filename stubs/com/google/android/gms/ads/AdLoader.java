/* Stand-in for the ad service's native ad loader: holds the context, request maker and loader core. */
package com.google.android.gms.ads;

import android.content.Context;
import d.c.b.c.a.b0.a.h3;
import d.c.b.c.a.b0.a.h4;

public class AdLoader {
    public final h4 a_4;
    public final Context b;
    public final h3 c;

    public AdLoader(Context context, h3 loader, h4 requestMaker) {
        this.b = context;
        this.c = loader;
        this.a_4 = requestMaker;
    }
}
