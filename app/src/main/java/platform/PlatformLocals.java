package platform;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.font.FontFamily;

import font.FontResolver;

import runtime.CompositionLocal;

/** ui's {@code LocalFontFamilyResolver}, read as a {@link FontResolver}. */
public final class PlatformLocals {
    public static final CompositionLocal fontResolver = new CompositionLocal(
            CompositionLocalsKt.getLocalFontFamilyResolver(), value -> new FontResolver((FontFamily.Resolver) value));

    private PlatformLocals() {
    }
}
