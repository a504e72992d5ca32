/* Stand-in for the ad service's full-screen content callback: empty callbacks to override. */
package d.c.b.c.a;

public abstract class l {
    /** Shown. */
    public void c() {
    }

    /** Failed to show. */
    public void b(a error) {
    }

    /** Dismissed. */
    public void a() {
    }
}
