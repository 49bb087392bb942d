// Stand-in for the permission library's listener: a granted, b denied.
package e.e.a;

import java.util.List;

public interface b {
    void a();

    void b(List<String> deniedPermissions);
}
