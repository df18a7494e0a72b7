package measure;

/** An alignment line across the layout (a baseline): its position is a y offset. */
public class HorizontalAlignmentLine extends AlignmentLine {
}
