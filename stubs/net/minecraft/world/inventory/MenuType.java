// Minecraft stand-in.
package net.minecraft.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class MenuType<T extends AbstractContainerMenu> {
  private final MenuSupplier<T> factory;
  public MenuType(MenuSupplier<T> factory) { this.factory = factory; }

  public T create(int containerId, Inventory inventory, FriendlyByteBuf data) { return factory.create(containerId, inventory, data); }
  /**
   * Takes a buffer as Forge's menu factory does; vanilla Minecraft's supplier takes only the id
   * and the inventory.
   */
  public interface MenuSupplier<T extends AbstractContainerMenu> { T create(int containerId, Inventory inventory, FriendlyByteBuf data); }
}
