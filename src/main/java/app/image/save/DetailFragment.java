/*
 * Shows one wallpaper from the app's assets, named by AppState.selectedWallpaper, with buttons to
 * go back, set it as device wallpaper, save, share, toggle it in the fav_wallpaper table and hide
 * the other controls. P inflates the layout, loads the image, calls showFavorite if the name is
 * already stored, then attaches the click listeners. Those listeners read
 * AppState.selectedWallpaper again at click time. AppState.isFavorite mirrors the favorite button:
 * showFavorite sets it, the favorite toggle clears it and Q resets it. Messages go through
 * showSnackbar, which finds a parent view and queues a snackbar by hand.
 */
package app.image.save;

import android.annotation.SuppressLint;
import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertController;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.milalio.quintupletsmikunakano.MainActivity;
import com.milalio.quintupletsmikunakano.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import app.favorite.FavoriteStore;
import app.model.FavoriteItem;
import app.state.AppState;
import app.state.BitmapSaveTarget;
import app.state.ShareCallback;
import app.state.ShareHolder;

import d.o.c.m;
import d.o.c.z;

import e.c.a.h;
import e.c.a.m.u.k;
import e.c.a.m.u.r;
import e.c.a.q.f_2;
import e.c.a.q.j.i;
import e.d.b.b.z.o;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class DetailFragment extends m {
    public MaterialButton backButton;
    public MaterialButton fullScreenButton;
    public MaterialButton shareButton;
    public MaterialButton saveButton;
    public MaterialButton setAsButton;
    public MaterialButton favoriteButton;
    /**
     * Whether the five action buttons are hidden; false at start, so the first full-screen tap
     * hides them.
     */
    public boolean controlsHidden;
    public ImageView wallpaperView;
    /**
     * Opened in P for the initial favorite lookup, then replaced with a fresh store on each
     * favorite tap.
     */
    public FavoriteStore favoritesDb;
    /**
     * Starting point for showSnackbar's upward search for a parent to host the message.
     */
    public View snackContainer;

    public DetailFragment(){
    }

    @SuppressLint({"InflateParams", "RestrictedApi"})
    @Nullable
    @Override
    public View P(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_detailed, container, false);

        favoritesDb = new FavoriteStore(k0());
        wallpaperView = rootView.findViewById(R.id.iv_detailed);

        // The asset name comes from AppState.selectedWallpaper, which the gallery click sets before
        // this screen opens.
        e.c.a.b.e(k0()).n("file:///android_asset/wallpaper/" + AppState.selectedWallpaper).w(wallpaperView);
        backButton = rootView.findViewById(R.id.ib_back);
        setAsButton = rootView.findViewById(R.id.mb_set_as);
        saveButton = rootView.findViewById(R.id.mb_save);
        shareButton = rootView.findViewById(R.id.ib_share);
        favoriteButton = rootView.findViewById(R.id.mb_fav);
        fullScreenButton = rootView.findViewById(R.id.mb_full_screen);
        snackContainer = rootView.findViewById(R.id.container_snack);

        // Every stored favorite is compared with the selected name, and a match restyles the
        // button and sets AppState.isFavorite. A duplicate row just repeats the same styling. No
        // match leaves the button and the flag untouched, which is why Q resets the flag.
        ArrayList<FavoriteItem> favoritesList = favoritesDb.getFavorites();
        if (favoritesList.size() != 0) {
            for (int i = 0; i < favoritesList.size(); i++) {
                if (AppState.selectedWallpaper.equals(favoritesList.get(i).wallpaper)) {
                    this.showFavorite();
                }
            }
        }

        // Goes back through MainActivity.onBackPressed first, then blinks the button; the cast
        // requires the host activity to be MainActivity.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) g()).onBackPressed();
                Animation animation = AnimationUtils.loadAnimation(DetailFragment.this.k(), R.anim.blink);
                backButton.startAnimation(animation);
            }
        });

        setAsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bitmap is taken from the drawable already shown in wallpaperView, so the
                // image must have finished loading, and the cast needs that drawable to be a
                // BitmapDrawable.
                h bitmapRequest = e.c.a.b.e(k0())
                        .k()
                        .y(((BitmapDrawable) wallpaperView.getDrawable()).getBitmap())
                        .a(f_2.p(k.b));
                // Integer.MIN_VALUE requests the original size
                bitmapRequest.v(new e.c.a.q.j.c_2(Integer.MIN_VALUE, Integer.MIN_VALUE) {
                            @Override
                            public void b(@NonNull Object resource, @Nullable e.c.a.q.k.b transition) {

                                // From Android N on, the user picks a target in a dialog; below N
                                // the one-argument setBitmap is used and the message names the
                                // home screen.
                                Bitmap bitmap = (Bitmap) resource;
                                WallpaperManager wallpaperManager = WallpaperManager.getInstance(DetailFragment.this.g());
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    // Order matters: WallpaperDialogListener maps index 0 to home,
                                    // 1 to lock and 2 to both.
                                    final String[] choices = {"Home Screen", "Lock Screen", "Home And Lock Screen"};
                                    d.b.c.h.a builder = new e.d.b.b.o.b(DetailFragment.this.k0());
                                    AlertController.b mAlertParams = builder.a_4;
                                    mAlertParams.e = "Set Wallpaper For";
                                    mAlertParams.c = R.drawable.ic_baseline_phone_android_24;
                                    // The listener gets the fragment for its snackbars, plus the
                                    // manager and bitmap it applies once an item is picked.
                                    mAlertParams.p = new WallpaperDialogListener(DetailFragment.this, wallpaperManager, bitmap);
                                    mAlertParams.n = choices;
                                    builder.d();
                                } else {
                                    // An IOException is only printed, so no message appears when
                                    // setting fails.
                                    try {
                                        wallpaperManager.setBitmap(bitmap);
                                        showSnackbar("Successfully Set The Wallpaper To Your Home Screen");
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            @Override
                            public void g(@Nullable Drawable placeholder) {

                            }
                        }, null, bitmapRequest, e.c.a.s.e_2.a);
                Animation animation = AnimationUtils.loadAnimation(DetailFragment.this.k(), R.anim.blink);
                setAsButton.startAnimation(animation);
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a rewardedAd present, system UI is hidden, the save is tied to the ad
                // callback's a, and the ad is shown. With none, the same load-and-save steps run
                // at once.
                if (((MainActivity) k0()).rewardedAd != null) {
                    ((MainActivity) k0()).hideSystemUi();
                    ((MainActivity) k0()).rewardedAd.a(new e.d.b.a.a.k() {
                        @Override
                        public void a() {
                            // The file is read again from its asset path rather than taken from
                            // wallpaperView, then passed to saveWallpaper before the message
                            // shows.
                            e.c.a.b.e(k0())
                                    .n("file:///android_asset/wallpaper/" + AppState.selectedWallpaper)
                                    .d(k.a_4)
                                    .x(new e.c.a.q.e_2() {
                                        @Override
                                        public boolean b(@Nullable r e, Object model, i target, boolean isFirstResource) {
                                            // b returns false without calling saveWallpaper, so
                                            // only a leads to the saved message.
                                            return false;
                                        }

                                        @Override
                                        public boolean a(Object resource, Object model, i target, e.c.a.m.a dataSource, boolean isFirstResource) {
                                            saveWallpaper(DetailFragment.this, (Drawable) resource);
                                            showSnackbar("Wallpaper Saved");
                                            return true;
                                        }
                                    }).A();
                        }
                        
                        @Override
                        public void b(@NonNull e.d.b.a.a.a adError) {
                            // An ad that fails to show still lets the save go ahead.
                            a();
                        }
                    });
                    ((MainActivity) k0()).showRewardedAd();
                } else {
                    // Same steps as the ad callback's a, run directly when MainActivity has no
                    // rewardedAd.
                    e.c.a.b.e(k0())
                            .n("file:///android_asset/wallpaper/" + AppState.selectedWallpaper)
                            .d(k.a_4)
                            .x(new e.c.a.q.e_2() {
                                @Override
                                public boolean b(@Nullable r e, Object model, i target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean a(Object resource, Object model, i target, e.c.a.m.a dataSource, boolean isFirstResource) {
                                    saveWallpaper(DetailFragment.this, (Drawable) resource);
                                    showSnackbar("Wallpaper Saved");
                                    return true;
                                }
                            }).A();
                }
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "file:///android_asset/wallpaper/" + AppState.selectedWallpaper;
                // resource is a one-element array, so BitmapSaveTarget and ShareCallback receive
                // the same slot for the loaded bitmap, and holder links them through its callback
                // field.
                ShareHolder holder = new ShareHolder();
                Intent intent = new Intent(Intent.ACTION_SEND);
                Uri image = Uri.parse(url);
                Bitmap[] resource = new Bitmap[1];
                h bitmapRequest = e.c.a.b.d(g()).k().y(image);
                bitmapRequest.v(new BitmapSaveTarget(holder, resource), null, bitmapRequest, e.c.a.s.e_2.a);
                holder.callback = new ShareCallback(holder, resource);
                // EXTRA_STREAM names a fixed temp.jpg path under external storage, not the asset
                // URI used for loading.
                intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(Environment.getExternalStorageDirectory().toString() + "/Acme Studio Wallpaper/Miku Nakano//temp/temp.jpg")));
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_TEXT, "Check out this awesome quintupletsmikunakano!!! \n\nLINK: https://play.google.com/store/apps/developer?id=acmestudio");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Intent shareIntent = Intent.createChooser(intent, "Share via");
                // A null y_2 throws IllegalStateException naming the fragment. Otherwise the
                // chooser is handed to d.i.c.a.a_2.b with host.g and the button blinks.
                z host = DetailFragment.this.y_2;
                if (host == null) {
                    throw new IllegalStateException("Fragment " + DetailFragment.this + " not attached to Activity");
                } else {
                    d.i.c.a.a_2.b(host.g, shareIntent, null);
                    Animation animation = AnimationUtils.loadAnimation(DetailFragment.this.k(), R.anim.blink);
                    shareButton.startAnimation(animation);
                }
            }
        });

        favoriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new FavoriteStore replaces the one from P on every tap, built from k() rather
                // than k0().
                favoritesDb = new FavoriteStore(DetailFragment.this.k());
                Animation animation = AnimationUtils.loadAnimation(DetailFragment.this.k(), R.anim.blink);
                favoriteButton.startAnimation(animation);
                // isFavorite holds whether the current wallpaper is a favorite; showFavorite sets
                // it and this branch clears it.
                if (AppState.isFavorite) {
                    // Removal restores the outline icon and white background and stroke, then
                    // deletes every row whose wallpaper equals the selected name.
                    favoriteButton.setIconResource(R.drawable.ic_baseline_favorite_border_24);
                    favoriteButton.setBackgroundTintList(ColorStateList.valueOf(y().getColor(R.color.white)));
                    favoriteButton.setStrokeColor(ColorStateList.valueOf(y().getColor(R.color.white)));
                    AppState.isFavorite = false;
                    // isFavoriteChanged is set to true in both branches, flagging that the
                    // fav_wallpaper table was modified.
                    AppState.isFavoriteChanged = true;
                    SQLiteDatabase database = favoritesDb.getWritableDatabase();
                    // The name is bound as a selection argument, so quotes in it are matched
                    // literally.
                    database.delete("fav_wallpaper", "wallpaper = ?", new String[]{String.valueOf(AppState.selectedWallpaper)});
                    database.close();
                    showSnackbar("Removed From Favorite");
                } else {
                    // Adding styles the button through showFavorite, which also sets
                    // AppState.isFavorite, then inserts a row with the name.
                    showFavorite();
                    AppState.isFavoriteChanged = true;
                    SQLiteDatabase database = favoritesDb.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("wallpaper", AppState.selectedWallpaper);
                    database.insert("fav_wallpaper", null, values);
                    database.close();
                    showSnackbar("Added To Favorite");
                }
            }
        });

        fullScreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) k0()).hideSystemUi();
                // Showing: each of the five buttons becomes visible before its fade-in starts, and
                // the full-screen button zooms in.
                if (controlsHidden) {
                    controlsHidden = false;
                    backButton.setVisibility(View.VISIBLE);
                    fadeInButton(DetailFragment.this, backButton);
                    setAsButton.setVisibility(View.VISIBLE);
                    fadeInButton(DetailFragment.this, setAsButton);
                    saveButton.setVisibility(View.VISIBLE);
                    fadeInButton(DetailFragment.this, saveButton);
                    shareButton.setVisibility(View.VISIBLE);
                    fadeInButton(DetailFragment.this, shareButton);
                    favoriteButton.setVisibility(View.VISIBLE);
                    fadeInButton(DetailFragment.this, favoriteButton);
                    Animation animation = AnimationUtils.loadAnimation(DetailFragment.this.k(), R.anim.zoom_in);
                    fullScreenButton.startAnimation(animation);
                } else {
                    // Hiding: INVISIBLE keeps each button's layout space while it fades out. The
                    // full-screen button is never hidden, so the controls can be brought back.
                    controlsHidden = true;
                    backButton.setVisibility(View.INVISIBLE);
                    fadeOutButton(DetailFragment.this, backButton);
                    setAsButton.setVisibility(View.INVISIBLE);
                    fadeOutButton(DetailFragment.this, setAsButton);
                    saveButton.setVisibility(View.INVISIBLE);
                    fadeOutButton(DetailFragment.this, saveButton);
                    shareButton.setVisibility(View.INVISIBLE);
                    fadeOutButton(DetailFragment.this, shareButton);
                    favoriteButton.setVisibility(View.INVISIBLE);
                    fadeOutButton(DetailFragment.this, favoriteButton);
                    Animation animation = AnimationUtils.loadAnimation(DetailFragment.this.k(), R.anim.zoom_out);
                    fullScreenButton.startAnimation(animation);
                }
            }
        });

        return rootView;
    }

    /**
     * Clears the favorite flag after the superclass Q, because P only ever sets it to true and
     * would otherwise inherit a stale value.
     */
    public void Q() {
        super.Q();
        AppState.isFavorite = false;
    }

    /**
     * The fragment is passed only to get a context from k() for loading the fade animation.
     */
    public static void fadeInButton(DetailFragment detailFragment, MaterialButton button) {
        Animation animation = AnimationUtils.loadAnimation(detailFragment.k(), R.anim.fade_in);
        button.startAnimation(animation);
    }

    public static void fadeOutButton(DetailFragment detailFragment, MaterialButton button) {
        Animation animation = AnimationUtils.loadAnimation(detailFragment.k(), R.anim.fade_out);
        button.startAnimation(animation);
    }

    /**
     * Applies the filled favorite style and records the favorite state in AppState.isFavorite.
     */
    public final void showFavorite() {
        favoriteButton.setIconResource(R.drawable.ic_baseline_favorite_24);
        favoriteButton.setIconTint(ColorStateList.valueOf(y().getColor(R.color.black)));
        favoriteButton.setBackgroundTintList(ColorStateList.valueOf(y().getColor(R.color.swat_pink)));
        favoriteButton.setStrokeColor(ColorStateList.valueOf(y().getColor(R.color.swat_pink)));
        AppState.isFavorite = true;
    }

    /**
     * The name is read from AppState.selectedWallpaper now and handed to ImageSaver, so the saved
     * file keeps this name even if the selection changes while the load runs.
     */
    public static void saveWallpaper(DetailFragment fragment, Drawable drawable) {
        String name = AppState.selectedWallpaper;
        e.c.a.b.e(fragment.k0())
                .l()
                .y(drawable)
                .a(f_2.p(k.b))
                .d(k.a_4)
                .x(new ImageSaver(fragment, name))
                .A();
    }

    public void showSnackbar(@NonNull String text) {
        // Example: snackContainer inside a LinearLayout inside a FrameLayout inside the content
        // frame selects the content frame. With neither a CoordinatorLayout nor the content frame
        // above it, the topmost plain FrameLayout is used.
        View view = snackContainer;
        ViewGroup contentView = null;
        // Walk up to a CoordinatorLayout or the window content frame, keeping the last FrameLayout as fallback
        while (true) {
            if (view instanceof CoordinatorLayout) {
                contentView = (ViewGroup) view;
                break;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    contentView = (ViewGroup) view;
                    break;
                }
                contentView = (ViewGroup) view;
            }
            if (view != null) {
                ViewParent parent = view.getParent();
                // A parent that is not a View, such as the view root, ends the walk.
                view = parent instanceof View ? (View) parent : null;
            }
            if (view == null) {
                break;
            }
        }

        // Reached when snackContainer is null or has no FrameLayout or CoordinatorLayout at or
        // above it.
        if (contentView == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }

        final Context context = contentView.getContext();
        final LayoutInflater inflater = LayoutInflater.from(context);
        // Two theme resource ids are read through Snackbar.s, with -1 as the default for a missing
        // one.
        TypedArray attributes = context.obtainStyledAttributes(Snackbar.s);
        int firstStyle = attributes.getResourceId(0, -1);
        int secondStyle = attributes.getResourceId(1, -1);
        attributes.recycle();
        // Use the material layout only when both theme attributes are set
        final SnackbarContentLayout content =
                (SnackbarContentLayout) inflater.inflate(
                        (firstStyle != -1 && secondStyle != -1)
                                ? R.layout.mtrl_layout_snackbar_include
                                : R.layout.design_layout_snackbar_include,
                        contentView, false);
        // The same SnackbarContentLayout fills both content arguments, and the message text is set
        // on it afterwards.
        final Snackbar snackbar =
                new Snackbar(context, contentView, content, content);
        content.getMessageView().setText(text);
        // short duration
        snackbar.e_4 = -1;

        // Queue the snackbar with the shared snackbar manager
        o manager = o.b();
        int duration = snackbar.i();
        o.b callback = snackbar.m;
        // The whole check-and-update of manager.c and manager.d runs while holding manager.a, so
        // the two fields change together.
        synchronized (manager.a) {
            // If manager.c(callback) holds, the entry in c gets the new duration, anything queued
            // on manager.b for it is removed, and g is called on it; no new entry is made.
            if (manager.c(callback)) {
                o.c_2 current = manager.c;
                current.b = duration;
                manager.b.removeCallbacksAndMessages(current);
                manager.g(manager.c);
            } else {
                // Otherwise d is reused with the new duration when manager.d(callback) holds, or
                // replaced by a new o.c_2 for this snackbar's callback.
                if (manager.d(callback)) {
                    manager.d.b = duration;
                } else {
                    manager.d = new o.c_2(duration, callback);
                }
                o.c_2 current = manager.c;
                // c is cleared and h called only when there is no current entry or
                // manager.a(current, 4) returns false; otherwise the new entry waits in d.
                if (current == null || !manager.a(current, 4)) {
                    manager.c = null;
                    manager.h();
                }
            }
        }
    }
}
