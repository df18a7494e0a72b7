package text.style;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.unit.TextUnitKt;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class TextStyleTest {

    private static final long RED = 0xFFFF000000000000L;

    @Test
    public void stylesHoldTheirValuesAndHashInSets() {
        ColorStyle red = new ColorStyle(RED);
        assertEquals(RED, red.getColor());
        assertEquals(1.0f, red.getAlpha(), 0f);
        assertEquals(red, new ColorStyle(RED));
        assertTrue(red.toString().startsWith("ColorStyle(value=Color("));

        BrushStyle brush = new BrushStyle(null, 0.5f);
        Set<TextStyle> styles = new HashSet<>();
        styles.add(brush);
        styles.add(new BrushStyle(null, 0.5f));
        styles.add(red);
        // The two BrushStyle(null, 0.5f) fall into one entry, so three adds leave two elements;
        // that needs equal hash codes as well as equals.
        assertEquals(2, styles.size());
        assertEquals("BrushStyle(value=null, alpha=0.5)", brush.toString());
        // NaN alphas are equal and hash alike; 0.0 and -0.0 are not equal.
        assertEquals(new BrushStyle(null, Float.NaN), new BrushStyle(null, Float.NaN));
        assertEquals(new BrushStyle(null, Float.NaN).hashCode(), new BrushStyle(null, Float.NaN).hashCode());
        assertNotEquals(new BrushStyle(null, 0f), new BrushStyle(null, -0f));
    }

    @Test
    public void unspecifiedIsRejectedByColorStyleAndMergesThroughSuppliers() {
        // 16L is the value UnspecifiedStyle.getColor gives, and ColorStyle's constructor throws on
        // it.
        assertThrows(IllegalArgumentException.class, () -> new ColorStyle(16L));
        UnspecifiedStyle none = UnspecifiedStyle.INSTANCE;
        assertEquals(16L, none.getColor());
        // Index 0 yields the alpha (NaN for the unspecified style, 0.25 for the brush); index 1
        // yields the style itself.
        assertTrue(Float.isNaN((Float) new ValueSupplier(none, 0).invoke()));
        BrushStyle brush = new BrushStyle(null, 0.25f);
        assertEquals(0.25f, (Float) new ValueSupplier(brush, 0).invoke(), 0f);
        assertSame(brush, new ValueSupplier(brush, 1).invoke());
    }

    @Test
    public void indentMotionAndTransformValues() {
        assertEquals(TextIndent.NONE, new TextIndent(TextUnitKt.getSp(0), TextUnitKt.getSp(0)));
        // Units count: 0.sp and 0.em are unequal though both are zero.
        assertNotEquals(TextIndent.NONE, new TextIndent(TextUnitKt.getSp(0), TextUnitKt.getEm(0)));
        assertEquals("TextIndent(firstLine=2.0.sp, restLine=0.0.sp)",
                new TextIndent(TextUnitKt.getSp(2), TextUnitKt.getSp(0)).toString());

        assertEquals("TextMotion.Static", new TextMotion(2, false).toString());
        // Only the second flag differs from the Static case, and it turns the text into "Invalid".
        assertEquals("Invalid", new TextMotion(2, true).toString());

        // Here a -0 skew equals the default and a NaN scale is unequal to itself, the reverse of
        // BrushStyle's alpha rules.
        assertEquals(TextGeometricTransform.None, new TextGeometricTransform(1f, -0f));
        assertNotEquals(new TextGeometricTransform(Float.NaN, 0f), new TextGeometricTransform(Float.NaN, 0f));
        assertEquals("TextGeometricTransform(scaleX=2.0, skewX=0.5)", new TextGeometricTransform(2f, 0.5f).toString());
    }
}
