/* Stand-in for the ad service's mediation adapter creator: has no adapters. */
package d.c.b.c.i.a;

public class jz {
    public jz() {
    }
}
