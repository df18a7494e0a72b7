package measure;

/** Compose's MeasureScope, the receiver of a measure pass. */
public interface MeasureScope {
}
