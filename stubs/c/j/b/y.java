/* Stand-in for the support library's task stack builder, built on PackageManager and PendingIntent.getActivities. */
package c.j.b;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;

public class y {

    /** The intents of the stack, root first. */
    public final ArrayList<Intent> m = new ArrayList<>();
    /** The context the stack is built in. */
    public final Context n;

    public y(Context context) {
        n = context;
    }

    /** Adds the parent activities of target (not target itself), root first, at the end of the stack. */
    public y g(ComponentName target) {
        int insertAt = m.size();
        try {
            ComponentName parent = parentOf(target);
            while (parent != null) {
                m.add(insertAt, new Intent().setComponent(parent));
                parent = parentOf(parent);
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    private ComponentName parentOf(ComponentName activity) throws PackageManager.NameNotFoundException {
        ActivityInfo info = n.getPackageManager().getActivityInfo(activity, 0);
        String name = info.parentActivityName;
        if (name == null) {
            return null;
        }
        if (name.startsWith(".")) {
            name = activity.getPackageName() + name;
        }
        return new ComponentName(activity.getPackageName(), name);
    }

    /** A PendingIntent that starts the whole stack in a fresh task. */
    public PendingIntent h(int requestCode, int flags) {
        if (m.isEmpty()) {
            throw new IllegalStateException("No intents added to TaskStackBuilder; cannot getPendingIntent");
        }
        Intent[] intents = m.toArray(new Intent[0]);
        intents[0] = new Intent(intents[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        return a.a(n, requestCode, intents, flags, null);
    }

    public static class a {
        public static PendingIntent a(Context context, int requestCode, Intent[] intents, int flags,
                Bundle options) {
            return PendingIntent.getActivities(context, requestCode, intents, flags, options);
        }
    }
}
