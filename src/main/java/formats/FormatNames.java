/*
 * Maps an ImageFormat int back to a constant name by reflection over the class's public fields.
 */
package formats;

import android.graphics.ImageFormat;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public final class FormatNames {
    /** The name of the ImageFormat constant with this value. */
    public static String of(int format) {
        for (Field field : ImageFormat.class.getFields()) {
            try {
                // Returns the first public static int field holding the value; fields of other
                // types are skipped. A value with no matching field gives UNKNOWN.
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == int.class && field.getInt(null) == format) {
                    return field.getName();
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return "UNKNOWN";
    }
}
