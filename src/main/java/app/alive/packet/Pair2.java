/*
 * Two final Object references; PacketBundle uses first for the packet type and second for its
 * ByteChunk.
 */
package app.alive.packet;

/**
 * 通用的二元组
 */
public final class Pair2 {
  public final Object first;
  public final Object second;

  public Pair2(Object first, Object second) {
    this.first = first;
    this.second = second;
  }
}
