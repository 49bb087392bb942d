// Stand-in for the ads SDK's rewarded load callback: a failed, b loaded.
package e.d.b.a.a.e0;

import e.d.b.a.a.l;

public abstract class b {
    public abstract void a(l loadAdError);

    public abstract void b(Object rewardedAd);
}
