package graphics;

/** Compose's Matrix: a 4x4 identity matrix as 16 floats in column order. */
public final class MatrixValues {
    private MatrixValues() {
    }

    public static float[] create() {
        // Each call returns a new array, so changing one leaves the others untouched.
        return new float[] {1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f};
    }
}
