// Stand-in for the lifecycle library's live data observer.
package androidx.lifecycle;

public interface z_2 {
}
