/* Stand-in for the ad service's built request: a copy of the test device ids, never sent. */
package d.c.b.c.a.b0.a;

import java.util.ArrayList;
import java.util.List;

public class q2 {
    private final List<String> testDeviceIds;

    public q2(p2 builder) {
        this.testDeviceIds = new ArrayList<>(builder.d);
    }
}
