/*
 * Immutable wrapper that holds a recorder's LiveDataHolder state.
 */
package recorder;

import common.LiveDataHolder;

public final class RecorderHolder {
    public final LiveDataHolder state;

    public RecorderHolder(LiveDataHolder state) {
        this.state = state;
    }
}
