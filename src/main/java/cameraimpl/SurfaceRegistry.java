/*
 * Links one DeferrableSurface source and a current value with the owners that share them.
 */
package cameraimpl;

import java.util.HashSet;
import java.util.Set;

/** Owners sharing one source surface; changed only under lock. */
public final class SurfaceRegistry {
    public final Object lock = new Object();
    /**
     * A HashSet of holders with identity equality, so adding the same holder instance twice stores
     * it once.
     */
    public final Set<LifecycleOwnerHolder> owners = new HashSet<>();
    public DeferrableSurface source;
    public Object current;

    public SurfaceRegistry(DeferrableSurface source, Object current) {
        this.source = source;
        this.current = current;
    }
}
