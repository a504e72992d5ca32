/* Stand-in for the ad service's ad request: carries nothing, is never sent. */
package d.c.b.c.a;

public class f_2 {
    public f_2(f_2.a builder) {
    }

    public static class a {
        public a() {
        }
    }
}
