/* Stand-in for the ad service's flag reader: every flag reads as off. */
package d.c.b.c.a.b0.a;

import d.c.b.c.i.a.ao;

public class x {
    public static final x a = new x();

    public final x d = this;

    public Object a(ao flag) {
        return Boolean.FALSE;
    }
}
