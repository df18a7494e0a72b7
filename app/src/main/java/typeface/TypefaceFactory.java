package typeface;

import android.content.Context;
import android.graphics.Typeface;

import app.fonts.FontResult;

/** TypefaceCompat's implementation: a typeface from the font file a provider found. */
public class TypefaceFactory {
    public static final TypefaceFactory impl = new TypefaceFactory();

    public Typeface createFromFontInfo(Context context, FontResult[] fonts, int style) {
        for (FontResult font : fonts) {
            // Only successful results (code 0) with a file URI are used, and the first one wins.
            if (font.resultCode == 0 && "file".equals(font.uri.getScheme())) {
                return Typeface.create(Typeface.createFromFile(font.uri.getPath()), style);
            }
        }
        // Gives null when no font is usable, and also for an empty array.
        return null;
    }
}
