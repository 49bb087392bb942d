// Stand-in for the ads SDK's ad error.
package e.d.b.a.a;

public class a {
}
