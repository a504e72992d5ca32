/* Stand-in for the ad service's client registry: holds the one ad client. */
package d.c.b.c.a.b0.a;

public class v {
    public static final v a = new v();

    public final t c = new t();
}
