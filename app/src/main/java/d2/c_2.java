package d2;

/** The element type of a combined flow's values, as the tree names it (only its type is used). */
public class c_2 {
}
