// Minecraft stand-in.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class Minecraft {
  private static final Minecraft INSTANCE = new Minecraft();
  public final Options options = new Options();
  public final Font font = new Font();
  public LocalPlayer player;
  public Level level;
  public AbstractContainerScreen<?> screen;
  private final Window window = new Window();
  private Entity cameraEntity;
  public static Minecraft getInstance() { return INSTANCE; }
  public Window getWindow() { return window; }

  /**
   * The old screen is dropped here without Minecraft's removed callback, and null simply clears
   * the screen.
   */
  public void setScreen(AbstractContainerScreen<?> screen) {
    this.screen = screen;
    if (screen != null) { screen.init(this, window.getGuiScaledWidth(), window.getGuiScaledHeight()); }
  }

  public Entity getCameraEntity() { return cameraEntity; }
  public void setCameraEntity(Entity entity) { cameraEntity = entity; }
}
