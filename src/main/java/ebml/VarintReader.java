package ebml;

import buffers.RotatingIconList;

import bytesource.ByteInput;

public final class VarintReader {
  public final RotatingIconList buffer;
  public int length;

  public VarintReader() {
    buffer = new RotatingIconList(8);
  }

  public long readVarint(ByteInput input) {
    input.readBytes(0, 1, buffer.data);

    int firstByte = buffer.data[0] & 0xFF;
    // A zero first byte carries no length marker; Long.MIN_VALUE flags it to the caller.
    if (firstByte == 0) {
      return Long.MIN_VALUE;
    }

    // Count the bytes that follow the first one from its leading zero bits
    int varintLength = 0;
    int mask = 0x80;
    while ((firstByte & mask) == 0) {
      mask >>= 1;
      varintLength++;
    }
    // Clears the marker bit, e.g. 0x42 0x10 gives one extra byte and value (2 << 8) + 0x10 = 528.
    long value = firstByte & ~mask;

    // Read the remaining bytes to form the integer value
    input.readBytes(1, varintLength, buffer.data);
    for (int i = 0; i < varintLength; i++) {
      value = (buffer.data[i + 1] & 0xFF) + (value << 8);
    }
    // A running total of bytes consumed across calls.
    length += 1 + varintLength;
    return value;
  }
}
