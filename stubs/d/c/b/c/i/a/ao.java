/* Stand-in for the ad service's feature flag: a bare key, always read as off. */
package d.c.b.c.i.a;

public class ao {
    public ao() {
    }
}
