// Stand-in for the ads SDK's preconditions.
package e.d.b.a.d.n;

public class m {
    public static <T> T g(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
