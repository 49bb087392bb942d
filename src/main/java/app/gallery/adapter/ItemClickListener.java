package app.gallery.adapter;

import android.view.View;

import app.state.AppState;

/**
 * Click handler for one gallery cell; the position is fixed when the cell is bound.
 */
public class ItemClickListener implements View.OnClickListener {
    public final WallpaperAdapter adapter;
    public final int position;

    public ItemClickListener(WallpaperAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(position);
        // Runs after the listener callback, so the callback still sees the previous
        // selectedWallpaper.
        AppState.selectedWallpaper = adapter.wallpapers.get(position).wallpaper;
    }
}
