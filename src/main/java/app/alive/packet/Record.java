/*
 * Pairs a time and an optional PacketBundle with a Blob. getData returns the bundle's payload when
 * a bundle is set and the blob's bytes otherwise.
 */
package app.alive.packet;

/**
 * 记录项：时间、数据包与原始数据
 */
public final class Record implements Cloneable {

  public PacketBundle bundle;
  public long time;

  public Blob blob;

  public Record(long time, PacketBundle bundle, Blob blob) {
    this(blob);
    this.bundle = bundle;
    this.time = time;
  }

  public Record(Blob blob) {
    this.blob = blob;
  }

  public final byte[] getData() {
    if (bundle == null) {
      return blob.data;
    }
    return bundle.getPayload();
  }

  @Override
  public final Object clone() {
    // The blob must be non-null here, because it is copied in every case.
    return new Record(this.time, this.bundle == null ? null : this.bundle.copy(), this.blob.copy());
  }
}
