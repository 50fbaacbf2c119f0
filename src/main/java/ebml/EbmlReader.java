/*
 * Holds state for reading EBML elements: an eight-byte scratch buffer, a stack of element headers,
 * a varint reader, and the current element's id, size and position.
 */
package ebml;

import java.util.ArrayDeque;

import bytesource.ByteInput;

public final class EbmlReader {
  public final byte[] scratch = new byte[8];
  public final ArrayDeque<ElementHeader> elementStack = new ArrayDeque<>();
  public final VarintLongReader varintReader = new VarintLongReader();

  public EmptyClickHandler.ShowError currentElement;
  public int elementId;
  public int elementSize;
  public long elementPosition;

  /**
   * Reads size bytes into scratch and folds them big-endian into a long, e.g. bytes 01 02 give
   * 0x0102; a size above 8 overruns scratch.
   */
  public final long readVarintBytes(ByteInput input, int size) {
    input.readFully(scratch, 0, size);
    long value = 0;
    for (int i = 0; i < size; i++) {
      value = (value << 8) | (scratch[i] & 0xFF);
    }
    return value;
  }

  public static final class ElementHeader {
    public final int id;
    public final long size;

    public ElementHeader(int elementId, long elementSize) {
      this.id = elementId;
      this.size = elementSize;
    }
  }
}
