/* Stand-in for the ad service's load error: just a message. */
package d.c.b.c.a;

public class m {
    public final String b;

    public m(String message) {
        this.b = message;
    }
}
