// Minecraft stand-in.
package net.minecraft.client.gui;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
  public void fill(int minX, int minY, int maxX, int maxY, int color) { }

  public int drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
    // Prints the text instead of drawing it, so frames become readable output.
    System.out.println(text);
    return x + font.width(text);
  }

  public void blitSprite(ResourceLocation sprite, int x, int y, int width, int height) {
    System.out.println("[" + sprite + " at " + x + "," + y + "]");
  }

  public void renderItem(ItemStack stack, int x, int y) { System.out.println("[" + stack + " at " + x + "," + y + "]"); }
  public void flush() { }
}
