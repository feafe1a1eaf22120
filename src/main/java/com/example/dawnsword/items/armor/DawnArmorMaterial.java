/*
 * Holds the dawn set's numbers. One shared ArmorMaterial holds the per-slot defense map,
 * enchantment value, sound, texture layer, toughness and knockback resistance. Durability stays in
 * its own array read by getDurability. Both arrays run helmet, chestplate, leggings, boots.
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
 * The repair-ingredient supplier calls ModItems.GLORY_SWORD.get() only when it runs, so the lookup
 * happens after this class initializes rather than during it.
 */
public class DawnArmorMaterial {
    // 黎明套耐久值设置
    private static final int[] DURABILITY = new int[]{726, 1056, 990, 858};
    // 黎明套防御值设置（高于腐败套）
    private static final int[] PROTECTION = new int[]{6, 16, 12, 6};

    // 黎明套材质定义
    public static final ArmorMaterial MATERIAL = new ArmorMaterial(
            Map.of(
                    ArmorItem.Type.HELMET, PROTECTION[0],
                    ArmorItem.Type.CHESTPLATE, PROTECTION[1],
                    ArmorItem.Type.LEGGINGS, PROTECTION[2],
                    ArmorItem.Type.BOOTS, PROTECTION[3]
            ),
            15,  // 附魔值
            SoundEvents.ARMOR_EQUIP_NETHERITE,
            () -> Ingredient.of(ModItems.GLORY_SWORD.get()),
            List.of(new ArmorMaterial.Layer(ResourceLocation.fromNamespaceAndPath("dawnsword", "dawn"))),
            3.0F,  // 韧性
            0.1F    // 击退抗性
    );

    /**
     * DURABILITY is not part of MATERIAL, so these values matter only to callers of this method;
     * for example, HELMET returns 726 and CHESTPLATE returns 1056.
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
