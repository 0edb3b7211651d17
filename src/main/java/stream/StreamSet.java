/*
 * Owns one mutable list of stream items of any type.
 */
package stream;

import java.util.ArrayList;
import java.util.List;

public final class StreamSet {
    public final List<Object> items = new ArrayList<>();
}
