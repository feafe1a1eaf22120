// Minecraft stand-in.
package com.mojang.blaze3d.platform;

public class Window {
  /**
   * The size is fixed here; Minecraft derives it from the window and GUI scale.
   */
  public int getGuiScaledWidth() { return 427; }
  public int getGuiScaledHeight() { return 240; }
}
