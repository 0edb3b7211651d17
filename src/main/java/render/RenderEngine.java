/*
 * Marker interface for rendering engines; it declares no methods.
 */
package render;

public interface RenderEngine {
}
