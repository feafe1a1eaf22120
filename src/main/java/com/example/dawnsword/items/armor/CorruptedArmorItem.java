/*
 * Defines one corrupted armor piece: the constructor ties it to CorruptedArmorMaterial.MATERIAL,
 * and the tooltip override adds fixed description lines after the vanilla ones.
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

public class CorruptedArmorItem extends ArmorItem {
    public CorruptedArmorItem(ArmorItem.Type type, Item.Properties properties) {
        // Holder.direct wraps the shared material without a registry entry, so every slot built
        // from this class uses the same defense map, toughness and repair ingredient.
        super(Holder.direct(CorruptedArmorMaterial.MATERIAL), type, properties);
    }

    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        // The vanilla lines come first; the five lines after them are plain text, the same for
        // every stack and flag.
        super.appendHoverText(stack, context, tooltip, flag);
        tooltip.add(Component.literal("§4腐败套 - 堕落的力量").withStyle(ChatFormatting.DARK_RED));
        tooltip.add(Component.literal("§a套装效果（4件）:").withStyle(ChatFormatting.GREEN));
        tooltip.add(Component.literal("  §7• 10格内生物获得虚弱III").withStyle(ChatFormatting.GRAY));
        tooltip.add(Component.literal("  §7• 攻击时2%概率造成35%生命伤害").withStyle(ChatFormatting.GRAY));
        tooltip.add(Component.literal("  §7• 10%概率无视致命伤害(5秒)").withStyle(ChatFormatting.GRAY));
    }
}
