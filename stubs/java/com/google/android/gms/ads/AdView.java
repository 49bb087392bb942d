// Stand-in for the ads SDK's banner view: offline, a load answers its listener on the main looper with a blank ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import e.d.b.a.a.f_2;
import e.d.b.a.a.g_2;
import e.d.b.a.g.a.fg0;

public class AdView extends FrameLayout {
    public AdListener adListener;
    public g_2 adSize;
    public String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the ad of the request. */
    public void a(f_2 request) {
        // This always reports a loaded ad. The SDK can report a failed load instead.
        fg0.b.post(() -> {
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
