// Minecraft stand-in.
package net.minecraft.client;

public class KeyMapping {
  public final int key;
  private boolean down;
  private int clickCount;
  public KeyMapping(String name, int key, String category) { this.key = key; }
  public boolean isDown() { return down; }
  /**
   * Counts a click on press, unlike Minecraft's setDown.
   */
  public void setDown(boolean down) { if (down && !this.down) { clickCount++; } this.down = down; }
  public boolean consumeClick() { if (clickCount == 0) { return false; } clickCount--; return true; }
}
