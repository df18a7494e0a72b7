package layer;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;

/**
 * Compose ui's ViewLayer as the outline provider reads it (the real one is internal to
 * ui-android): its outline resolver gives the outline, null when none is needed.
 */
public class ViewLayer extends View {
    public final OutlineResolver outlineResolver = new OutlineResolver();

    public ViewLayer(Context context) {
        super(context);
    }

    /**
     * Keeps a rectangle outline of the layer's size, with the layer's alpha.
     */
    public static final class OutlineResolver {
        private final Outline cached = new Outline();
        private boolean needed;

        public void update(int width, int height, float alpha) {
            // A zero or negative width or height gives no outline, though the rectangle is still
            // stored.
            needed = width > 0 && height > 0;
            cached.setRect(0, 0, width, height);
            cached.setAlpha(alpha);
        }

        public Outline getOutline() {
            // The same Outline instance is returned each time, and later updates change it in
            // place.
            return needed ? cached : null;
        }
    }
}
