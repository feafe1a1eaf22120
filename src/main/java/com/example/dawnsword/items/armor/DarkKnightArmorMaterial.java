/*
 * Holds the dark knight set's numbers. One shared ArmorMaterial holds the per-slot defense map and
 * other stats, with netherite ingots as the repair ingredient. getDurability reads a separate
 * durability array. Both arrays run helmet, chestplate, leggings, boots.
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

public class DarkKnightArmorMaterial {
    /**
     * Read only by getDurability, never by MATERIAL; for example, LEGGINGS gives 721.
     */
    private static final int[] DURABILITY = new int[]{529, 769, 721, 625};
    /**
     * Each entry feeds the defense map by index, so helmet 4 and chestplate 11 give 4+11+8+4 = 27
     * points for a full set.
     */
    private static final int[] PROTECTION = new int[]{4, 11, 8, 4};

    public static final ArmorMaterial MATERIAL = new ArmorMaterial(
            Map.of(
                    ArmorItem.Type.HELMET,       PROTECTION[0],
                    ArmorItem.Type.CHESTPLATE,   PROTECTION[1],
                    ArmorItem.Type.LEGGINGS,     PROTECTION[2],
                    ArmorItem.Type.BOOTS,        PROTECTION[3]
            ),
            18,  // 附魔值（略低于黎明骑士）
            SoundEvents.ARMOR_EQUIP_NETHERITE,
            () -> Ingredient.of(Items.NETHERITE_INGOT),
            List.of(new ArmorMaterial.Layer(ResourceLocation.fromNamespaceAndPath("dawnsword", "dark_knight"))),
            3.9F,  // 韧性
            0.12F   // 击退抗性（略低于黎明骑士）
    );

    /**
     * Maps a slot to its DURABILITY entry by fixed index, so the array order must stay helmet,
     * chestplate, leggings, boots.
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
