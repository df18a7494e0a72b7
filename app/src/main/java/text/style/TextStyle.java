/*
 * Common view of a text foreground: its alpha, its color as a long and an optional shader.
 */
package text.style;

import android.graphics.Shader;

public interface TextStyle {
    float getAlpha();
    long getColor();
    Shader getBrush();
}
