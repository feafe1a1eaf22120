// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.chat.Component;

public class CreativeModeTab {
  private final BiConsumer<Object, Consumer<Item>> generator;
  private CreativeModeTab(BiConsumer<Object, Consumer<Item>> generator) { this.generator = generator; }
  public static Builder builder() { return new Builder(); }

  /**
   * Runs the generator with null parameters on each call; Minecraft shows contents built
   * beforehand.
   */
  public List<ItemStack> getDisplayItems() {
    List<ItemStack> items = new ArrayList<>();
    generator.accept(null, item -> items.add(new ItemStack(item)));
    return items;
  }

  public static class Builder {
    private BiConsumer<Object, Consumer<Item>> generator;
    public Builder title(Component title) { return this; }
    public Builder displayItems(BiConsumer<Object, Consumer<Item>> generator) { this.generator = generator; return this; }
    public CreativeModeTab build() { return new CreativeModeTab(generator); }
  }
}
