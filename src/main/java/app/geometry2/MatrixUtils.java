package app.geometry2;

import android.graphics.Matrix;

/**
 * Matrix utilities.
 */
public final class MatrixUtils {
    /**
     * Base for every index here. Matrix.getValues and setValues always use entries 0 to 8,
     * whatever this holds.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Sets the 4x4 column-major values held in the buffer on the given matrix.
     * The first nine values of the buffer are restored afterwards.
     *
     * @param matrix Matrix to set.
     * @param buffer 4x4 values, also used as work-buffer.
     */
    public static void applyTransposed(final Matrix matrix, final float[] buffer) {
        // The buffer needs at least 16 entries. All reads happen first because the writes below
        // overwrite the same slots in place.
        float m00 = buffer[DEFAULT_INDEX];
        float m01 = buffer[DEFAULT_INDEX + 1];
        float m02 = buffer[DEFAULT_INDEX + 2];
        float m10 = buffer[DEFAULT_INDEX + 3];
        float m11 = buffer[DEFAULT_INDEX + 4];
        float m12 = buffer[DEFAULT_INDEX + 5];
        float m20 = buffer[DEFAULT_INDEX + 6];
        float m21 = buffer[DEFAULT_INDEX + 7];
        float m22 = buffer[DEFAULT_INDEX + 8];
        float m30 = buffer[DEFAULT_INDEX + 12];
        float m31 = buffer[DEFAULT_INDEX + 13];
        float m33 = buffer[DEFAULT_INDEX + 15];

        // Picks indices 0, 4, 12, 1, 5, 13, 3, 7 and 15, dropping the z row and column. A
        // translation of (5, 7) stored at 12 and 13 gives setValues [1, 0, 5, 0, 1, 7, 0, 0, 1].
        buffer[DEFAULT_INDEX] = m00;
        buffer[DEFAULT_INDEX + 1] = m11;
        buffer[DEFAULT_INDEX + 2] = m30;
        buffer[DEFAULT_INDEX + 3] = m01;
        buffer[DEFAULT_INDEX + 4] = m12;
        buffer[DEFAULT_INDEX + 5] = m31;
        buffer[DEFAULT_INDEX + 6] = m10;
        buffer[DEFAULT_INDEX + 7] = m21;
        buffer[DEFAULT_INDEX + 8] = m33;

        matrix.setValues(buffer);

        // Indices 0 to 8 are put back so the caller sees its buffer unchanged. If setValues
        // throws, they stay rewritten.
        buffer[DEFAULT_INDEX] = m00;
        buffer[DEFAULT_INDEX + 1] = m01;
        buffer[DEFAULT_INDEX + 2] = m02;
        buffer[DEFAULT_INDEX + 3] = m10;
        buffer[DEFAULT_INDEX + 4] = m11;
        buffer[DEFAULT_INDEX + 5] = m12;
        buffer[DEFAULT_INDEX + 6] = m20;
        buffer[DEFAULT_INDEX + 7] = m21;
        buffer[DEFAULT_INDEX + 8] = m22;
    }


    /**
     * Writes the given 3x3 matrix into the buffer as 4x4 column-major values.
     *
     * @param matrix Matrix to convert to a 4x4 matrix.
     * @param buffer Receives the 4x4 values.
     */
    public static void toMatrix4x4(final Matrix matrix, final float[] buffer) {
        // The buffer needs at least 16 entries. getValues fills 0 to 8 row-major, then all sixteen
        // are rewritten.
        matrix.getValues(buffer);

        // Read into locals first, since in-place writes would clobber entries not yet read.
        float m00 = buffer[DEFAULT_INDEX];
        float m01 = buffer[DEFAULT_INDEX + 1];
        float m02 = buffer[DEFAULT_INDEX + 2];
        float m10 = buffer[DEFAULT_INDEX + 3];
        float m11 = buffer[DEFAULT_INDEX + 4];
        float m12 = buffer[DEFAULT_INDEX + 5];
        float m20 = buffer[DEFAULT_INDEX + 6];
        float m21 = buffer[DEFAULT_INDEX + 7];
        float m22 = buffer[DEFAULT_INDEX + 8];

        // A translation of (5, 7) reads as [1, 0, 5, 0, 1, 7, 0, 0, 1] and ends with 5 at 12, 7 at
        // 13, and 1 at 0, 5, 10 and 15.
        buffer[DEFAULT_INDEX] = m00;
        buffer[DEFAULT_INDEX + 1] = m10;
        buffer[DEFAULT_INDEX + 2] = 0.0f;
        buffer[DEFAULT_INDEX + 3] = m20;
        buffer[DEFAULT_INDEX + 4] = m01;
        buffer[DEFAULT_INDEX + 5] = m11;
        buffer[DEFAULT_INDEX + 6] = 0.0f;
        buffer[DEFAULT_INDEX + 7] = m21;
        buffer[DEFAULT_INDEX + 8] = 0.0f;
        buffer[DEFAULT_INDEX + 9] = 0.0f;
        // Index 10 is 1 so z passes through unchanged; the other z entries are 0.
        buffer[DEFAULT_INDEX + 10] = 1.0f;
        buffer[DEFAULT_INDEX + 11] = 0.0f;
        buffer[DEFAULT_INDEX + 12] = m02;
        buffer[DEFAULT_INDEX + 13] = m12;
        buffer[DEFAULT_INDEX + 14] = 0.0f;
        buffer[DEFAULT_INDEX + 15] = m22;
    }
}
