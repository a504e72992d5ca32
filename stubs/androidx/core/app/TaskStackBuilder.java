/* Stand-in for the support library's task stack builder, built on PackageManager and PendingIntent.getActivities. */
package androidx.core.app;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;

public class TaskStackBuilder {

    /** The intents of the stack, root first. */
    public final ArrayList<Intent> mIntents = new ArrayList<>();
    /** The context the stack is built in. */
    public final Context mSourceContext;

    public TaskStackBuilder(Context context) {
        mSourceContext = context;
    }

    /** Adds the parent activities of target (not target itself), root first, at the end of the stack. */
    public TaskStackBuilder addParentStack(ComponentName target) {
        int insertAt = mIntents.size();
        try {
            ComponentName parent = parentOf(target);
            while (parent != null) {
                mIntents.add(insertAt, new Intent().setComponent(parent));
                parent = parentOf(parent);
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    private ComponentName parentOf(ComponentName activity) throws PackageManager.NameNotFoundException {
        ActivityInfo info = mSourceContext.getPackageManager().getActivityInfo(activity, 0);
        // Only the parentActivityName attribute is read here. The real builder, through NavUtils,
        // also falls back to PARENT_ACTIVITY meta-data, so parents declared only there are missed
        // in this stub.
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
    public PendingIntent getPendingIntent(int requestCode, int flags) {
        if (mIntents.isEmpty()) {
            throw new IllegalStateException("No intents added to TaskStackBuilder; cannot getPendingIntent");
        }
        Intent[] intents = mIntents.toArray(new Intent[0]);
        intents[0] = new Intent(intents[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        return PendingIntent.getActivities(mSourceContext, requestCode, intents, flags, null);
    }
}
