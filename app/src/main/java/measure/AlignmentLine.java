package measure;

/** Compose's AlignmentLine: a named position within a layout; horizontal lines are positions on the y axis. */
public abstract class AlignmentLine {
}
