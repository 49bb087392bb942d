// Stand-in for the image loader's data source.
package e.c.a.m;

public enum a {
    LOCAL
}
