/*
 * Holds the dawn knight set's numbers. One shared ArmorMaterial holds the per-slot defense map and
 * other stats, with netherite ingots for repair. getDurability reads a separate durability array.
 * Both arrays run helmet, chestplate, leggings, boots.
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
 * The defense values here match CorruptedArmorMaterial's {5, 12, 9, 5}; this set differs through
 * its toughness, knockback resistance, repair ingredient and durability.
 */
public class DawnKnightArmorMaterial {
    // 黎明骑士套比下界合金多50%耐久度
    private static final int[] DURABILITY = new int[]{610, 888, 832, 721};
    // 黎明骑士套比下界合金多50%防御
    private static final int[] PROTECTION = new int[]{5, 12, 9, 5};

    /**
     * The map pulls PROTECTION by index, so a full set totals 5+12+9+5 = 31 defense points.
     */
    public static final ArmorMaterial MATERIAL = new ArmorMaterial(
            Map.of(
                    ArmorItem.Type.HELMET,       PROTECTION[0],
                    ArmorItem.Type.CHESTPLATE,   PROTECTION[1],
                    ArmorItem.Type.LEGGINGS,     PROTECTION[2],
                    ArmorItem.Type.BOOTS,        PROTECTION[3]
            ),
            20,  // 附魔值
            SoundEvents.ARMOR_EQUIP_NETHERITE,
            () -> Ingredient.of(Items.NETHERITE_INGOT),
            List.of(new ArmorMaterial.Layer(ResourceLocation.fromNamespaceAndPath("dawnsword", "dawn_knight"))),
            4.5F,  // 韧性
            0.15F   // 击退抗性（比下界合金高）
    );

    /**
     * DURABILITY is read only here and never by MATERIAL; for example, BOOTS gives 721.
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
