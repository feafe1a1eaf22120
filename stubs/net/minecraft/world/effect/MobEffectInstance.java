// Minecraft stand-in.
package net.minecraft.world.effect;

public record MobEffectInstance(MobEffect effect, int duration, int amplifier) {
  /**
   * Prints the name, the level (amplifier plus one) and whole seconds, so amplifier 1 over 45
   * ticks gives "slowness 2 2s"; Minecraft's own text is formatted differently.
   */
  @Override public String toString() { return effect.name() + " " + (amplifier + 1) + " " + duration / 20 + "s"; }
}
