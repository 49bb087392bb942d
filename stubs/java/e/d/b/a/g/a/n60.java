// Stand-in for the ads SDK's mediation adapter creator; offline there are no adapters.
package e.d.b.a.g.a;

public class n60 {
}
