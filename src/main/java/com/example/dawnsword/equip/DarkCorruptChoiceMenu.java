/*
 * A menu with no slots. It only carries the id of the entity being corrupted from server to
 * client, where the choice screen reads the id back to send with the player's answer.
 */
package com.example.dawnsword.equip;

import com.example.dawnsword.DawnSwordMod;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

public class DarkCorruptChoiceMenu extends AbstractContainerMenu {

    private final int targetId;

    /**
     * The client-side constructor reads the id the server wrote into the open-menu buffer.
     */
    public DarkCorruptChoiceMenu(int containerId, Inventory inventory, FriendlyByteBuf buf) {
        this(containerId, buf.readInt());
    }

    public DarkCorruptChoiceMenu(int containerId, int targetId) {
        super(DawnSwordMod.DARK_CORRUPT_CHOICE_MENU.get(), containerId);
        this.targetId = targetId;
    }

    public int getTargetId() {
        return targetId;
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        // With no slots there is nothing to shift-move.
        return ItemStack.EMPTY;
    }

    @Override
    public boolean stillValid(Player player) {
        // Never closes on its own, whatever happens to the target.
        return true;
    }
}
