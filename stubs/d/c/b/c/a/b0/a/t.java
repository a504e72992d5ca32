/* Stand-in for the ad service's ad client: an empty handle, talks to nothing. */
package d.c.b.c.a.b0.a;

public class t {
}
