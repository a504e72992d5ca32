/* Stand-in for the ad service's banner listener: empty callbacks to override. */
package d.c.b.c.a;

public abstract class c_2 {
    /** Ad loaded. */
    public void d() {
    }

    /** Ad failed to load. */
    public void b(m error) {
    }
}
