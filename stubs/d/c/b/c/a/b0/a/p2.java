/* Stand-in for the ad service's request builder: only collects test device ids. */
package d.c.b.c.a.b0.a;

import java.util.ArrayList;
import java.util.List;

public class p2 {
    public final List<String> d = new ArrayList<>();
}
