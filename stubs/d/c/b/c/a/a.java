/* Stand-in for the ad service's show error: just a message. */
package d.c.b.c.a;

public class a {
    public final String b;

    public a(String message) {
        this.b = message;
    }
}
