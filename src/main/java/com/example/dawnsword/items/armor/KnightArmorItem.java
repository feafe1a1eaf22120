/*
 * Defines the knight armor pieces on KnightArmorMaterial. The tooltip override appends fixed
 * description lines after the vanilla ones.
 */
package com.example.dawnsword.items.armor;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

public class KnightArmorItem extends ArmorItem {
    public KnightArmorItem(ArmorItem.Type type, Item.Properties properties) {
        // Every slot shares the directly held material, so defense, toughness and iron-ingot
        // repair come from KnightArmorMaterial.
        super(Holder.direct(KnightArmorMaterial.MATERIAL), type, properties);
    }

    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        // The vanilla lines come first; the four added lines are the same for every stack.
        super.appendHoverText(stack, context, tooltip, flag);
        tooltip.add(Component.literal("§c骑士套 - 神圣的守护").withStyle(ChatFormatting.RED));
        tooltip.add(Component.literal("§a属性:").withStyle(ChatFormatting.GREEN));
        tooltip.add(Component.literal("  §7• 钻石耐久 ×1.1").withStyle(ChatFormatting.GRAY));
        tooltip.add(Component.literal("  §7• 钻石护甲 ×1.1").withStyle(ChatFormatting.GRAY));
        tooltip.add(Component.literal("  §7• 村民穿上后攻击亡灵生物").withStyle(ChatFormatting.GRAY));
    }
}
