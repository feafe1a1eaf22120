/*
 * Shows a two-button choice for the mob held by its menu. Either button sends the menu's target id
 * and the answer to the server over the dark channel, then closes at once without waiting for a
 * reply. The server acts only on a yes.
 */
package com.example.dawnsword.client;

import com.example.dawnsword.equip.DarkCorruptChoiceMenu;
import com.example.dawnsword.network.*;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.network.PacketDistributor;

public class DarkCorruptChoiceScreen extends AbstractContainerScreen<DarkCorruptChoiceMenu> {

    public DarkCorruptChoiceScreen(DarkCorruptChoiceMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
    }

    @Override
    protected void init() {
        super.init();
        // Buttons are placed relative to leftPos and topPos, which super.init() computes, so it
        // has to run first.
        addRenderableWidget(Button.builder(Component.literal("腐化"), button -> choose(true))
                .bounds(leftPos + 10, topPos + 40, 70, 20).build());
        addRenderableWidget(Button.builder(Component.literal("放弃"), button -> choose(false))
                .bounds(leftPos + 96, topPos + 40, 70, 20).build());
    }

    /**
     * Sends the target's entity id with the answer, then onClose runs straight away.
     */
    private void choose(boolean corrupt) {
        DawnKnightNetwork.DARK_CHANNEL.send(new DarkCorruptInteractPacket(menu.getTargetId(), corrupt), PacketDistributor.SERVER.noArg());
        onClose();
    }

    @Override
    protected void renderBg(GuiGraphics gui, float partialTick, int mouseX, int mouseY) {
        // One solid fill covers the panel from leftPos and topPos across imageWidth by
        // imageHeight, and no texture is drawn.
        gui.fill(leftPos, topPos, leftPos + imageWidth, topPos + imageHeight, 0xCC220022);
    }
}
