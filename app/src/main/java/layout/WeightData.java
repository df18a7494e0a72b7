package layout;

/** foundation-layout's RowColumnParentData: a row or column child's weight and fill flag. */
public class WeightData {
    public float weight;
    /**
     * A new WeightData has weight 0 and fill true.
     */
    public boolean fill = true;
}
