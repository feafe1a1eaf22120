/*
 * Defines the dark knight armor pieces on DarkKnightArmorMaterial, with an always-on enchantment
 * glint and a fixed tooltip. Two static checks read a player's armor slots. isWearingFullSet needs
 * every slot to hold a piece of this class, while hasAnyDarkKnightArmor needs just one.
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

public class DarkKnightArmorItem extends ArmorItem {
    public DarkKnightArmorItem(ArmorItem.Type type, Item.Properties properties) {
        // All slot types share the single directly held material, so they differ only by the Type
        // passed in.
        super(Holder.direct(DarkKnightArmorMaterial.MATERIAL), type, properties);
    }

    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        // Only text is appended here; the lines do not depend on the stack, context or flag.
        super.appendHoverText(stack, context, tooltip, flag);

        tooltip.add(Component.literal("§8✦ 黑暗骑士套装").withStyle(ChatFormatting.DARK_PURPLE));
        tooltip.add(Component.literal("§c★ 无法破坏").withStyle(ChatFormatting.RED));
        tooltip.add(Component.literal("§5属性:").withStyle(ChatFormatting.DARK_PURPLE));
        tooltip.add(Component.literal("  §7• 下界合金护甲 ×1.3").withStyle(ChatFormatting.GRAY));
        tooltip.add(Component.literal("  §7• 完整穿戴后激活黑暗等级系统(1-100级)").withStyle(ChatFormatting.GRAY));
        tooltip.add(Component.literal("  §7• 腐败度系统：右下角进度条").withStyle(ChatFormatting.GRAY));
    }

    /**
     * 检查玩家是否穿着完整的黑暗骑士套装
     */
    public static boolean isWearingFullSet(Player player) {
        // getArmorSlots yields the player's worn armor stacks; the loop returns false at the first
        // slot that fails.
        for (ItemStack armor : player.getArmorSlots()) {
            // A slot passes only when it is non-empty and its item is this class. A set mixed with
            // another armor class, or one with a bare slot, therefore returns false.
            if (armor.isEmpty() || !(armor.getItem() instanceof DarkKnightArmorItem)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 检查实体是否穿戴了任意黑暗骑士装备
     */
    public static boolean hasAnyDarkKnightArmor(Entity entity) {
        // Only Player instances are inspected; any other entity returns false whatever it wears.
        if (entity instanceof Player player) {
            for (ItemStack armor : player.getArmorSlots()) {
                // Returns true at the first slot holding this class; empty slots never match.
                if (armor.getItem() instanceof DarkKnightArmorItem) {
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
        // Returns true for every stack, enchanted or not, so the glint always shows.
        return true;
    }
}
