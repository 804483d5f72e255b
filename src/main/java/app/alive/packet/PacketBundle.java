/*
 * Stores typed packets as Pair2 entries that pair an Integer type with a ByteChunk whose bytes
 * begin with a 12-byte little-endian header. putPacket keeps one entry per type by replacing in
 * place, and getPayload strips the header from the entry of one fixed type.
 */
package app.alive.packet;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * 按类型保存的数据块集合，每块以长度和类型为头
 */
public final class PacketBundle implements Cloneable {

  public List items = new ArrayList<>();

  public final void putPacket(int type, byte[] data) {
    // The header is an 8-byte length followed by a 4-byte type, so 10 bytes of data need a 22-byte
    // array.
    int packetSize = data.length + 8 + 4;

    byte[] bytes = new byte[packetSize];
    ByteBuffer buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);

    buffer.putLong(packetSize + 4).putInt(type);
    buffer.put(data);

    // @formatter:off
    Pair2 item = new Pair2(type, new ByteChunk(bytes));
    // @formatter:on

    ListIterator it = items.listIterator();
    while (it.hasNext()) {
      int chunkType = (int) ((Pair2) it.next()).first;
      // Replacing keeps the entry's position in the list; a new type is added at the end.
      if (chunkType == type) {
        it.set(item);
        return;
      }
    }
    items.add(item);
  }

  public final byte[] getPayload() {
    for (Object obj : items) {
      Pair2 item = (Pair2) obj;
      if ((int) item.first == 987894612) {
        byte[] bytes = ((ByteChunk) item.second).bytes;
        // 跳过 12 字节的头（长度 8 + 类型 4）
        byte[] payload = new byte[bytes.length - 12];

        // A 22-byte chunk yields a 10-byte payload; the method returns null when no entry has the
        // type.
        System.arraycopy(bytes, 12, payload, 0, payload.length);
        return payload;
      }
    }
    return null;
  }

  @Override
  public final Object clone() {
    return copy();
  }

  public final PacketBundle copy() {
    try {
      PacketBundle bundle = (PacketBundle) super.clone();
      // A fresh list lets the copy add or replace entries without touching the original, but the
      // Pair2 and ByteChunk objects stay shared.
      bundle.items = new ArrayList<>(items);
      return bundle;
    } catch (CloneNotSupportedException e) {
      throw new Error(e);
    }
  }
}
