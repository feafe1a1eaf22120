// Forge stand-in.
package net.minecraftforge.registries;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;

/**
 * These start empty, with no vanilla entries, unlike Forge.
 */
public class ForgeRegistries {
  public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>();
  public static final ForgeRegistry<MenuType<?>> MENU_TYPES = new ForgeRegistry<>();
  public static final ForgeRegistry<EntityType<?>> ENTITY_TYPES = new ForgeRegistry<>();
}
