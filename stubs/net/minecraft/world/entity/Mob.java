// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class Mob extends LivingEntity {
  public Mob(EntityType<? extends Mob> type, Level level) { super(type, level); }

  /**
   * Deals bare attack damage, without Minecraft's knockback and enchantment bonuses.
   */
  public boolean doHurtTarget(Entity target) {
    return target instanceof LivingEntity living
        && living.hurt(new DamageSource(this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE));
  }
}
