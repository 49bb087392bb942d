// Stand-in for the ads SDK's reward listener.
package e.d.b.a.a;

public interface o {
}
