// Stand-in for the image loader's transition: none is played.
package e.c.a.q.k;

public interface b {
}
