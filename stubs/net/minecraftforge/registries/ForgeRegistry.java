// Forge stand-in.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> {
  private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
  void register(ResourceLocation key, V value) { entries.put(key, value); }
  /**
   * A missing key gives null, while Forge's item registry gives its default entry.
   */
  public V getValue(ResourceLocation key) { return entries.get(key); }

  public ResourceLocation getKey(V value) {
    return entries.entrySet().stream().filter(entry -> entry.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
  }

  public Collection<V> getValues() { return entries.values(); }
}
