// Minecraft stand-in.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;

public class MenuScreens {
  private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();

  public static <M extends AbstractContainerMenu, U extends AbstractContainerScreen<?>> void register(MenuType<? extends M> type, ScreenConstructor<M, U> factory) {
    SCREENS.put(type, factory);
  }
  public static <T extends AbstractContainerMenu> void open(MenuType<T> type, int containerId, FriendlyByteBuf data, Component title) {
    Minecraft minecraft = Minecraft.getInstance();
    Inventory inventory = minecraft.player.getInventory();
    T menu = type.create(containerId, inventory, data);
    minecraft.player.containerMenu = menu;
    // Throws if no screen was registered for the type, where Minecraft logs a warning and opens
    // nothing.
    minecraft.setScreen(((ScreenConstructor<T, ?>) SCREENS.get(type)).create(menu, inventory, title));
  }

  public interface ScreenConstructor<T extends AbstractContainerMenu, U extends AbstractContainerScreen<?>> {
    U create(T menu, Inventory inventory, Component title);
  }
}
