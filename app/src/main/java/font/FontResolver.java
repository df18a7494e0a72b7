package font;

import androidx.compose.ui.text.font.FontFamily;

/** A Compose {@link FontFamily.Resolver}. */
public final class FontResolver {
    public final FontFamily.Resolver real;

    public FontResolver(FontFamily.Resolver real) {
        this.real = real;
    }

    /**
     * Two wrappers of equal resolvers compare equal, and hashCode agrees with this.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof FontResolver && ((FontResolver) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
