/* Stand-in for the ad service's background executor: runs tasks on the main looper. */
package d.c.b.c.i.a;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public class p90 {
    public static final Executor b = task -> new Handler(Looper.getMainLooper()).post(task);
}
