/*
 * Owns one mutable list of items that callers add to directly.
 */
package items;

import java.util.ArrayList;
import java.util.List;

public final class ItemHolder {
    public final List<Item> target = new ArrayList<>();
}
