// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
  public static final Attribute MAX_HEALTH = new Attribute(20.0D);
  public static final Attribute MOVEMENT_SPEED = new Attribute(0.7D);
  public static final Attribute ATTACK_DAMAGE = new Attribute(2.0D);
}
