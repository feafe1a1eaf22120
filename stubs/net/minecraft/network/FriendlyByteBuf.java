// Minecraft stand-in.
package net.minecraft.network;

import io.netty.buffer.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {
  private final ByteBuf source;
  public FriendlyByteBuf(ByteBuf source) { this.source = source; }
  public void writeInt(int value) { source.writeInt(value); }
  public int readInt() { return source.readInt(); }
  public void writeFloat(float value) { source.writeFloat(value); }
  public float readFloat() { return source.readFloat(); }
  public void writeBoolean(boolean value) { source.writeBoolean(value); }
  public boolean readBoolean() { return source.readBoolean(); }
  /**
   * Writes an int character count and UTF-16BE text, unlike Minecraft, which writes a VarInt byte
   * length and UTF-8.
   */
  public void writeUtf(String value) { source.writeInt(value.length()); source.writeCharSequence(value, StandardCharsets.UTF_16BE); }
  public String readUtf() { return source.readCharSequence(source.readInt() * 2, StandardCharsets.UTF_16BE).toString(); }

  public void writeNbt(CompoundTag tag) {
    try (ObjectOutputStream out = new ObjectOutputStream(new ByteBufOutputStream(source))) { out.writeObject(tag); }
    catch (IOException e) { throw new UncheckedIOException(e); }
  }

  public CompoundTag readNbt() {
    try (ObjectInputStream in = new ObjectInputStream(new ByteBufInputStream(source))) { return (CompoundTag) in.readObject(); }
    catch (Exception e) { throw new IllegalStateException(e); }
  }
}
