// Stand-in for the ads SDK's rewarded request.
package e.d.b.a.g.a;

import java.util.List;

public class mu {
    public final List<String> testDevices;

    public mu(lu builder) {
        testDevices = builder.d;
    }
}
