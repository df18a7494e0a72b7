package layoutdata;

import layout.WeightData;

import measure.Measurable;

/** foundation-layout's RowColumnImpl helpers: a child's parent data and its weight (0 when none). */
public final class LayoutData {
    private LayoutData() {
    }

    public static WeightData parentData(Measurable measurable) {
        Object data = measurable.getParentData();
        // Any other parent data, null included, counts as none.
        return data instanceof WeightData ? (WeightData) data : null;
    }

    public static float weight(WeightData data) {
        // No data gives weight 0, the value of an unweighted child.
        return data != null ? data.weight : 0.0F;
    }
}
