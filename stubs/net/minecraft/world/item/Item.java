// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraftforge.registries.ForgeRegistries;

public class Item {
  final int maxDamage;
  public Item(Properties properties) { this.maxDamage = properties.durability; }
  public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) { }
  /**
   * Always false here; Minecraft's Item glints when the stack is enchanted.
   */
  public boolean isFoil(ItemStack stack) { return false; }
  @Override public String toString() { return String.valueOf(ForgeRegistries.ITEMS.getKey(this)); }

  public static class Properties {
    private int durability;
    public Properties durability(int durability) { this.durability = durability; return this; }
  }

  public interface TooltipContext { TooltipContext EMPTY = new TooltipContext() {}; }
}
