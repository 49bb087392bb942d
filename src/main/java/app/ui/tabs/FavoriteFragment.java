package app.ui.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milalio.quintupletsmikunakano.MainActivity;
import com.milalio.quintupletsmikunakano.R;

import app.favorite.FavoriteStore;
import app.gallery.adapter.WallpaperAdapter;
import app.model.FavoriteItem;

import d.o.c.m;

import java.util.List;

/**
 * Favorites tab: the stored favorites, or an empty view when there are none.
 */
public class FavoriteFragment extends m {
    public RecyclerView favoriteList;
    public View emptyView;

    @Override
    public View P(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_favorite, container, false);
        favoriteList = rootView.findViewById(R.id.rv_favorite);
        emptyView = rootView.findViewById(R.id.tv_empty);
        // Runs only after both views are found, since it uses both.
        updateEmptyView();
        return rootView;
    }

    /**
     * Reloads the favorites; the empty view shows when there are none.
     */
    public void updateEmptyView() {
        // Opens the database and reads every row on each call.
        List<FavoriteItem> favorites = new FavoriteStore(k0()).getFavorites();
        WallpaperAdapter adapter = new WallpaperAdapter(k0(), favorites);
        // ItemClickListener sets the selected name after this call, before the posted commit builds
        // the preview.
        adapter.listener = position -> ((MainActivity) g()).showPreview();
        // A new adapter on each reload, so rows added or removed since the last call show.
        favoriteList.setAdapter(adapter);
        // The empty view and the list are toggled together from the same query.
        emptyView.setVisibility(favorites.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
