/*
 * Stateless numeric helpers that share no data. One computes a scale factor for fitting a source
 * size into a target size. One doubles a 16-byte block in a binary field. One inverts a 4x4 float
 * matrix.
 */
package app.action;

import scaling.ScaleMode;

import logging.Log2;

import app.postprocess.PlayerFlagListener;

public final class MathUtils {


    public static final int DEFAULT_SCALE = 0;

    /**
     * Computes a separate factor for each axis as target divided by source. For example, 1920x1080
     * into 1280x1280 gives 0.667 and 1.185, so mode 0 returns 1.185 and mode 1 returns 0.667. A
     * zero source size yields Infinity, or NaN when the target is also zero.
     */
    public static final double computeScale(
            int source_width,    // source width
            int source_height,   // source height
            int target_width,    // target width
            int target_height,   // target height
            ScaleMode scale_mode) {   // mode

        double scale_factor_width = (double) target_width / source_width;
        double scale_factor_height = (double) target_height / source_height;

        // The switch uses the enum ordinal, so reordering the ScaleMode constants changes which
        // branch each mode takes.
        switch(scale_mode.ordinal()) {

            case 0:
                return Math.max(scale_factor_width, scale_factor_height);

            case 1:   // scale by the smaller factor to keep everything visible.
                return Math.min(scale_factor_width, scale_factor_height);

            default:
                break;
        }

        // Any ordinal other than 0 or 1 reaches here. The method returns 0.0 if fail() returns.
        PlayerFlagListener.fail();

        return 0.0;
    }

    // Doubles a 16-byte block: shift left by one bit, reducing with 0x87 when the top bit was set
    public static byte[] gfDouble(byte[] prev) {

        // Any length other than 16 is reported and gives null, so callers must check for null.
        if (prev.length != 16) {
            Log2.report("value must be a block.");
            return null;
        }

        byte[] result = new byte[16];

        for (int i = 0;i < 16;i++) {

            result[i] = (byte) ((byte) (prev[i] << 1 ) & 255);

            if (i < 15) {
                // Bytes are treated big-endian: the top bit of the next byte carries into the low
                // bit of this one. For example, prev[1] = 0x80 sets the low bit of result[0].
                result[i] = (byte) (result[i] | ((byte) (prev[ i + 1 ] >> 7 ) & 1));
            }

        }

        // The signed shift of prev[0] gives -1 when its top bit is set, and masking with 135 then
        // gives 0x87. Otherwise the mask gives 0 and the XOR changes nothing.
        result[15] = (byte) (result[15] ^ ((byte) (prev[ 0 ] >> 7 ) & 135));

        return result;
    }



    // Inverts a 4x4 matrix into dst; returns false if either array is too short or the matrix is singular
    public static final boolean invertMatrix4(float[] src, float[] dst) {
        // Starts as the length check. If either array has fewer than 16 elements, the method
        // returns false and never writes dst.
        boolean bl = src.length >= 16 && dst.length >= 16;
        float det;

        if (src.length >= 16 && dst.length >= 16) {

            float m1 = src[0];
            float m2 = src[1];
            float m3 = src[2];
            float m4 = src[3];

            float m5 = src[4];
            float m6 = src[5];
            float m7 = src[6];
            float m8 = src[7];

            float m9 = src[8];
            float m10 = src[9];
            float m11 = src[10];
            float m12 = src[11];

            float m13 = src[12];
            float m14 = src[13];
            float m15 = src[14];
            float m16 = src[15];

            // These 2x2 minors come from the first four and last four elements. Products of
            // complementary pairs give the determinant without a full cofactor expansion.
            float v12 = m1 * m6 - m2 * m5;
            float v13 = m1 * m7 - m3 * m5;
            float v14 = m1 * m8 - m4 * m5;

            float v23 = m2 * m7 - m3 * m6;
            float v24 = m2 * m8 - m4 * m6;
            float v34 = m3 * m8 - m4 * m7;

            float v56 = m9 * m14 - m10 * m13;
            float v57 = m9 * m15 - m11 * m13;
            float v58 = m9 * m16 - m12 * m13;

            float v67 = m10 * m15 - m11 * m14;
            float v68 = m10 * m16 - m12 * m14;
            float v78 = m11 * m16 - m12 * m15;

            det = v12 * v78 - v13 * v68 + v14 * v67 + v23 * v58 - v24 * v57 + v34 * v56;

            // The comparison with zero is exact. A singular matrix leaves dst untouched, while a
            // nearly singular one still produces very large values.
            if (det != 0.0F) {
                float invdet1 = 1.0F / det;

                dst[0] = (m6 * v78 - m7 * v68 + m8 * v67) * invdet1;
                dst[1] = (-m2 * v78 + m3 * v68 - m4 * v67) * invdet1;
                dst[2] = (m14 * v34 - m15 * v24 + m16 * v23) * invdet1;
                dst[3] = (-m10 * v34 + m11 * v24 - m12 * v23) * invdet1;

                dst[4] = (-m5 * v78 + m7 * v58 - m8 * v57) * invdet1;
                dst[5] = (m1 * v78 - m3 * v58 + m4 * v57) * invdet1;
                dst[6] = (-m13 * v34 + m15 * v14 - m16 * v13) * invdet1;
                dst[7] = (m9 * v34 - m11 * v14 + m12 * v13) * invdet1;

                dst[8] = (m5 * v68 - m6 * v58 + m8 * v56) * invdet1;
                dst[9] = (-m1 * v68 + m2 * v58 - m4 * v56) * invdet1;
                dst[10] = (m13 * v24 - m14 * v14 + m16 * v12) * invdet1;
                dst[11] = (-m9 * v24 + m10 * v14 - m12 * v12) * invdet1;

                dst[12] = (-m5 * v67 + m6 * v57 - m7 * v56) * invdet1;
                dst[13] = (m1 * v67 - m2 * v57 + m3 * v56) * invdet1;
                dst[14] = (-m13 * v23 + m14 * v13 - m15 * v12) * invdet1;
                dst[15] = (m9 * v23 - m10 * v13 + m11 * v12) * invdet1;

            }

            bl = det != 0.0F;
        }

        return bl;
    }

}
