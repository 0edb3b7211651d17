/*
 * Immutable wrapper around one ConfigHolder for a stream.
 */
package camera;

import common.ConfigHolder;

public final class StreamConfigHolder {
    public final ConfigHolder config;

    public StreamConfigHolder(ConfigHolder config) {
        this.config = config;
    }
}
