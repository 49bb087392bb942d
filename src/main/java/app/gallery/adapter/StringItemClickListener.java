/*
 * Passes a card click, with the position fixed at bind time, to the StringAdapter's listener,
 * which must be non-null by then.
 */
package app.gallery.adapter;

import android.view.View;

public class StringItemClickListener implements View.OnClickListener {
    public final StringAdapter adapter;
    public final int position;

    public StringItemClickListener(StringAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(position);
    }
}
