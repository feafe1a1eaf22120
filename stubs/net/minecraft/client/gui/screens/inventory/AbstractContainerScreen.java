// Minecraft stand-in.
package net.minecraft.client.gui.screens.inventory;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> {
  public final List<Button> renderables = new ArrayList<>();
  protected final T menu;
  protected final Component title;
  protected Minecraft minecraft;
  protected Font font;
  protected int imageWidth = 176, imageHeight = 166, leftPos, topPos;
  public AbstractContainerScreen(T menu, Inventory inventory, Component title) { this.menu = menu; this.title = title; }

  /**
   * Width and height are ignored here, so leftPos and topPos stay 0 unless a subclass sets them.
   */
  public final void init(Minecraft minecraft, int width, int height) {
    this.minecraft = minecraft;
    this.font = minecraft.font;
    renderables.clear();
    init();
  }

  protected void init() { }
  protected <B extends Button> B addRenderableWidget(B widget) { renderables.add(widget); return widget; }

  public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
    renderBg(graphics, partialTick, mouseX, mouseY);
    graphics.drawString(font, title.getString(), leftPos + 8, topPos + 6, 0xFF404040, false);
    for (Button button : renderables) { button.render(graphics, mouseX, mouseY, partialTick); }
    for (Slot slot : menu.slots) {
      if (slot.hasItem()) { graphics.renderItem(slot.getItem(), leftPos + slot.x, topPos + slot.y); }
    }
  }

  protected abstract void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY);
  /**
   * Clears the menu on both player objects directly, where Minecraft sends a close to the server.
   */
  public void onClose() { minecraft.player.connection.containerMenu = minecraft.player.containerMenu = null; minecraft.setScreen(null); }
}
