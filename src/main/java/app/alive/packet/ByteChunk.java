/*
 * Holds the given byte array by reference; PacketBundle keeps each encoded packet in one.
 */
package app.alive.packet;

/**
 * 一段字节数据
 */
public final class ByteChunk {

  public byte[] bytes;

  public ByteChunk(byte[] bytes) {
    this.bytes = bytes;
  }

}
