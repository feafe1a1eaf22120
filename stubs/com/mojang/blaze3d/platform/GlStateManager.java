// Minecraft stand-in.
package com.mojang.blaze3d.platform;

public class GlStateManager {
  /**
   * Only a few of Minecraft's blend factors are listed here.
   */
  public enum SourceFactor { ZERO, ONE_MINUS_DST_COLOR }
  public enum DestFactor { ONE, ONE_MINUS_SRC_COLOR }
}
