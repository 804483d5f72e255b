/*
 * Holds raw bytes with a size and a stamp; copy relies on Object.clone, so copies share the same
 * data array.
 */
package app.alive.packet;

/**
 * 一段未经包装的二进制数据
 */
public final class Blob implements Cloneable {

  public static final byte[] EMPTY = new byte[0];

  public long size;
  public long stamp;
  public byte[] data = Blob.EMPTY;

  public final Blob copy() {
    try {
      return (Blob) super.clone();
    } catch (CloneNotSupportedException e) {
      throw new Error(e);
    }
  }

  @Override
  public final Object clone() {
    return copy();
  }
}
