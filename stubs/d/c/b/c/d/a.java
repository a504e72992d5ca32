/* Stand-in for the ad service's argument checks: a null check. */
package d.c.b.c.d;

public class a {
    public static <T> T i(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}
