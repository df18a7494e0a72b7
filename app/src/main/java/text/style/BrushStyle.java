/*
 * TextStyle that carries only an alpha: only the alpha passed to the constructor is kept. The
 * color is always ColorKt.Unspecified and no shader is returned. Equality, hash code and string
 * form all depend on the alpha alone.
 */
package text.style;

import util.DataClassSupport;
import androidx.compose.ui.graphics.Brush;
import graphics.ColorKt;
import android.graphics.Shader;
import kotlin.jvm.internal.Intrinsics;

public final class BrushStyle implements TextStyle {
    public final float alpha;

    public BrushStyle(Brush brush, float alpha) {
        this.alpha = alpha;
    }

    @Override
    public final float getAlpha() {
        return this.alpha;
    }

    @Override
    public final long getColor() {
        int stable = ColorKt.stable;
        return ColorKt.Unspecified;
    }

    @Override
    public final Shader getBrush() {
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrushStyle)) {
            return false;
        }
        BrushStyle brushStyle = (BrushStyle) obj;
        brushStyle.getClass();
        // Float.compare treats two NaN alphas as equal and keeps 0.0 apart from -0.0, which
        // matches Float.hashCode in hashCode.
        return Intrinsics.areEqual((Object) null, null) && Float.compare(this.alpha, brushStyle.alpha) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.alpha);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("BrushStyle(value=");
        sb.append((Object) null);
        sb.append(", alpha=");
        return DataClassSupport.finish(sb, this.alpha, ')');
    }
}
