// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.EquipmentSlot;

public class ArmorItem extends Item {
  private final Type type;

  /**
   * The material is dropped here; Minecraft keeps it for defense and toughness.
   */
  public ArmorItem(Holder<ArmorMaterial> material, Type type, Properties properties) {
    super(properties);
    this.type = type;
  }

  public Type getType() { return type; }

  public enum Type {
    HELMET(EquipmentSlot.HEAD), CHESTPLATE(EquipmentSlot.CHEST), LEGGINGS(EquipmentSlot.LEGS), BOOTS(EquipmentSlot.FEET);
    private final EquipmentSlot slot;
    Type(EquipmentSlot slot) { this.slot = slot; }
    public EquipmentSlot getSlot() { return slot; }
    public String getName() { return name().toLowerCase(); }
  }
}
