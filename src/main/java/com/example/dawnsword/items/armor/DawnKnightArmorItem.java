/*
 * Defines the dawn knight armor pieces on DawnKnightArmorMaterial, with an always-on glint and a
 * fixed tooltip. Two static checks walk a player's armor slots. isWearingFullSet needs every slot
 * to hold a piece of this class, and hasAnyDawnKnightArmor needs only one.
 */
package com.example.dawnsword.items.armor;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

public class DawnKnightArmorItem extends ArmorItem {
    public DawnKnightArmorItem(ArmorItem.Type type, Item.Properties properties) {
        // Each slot type differs only by the Type passed in; material stats come from the one
        // directly held material.
        super(Holder.direct(DawnKnightArmorMaterial.MATERIAL), type, properties);
    }

    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        // The added lines are plain text, the same for every stack, context and flag.
        super.appendHoverText(stack, context, tooltip, flag);

        tooltip.add(Component.literal("§6✦ 黎明骑士套装").withStyle(ChatFormatting.GOLD));
        tooltip.add(Component.literal("§c★ 无法破坏").withStyle(ChatFormatting.RED));
        tooltip.add(Component.literal("§b属性:").withStyle(ChatFormatting.AQUA));
        tooltip.add(Component.literal("  §7• 下界合金护甲 ×1.5").withStyle(ChatFormatting.GRAY));
        tooltip.add(Component.literal("  §7• 完整穿戴后激活等级系统(1-100级)").withStyle(ChatFormatting.GRAY));
        tooltip.add(Component.literal("  §7• 村民穿戴后变身为黎明骑士").withStyle(ChatFormatting.GRAY));
    }

    /**
     * 检查玩家是否穿着完整的黎明骑士套装
     */
    public static boolean isWearingFullSet(Player player) {
        // Stops at the first slot that fails and returns false; it returns true only after every
        // slot passes.
        for (ItemStack armor : player.getArmorSlots()) {
            // An empty slot, or a piece from any other armor class, makes the set incomplete.
            if (armor.isEmpty() || !(armor.getItem() instanceof DawnKnightArmorItem)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 检查实体是否穿戴了任意黎明骑士装备
     */
    public static boolean hasAnyDawnKnightArmor(Entity entity) {
        // Only Player instances are checked, so any other entity returns false even when it wears
        // this armor.
        if (entity instanceof Player player) {
            for (ItemStack armor : player.getArmorSlots()) {
                // One matching slot is enough; empty slots never match.
                if (armor.getItem() instanceof DawnKnightArmorItem) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 始终显示附魔光效
     */
    @Override
    public boolean isFoil(ItemStack stack) {
        // Returns true for every stack, so the glint shows even with no enchantments.
        return true;
    }
}
