package app.ui.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milalio.quintupletsmikunakano.MainActivity;
import com.milalio.quintupletsmikunakano.R;

import app.gallery.adapter.StringAdapter;
import app.state.AppState;

import d.o.c.m;

import java.util.ArrayList;

/**
 * Gallery tab: every wallpaper of the list that the splash screen hands on; a tap opens its preview.
 */
public class GalleryFragment extends m {

    @Override
    public View P(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root view must itself be the RecyclerView, or this cast fails.
        RecyclerView gallery = (RecyclerView) inflater.inflate(R.layout.fragment_gallery, container, false);
        MainActivity activity = (MainActivity) g();
        // The splash screen puts the shuffled list of wallpaper assets under this key.
        ArrayList<String> wallpapers = activity.getIntent().getStringArrayListExtra("KEYWALLPAPER");
        StringAdapter adapter = new StringAdapter(activity, wallpapers);
        // StringItemClickListener only reports the position, so the name is set here.
        adapter.listener = position -> {
            // Set before showPreview, so the preview opens this wallpaper.
            AppState.selectedWallpaper = wallpapers.get(position);
            activity.showPreview();
        };
        gallery.setAdapter(adapter);
        return gallery;
    }
}
