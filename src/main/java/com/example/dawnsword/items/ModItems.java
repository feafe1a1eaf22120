/*
 * Declares the mod's items on one deferred register: two netherite-tier swords and five four-piece
 * armour sets. The static block calls registerSet once per set. registerSet registers one item per
 * PIECES entry, named after the set and the piece type, with durability taken from that set's
 * material.
 */
package com.example.dawnsword.items;

import com.example.dawnsword.DawnSwordMod;
import com.example.dawnsword.items.armor.*;

import java.util.function.*;

import net.minecraft.world.item.*;
import net.minecraftforge.registries.*;

public class ModItems {

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, DawnSwordMod.MOD_ID);

    public static final RegistryObject<Item> CORRUPTED_SWORD = ITEMS.register("corrupted_sword",
            () -> new SwordItem(Tiers.NETHERITE, new Item.Properties()));
    public static final RegistryObject<Item> GLORY_SWORD = ITEMS.register("glory_sword",
            () -> new SwordItem(Tiers.NETHERITE, new Item.Properties()));

    // ArmorItem.Type also has BODY, so values() is not used.
    public static final ArmorItem.Type[] PIECES = {
            ArmorItem.Type.HELMET, ArmorItem.Type.CHESTPLATE, ArmorItem.Type.LEGGINGS, ArmorItem.Type.BOOTS};

    static {
        // Names join the set and the type name, giving items such as "knight_helmet".
        registerSet("knight", KnightArmorItem::new, KnightArmorMaterial::getDurability);
        registerSet("dawn", DawnArmorItem::new, DawnArmorMaterial::getDurability);
        registerSet("corrupted", CorruptedArmorItem::new, CorruptedArmorMaterial::getDurability);
        registerSet("dawn_knight", DawnKnightArmorItem::new, DawnKnightArmorMaterial::getDurability);
        registerSet("dark_knight", DarkKnightArmorItem::new, DarkKnightArmorMaterial::getDurability);
    }

    private static void registerSet(String set, BiFunction<ArmorItem.Type, Item.Properties, ArmorItem> factory,
                                    ToIntFunction<ArmorItem.Type> durability) {
        // This order is also the villager slot order in KnightEquipMenu, from helmet at 0 to boots
        // at 3.
        for (ArmorItem.Type type : PIECES) {
            // The supplier captures type and both functions, and the item is built only when the
            // register fires, for example dark_knight_boots with
            // DarkKnightArmorMaterial.getDurability(BOOTS).
            ITEMS.register(set + "_" + type.getName(),
                    () -> factory.apply(type, new Item.Properties().durability(durability.applyAsInt(type))));
        }
    }
}
