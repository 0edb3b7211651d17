/*
 * Contract for a resource that can be closed.
 */
package content;

public interface ContentEntry {
    void close();
}
