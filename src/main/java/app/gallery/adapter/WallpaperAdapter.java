/*
 * Binds FavoriteItem entries to card views, loading each item's wallpaper file name from the app's
 * wallpaper asset folder at the AppState thumbnail size. Each card gets an ItemClickListener,
 * which calls listener and then stores the item's wallpaper name in AppState.selectedWallpaper.
 * Each card also gets an entry animation chosen by comparing its position with lastPosition.
 * listener must be set before a click, as ItemClickListener calls it directly.
 */
package app.gallery.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.milalio.quintupletsmikunakano.R;

import app.listener.OnItemClickListener;
import app.model.FavoriteItem;
import app.state.AppState;

import e.c.a.i;
import e.c.a.q.f_2;

import java.util.List;

public class WallpaperAdapter extends RecyclerView.d_2<WallpaperAdapter.WallpaperViewHolder> {

    @SuppressLint("StaticFieldLeak")
    public Context context;
    public List<FavoriteItem> wallpapers;
    /**
     * Starts at -1 so position 0, the first card bound, slides in with up_to_bottom.
     */
    public int lastPosition = -1;
    public OnItemClickListener listener;

    public WallpaperAdapter(Context context, List<FavoriteItem> wallpapers) {
        this.context = context;
        this.wallpapers = wallpapers;
    }

    @Override
    public WallpaperViewHolder e(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(
                R.layout.cardview_wallpaper,
                parent, false
        );

        return new WallpaperViewHolder(view);
    }

    @Override
    public void d(WallpaperViewHolder holder, final int position) {
        i requester = e.c.a.b.d(context);
        // The asset path comes from the item's wallpaper field, the same value a click stores in
        // AppState.selectedWallpaper.
        Uri uri = Uri.parse("file:///android_asset/wallpaper/" + wallpapers.get(position).wallpaper);
        requester.l().y(uri)
                .a(new f_2().g(AppState.thumbnailWidth, AppState.thumbnailHeight))
                .w(holder.thumbnail);

        holder.a_4.setOnClickListener(new ItemClickListener(this, position));

        // Moving forward, say from 4 to 5, picks up_to_bottom; moving back, or binding the same
        // position again, picks down_to_top.
        Animation animation = AnimationUtils.loadAnimation(context,
                (position > lastPosition) ? R.anim.up_to_bottom : R.anim.down_to_top);

        holder.a_4.startAnimation(animation);
        this.lastPosition = position;
    }

    @Override
    public void f(WallpaperViewHolder holder) {
        holder.a_4.clearAnimation();
    }

    @Override
    public int a() {
        return this.wallpapers.size();
    }

    public static class WallpaperViewHolder extends RecyclerView.z {

        public ImageView thumbnail;

        public WallpaperViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.iv_home);
        }
    }
}
