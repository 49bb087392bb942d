// Stand-in for the ads SDK's load error: b is its message.
package e.d.b.a.a;

public class l {
    public String b;
}
