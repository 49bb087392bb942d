// Stand-in for the ads SDK's rewarded request builder: d lists the test devices.
package e.d.b.a.g.a;

import java.util.ArrayList;
import java.util.List;

public class lu {
    public final List<String> d = new ArrayList<>();
}
