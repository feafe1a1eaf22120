// Minecraft stand-in.
package com.mojang.blaze3d.systems;

/**
 * These do nothing here; Minecraft changes the GL blend state.
 */
public class RenderSystem {
  public static void enableBlend() { }
  public static void blendFuncSeparate(Object... factors) { }
  public static void defaultBlendFunc() { }
}
