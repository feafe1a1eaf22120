/*
 * Lets a player edit a villager's four armour slots beside their own inventory. Each villager slot
 * reads and writes the villager's equipment directly, so the one-item SimpleContainer under it
 * holds nothing. The same constructor runs on both sides: the server passes the villager in, and
 * the client looks it up from the id written to the open buffer.
 */
package com.example.dawnsword.equip;

import com.example.dawnsword.DawnSwordMod;
import com.example.dawnsword.items.ModItems;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;

/** 槽位 0-3 是村民的头、胸、腿、脚，之后是玩家的 36 格物品栏 */
public class KnightEquipMenu extends AbstractContainerMenu {

    private final LivingEntity villager;

    public KnightEquipMenu(int containerId, Inventory inventory, FriendlyByteBuf buf) {
        // The id comes from the buffer KnightEvents writes. It is looked up in the client's level
        // and cast.
        this(containerId, inventory, (LivingEntity) inventory.player.level().getEntity(buf.readInt()));
    }

    public KnightEquipMenu(int containerId, Inventory inventory, LivingEntity villager) {
        super(DawnSwordMod.KNIGHT_EQUIP_MENU.get(), containerId);
        this.villager = villager;
        for (int i = 0; i < ModItems.PIECES.length; i++) {
            ArmorItem.Type type = ModItems.PIECES[i];
            EquipmentSlot equipmentSlot = type.getSlot();
            // A column at x = 8 with one slot every 18 px, so the helmet sits at y = 8 and the
            // boots at y = 62.
            addSlot(new Slot(new SimpleContainer(1), 0, 8, 8 + i * 18) {
                @Override
                public ItemStack getItem() {
                    return villager.getItemBySlot(equipmentSlot);
                }

                @Override
                public void set(ItemStack stack) {
                    villager.setItemSlot(equipmentSlot, stack);
                    setChanged();
                }

                @Override
                public boolean mayPlace(ItemStack stack) {
                    // Only armour of this slot's type fits, so a chestplate goes only in slot 1.
                    return stack.getItem() instanceof ArmorItem armor && armor.getType() == type;
                }
            });
        }
        for (int i = 0; i < 36; i++) {
            // Nine slots per row from y = 84, with the hotbar indices 0 to 8 on top. For example,
            // index 10 sits at x = 26, y = 102.
            addSlot(new Slot(inventory, i, 8 + i % 9 * 18, 84 + i / 9 * 18));
        }
    }

    // mayPlace picks the villager slot of the matching armor type.
    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        // The returned copy tells the caller something moved so it can repeat. EMPTY stops it.
        Slot slot = slots.get(index);
        ItemStack stack = slot.getItem();
        if (stack.isEmpty()) return ItemStack.EMPTY;
        ItemStack original = stack.copy();
        boolean fromVillager = index < ModItems.PIECES.length;
        // End indices are exclusive. Villager slots move into [4, 40), and player slots into [0,
        // 4).
        if (!moveItemStackTo(stack, fromVillager ? ModItems.PIECES.length : 0, fromVillager ? slots.size() : ModItems.PIECES.length, false)) {
            return ItemStack.EMPTY;
        }
        // Clears the source slot when the whole stack moved, otherwise marks it changed.
        if (stack.isEmpty()) slot.set(ItemStack.EMPTY);
        else slot.setChanged();
        return original;
    }

    @Override
    public boolean stillValid(Player player) {
        // The menu stays open only while the villager lives, with no distance check.
        return villager.isAlive();
    }
}
