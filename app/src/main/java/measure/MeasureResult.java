package measure;

import java.util.Map;

/** Compose's MeasureResult: the measured size and the alignment lines a layout provides. */
public interface MeasureResult {
    /**
     * Keys are alignment lines and values their int positions. The Map is raw, so callers cast.
     */
    Map getAlignmentLines();
}
