// Minecraft stand-in.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Button {
  private final Component message;
  private final OnPress onPress;
  private Button(Component message, OnPress onPress) { this.message = message; this.onPress = onPress; }
  public static Builder builder(Component message, OnPress onPress) { return new Builder(new Button(message, onPress)); }
  public void onPress() { onPress.onPress(this); }

  public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
    // Bounds are ignored and the bracketed label is printed, where Minecraft draws the label
    // inside the button's box.
    graphics.drawString(Minecraft.getInstance().font, "[" + message.getString() + "]", 0, 0, 0xFFFFFFFF, true);
  }

  public interface OnPress { void onPress(Button button); }

  public static class Builder {
    private final Button button;
    private Builder(Button button) { this.button = button; }
    public Builder bounds(int x, int y, int width, int height) { return this; }
    public Button build() { return button; }
  }
}
