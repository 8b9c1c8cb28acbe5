/*
 * Holds an int index, a byte array and a boolean flag, each set once by the constructor.
 */
package unnamed;

public final class ByteBlock {
  public final int index;
  public final byte[] data;
  public final boolean compressed;

  public ByteBlock(int i, byte[] bArr, boolean z) {
    this.index = i;
    this.data = bArr;
    this.compressed = z;
  }
}
