/*
 * Static close helper for ContentEntry resources that accepts null without failing.
 */
package content;

public final class ContentUtils {
    /** Closes entry, if there is one. */
    public static void close(ContentEntry entry) {
        if (entry != null) {
            entry.close();
        }
    }
}
