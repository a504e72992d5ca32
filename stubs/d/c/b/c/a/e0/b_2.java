/* Stand-in for the ad service's native ad: a blank ad with no content. */
package d.c.b.c.a.e0;

public class b_2 {
    public interface c_2 {
        void a(b_2 nativeAd);
    }
}
