/* Stand-in for the ad service's flag gate: always off. */
package d.c.b.c.i.a;

public class up {
    public static final up c = new up();

    public Object e() {
        return Boolean.FALSE;
    }
}
