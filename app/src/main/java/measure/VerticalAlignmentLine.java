package measure;

/** An alignment line down the layout: its position is an x offset. */
public class VerticalAlignmentLine extends AlignmentLine {
}
