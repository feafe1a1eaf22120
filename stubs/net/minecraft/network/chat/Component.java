// Minecraft stand-in.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Component(String getString) {
  public static Component literal(String text) { return new Component(text); }
  /**
   * Returns itself unstyled; Minecraft returns a styled copy.
   */
  public Component withStyle(ChatFormatting format) { return this; }
}
