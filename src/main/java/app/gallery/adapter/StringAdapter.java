/*
 * Binds a list of asset file names to card views. Each binding loads the named file from the app's
 * wallpaper asset folder at the AppState thumbnail size, attaches a StringItemClickListener
 * holding that position, and plays an entry animation whose direction depends on lastPosition, the
 * only state kept between bindings. listener must be set before any card is clicked, because the
 * click handler calls it without a null check.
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
import app.state.AppState;

import e.c.a.i;
import e.c.a.q.f_2;

import java.util.ArrayList;

public class StringAdapter extends RecyclerView.d_2<StringAdapter.StringViewHolder> {

    @SuppressLint("StaticFieldLeak")
    public Context context;
    public ArrayList<String> filenames;
    /**
     * -1 lies below every valid position, so the first card bound, position 0, takes the
     * up_to_bottom animation.
     */
    public int lastPosition = -1;
    public OnItemClickListener listener;

    public StringAdapter(Context context, ArrayList<String> filenames) {
        this.context = context;
        this.filenames = filenames;
    }

    @Override
    public StringViewHolder e(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(
                R.layout.cardview_wallpaper,
                parent, false
        );

        return new StringViewHolder(view);
    }

    @Override
    public void d(StringViewHolder holder, final int position) {
        i requester = e.c.a.b.d(context);
        Uri uri = Uri.parse("file:///android_asset/wallpaper/" + filenames.get(position));
        requester.l().y(uri)
                .a(new f_2().g(AppState.thumbnailWidth, AppState.thumbnailHeight))
                .w(holder.thumbnail);

        // Unlike the other adapter, clicks here do not set AppState.selectedWallpaper.
        holder.a_4.setOnClickListener(new StringItemClickListener(this, position));

        // Direction trace: binding 6 after 5 gives up_to_bottom; binding 3 after 6 gives
        // down_to_top; binding the same position twice in a row also gives down_to_top.
        Animation animation = AnimationUtils.loadAnimation(context,
                (position > lastPosition) ? R.anim.up_to_bottom : R.anim.down_to_top);

        holder.a_4.startAnimation(animation);
        this.lastPosition = position;
    }

    @Override
    public void f(StringViewHolder holder) {
        // Stops the animation started on a_4 in d, so it does not keep running on this holder.
        holder.a_4.clearAnimation();
    }

    @Override
    public int a() {
        return this.filenames.size();
    }

    public static class StringViewHolder extends RecyclerView.z {

        public ImageView thumbnail;

        public StringViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.iv_home);
        }
    }
}
