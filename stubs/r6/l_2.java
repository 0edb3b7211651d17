// Stand-in for the host runtime's unit value.
package r6;

public final class l_2 {
    public static final l_2 a = new l_2();

    private l_2() {
    }
}
