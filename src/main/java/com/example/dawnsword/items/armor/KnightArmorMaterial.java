/*
 * Holds the knight set's numbers. One shared ArmorMaterial carries the per-slot defense map,
 * enchantment value, iron equip sound, iron-ingot repair, texture layer, toughness and knockback
 * resistance. getDurability reads durability from a separate array. Both arrays run helmet,
 * chestplate, leggings, boots.
 */
package com.example.dawnsword.items.armor;

import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Worked defense values: 3×1.1 = 3.3 rounds up to 4, 8×1.1 = 8.8 rounds up to 9, and 6×1.1 = 6.6
 * rounds up to 7, giving {4, 9, 7, 4}.
 */
public class KnightArmorMaterial {
    // 基础耐久值（原版钻石约363，加强1.1倍）
    private static final int[] DURABILITY = new int[]{399, 580, 544, 471};
    // 基础防御值（原版钻石3/8/6/3，加强1.1倍向上取整）
    private static final int[] PROTECTION = new int[]{4, 9, 7, 4};

    // 骑士套材质定义
    public static final ArmorMaterial MATERIAL = new ArmorMaterial(
            Map.of(
                    ArmorItem.Type.HELMET, PROTECTION[0],
                    ArmorItem.Type.CHESTPLATE, PROTECTION[1],
                    ArmorItem.Type.LEGGINGS, PROTECTION[2],
                    ArmorItem.Type.BOOTS, PROTECTION[3]
            ),
            10,  // 附魔值
            SoundEvents.ARMOR_EQUIP_IRON,
            () -> Ingredient.of(Items.IRON_INGOT),  // 修补材料为铁锭
            List.of(new ArmorMaterial.Layer(ResourceLocation.fromNamespaceAndPath("dawnsword", "knight"))),
            2.0F,  // 基础韧性（原版钻石级）
            0.0F   // 击退抗性（原版钻石级）
    );

    // 按护甲部位返回耐久值
    public static int getDurability(ArmorItem.Type type) {
        // DURABILITY never enters MATERIAL, so these values reach only callers of this method. The
        // index order must match helmet, chestplate, leggings, boots; for example, CHESTPLATE
        // returns 580.
        return switch (type) {
            case HELMET -> DURABILITY[0];
            case CHESTPLATE -> DURABILITY[1];
            case LEGGINGS -> DURABILITY[2];
            case BOOTS -> DURABILITY[3];
            // Any Type outside the four humanoid slots takes this value.
            default -> 100; // 默认值
        };
    }
}
