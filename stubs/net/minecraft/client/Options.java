// Minecraft stand-in.
package net.minecraft.client;

import java.util.*;

public class Options {
  public final KeyMapping keyUp = key("key.forward", 'W'), keyLeft = key("key.left", 'A'), keyDown = key("key.back", 'S');
  public final KeyMapping keyRight = key("key.right", 'D'), keyJump = key("key.jump", ' '), keyAttack = key("key.attack", 0);
  private static KeyMapping key(String name, int key) { return new KeyMapping(name, key, "key.categories.gameplay"); }
  /**
   * Holds six mappings here, far fewer than Minecraft lists.
   */
  public final List<KeyMapping> keyMappings = new ArrayList<>(List.of(keyUp, keyLeft, keyDown, keyRight, keyJump, keyAttack));
}
