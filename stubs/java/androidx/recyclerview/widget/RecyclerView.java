// Stand-in for AndroidX's RecyclerView: binds every item of its adapter as a child, in a column.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class RecyclerView extends LinearLayout {
    d_2 adapter;
    final List<z> holders = new ArrayList<>();

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(d_2 adapter) {
        for (z holder : holders) {
            this.adapter.f(holder);
        }
        holders.clear();
        removeAllViews();
        this.adapter = adapter;
        for (int position = 0; position < adapter.a(); position++) {
            // Every item gets its own holder of view type 0. The library asks for the type and
            // recycles holders.
            z holder = adapter.e(this, 0);
            adapter.d(holder, position);
            holders.add(holder);
            addView(holder.a_4);
        }
    }

    /** Adapter: e creates a holder, d binds it, f is told when it is detached, a counts the items. */
    public abstract static class d_2<VH extends z> {
        public abstract VH e(ViewGroup parent, int viewType);

        public abstract void d(VH holder, int position);

        public void f(VH holder) {
        }

        public abstract int a();
    }

    public abstract static class z {
        public final View a_4;

        public z(View itemView) {
            a_4 = itemView;
        }
    }
}
