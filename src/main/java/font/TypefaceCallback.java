/*
 * Callback that receives a Typeface once a font has loaded.
 */
package font;

import android.graphics.Typeface;

public interface TypefaceCallback {
    void onFontLoaded(Typeface typeface);
}
