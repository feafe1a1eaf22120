/*
 * Holds the corrupted set's numbers. One shared ArmorMaterial carries the per-slot defense map,
 * enchantment value, sound, repair ingredient, texture layer, toughness and knockback resistance.
 * Durability sits apart from it and is read through getDurability. Both arrays use the order
 * helmet, chestplate, leggings, boots.
 */
package com.example.dawnsword.items.armor;

import com.example.dawnsword.items.ModItems;

import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * The repair-ingredient supplier calls ModItems.CORRUPTED_SWORD.get() only when it runs, not while
 * this class initializes.
 */
public class CorruptedArmorMaterial {
    // 腐败套耐久值设置
    private static final int[] DURABILITY = new int[]{545, 792, 743, 644};
    // 腐败套防御值设置
    private static final int[] PROTECTION = new int[]{5, 12, 9, 5};

    // 腐败套材质定义
    public static final ArmorMaterial MATERIAL = new ArmorMaterial(
            Map.of(
                    ArmorItem.Type.HELMET, PROTECTION[0],
                    ArmorItem.Type.CHESTPLATE, PROTECTION[1],
                    ArmorItem.Type.LEGGINGS, PROTECTION[2],
                    ArmorItem.Type.BOOTS, PROTECTION[3]
            ),
            20,  // 附魔值
            SoundEvents.ARMOR_EQUIP_NETHERITE,
            () -> Ingredient.of(ModItems.CORRUPTED_SWORD.get()),
            List.of(new ArmorMaterial.Layer(ResourceLocation.fromNamespaceAndPath("dawnsword", "corrupted"))),
            2.0F,  // 韧性
            0.05F  // 击退抗性（低）
    );

    /**
     * DURABILITY is never passed into MATERIAL, so these values apply only where a caller uses
     * this method; for example, CHESTPLATE maps to index 1 and returns 792.
     */
    public static int getDurability(ArmorItem.Type type) {
        return switch (type) {
            case HELMET -> DURABILITY[0];
            case CHESTPLATE -> DURABILITY[1];
            case LEGGINGS -> DURABILITY[2];
            case BOOTS -> DURABILITY[3];
            // Any Type outside the four humanoid slots gets 100.
            default -> 100;
        };
    }
}
