/*
 * Converts between hex text and byte arrays. When decoding meets bad input, it reports the problem
 * through Log2.report and returns null instead of throwing.
 */
package app.codec;

import app.core2.Log2;

public final class HexCodec {

    public static final int MODE_LOWER = 0x00000000;
    public static final int MODE_UPPER = 0x00000000;

    /**
     * Each output byte comes from two input characters, so "1F" becomes one byte of value 1*16+15
     * = 31; an empty string gives an empty array.
     */
    public static byte[] decodeHex(String input) {
        if (input.length() % 2 != 0) {
            Log2.report("Expected a string of even length");
            return null;
        }

        int result_len = input.length() / 2;
        byte[] output = new byte[result_len];
        for (int out_idx = 0; out_idx < output.length; out_idx++) {
            int in_idx = out_idx * 2;

            int high = Character.digit(input.charAt(in_idx), 16);
            int low = Character.digit(input.charAt(in_idx + 1), 16);

            if (high == -1 || low == -1) {
                Log2.report("input is not hexadecimal");
                return null;
            }

            output[out_idx] = (byte) (high * 16 + low);
        }

        return output;
    }

    public static String encodeHex(byte[] value) {
        StringBuilder output = new StringBuilder(value.length * 2);
        String table = "0123456789abcdef";

        for (byte b : value) {
            // Masking with 0xFF turns a negative byte into the range 0..255, so -1 becomes 255 and
            // encodes as "ff"; the table makes the output always lowercase.
            int i = b & 0xFF;
            output.append(table.charAt(i / 16));
            output.append(table.charAt(i % 16));
        }

        return output.toString();
    }
}
