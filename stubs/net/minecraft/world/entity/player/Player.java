// Minecraft stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
  public Inventory inventory = new Inventory(this);
  public AbstractContainerMenu containerMenu;
  public Player(Level level) { super(EntityType.PLAYER, level); }
  public Inventory getInventory() { return inventory; }
  /**
   * Always slot 0; Minecraft uses the selected hotbar slot.
   */
  public ItemStack getMainHandItem() { return inventory.getItem(0); }
  public void sendSystemMessage(Component message) { System.out.println(message.getString()); }
}
