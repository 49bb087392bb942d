/*
 * Runs the main screen: a tab pager with a side drawer, a banner ad, an interstitial and a
 * rewarded ad, a preview pane and a saved night-mode choice. onCreate wires the views, starts the
 * ads SDK through the shared settings object and its lock, and sends the first ad requests. The
 * preview pane opens in showPreview and closes on back press, with previewShown telling the two
 * states apart; closing it shows the interstitial if one is loaded. The shared
 * AppState.isFavoriteChanged flag makes the next back press refresh the favourites tab, and
 * onDestroy cancels both ad timers.
 */
package com.milalio.quintupletsmikunakano;

import android.app.UiModeManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.RemoteException;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import d.b.c.k;
import d.b.d.a.d_2;
import d.o.c.c0;
import d.o.c.m;

import e.d.b.a.a.f_2;
import e.d.b.a.a.g_2;
import e.d.b.a.a.l;
import e.d.b.a.a.o;
import e.d.b.a.a.z.b.h1;
import e.d.b.a.g.a.bs;
import e.d.b.a.g.a.dd0;
import e.d.b.a.g.a.ew;
import e.d.b.a.g.a.fg0;
import e.d.b.a.g.a.hd0;
import e.d.b.a.g.a.j60;
import e.d.b.a.g.a.lu;
import e.d.b.a.g.a.mu;
import e.d.b.a.g.a.n60;
import e.d.b.a.g.a.pu;
import e.d.b.a.g.a.qu;
import e.d.b.a.g.a.ru;
import e.d.b.a.g.a.su;
import e.d.b.a.g.a.tc0;
import e.d.b.a.g.a.wv;
import e.d.b.a.g.a.zq;

import app.AdSdkInitListener;
import app.BannerAdListener;
import app.DarkModeListener;
import app.InterstitialLoadCallback;
import app.InterstitialTimer;
import app.RewardedLoadCallback;
import app.RewardedTimer;
import app.state.AppState;
import app.image.save.DetailFragment;
import app.ui.tabs.FavoriteFragment;
import app.ui.tabs.TabAdapter;

import java.util.ArrayList;

public class MainActivity extends k implements NavigationView.a {

    public TabLayout tabLayout;
    public NavigationView navigationView;

    public TabAdapter pagerAdapter;
    public DrawerLayout drawerLayout;

    public ImageView drawerIcon;
    public SwitchCompat darkModeSwitch;

    /**
     * True from showPreview until the back press that takes the preview down; both check it, so
     * neither runs twice in a row.
     */
    public boolean previewShown = false;
    /**
     * One DetailFragment is built with the activity and reused for every show of the preview.
     */
    public DetailFragment previewFragment = new DetailFragment();
    public SharedPreferences.Editor modeEditor;

    public AdView adView;
    /**
     * Set only in showInterstitialAd, so it stays null until the first interstitial is shown;
     * onDestroy checks for null before cancelling.
     */
    public CountDownTimer adTimer = null;
    public CountDownTimer rewardedTimer = null;
    /**
     * Non-null only between a successful load callback in loadInterstitialAd and the next show; a
     * failed load also sets it to null.
     */
    public e.d.b.a.a.a0.a interstitialAd;
    public e.d.b.a.a.e0.a rewardedAd;
    public String logTag = "MainActivity";

    /**
     * After showing, starts a 40,000 ms timer ticking every 1,000 ms (40 ticks).
     */
    public void showInterstitialAd() {
        if (interstitialAd != null) {
            interstitialAd.d(MainActivity.this);
            // A shown ad is spent; the timer loads the next one.
            interstitialAd = null;
            adTimer = new InterstitialTimer(this, 40000, 1000);
            adTimer.start();
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    /**
     * Only the load callbacks in loadRewardedAd change rewardedAd; showing leaves the field as it
     * is.
     */
    public void showRewardedAd() {
        if (rewardedAd != null) {
            rewardedAd.b(MainActivity.this, new o() {});
            // An earlier timer, from a save within its 40 s, gives way to the new one.
            if (rewardedTimer != null) {
                rewardedTimer.cancel();
            }
            rewardedTimer = new RewardedTimer(this, 40000, 1000);
            rewardedTimer.start();
        } else {
            Log.d("TAG", "The rewarded ad wasn't ready yet.");
        }
    }

    @Override
    public void onBackPressed() {
        // This branch undoes showPreview: the tab bar hidden there is made visible again before
        // the preview fragment is handed to a new transaction.
        if (previewShown) {
            tabLayout.setVisibility(View.VISIBLE);
            c0 fragmentManager = p();
            d.o.c.a transaction = new d.o.c.a(fragmentManager);
            // enter and exit animations of the transaction
            transaction.b_3 = R.anim.slide_down;
            transaction.c = R.anim.slide_up;
            transaction.d_4 = 0;
            transaction.e_4 = 0;
            transaction.m(previewFragment);
            transaction.f();
            // Cleared before showInterstitialAd, so a later back press takes the else branch.
            previewShown = false;
            showInterstitialAd();
        } else {
            k_2.a();
        }
        // Runs after either branch above, so one back press can reach showInterstitialAd twice; the
        // second call finds the ad already shown and spent.
        if (AppState.isFavoriteChanged) {
            Log.d("TAG", "onBackPressed: ");
            // Only slot 1 of the adapter's fragments is refreshed, and only when it holds a
            // FavoriteFragment; any other fragment there is left alone.
            m fragment = pagerAdapter.fragments[1];
            if (fragment instanceof FavoriteFragment) {
                ((FavoriteFragment) fragment).updateEmptyView();
            }
            // Reset here so the refresh runs once per change; it stays false until other code sets
            // it again.
            AppState.isFavoriteChanged = false;
            showInterstitialAd();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The adapter must exist before the pager takes it, and the tab layout is linked only
        // after the pager has its adapter.
        pagerAdapter = new TabAdapter(this, p());

        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(pagerAdapter);

        tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);

        navigationView = findViewById(R.id.navigation_drawer);

        drawerIcon = findViewById(R.id.iv_nav_drawer);
        darkModeSwitch = findViewById(R.id.switch_mode);

        drawerLayout = findViewById(R.id.drawer_layout);
        d.b.c.b toggle = new d.b.c.b(MainActivity.this, drawerLayout, R.string.open, R.string.close);
        // register the toggle as a drawer listener
        if (drawerLayout.y_2 == null) {
            drawerLayout.y_2 = new ArrayList<>();
        }
        drawerLayout.y_2.add(toggle);
        // Passes 1.0 when drawerLayout.n(Gravity.START) is true and 0.0 otherwise, so the toggle
        // starts in step with the drawer's state at creation.
        toggle.e(toggle.b.n(Gravity.START) ? 1.0F : 0.0F);

        d_2 indicator = toggle.c;
        // Picks toggle.e when the START check is true and toggle.d otherwise, by the same check as
        // above.
        int contentDescRes = toggle.b.n(Gravity.START)
                ? toggle.e : toggle.d;

        // toggle.f is set after the first warning, so the warning is logged at most once for this
        // toggle.
        if (!toggle.f) {
            if (!toggle.a.b()) {
                Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                toggle.f = true;
            }
        }

        toggle.a.a(indicator, contentDescRes);

        navigationView.setNavigationItemSelectedListener(this);

        // Each click picks between drawerLayout.b and drawerLayout.s by the same START check, so
        // repeated clicks alternate.
        drawerIcon.setOnClickListener(view -> {
            if (drawerLayout.n(Gravity.START)) {
                drawerLayout.b(Gravity.START);
            } else {
                drawerLayout.s(Gravity.START);
            }
        });

        // Mobile Ads SDK initialization
        AdSdkInitListener onInitializationCompleteListener = new AdSdkInitListener(this);
        su settingManager = su.b();
        // The lock serialises SDK start-up. If start-up is under way, the listener is queued. If
        // it is done, the listener is queued and a() tells it at once. Otherwise start-up begins.
        synchronized (settingManager.b) {
            if (settingManager.d) {
                su.b().a_4.add(onInitializationCompleteListener);
            } else if (settingManager.e_4) {
                su.b().a_4.add(onInitializationCompleteListener);
                settingManager.a();
            } else {
                // The flag is set before the try, so a caller that takes the lock later finds
                // start-up under way and only queues its listener.
                settingManager.d = true;
                su.b().a_4.add(onInitializationCompleteListener);
                try {
                    if (j60.b == null) {
                        j60.b = new j60();
                    }
                    j60.b.a(this, null);
                    settingManager.d(this);
                    settingManager.c.i2(new ru(settingManager));
                    settingManager.c.I2(new n60());
                    settingManager.c.i();
                    settingManager.c.j1(null, new e.d.b.a.e.b<>(null));
                    ew.c(this);
                    wv<Boolean> initFlag = ew.n3;
                    // When the flag read from ew.n3 is false and c() does not end in "0", the
                    // message is logged and the listener is posted through fg0.b with qu instead
                    // of waiting in the queue.
                    if (!bs.d.c.a(initFlag).booleanValue() && !settingManager.c().endsWith("0")) {
                        h1.g("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.g = new pu(settingManager);
                        fg0.b.post(new qu(settingManager, onInitializationCompleteListener));
                    }
                } catch (RemoteException e) {
                    h1.k("MobileAdsSettingManager initialization failed", e);
                }
            }
        }

        // The interstitial request goes out first, then the banner in the layout is loaded, then
        // the rewarded request.
        loadInterstitialAd();
        adView = findViewById(R.id.adView);

        // The banner request comes from a builder with nothing added to it.
        f_2.a adBuilder = new f_2.a();
        f_2 adRequest = new f_2(adBuilder);
        adView.a(adRequest);

        adView.setAdListener(new BannerAdListener(this));

        loadRewardedAd();

        AdView adView = new AdView(this);
        adView.setAdSize(g_2.h);
        adView.setAdUnitId(getResources().getString(R.string.ads_banner));

        // Of the three callbacks only c acts: landing on position 1 refreshes the favourites empty
        // view, by the same check as in onBackPressed.
        ViewPager.i pageChangeListener = new ViewPager.i() {
            @Override
            public void a(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void b(int position) {

            }

            @Override
            public void c(int position) {
                if (position == 1) {
                    m fragment = pagerAdapter.fragments[position];
                    if (fragment instanceof FavoriteFragment) {
                        ((FavoriteFragment)fragment).updateEmptyView();
                    }
                }
            }
        };
        // The pager's listener list is created on first use, so the add below never meets a null
        // list.
        if (viewPager.W == null) {
            viewPager.W = new ArrayList<>();
        }
        viewPager.W.add(pageChangeListener);

        SharedPreferences sharedMode = getSharedPreferences("MODE_PREFERENCE", Context.MODE_PRIVATE);
        int currentMode;

        // -1 means nothing is saved yet. On first launch the system's night bits are stored:
        // uiMode & UI_MODE_NIGHT_MASK gives UI_MODE_NIGHT_YES (0x20), UI_MODE_NIGHT_NO (0x10) or
        // UI_MODE_NIGHT_UNDEFINED (0), and later launches read that stored value.
        if (sharedMode.getInt("IS_DARK_MODE", -1) == -1){
            currentMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            modeEditor = sharedMode.edit();
            modeEditor.putInt("IS_DARK_MODE", currentMode);
            modeEditor.apply();
        } else {
            currentMode = sharedMode.getInt("IS_DARK_MODE", -1);
        }

        // The stored value is a Configuration night bit and is passed on as the matching
        // UiModeManager constant; a stored UI_MODE_NIGHT_UNDEFINED (0) matches neither branch, so
        // the switch keeps its layout state.
        if (currentMode == Configuration.UI_MODE_NIGHT_YES) {
            darkModeSwitch.setChecked(true);
            d.b.c.m.z(UiModeManager.MODE_NIGHT_YES);
        } else if (currentMode == Configuration.UI_MODE_NIGHT_NO) {
            darkModeSwitch.setChecked(false);
            d.b.c.m.z(UiModeManager.MODE_NIGHT_NO);
        }
        // The listener is attached after setChecked, so setting the switch from the saved mode
        // does not reach DarkModeListener.
        darkModeSwitch.setOnCheckedChangeListener(new DarkModeListener(this, sharedMode));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both timers are cancelled so none goes on ticking after the activity is destroyed; each
        // one is null if its ad was never shown.
        if (adTimer != null) {
            adTimer.cancel();
        }
        if (rewardedTimer != null) {
            rewardedTimer.cancel();
        }
    }

    public void loadInterstitialAd() {
        f_2.a adBuilder = new f_2.a();
        f_2 adRequest = new f_2(adBuilder);
        // On failure the error's b field is logged and the field is cleared; on success the ad is
        // stored and given an InterstitialLoadCallback. Inside the anonymous class, this is the
        // callback object, not the activity.
        e.d.b.a.a.a0.a.a(this, getResources().getString(R.string.ads_interstitial),
                adRequest, new e.d.b.a.a.a0.b() {
                    @Override
                    public void a(l loadAdError) {
                        Log.i(logTag, loadAdError.b);
                        interstitialAd = null;
                    }

                    @Override
                    public void b(Object loadedAd) {
                        e.d.b.a.a.a0.a ad = (e.d.b.a.a.a0.a) loadedAd;
                        MainActivity.this.interstitialAd = ad;
                        ad.b(new InterstitialLoadCallback(this));
                        Log.i(logTag, "onAdLoaded");
                    }
                });
    }

    public void loadRewardedAd() {
        lu requestBuilder = new lu();
        requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
        mu adRequest = new mu(requestBuilder);
        String adUnitId = getResources().getString(R.string.ads_rewarded);
        e.d.b.a.a.e0.b loadCallback = new e.d.b.a.a.e0.b() {
            @Override
            public void a(l adError) {
                MainActivity.this.rewardedAd = null;
                Log.d(logTag, adError.b);
            }

            @Override
            public void b(Object loadedAd) {
                e.d.b.a.a.e0.a ad = (e.d.b.a.a.e0.a) loadedAd;
                rewardedAd = ad;
                // As in loadInterstitialAd, this here is the anonymous load callback, not
                // MainActivity.
                ad.a(new RewardedLoadCallback(this));
                Log.d(logTag, "onAdLoad");
            }
        };
        // The context, unit id and callback pass these three checks before the loader is built.
        e.d.b.a.d.n.m.g(this, "Context cannot be null.");
        e.d.b.a.d.n.m.g(adUnitId, "AdUnitId cannot be null.");
        e.d.b.a.d.n.m.g(loadCallback, "LoadCallback cannot be null.");
        dd0 rewardedAdLoader = new dd0(this, adUnitId);
        try {
            tc0 loaderService = rewardedAdLoader.a;
            // The request is sent only when the loader's a is non-null; otherwise nothing is sent
            // and neither callback method of loadCallback runs.
            if (loaderService != null) {
                loaderService.P1(zq.a.a(rewardedAdLoader.b, adRequest), new hd0(loadCallback, rewardedAdLoader));
            }
        } catch (RemoteException e) {
            h1.l("#007 Could not call remote method.", e);
        }
    }

    public void showPreview() {
        if (!previewShown) {
            // INVISIBLE keeps the tab bar's space in the layout while the preview covers the
            // screen; onBackPressed makes it visible again.
            tabLayout.setVisibility(View.INVISIBLE);
            c0 fragmentManager = p();
            d.o.c.a transaction = new d.o.c.a(fragmentManager);
            // enter and exit animations of the transaction
            transaction.b_3 = R.anim.slide_down;
            transaction.c = R.anim.slide_up;
            transaction.d_4 = 0;
            transaction.e_4 = 0;
            // The id comes from the view found in the layout; a zero id throws before the
            // transaction is built, and previewShown stays false.
            int containerId = findViewById(R.id.fl_preview_holder).getId();
            if (containerId == 0) {
                throw new IllegalArgumentException("Must use non-zero containerViewId");
            }
            transaction.c(containerId, previewFragment, null, 2);
            transaction.f();
            // Set only after f() on the transaction, so a throw above leaves the flag false.
            previewShown = true;
        }
    }

    /**
     * Immersive full screen: hides the status and navigation bars until the user swipes.
     */
    public void hideSystemUi() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 13 only. If the first permission is write storage and was denied, it is
        // requested again unless the user chose never to be asked; only the first entry is checked.
        if (requestCode == 13 && permissions.length > 0 && grantResults.length > 0) {
            if (permissions[0].equals("android.permission.WRITE_EXTERNAL_STORAGE"))
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED && shouldShowRequestPermissionRationale(permissions[0]))
                    d.i.b.a.d(MainActivity.this, new String[]{permissions[0]}, requestCode);
        }
    }
}
