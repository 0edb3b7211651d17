// Stand-in for the host runtime's one-argument function type.
package e7;

public interface l_2 {
    Object f(Object obj);
}
