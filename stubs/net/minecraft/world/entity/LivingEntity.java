// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public class LivingEntity extends Entity {
  public Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
  private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
  private final AttributeSupplier attributes;
  private float health;

  public LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
    super(type, level);
    this.attributes = type.attributes;
    this.health = getMaxHealth();
  }

  public double getAttributeValue(Attribute attribute) {
    return attributes == null ? attribute.defaultValue() : attributes.getValue(attribute);
  }

  public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
  public float getHealth() { return health; }
  public void setHealth(float health) { this.health = Math.max(0, Math.min(getMaxHealth(), health)); }
  public void heal(float amount) { setHealth(health + amount); }

  /**
   * Subtracts the full amount with no armor, resistance or invulnerability time and always returns
   * true, unlike Minecraft.
   */
  public boolean hurt(DamageSource source, float amount) {
    setHealth(health - amount);
    if (health <= 0) { die(source); }
    return true;
  }

  public void die(DamageSource source) {
    if (!MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) { discard(); }
  }

  public void addEffect(MobEffectInstance effect) { effects.put(effect.effect(), effect); }
  public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
  public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }

  public Iterable<ItemStack> getArmorSlots() {
    return List.of(EquipmentSlot.values()).stream().map(this::getItemBySlot).toList();
  }

  /**
   * Does nothing here; Minecraft stores the jumping flag.
   */
  public void setJumping(boolean jumping) { }

  @Override public String toString() {
    return super.toString() + " health " + health + " " + effects.values();
  }
}
