// Forge stand-in.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.eventbus.api.Event;

public class RenderGuiEvent extends Event {
  private final GuiGraphics guiGraphics = new GuiGraphics();
  public GuiGraphics getGuiGraphics() { return guiGraphics; }
  public static class Post extends RenderGuiEvent { }
}
