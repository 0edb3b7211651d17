/*
 * Names a surface by id; without an equals override, keys compare by identity.
 */
package camera;

public final class SurfaceKey {
    public final String id;

    public SurfaceKey(String id) {
        this.id = id;
    }
}
