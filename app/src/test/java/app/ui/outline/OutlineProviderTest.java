package app.ui.outline;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;

import layer.ViewLayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import layer.OutlineHolderView;

@RunWith(RobolectricTestRunner.class)
public class OutlineProviderTest {

    private static Rect rectOf(Outline outline) {
        Rect rect = new Rect();
        outline.getRect(rect);
        return rect;
    }

    @Test
    public void eachKindFillsTheOutlineOfARealView() {
        Context context = RuntimeEnvironment.getApplication();
        View view = new View(context);
        // Kind 0 fills the view's bounds. A 40×20 layout gives (0, 0, 40, 20) with alpha 0.
        view.setOutlineProvider(new OutlineProvider(0));
        view.layout(0, 0, 40, 20);
        Outline outline = new Outline();
        view.getOutlineProvider().getOutline(view, outline);
        assertEquals(new Rect(0, 0, 40, 20), rectOf(outline));
        assertEquals(0f, outline.getAlpha(), 0f);

        OutlineHolderView holder = new OutlineHolderView(context);
        Outline untouched = new Outline();
        untouched.setRect(1, 2, 3, 4);
        // Kind 1 copies the holder's outline. While the holder has none, the given outline keeps
        // its (1, 2, 3, 4).
        new OutlineProvider(1).getOutline(holder, untouched);
        assertEquals(new Rect(1, 2, 3, 4), rectOf(untouched));
        Outline cached = new Outline();
        cached.setRect(0, 0, 8, 8);
        holder.setOutline(cached);
        new OutlineProvider(1).getOutline(holder, untouched);
        assertEquals(new Rect(0, 0, 8, 8), rectOf(untouched));

        ViewLayer layer = new ViewLayer(context);
        // Kind 2 takes the layer's resolved outline: the 30×10 size and the 0.5 alpha passed to
        // update.
        layer.outlineResolver.update(30, 10, 0.5f);
        Outline fromLayer = new Outline();
        new OutlineProvider(2).getOutline(layer, fromLayer);
        assertEquals(new Rect(0, 0, 30, 10), rectOf(fromLayer));
        assertEquals(0.5f, fromLayer.getAlpha(), 0f);
    }

    /**
     * A layer whose outline resolver was never updated gives a NullPointerException.
     */
    @Test(expected = NullPointerException.class)
    public void aLayerWithoutOutlineFails() {
        new OutlineProvider(2).getOutline(new ViewLayer(RuntimeEnvironment.getApplication()), new Outline());
    }
}
