// Stand-in for the ads SDK's rewarded loader service: offline, a load answers on the main looper with a blank ad.
package e.d.b.a.g.a;

import android.os.RemoteException;

public class tc0 {
    public void P1(mu request, hd0 callback) throws RemoteException {
        fg0.b.post(callback::a);
    }
}
