/* Stand-in for the support library's recycler view: a ScrollView holding a small grid of rows, rebuilt in full on each change. */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ScrollView {

    private final LinearLayout rows;
    private LayoutManager layoutManager;
    private Adapter<?> adapter;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setLayoutManager(LayoutManager lm) {
        layoutManager = lm;
        rebuild();
    }

    public void setAdapter(Adapter<?> newAdapter) {
        if (adapter != null) {
            adapter.mObservable.views.remove(this);
        }
        adapter = newAdapter;
        if (adapter != null) {
            adapter.mObservable.views.add(this);
        }
        rebuild();
    }

    /**
     * Unlike the real RecyclerView, every position gets a newly created and bound holder on each
     * rebuild, with no recycling and no skipping of off-screen items. Rows fill left to right, and
     * a new row starts when the next span would pass spanCount: spans 1,1,1,3 with spanCount 3
     * give a row of three cells and then one full row.
     */
    private void rebuild() {
        rows.removeAllViews();
        if (adapter == null || layoutManager == null) {
            return;
        }
        GridLayoutManager grid = layoutManager instanceof GridLayoutManager g ? g : null;
        int spanCount = grid != null ? grid.getSpanCount() : 1;
        LinearLayout row = null;
        int used = 0;
        for (int position = 0; position < adapter.getItemCount(); position++) {
            int span = grid != null ? grid.getSpanSizeLookup().getSpanSize(position) : 1;
            if (span > spanCount) {
                throw new IllegalArgumentException("Item at position " + position + " requires "
                        + span + " spans but GridLayoutManager has only " + spanCount + " spans.");
            }
            if (row == null || used + span > spanCount) {
                row = new LinearLayout(getContext());
                row.setOrientation(LinearLayout.HORIZONTAL);
                row.setWeightSum(spanCount);
                rows.addView(row, new LinearLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                used = 0;
            }
            addItem(adapter, row, position, span);
            used += span;
        }
    }

    private static <VH extends ViewHolder> void addItem(Adapter<VH> adapter, LinearLayout row,
            int position, int span) {
        // The view type is always 0 here; the real class asks the adapter's getItemViewType.
        VH holder = adapter.onCreateViewHolder(row, 0);
        adapter.onBindViewHolder(holder, position);
        View item = holder.itemView;
        // Keep the height and margins the item's layout asked for; the width comes from the span.
        ViewGroup.LayoutParams old = item.getLayoutParams();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                old != null ? old.height : LayoutParams.WRAP_CONTENT, span);
        if (old instanceof MarginLayoutParams m) {
            params.setMargins(m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin);
        }
        if (item.getParent() instanceof ViewGroup parent) {
            parent.removeView(item);
        }
        row.addView(item, params);
    }

    public abstract static class LayoutManager {
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        /** The recycler views showing this adapter. */
        public final AdapterDataObservable mObservable = new AdapterDataObservable();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();
    }

    public static class AdapterDataObservable {
        private final List<RecyclerView> views = new ArrayList<>();

        /** Data changed: every attached recycler view rebuilds its rows. */
        public void notifyChanged() {
            for (RecyclerView view : new ArrayList<>(views)) {
                view.rebuild();
            }
        }
    }
}
