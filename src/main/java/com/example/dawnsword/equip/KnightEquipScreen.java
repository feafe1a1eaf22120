/*
 * The client screen for the villager armour menu. It draws one flat grey panel behind the slots
 * and items the menu lays out.
 */
package com.example.dawnsword.equip;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class KnightEquipScreen extends AbstractContainerScreen<KnightEquipMenu> {

    public KnightEquipScreen(KnightEquipMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
    }

    @Override
    protected void renderBg(GuiGraphics gui, float partialTick, int mouseX, int mouseY) {
        gui.fill(leftPos, topPos, leftPos + imageWidth, topPos + imageHeight, 0xFFC6C6C6);
    }
}
