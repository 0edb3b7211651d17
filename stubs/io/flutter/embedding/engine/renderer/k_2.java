// Stand-in for the host engine's renderer; this library only holds it.
package io.flutter.embedding.engine.renderer;

public class k_2 {
}
