// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public class AttributeSupplier {
  protected final Map<Attribute, Double> values = new HashMap<>();
  public static Builder builder() { return new Builder(); }
  /**
   * Missing attributes fall back to their default here; Minecraft throws.
   */
  public double getValue(Attribute attribute) { return values.getOrDefault(attribute, attribute.defaultValue()); }

  public static class Builder extends AttributeSupplier {
    public Builder add(Attribute attribute, double value) { values.put(attribute, value); return this; }
    public AttributeSupplier build() { return this; }
  }
}
