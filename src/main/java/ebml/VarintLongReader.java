/*
 * Decodes variable-length integers whose byte count is marked by the first set bit of the first
 * byte. readVarintLong reads that byte, finds the length through LENGTH_MASKS, then reads the
 * remaining bytes and hands them to decodeVarint; state and length carry the length between the
 * two phases.
 */
package ebml;

import bytesource.ByteInput;

import diagnostics.ErrorReporter;

public final class VarintLongReader {
  public static final long[] LENGTH_MASKS = new long[] {
    0x80, 0x40, 0x20, 0x10, 0x08, 0x04, 0x02, 0x01
  };
  public final byte[] buffer = new byte[8];
  public int state;
  public int length;

  /**
   * Combines length bytes big-endian; with removeMask the marker bit is cleared from the first
   * byte, e.g. 0x41 0x23 with length 2 gives 0x0123.
   */
  public static long decodeVarint(byte[] input, int length, boolean removeMask) {
    long value = input[0] & 0xFFL;
    if (removeMask) {
      value &= ~LENGTH_MASKS[length - 1];
    }
    for (int i = 1; i < length; i++) {
      value = (value << 8) | (input[i] & 0xFF);
    }
    return value;
  }

  /**
   * Returns -1 when the first byte can't be read and -2 when the length exceeds maxLength; if
   * reading the remaining bytes throws, state stays 1, so the next call resumes with the stored
   * length instead of rereading the first byte.
   */
  public long readVarintLong(ByteInput input, boolean allowEndOfInput, boolean removeLengthMask, int maxLength) {
    if (state == 0) {
      if (!input.tryReadFully(buffer, 0, 1, allowEndOfInput)) {
        return -1;
      }

      // The length of the varint in bytes equals to leading zeros + 1
      int firstByte = buffer[0] & 0xFF;
      length = -1;
      for (int i = 0; i < LENGTH_MASKS.length; i++) {
        if ((firstByte & LENGTH_MASKS[i]) != 0) {
          length = i + 1;
          break;
        }
      }

      if (length == -1) {
        ErrorReporter.report("No valid varint length mask found");
        // The first byte was all 0s and we have no mask. We consider this a parsing error
        throw new IllegalStateException("No valid varint length mask found");
      }

      state = 1;
    }

    // Oversized lengths reset state and return -2 with the rest of that varint's bytes still
    // unread.
    if (length > maxLength) {
      state = 0;
      return -2;
    }

    if (length != 1) {
      input.readFully(buffer, 1, length - 1);
    }
    state = 0;

    return decodeVarint(buffer, length, removeLengthMask);
  }
}
