/*
 * Contract for an image that can be closed and unwrapped to another form chosen by a TypeKey.
 */
package app.image;

import types.TypeKey;

public interface ImageProxy {
    void close();

    Object unwrap(TypeKey typeKey);
}
