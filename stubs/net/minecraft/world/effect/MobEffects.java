// Minecraft stand-in.
package net.minecraft.world.effect;

public class MobEffects {
  public static final MobEffect MOVEMENT_SLOWDOWN = new MobEffect("slowness");
  public static final MobEffect DAMAGE_BOOST = new MobEffect("strength");
  public static final MobEffect REGENERATION = new MobEffect("regeneration");
  public static final MobEffect BLINDNESS = new MobEffect("blindness");
  public static final MobEffect POISON = new MobEffect("poison");
  public static final MobEffect WITHER = new MobEffect("wither");
  public static final MobEffect ABSORPTION = new MobEffect("absorption");
}
