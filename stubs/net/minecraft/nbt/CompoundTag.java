// Minecraft stand-in.
package net.minecraft.nbt;

import java.io.Serializable;
import java.util.HashMap;

public class CompoundTag implements Serializable {
  private final HashMap<String, Object> tags = new HashMap<>();
  public boolean contains(String key) { return tags.containsKey(key); }
  /**
   * A long stored under the key reads as 0 here; Minecraft converts any numeric tag.
   */
  public int getInt(String key) { return tags.get(key) instanceof Integer value ? value : 0; }
  public void putInt(String key, int value) { tags.put(key, value); }
  public long getLong(String key) { return tags.get(key) instanceof Long value ? value : 0L; }
  public void putLong(String key, long value) { tags.put(key, value); }
  public CompoundTag getCompound(String key) { return tags.get(key) instanceof CompoundTag value ? value : new CompoundTag(); }
  public void put(String key, CompoundTag value) { tags.put(key, value); }

  public CompoundTag copy() {
    CompoundTag copy = new CompoundTag();
    tags.forEach((key, value) -> copy.tags.put(key, value instanceof CompoundTag tag ? tag.copy() : value));
    return copy;
  }
}
